/*
 * A sexual activity at one instant, coded 1 for protected and 2 for unprotected. The default 0 has
 * no name.
 */
package records

import java.time.Instant
import java.time.ZoneOffset

/** A sexual activity, with whether protection was used. */
class SexualActivityRecord(
    override val time: Instant,
    override val zoneOffset: ZoneOffset?,
    val protectionUsed: Int = 0,
) : InstantaneousRecord {
    companion object {
        @JvmField
        val PROTECTION_USED_INT_TO_STRING_MAP: Map<Int, String> = mapOf(1 to "protected", 2 to "unprotected")
    }
}
