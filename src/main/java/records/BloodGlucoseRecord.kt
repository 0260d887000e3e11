/*
 * A timestamped glucose level with coded specimen source, meal type and relation to meal. The
 * companion maps the codes to names.
 */
package records

import java.time.Instant
import java.time.ZoneOffset
import units.BloodGlucose

/** A blood glucose reading. */
class BloodGlucoseRecord(
    override val time: Instant,
    override val zoneOffset: ZoneOffset?,
    val level: BloodGlucose,
    val specimenSource: Int = 0,
    val mealType: Int = 0,
    val relationToMeal: Int = 0,
) : InstantaneousRecord {
    companion object {
        /**
         * Codes 1 to 6 have names. The default 0 has no entry, so ProtoValues.enumValueFromInt
         * gives null for it.
         */
        @JvmField
        val SPECIMEN_SOURCE_INT_TO_STRING_MAP: Map<Int, String> = mapOf(
            1 to "interstitial_fluid", 2 to "capillary_blood", 3 to "plasma", 4 to "serum", 5 to "tears",
            6 to "whole_blood",
        )

        /**
         * Codes 1 to 4 have names; 0 gives null on lookup.
         */
        @JvmField
        val RELATION_TO_MEAL_INT_TO_STRING_MAP: Map<Int, String> = mapOf(
            1 to "general", 2 to "fasting", 3 to "before_meal", 4 to "after_meal",
        )
    }
}
