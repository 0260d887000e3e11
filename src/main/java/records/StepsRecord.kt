package records

import androidx.health.connect.client.aggregate.AggregateMetric
import java.time.Instant

/** Steps taken between [startTime] and [endTime]. */
class StepsRecord(
    val count: Long,
    val startTime: Instant,
    val endTime: Instant,
) {
    companion object {
        /** Total step count of the records inside an aggregate request's range. */
        @JvmField
        val COUNT_TOTAL: AggregateMetric<Long> = AggregateMetric("Steps", "count")
    }
}
