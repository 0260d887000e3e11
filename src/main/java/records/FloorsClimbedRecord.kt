package records

import java.time.Instant
import java.time.ZoneOffset

/** Floors climbed over the interval. */
class FloorsClimbedRecord(
    override val startTime: Instant,
    override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant,
    override val endZoneOffset: ZoneOffset?,
    val floors: Double,
) : HealthRecord
