package com.solvarel.dmvno.viewmodel

import hub.YoCategoryViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The view models that the other-version screens take with Koin's viewModel() and
 * sharedViewModel(), one block per part that brings those screens in.
 */
fun createViewModelModule(): Module = module {

    // part B (issue 27)
    viewModel { BonusesViewModel(androidApplication()) }
    viewModel { HubViewModel(androidApplication()) }
    viewModel { com.solvarel.dmvno.bonuses.BonusesConvertViewModel(androidApplication()) }
    viewModel { com.solvarel.dmvno.shared.DashboardSharedViewModel() }
    viewModel { com.solvarel.dmvno.yg.HubCategoryViewModel(androidApplication()) }

    // part C (issue 28)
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

    // part D (issue 29)

    // media (issue 30)
    viewModel { YoCategoryViewModel() }
    viewModel { YoViewModel(androidApplication()) }

    // part F (issue 31)
    // the browser-tab sign-in's steps (CustomTabsAuthViewModel takes them by inject())
    factory { uuid.SendUUIDUseCase(get()) }
    factory { auth.CheckYoAuthorizationUseCase() }
    factory { auth.LoginUserUseCase() }

}
