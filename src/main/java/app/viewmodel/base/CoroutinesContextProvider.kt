/*
 * Bundles main and IO coroutine contexts; either can be swapped through the constructor.
 */
package app.viewmodel.base

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

data class CoroutinesContextProvider(
    val main: CoroutineContext = Dispatchers.Main,
    val io: CoroutineContext = Dispatchers.IO
)
