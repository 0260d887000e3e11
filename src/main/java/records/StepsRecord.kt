package records

import androidx.health.connect.client.aggregate.AggregateMetric
import java.time.Instant
import java.time.ZoneOffset

/** Steps taken between [startTime] and [endTime]. */
class StepsRecord(
    val count: Long,
    override val startTime: Instant,
    override val endTime: Instant,
    override val startZoneOffset: ZoneOffset? = null,
    override val endZoneOffset: ZoneOffset? = null,
) : HealthRecord {
    companion object {
        /** Total step count of the records inside an aggregate request's range. */
        @JvmField
        val COUNT_TOTAL: AggregateMetric<Long> = AggregateMetric("Steps", "count")
    }
}
