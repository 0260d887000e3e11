package records

import java.time.Instant
import java.time.ZoneOffset
import units.Mass

/** The mass of the bones. */
class BoneMassRecord(
    override val time: Instant,
    override val zoneOffset: ZoneOffset?,
    val mass: Mass,
) : InstantaneousRecord
