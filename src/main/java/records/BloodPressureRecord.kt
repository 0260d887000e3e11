/*
 * A timestamped systolic and diastolic pressure with a coded body position and measurement
 * location. The companion maps both codes to names.
 */
package records

import java.time.Instant
import java.time.ZoneOffset
import units.Pressure

/** A blood pressure reading. */
class BloodPressureRecord(
    override val time: Instant,
    override val zoneOffset: ZoneOffset?,
    val systolic: Pressure,
    val diastolic: Pressure,
    val bodyPosition: Int = 0,
    val measurementLocation: Int = 0,
) : InstantaneousRecord {
    companion object {
        /**
         * Codes 1 to 4 have names; the default 0 has none, so a lookup yields null.
         */
        @JvmField
        val BODY_POSITION_INT_TO_STRING_MAP: Map<Int, String> = mapOf(
            1 to "standing_up", 2 to "sitting_down", 3 to "lying_down", 4 to "reclining",
        )

        /**
         * The same holds here: codes 1 to 4 have names and 0 has none.
         */
        @JvmField
        val MEASUREMENT_LOCATION_INT_TO_STRING_MAP: Map<Int, String> = mapOf(
            1 to "left_wrist", 2 to "right_wrist", 3 to "left_upper_arm", 4 to "right_upper_arm",
        )
    }
}
