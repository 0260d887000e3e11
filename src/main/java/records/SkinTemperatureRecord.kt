package records

import java.time.Instant
import java.time.ZoneOffset
import units.Temperature

/** Skin temperature over the interval, as changes from a baseline. */
class SkinTemperatureRecord(
    override val startTime: Instant,
    override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant,
    override val endZoneOffset: ZoneOffset?,
    val deltas: List<SkinTemperatureDelta>,
    val baseline: Temperature? = null,
    val measurementLocation: Int = 0,
) : HealthRecord {
    companion object {
        @JvmField
        val MEASUREMENT_LOCATION_INT_TO_STRING_MAP: Map<Int, String> = mapOf(
            1 to "finger", 2 to "toe", 3 to "wrist",
        )
    }
}

/** The change from the baseline at one time. */
class SkinTemperatureDelta(val time: Instant, val delta: Temperature)
