package records

import java.time.Instant
import java.time.ZoneOffset

/** Heart beats per minute over the interval. */
class HeartRateRecord(
    override val startTime: Instant,
    override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant,
    override val endZoneOffset: ZoneOffset?,
    override val samples: List<ValueRecord>,
) : SeriesRecord<ValueRecord>
