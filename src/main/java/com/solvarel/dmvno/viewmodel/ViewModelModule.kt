package com.solvarel.dmvno.viewmodel

import hub.YoCategoryViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The view models that the other-version screens take with Koin's viewModel() and
 * sharedViewModel(), one block per group of screens.
 */
fun createViewModelModule(): Module = module {

    // hub, bonuses and dashboard pages
    viewModel { BonusesViewModel(androidApplication()) }
    viewModel { HubViewModel(androidApplication()) }
    viewModel { com.solvarel.dmvno.bonuses.BonusesConvertViewModel(androidApplication()) }
    viewModel { com.solvarel.dmvno.shared.DashboardSharedViewModel() }
    viewModel { com.solvarel.dmvno.mvvm.hub.HubCategoryViewModel(androidApplication()) }

    // login by password, profile and settings extras
    viewModel { com.solvarel.dmvno.viewmodel.settings.ProfileViewModel(get()) }
    viewModel { AppInfoViewModel(get()) }
    viewModel { EmailViewModel(get()) }
    viewModel { LinkedAccountsViewModel(get()) }
    viewModel { ChangePasswordViewModel(get()) }
    viewModel { ProfileCompleteViewModel(get()) }
    viewModel { ProfileCompleteNameViewModel(get()) }
    viewModel { DobViewModel(get()) }
    viewModel { CompleteProfileViewModel(get()) }
    viewModel { CompleteCityViewModel(get()) }
    viewModel { CompletePhoneViewModel(get()) }
    viewModel { CompletePhoneOtpViewModel(get()) }
    viewModel { EditPublicProfileViewModel(get()) }
    viewModel { EditAvatarViewModel(get()) }
    viewModel { WallpaperViewModel(get()) }
    viewModel { PublicProfileNameViewModel(get()) }
    viewModel { FanProfileViewModel(get()) }

    // media
    viewModel { YoCategoryViewModel() }
    viewModel { YoViewModel(androidApplication()) }

    // the browser-tab sign-in's steps (CustomTabsAuthViewModel takes them by inject())
    factory { uuid.SendUUIDUseCase(get()) }
    factory { auth.CheckYoAuthorizationUseCase() }
    factory { auth.LoginUserUseCase() }

}
