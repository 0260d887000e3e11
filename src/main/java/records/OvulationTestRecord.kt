/*
 * An ovulation test result at one instant, with no default. Code 0 maps to inconclusive, unlike
 * the default 0 in the other record maps.
 */
package records

import java.time.Instant
import java.time.ZoneOffset

/** The result of an ovulation test. */
class OvulationTestRecord(
    override val time: Instant,
    override val zoneOffset: ZoneOffset?,
    val result: Int,
) : InstantaneousRecord {
    companion object {
        @JvmField
        val RESULT_INT_TO_STRING_MAP: Map<Int, String> = mapOf(
            0 to "inconclusive", 1 to "positive", 2 to "high", 3 to "negative",
        )
    }
}
