package records

import java.time.Instant
import java.time.ZoneOffset

/** Speed over the interval. */
class SpeedRecord(
    override val startTime: Instant,
    override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant,
    override val endZoneOffset: ZoneOffset?,
    override val samples: List<RangeValue>,
) : SeriesRecord<RangeValue>
