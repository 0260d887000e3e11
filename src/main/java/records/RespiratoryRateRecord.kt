package records

import java.time.Instant
import java.time.ZoneOffset

/** Breaths per minute. */
class RespiratoryRateRecord(
    override val time: Instant,
    override val zoneOffset: ZoneOffset?,
    val rate: Double,
) : InstantaneousRecord
