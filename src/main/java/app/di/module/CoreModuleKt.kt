/*
 * Builds the Koin module that binds each repository interface from app.repository2 to a concrete
 * class from app.repository, registering every binding with single so that all injections of one
 * interface share one instance.
 */
package app.di.module

import app.repository.BaseAccountsRepository
import app.repository.BaseFamilyGroupRepository
import app.repository.BaseOrdersRepository
import app.repository.BaseDashboardRepository
import app.repository.FaqRepositoryImpl
import app.repository.ServicesRepository
import app.repository.SettingsRepository
import app.repository.BaseUserRepository
import app.repository2.AccountRepository
import app.repository2.CatalogRepository
import app.repository2.ContractRepository
import app.repository2.DashboardRepository
import app.repository2.NotificationRepository
import app.repository2.OrdersRepository
import app.repository2.ProfileRepository
import app.repository2.TariffRepository
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each single block only runs when its interface is first resolved, so each concrete repository is
 * constructed lazily and without arguments.
 */
fun createCoreModule() : Module = module {

    single<NotificationRepository> { ServicesRepository() }

    single<OrdersRepository> { BaseOrdersRepository() }

    single<CatalogRepository> { FaqRepositoryImpl() }

    single<ContractRepository> { BaseFamilyGroupRepository() }

    single<AccountRepository> { BaseAccountsRepository() }

    single<DashboardRepository> { BaseDashboardRepository() }

    single<ProfileRepository> { BaseUserRepository() }

    single<TariffRepository> { SettingsRepository() }
}
