/*
 * Stand-in for the media SDK's duration formatter (time.TimeFormatter, not held): a duration in
 * seconds as hours, minutes and seconds with the unit words given, leaving out leading zero units.
 */
package time

object TimeFormatter {
    fun formatDuration(seconds: Long, hours: String, minutes: String, secondsText: String): String {
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return when {
            h > 0 -> "$h $hours $m $minutes"
            m > 0 -> "$m $minutes $s $secondsText"
            else -> "$s $secondsText"
        }
    }
}
