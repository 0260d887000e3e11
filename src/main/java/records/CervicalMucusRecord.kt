/*
 * A timestamped cervical mucus texture and amount, both coded. Neither default 0 has a name in the
 * companion maps.
 */
package records

import java.time.Instant
import java.time.ZoneOffset

/** The texture and amount of cervical mucus. */
class CervicalMucusRecord(
    override val time: Instant,
    override val zoneOffset: ZoneOffset?,
    val texture: Int = 0,
    val amount: Int = 0,
) : InstantaneousRecord {
    companion object {
        /**
         * Codes 1 to 5 have names.
         */
        @JvmField
        val TEXTURE_INT_TO_STRING_MAP: Map<Int, String> = mapOf(
            1 to "dry", 2 to "sticky", 3 to "creamy", 4 to "watery", 5 to "egg_white",
        )

        /**
         * Codes 1 to 3 have names, from light to heavy.
         */
        @JvmField
        val AMOUNT_INT_TO_STRING_MAP: Map<Int, String> = mapOf(1 to "light", 2 to "medium", 3 to "heavy")
    }
}
