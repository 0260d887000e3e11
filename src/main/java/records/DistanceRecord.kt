package records

import java.time.Instant
import java.time.ZoneOffset
import units.Length

/** Distance covered over the interval. */
class DistanceRecord(
    override val startTime: Instant,
    override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant,
    override val endZoneOffset: ZoneOffset?,
    val distance: Length,
) : HealthRecord
