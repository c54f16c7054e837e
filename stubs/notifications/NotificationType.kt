/*
 * Stand-in for the media SDK's notification kinds (notifications.NotificationType, not held; also
 * named notification.NotificationType): the kind a notification names in its TYPE_NOTIFICATION
 * extra.
 */
package notifications

enum class NotificationType { AUDIO_PLAYER }
