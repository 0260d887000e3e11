package records

import java.time.Instant
import java.time.ZoneOffset
import units.Length

/** A body height. */
class HeightRecord(
    override val time: Instant,
    override val zoneOffset: ZoneOffset?,
    val height: Length,
) : InstantaneousRecord
