package records

import java.time.Instant
import java.time.ZoneOffset
import units.Percentage

/** Blood oxygen saturation. */
class OxygenSaturationRecord(
    override val time: Instant,
    override val zoneOffset: ZoneOffset?,
    val percentage: Percentage,
) : InstantaneousRecord
