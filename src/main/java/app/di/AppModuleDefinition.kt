package app.di

import org.koin.core.module.Module
import app.injection2.RepositoryHolder
import app.orders.CreateServicesOrderUseCase
import app.orders.UpdateServicesOrderUseCase
import app.dashboard.DashboardUseCase

// Registers each use case as a singleton definition
internal object AppModuleDefinition : (Module) -> Unit {
    /**
     * Declaration order does not matter here; dependencies are looked up only when an instance is
     * first built.
     */
    override operator fun invoke(declaration: Module) {
        run {
            // The null qualifier leaves the definition unqualified, so the type alone identifies it.
            // Single keeps one instance per container, built on first request.
            // Not created at start and not allowed to override, so declaring the same type twice
            // fails.
            declaration.single<RepositoryHolder>(null, false, false, ArticleRepositoryDefinition)
        }
        run {
            declaration.single<CreateServicesOrderUseCase>(null, false, false, DashboardRepositoryDefinition)
        }
        run {
            declaration.single<UpdateServicesOrderUseCase>(null, false, false, SebRepositoryDefinition)
        }
        run {
            declaration.single<DashboardUseCase>(null, false, false, AccountRepositoryDefinition)
        }
    }
}
