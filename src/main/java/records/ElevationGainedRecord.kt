package records

import java.time.Instant
import java.time.ZoneOffset
import units.Length

/** Elevation gained over the interval. */
class ElevationGainedRecord(
    override val startTime: Instant,
    override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant,
    override val endZoneOffset: ZoneOffset?,
    val elevation: Length,
) : HealthRecord
