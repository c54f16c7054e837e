/*
 * Stand-in for the media SDK's badge time formatter (formatters.DateFormatter, not held): the time
 * left until a badge's activation, as whole days with the word given once a day or more is left,
 * else as hours, minutes and seconds.
 */
package formatters

import badge.BadgeInfo
import java.util.Locale

object DateFormatter {
    fun format(badge: BadgeInfo, days: String, now: Long = System.currentTimeMillis()): String {
        val left = maxOf(0L, badge.activationTime - now) / 1000
        return if (left >= 86400) "${left / 86400} $days"
        else String.format(Locale.ROOT, "%02d:%02d:%02d", left / 3600, left % 3600 / 60, left % 60)
    }
}
