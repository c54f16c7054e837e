package app.injection

import app.network.api.AccountApi
import app.network.api.DashboardApi
import app.network.api.FaqApi
import app.network.api.OrderBuilderApi
import app.network.api.SebApi
import app.network.api.SettingsApi
import app.network.api.StoreApi
import m.a.b.b.c_2
import m.a.b.b.e_2
import m.a.b.b.f_2

object ServicesModuleDefinition {
    // every API is registered as a singleton built from the shared retrofit instance
    fun defineServices(module: m.a.b.e.a_2) {
        module.a(c_2<StoreApi>(null, null, StoreApi::class).apply {
            a(StoreApiFactory::createService)
            a(e_2.Single)
        }, f_2(false, false))

        module.a(c_2<OrderBuilderApi>(null, null, OrderBuilderApi::class).apply {
            a(OrderBuilderApiFactory::createService)
            a(e_2.Single)
        }, f_2(false, false))

        module.a(c_2<FaqApi>(null, null, FaqApi::class).apply {
            a(FaqApiFactory::createService)
            a(e_2.Single)
        }, f_2(false, false))

        module.a(c_2<AccountApi>(null, null, AccountApi::class).apply {
            a(AccountApiFactory::createService)
            a(e_2.Single)
        }, f_2(false, false))

        module.a(c_2<DashboardApi>(null, null, DashboardApi::class).apply {
            a(DashboardApiFactory::createService)
            a(e_2.Single)
        }, f_2(false, false))

        module.a(c_2<SebApi>(null, null, SebApi::class).apply {
            a(SebApiFactory::createService)
            a(e_2.Single)
        }, f_2(false, false))

        module.a(c_2<SettingsApi>(null, null, SettingsApi::class).apply {
            a(SettingsApiFactory::createService)
            a(e_2.Single)
        }, f_2(false, false))

    }
}
