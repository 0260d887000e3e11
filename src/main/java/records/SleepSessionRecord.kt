package records

import java.time.Instant
import java.time.ZoneOffset

/** A sleep session, with its stages. */
class SleepSessionRecord(
    override val startTime: Instant,
    override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant,
    override val endZoneOffset: ZoneOffset?,
    val stages: List<SleepStage> = emptyList(),
    val title: String? = null,
    val notes: String? = null,
) : HealthRecord {
    companion object {
        @JvmField
        val STAGE_TYPE_INT_TO_STRING_MAP: Map<Int, String> = mapOf(
            1 to "awake", 2 to "sleeping", 3 to "out_of_bed", 4 to "light", 5 to "deep", 6 to "rem",
            7 to "awake_in_bed",
        )
    }
}

/** A part of a sleep session spent in one stage. */
class SleepStage(val startTime: Instant, val endTime: Instant, val stage: Int)
