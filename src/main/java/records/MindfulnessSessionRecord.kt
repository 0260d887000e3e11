/*
 * A mindfulness session over an interval, with a coded session type and an optional title and
 * notes.
 */
package records

import java.time.Instant
import java.time.ZoneOffset

/** A mindfulness session. */
class MindfulnessSessionRecord(
    override val startTime: Instant,
    override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant,
    override val endZoneOffset: ZoneOffset?,
    val sessionType: Int = 0,
    val title: String? = null,
    val notes: String? = null,
) : HealthRecord {
    companion object {
        /**
         * Codes 1 to 6 have names; the default session type 0 has none, so a lookup yields null.
         */
        @JvmField
        val SESSION_TYPE_INT_TO_STRING_MAP: Map<Int, String> = mapOf(
            1 to "meditation", 2 to "other", 3 to "breathing", 4 to "music", 5 to "movement",
            6 to "unguided",
        )
    }
}
