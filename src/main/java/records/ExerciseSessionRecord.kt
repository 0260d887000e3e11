/*
 * An exercise session over an interval, with a coded exercise type, an optional title and notes,
 * segments, laps and a route result. The exercise type has no default. The lists default to empty
 * and the route to NoExerciseRoute, so a session built from its times and type alone has none of
 * these. ExerciseSegment and ExerciseLap hold the timed parts of a session.
 */
package records

import java.time.Instant
import java.time.ZoneOffset
import units.Length

/** An exercise session, with its segments, laps and route. */
class ExerciseSessionRecord(
    override val startTime: Instant,
    override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant,
    override val endZoneOffset: ZoneOffset?,
    val exerciseType: Int,
    val title: String? = null,
    val notes: String? = null,
    val segments: List<ExerciseSegment> = emptyList(),
    val laps: List<ExerciseLap> = emptyList(),
    val exerciseRouteResult: RouteResult = NoExerciseRoute,
) : HealthRecord {
    companion object {
        /**
         * The keys are sparse: codes such as 1, 3, 6, 7 and 12 have no entry, and neither has any
         * code above 83, so enumValueFromInt returns null for all of them. Unlike most of the
         * record maps, 0 has a name here, workout. A session with type code 0 therefore still gets
         * a name.
         */
        @JvmField
        val EXERCISE_TYPE_INT_TO_STRING_MAP: Map<Int, String> = mapOf(
            0 to "workout", 2 to "badminton", 4 to "baseball", 5 to "basketball", 8 to "biking",
            9 to "biking_stationary", 10 to "boot_camp", 11 to "boxing", 13 to "calisthenics", 14 to "cricket",
            16 to "dancing", 25 to "elliptical", 26 to "exercise_class", 27 to "fencing", 28 to "football_american",
            29 to "football_australian", 31 to "frisbee_disc", 32 to "golf", 33 to "guided_breathing",
            34 to "gymnastics", 35 to "handball", 36 to "high_intensity_interval_training", 37 to "hiking",
            38 to "ice_hockey", 39 to "ice_skating", 44 to "martial_arts", 46 to "paddling", 47 to "paragliding",
            48 to "pilates", 50 to "racquetball", 51 to "rock_climbing", 52 to "roller_hockey", 53 to "rowing",
            54 to "rowing_machine", 55 to "rugby", 56 to "running", 57 to "running_treadmill", 58 to "sailing",
            59 to "scuba_diving", 60 to "skating", 61 to "skiing", 62 to "snowboarding", 63 to "snowshoeing",
            64 to "soccer", 65 to "softball", 66 to "squash", 68 to "stair_climbing", 69 to "stair_climbing_machine",
            70 to "strength_training", 71 to "stretching", 72 to "surfing", 73 to "swimming_open_water",
            74 to "swimming_pool", 75 to "table_tennis", 76 to "tennis", 78 to "volleyball", 79 to "walking",
            80 to "water_polo", 81 to "weightlifting", 82 to "wheelchair", 83 to "yoga",
        )
    }
}

/** A part of a session spent on one kind of exercise, with its repetitions. */
class ExerciseSegment(val startTime: Instant, val endTime: Instant, val segmentType: Int, val repetitions: Int = 0)

/** A lap of a session, with the length covered. */
class ExerciseLap(val startTime: Instant, val endTime: Instant, val length: Length? = null)
