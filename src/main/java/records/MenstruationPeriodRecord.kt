package records

import java.time.Instant
import java.time.ZoneOffset

/** A menstrual period. */
class MenstruationPeriodRecord(
    override val startTime: Instant,
    override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant,
    override val endZoneOffset: ZoneOffset?,
) : HealthRecord
