package records

import java.time.Instant
import java.time.ZoneOffset
import units.Energy

/** Energy burned by activity over the interval. */
class ActiveCaloriesBurnedRecord(
    override val startTime: Instant,
    override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant,
    override val endZoneOffset: ZoneOffset?,
    val energy: Energy,
) : HealthRecord
