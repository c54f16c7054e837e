/*
 * Passes the positions of active items from the view model's lists to the repository. Each bundle
 * category sends its first active index to a different repository call. The active subscription
 * positions then go in a single batch.
 */
package com.solvarel.dmvno.services.constructor

import app.subscriptions.BundleService

internal suspend fun cacheIndexesTask(viewModel: ServicesConstructorViewModel) {
    val repository = viewModel.readServicesRepository()
    val dataIndex = viewModel.dataBundles.value.firstActiveIndex()
    repository.archiveNotification(dataIndex)
    val voiceIndex = viewModel.voiceBundles.value.firstActiveIndex()
    repository.deleteNotification(voiceIndex)
    val messageIndex = viewModel.messageBundles.value.firstActiveIndex()
    repository.markNotificationRead(messageIndex)
    // Positions of every active subscription
    val subscriptionIndexes = viewModel.subscriptions.value
        ?.mapIndexedNotNull { index, subscription -> if (subscription.isActive) index else null }
        .orEmpty()
    // If the subscription list is not loaded, this list is empty rather than null.
    repository.deleteNotifications(subscriptionIndexes)
}

// -1 when no item is active, null when the list is not loaded
private fun List<BundleService>?.firstActiveIndex(): Int? = this?.indexOfFirst { it.isActive }
