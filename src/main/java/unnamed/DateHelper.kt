package unnamed

import java.util.Calendar

/**
 * Calendar-day checks on timestamps in milliseconds, in the device's time zone.
 */
object DateHelper {
    /** Whether the time falls on the calendar day before today. */
    fun isYesterday(millis: Long): Boolean {
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
        val time = Calendar.getInstance().apply { timeInMillis = millis }
        return time.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) &&
                time.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)
    }
}
