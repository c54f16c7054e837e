package app.di.module

import app.repository.BaseAccountsRepository as AccountsRepository
import app.repository.BaseFamilyGroupRepository
import app.repository.BaseOrdersRepository
import app.repository.BaseDashboardRepository as DashboardRepository
import app.repository.FaqRepositoryImpl
import app.repository.ServicesRepository
import app.repository.SettingsRepository
import app.repository.BaseUserRepository as UserRepository
import app.repository2.AccountRepository
import app.repository2.CatalogRepository
import app.repository2.ContractRepository
import app.repository2.NotificationRepository
import app.repository2.OrdersRepository
import app.repository2.ProfileRepository
import app.repository2.TariffRepository
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each binding is a Koin single: one instance is built on first request and then shared, so any
 * state a repository holds is seen by every caller.
 */
fun createCoreModule() : Module = module {

    single<NotificationRepository> { ServicesRepository() }

    single<OrdersRepository> { BaseOrdersRepository() }

    single<CatalogRepository> { FaqRepositoryImpl() }

    single<ContractRepository> { BaseFamilyGroupRepository() }

    single<AccountRepository> { AccountsRepository() }

    // Fully qualified because the short name DashboardRepository already refers to the imported
    // app.repository class bound here.
    single<app.repository2.DashboardRepository> { DashboardRepository() }

    single<ProfileRepository> { UserRepository() }

    single<TariffRepository> { SettingsRepository() }
}
