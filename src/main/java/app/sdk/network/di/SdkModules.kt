package app.sdk.network.di

import app.hotspot.HotspotNetwork
import app.hotspot.api.CityService
import app.hotspot.api.GeoService
import app.hotspot.viewmodel.HotspotViewModel
import app.location.repository.LocalLocationRepository
import app.location.repository.LocationRepositories
import app.location.repository.RemoteLocationRepository
import app.network.repository.hotspot.HotspotRepositoryPair
import app.network.repository.hotspot.LocalHotspotRepository
import app.network.repository.hotspot.RemoteHotspotRepository
import app.viewmodel.location.LocationViewModel
import com.mivodor.sdk.db.MivodorDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The hotspot SDK's Koin modules that ModuleInstaller loads into the global container: the Room
 * cache, the hotspot host's services, and the hotspot and location view models with their
 * repositories. Services are built per request of a view model, so they carry the token that
 * HotspotNetwork holds at that time.
 */
object SdkModules {

    fun getDataModule(): Module = module {
        single { MivodorDatabase.getDatabase(androidContext())!! }
        single { get<MivodorDatabase>().hotspotDao() }
        single { get<MivodorDatabase>().cityDao() }
        factory { LocalHotspotRepository(get()) }
        factory { LocalLocationRepository(get()) }
    }

    fun getApiModule(): Module = module {
        factory { HotspotNetwork.serviceFactory.createService(HotspotNetwork.configuration, CityService::class.java, null) }
        factory { HotspotNetwork.serviceFactory.createService(HotspotNetwork.configuration, GeoService::class.java, null) }
    }

    fun getHotspotModule(): Module = module {
        factory { RemoteHotspotRepository(get()) }
        factory { HotspotRepositoryPair(get(), get()) }
        viewModel { HotspotViewModel(get()) }
    }

    fun getWifiModule(): Module = module {
        factory { RemoteLocationRepository(get()) }
        factory { LocationRepositories(get(), get()) }
        viewModel { LocationViewModel(get()) }
    }
}
