package records

import java.time.Instant
import java.time.ZoneOffset

/** Heart rate variability (RMSSD) in milliseconds. */
class HeartRateVariabilityRecord(
    override val time: Instant,
    override val zoneOffset: ZoneOffset?,
    val heartRateVariability: Double,
) : InstantaneousRecord
