package formatter

import java.util.Locale

/**
 * Formats a duration in milliseconds as m:ss, or h:mm:ss from one hour.
 */
object DurationFormatter {
    @JvmStatic
    fun format(ms: Long): String {
        val totalSeconds = ms / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%d:%02d", minutes, seconds)
        }
    }
}
