package records

import java.time.Instant
import java.time.ZoneOffset

/** Power in watts over the interval. */
class PowerRecord(
    override val startTime: Instant,
    override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant,
    override val endZoneOffset: ZoneOffset?,
    override val samples: List<ValueRecord>,
) : SeriesRecord<ValueRecord>
