package records

import java.time.Instant
import java.time.ZoneOffset
import units.Temperature

/** A body temperature reading, with where it was measured. */
class BodyTemperatureRecord(
    override val time: Instant,
    override val zoneOffset: ZoneOffset?,
    val temperature: Temperature,
    val measurementLocation: Int = 0,
) : InstantaneousRecord
