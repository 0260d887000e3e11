package records

import java.time.Instant
import java.time.ZoneOffset
import units.Temperature

/** Body temperature at rest, with where it was measured. */
class BasalBodyTemperatureRecord(
    override val time: Instant,
    override val zoneOffset: ZoneOffset?,
    val temperature: Temperature,
    val measurementLocation: Int = 0,
) : InstantaneousRecord
