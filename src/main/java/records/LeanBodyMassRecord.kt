package records

import java.time.Instant
import java.time.ZoneOffset
import units.Mass

/** The mass of the body without its fat. */
class LeanBodyMassRecord(
    override val time: Instant,
    override val zoneOffset: ZoneOffset?,
    val mass: Mass,
) : InstantaneousRecord
