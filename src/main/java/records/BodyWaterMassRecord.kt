package records

import java.time.Instant
import java.time.ZoneOffset
import units.Mass

/** The mass of water in the body. */
class BodyWaterMassRecord(
    override val time: Instant,
    override val zoneOffset: ZoneOffset?,
    val mass: Mass,
) : InstantaneousRecord
