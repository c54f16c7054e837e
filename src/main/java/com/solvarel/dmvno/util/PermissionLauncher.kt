package com.solvarel.dmvno.util

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment

/**
 * Registers a fragment's permission request: the launcher asks for the permissions given to it
 * and hands the answer to the callback. Must run before the fragment is created (onAttach).
 */
object PermissionLauncher {

    fun <I, O> register(fragment: Fragment, contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>): ActivityResultLauncher<I> =
            fragment.registerForActivityResult(contract, callback)
}
