package app.di

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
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
            // Both nulls leave the definition unqualified, so the type alone identifies it.
            val definition = BeanDefinition<RepositoryHolder>(null, null, RepositoryHolder::class)
            definition.definition = ArticleRepositoryDefinition
            // Single keeps one instance per container, built on first request.
            definition.kind = Kind.Single
            // Not created at start and not allowed to override, so declaring the same type twice
            // fails.
            declaration.declareDefinition(definition, Options(false, false))
        }
        run {
            val definition = BeanDefinition<CreateServicesOrderUseCase>(null, null, CreateServicesOrderUseCase::class)
            definition.definition = DashboardRepositoryDefinition
            definition.kind = Kind.Single
            declaration.declareDefinition(definition, Options(false, false))
        }
        run {
            val definition = BeanDefinition<UpdateServicesOrderUseCase>(null, null, UpdateServicesOrderUseCase::class)
            definition.definition = SebRepositoryDefinition
            definition.kind = Kind.Single
            declaration.declareDefinition(definition, Options(false, false))
        }
        run {
            val definition = BeanDefinition<DashboardUseCase>(null, null, DashboardUseCase::class)
            definition.definition = AccountRepositoryDefinition
            definition.kind = Kind.Single
            declaration.declareDefinition(definition, Options(false, false))
        }
    }
}
