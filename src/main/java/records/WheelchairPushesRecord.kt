package records

import java.time.Instant
import java.time.ZoneOffset

/** Wheelchair pushes over the interval. */
class WheelchairPushesRecord(
    override val startTime: Instant,
    override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant,
    override val endZoneOffset: ZoneOffset?,
    val count: Long,
) : HealthRecord
