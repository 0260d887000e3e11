package records

import java.time.Instant
import java.time.ZoneOffset

/** Pedal revolutions per minute over a cycling session. */
class CyclingPedalingCadenceRecord(
    override val startTime: Instant,
    override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant,
    override val endZoneOffset: ZoneOffset?,
    override val samples: List<ValueRecord>,
) : SeriesRecord<ValueRecord>
