package records

import java.time.Instant
import java.time.ZoneOffset

/** Heart beats per minute at rest. */
class RestingHeartRateRecord(
    override val time: Instant,
    override val zoneOffset: ZoneOffset?,
    val beatsPerMinute: Long,
) : InstantaneousRecord
