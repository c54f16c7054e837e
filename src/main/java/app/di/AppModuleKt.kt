/*
 * Builds a new Koin module that is neither created at start nor overriding, holding the four
 * singletons from AppModuleDefinition.
 */
package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

fun createAppModule(): Module = module(false, false, AppModuleDefinition)
