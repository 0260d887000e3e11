package records

import java.time.Instant
import java.time.ZoneOffset

/** A spotting event between periods. */
class IntermenstrualBleedingRecord(
    override val time: Instant,
    override val zoneOffset: ZoneOffset?,
) : InstantaneousRecord
