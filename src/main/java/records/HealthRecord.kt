package records

import java.time.Instant
import java.time.ZoneOffset

/** A record that covers the interval from [startTime] to [endTime]. */
interface HealthRecord : Record {
    val startTime: Instant
    val startZoneOffset: ZoneOffset?
    val endTime: Instant
    val endZoneOffset: ZoneOffset?
}
