package records

import java.time.Instant
import java.time.ZoneOffset
import units.Power

/** The energy the body uses at rest, as a power. */
class BasalMetabolicRateRecord(
    override val time: Instant,
    override val zoneOffset: ZoneOffset?,
    val basalMetabolicRate: Power,
) : InstantaneousRecord
