/*
 * A menstrual flow level at one instant, coded 1 for light to 3 for heavy. The default 0 has no
 * name.
 */
package records

import java.time.Instant
import java.time.ZoneOffset

/** The menstrual flow at one time. */
class MenstruationFlowRecord(
    override val time: Instant,
    override val zoneOffset: ZoneOffset?,
    val flow: Int = 0,
) : InstantaneousRecord {
    companion object {
        @JvmField
        val FLOW_INT_TO_STRING_MAP: Map<Int, String> = mapOf(1 to "light", 2 to "medium", 3 to "heavy")
    }
}
