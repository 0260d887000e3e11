/*
 * Holds a VO2 max value taken at one instant, with an optional zone offset and an int method code.
 */
package records

import java.time.Instant
import java.time.ZoneOffset

/** Maximal oxygen uptake in milliliters per minute per kilogram. */
class Vo2MaxRecord(
    override val time: Instant,
    override val zoneOffset: ZoneOffset?,
    val vo2: Double,
    val measurementMethod: Int = 0,
) : InstantaneousRecord {
    companion object {
        /**
         * The default code 0 is not a key here, so looking it up returns null.
         */
        @JvmField
        val MEASUREMENT_METHOD_INT_TO_STRING_MAP: Map<Int, String> = mapOf(
            1 to "metabolic_cart", 2 to "heart_rate_ratio", 3 to "cooper_test",
            4 to "multistage_fitness_test", 5 to "rockport_fitness_test",
        )
    }
}
