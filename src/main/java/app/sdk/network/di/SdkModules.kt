package app.sdk.network.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The hotspot SDK's Koin modules that ModuleInstaller loads into the global container. Each is
 * empty until the Wi-Fi part adds its definitions.
 */
object SdkModules {

    fun getDataModule(): Module = module { }

    fun getApiModule(): Module = module { }

    fun getHotspotModule(): Module = module { }

    fun getWifiModule(): Module = module { }
}
