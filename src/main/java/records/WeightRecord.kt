package records

import java.time.Instant
import java.time.ZoneOffset
import units.Mass

/** A body weight. */
class WeightRecord(
    override val time: Instant,
    override val zoneOffset: ZoneOffset?,
    val weight: Mass,
) : InstantaneousRecord
