package records

import java.time.Instant
import java.time.ZoneOffset
import units.Volume

/** Water drunk over the interval. */
class HydrationRecord(
    override val startTime: Instant,
    override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant,
    override val endZoneOffset: ZoneOffset?,
    val volume: Volume,
) : HealthRecord
