package records

import java.time.Instant
import java.time.ZoneOffset
import units.Percentage

/** Body fat as a percentage of body weight. */
class BodyFatRecord(
    override val time: Instant,
    override val zoneOffset: ZoneOffset?,
    val percentage: Percentage,
) : InstantaneousRecord
