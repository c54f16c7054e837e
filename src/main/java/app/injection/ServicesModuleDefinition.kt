/*
 * Declares seven API interfaces as Koin singletons, each built by its own factory from the
 * Retrofit of the network module.
 */
package app.injection

import app.network.api.AccountApi
import app.network.api.DashboardApi
import app.network.api.FaqApi
import app.network.api.OrderBuilderApi
import app.network.api.SebApi
import app.network.api.SettingsApi
import app.network.api.StoreApi
import org.koin.core.module.Module

object ServicesModuleDefinition {
    // every API is registered as a singleton built from the shared retrofit instance
    fun defineServices(module: Module) {
        // With createdAtStart false, each factory first runs on the first get of its type, so the
        // network module must be loaded into the same container by then.
        module.single<StoreApi>(null, false, false, StoreApiFactory::createService)

        module.single<OrderBuilderApi>(null, false, false, OrderBuilderApiFactory::createService)

        module.single<FaqApi>(null, false, false, FaqApiFactory::createService)

        module.single<AccountApi>(null, false, false, AccountApiFactory::createService)

        module.single<DashboardApi>(null, false, false, DashboardApiFactory::createService)

        module.single<SebApi>(null, false, false, SebApiFactory::createService)

        module.single<SettingsApi>(null, false, false, SettingsApiFactory::createService)

    }
}
