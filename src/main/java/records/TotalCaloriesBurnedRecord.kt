package records

import java.time.Instant
import java.time.ZoneOffset
import units.Energy

/** All energy burned over the interval. */
class TotalCaloriesBurnedRecord(
    override val startTime: Instant,
    override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant,
    override val endZoneOffset: ZoneOffset?,
    val energy: Energy,
) : HealthRecord
