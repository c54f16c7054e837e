/*
 * Declares suspending calls that list an account's notifications as ExtraService items, load
 * notification settings and filter the list by a direction flag. It also marks single
 * notifications read, archives or deletes them by a nullable id, and deletes several at once by a
 * list of ids.
 */
package app.repository2

import app.subscriptions.ExtraService
import app.subscriptions.Services

/**
 * Репозиторий для работы с уведомлениями.
 */
interface NotificationRepository {
	
	suspend fun fetchNotifications (
		accountId : String
	) : List<ExtraService>
	
	suspend fun fetchNotificationSettings(): Services
	
	suspend fun fetchFilteredNotifications(
		direction: Boolean
	) : List<ExtraService>
	
	suspend fun markNotificationRead(
		notificationId: Int?
	)
	
	suspend fun archiveNotification(
		notificationId: Int?
	)
	
	suspend fun deleteNotification(
		notificationId: Int?
	)
	
	suspend fun deleteNotifications(
		notificationIds: List<Int>
	)
}
