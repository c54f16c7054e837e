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
import org.kodein.di.bindProvider
import org.kodein.di.bindSingleton
import player.YoPlayerManager

class Sdk private constructor() {

    val di: DI = DI {
        bindSingleton { SdkConfig() }
        bindSingleton { interactor.PlayerInteractor() }
        bindSingleton { YoPlayerManager() }
        bindProvider { BottomPlayerViewModel() }
        bindProvider { YoInputChatViewModel() }
    }

    companion object {
        private val sdk by lazy { Sdk() }

        @JvmStatic
        fun getInstance(): Sdk = sdk

        /** The name the player notification's receivers reach the entry by (as app.App). */
        @JvmStatic
        fun instance(): Sdk = sdk
    }
}
