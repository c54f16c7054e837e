/*
 * Stand-in for the media SDK's entry object and its Kodein container (com.cynotix.sdk.Sdk, not
 * held; the SDK's files also reach it as sdk.SdkCore.instance and sdk.KodeinApp.current, which now
 * point here). The container holds what the SDK's held views and modules take from it.
 */
package com.cynotix.sdk

import com.cynotix.screens.bottomplayer.BottomPlayerViewModel
import com.cynotix.widgets.mentions.YoInputChatViewModel
import config.SdkConfig
import org.kodein.di.DI
import org.kodein.di.bindFactory
import org.kodein.di.bindProvider
import org.kodein.di.bindSingleton
import org.kodein.di.direct
import org.kodein.di.instance
import player.YoPlayerManager
import radio.RadioDetailsViewModel

class Sdk private constructor() {

    val di: DI = DI {
        bindSingleton { SdkConfig() }
        bindSingleton { interactor.PlayerInteractor() }
        bindSingleton { YoPlayerManager() }
        bindProvider { BottomPlayerViewModel() }
        bindProvider { YoInputChatViewModel() }
        bindFactory { args: RadioDetailsViewModel.RadioDetailsArgs -> RadioDetailsViewModel(args, instance()) }
    }

    /** The container's player, which the host activities hand their window changes to. */
    val player: YoPlayerManager get() = di.direct.instance()

    val events = SdkEvents { player }

    companion object {
        private val sdk by lazy { Sdk() }

        @JvmStatic
        fun getInstance(): Sdk = sdk

        /** The name the player notification's receivers reach the entry by. */
        @JvmStatic
        fun instance(): Sdk = sdk
    }
}
