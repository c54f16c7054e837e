/*
 * Works out the bundle total, the subscription total and their sum as a Triple.
 */
package com.solvarel.dmvno.services.constructor

internal suspend fun recalculateSumTask(viewModel: ServicesConstructorViewModel): Triple<Int, Int, Int> {
    val activeData = viewModel.dataBundles.value?.firstOrNull { it.isActive }
    val activeVoice = viewModel.voiceBundles.value?.firstOrNull { it.isActive }
    val activeMessages = viewModel.messageBundles.value?.firstOrNull { it.isActive }
    // Only the first active item of each bundle list counts. A missing list, no active item or a
    // null rate adds 0. For example, data 300, voice 150 and no messages gives 450.
    val total = (activeData?.rate?.toInt() ?: 0) +
        (activeVoice?.rate?.toInt() ?: 0) +
        (activeMessages?.rate?.toInt() ?: 0)
    // Every active subscription counts here, unlike bundles.
    val subscriptionTotal = viewModel.subscriptions.value
        ?.filter { it.isActive }
        ?.sumOf { it.rate?.toInt() ?: 0 }
        ?: 0
    val sum = total + subscriptionTotal
    return Triple(total, subscriptionTotal, sum)
}
