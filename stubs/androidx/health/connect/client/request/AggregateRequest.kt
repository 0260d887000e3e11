// Stand-in for the Health Connect client's AggregateRequest.
package androidx.health.connect.client.request

import androidx.health.connect.client.aggregate.AggregateMetric
import timerange.TimeRangeFilter

class AggregateRequest(
    val metrics: Set<AggregateMetric<*>>,
    val timeRangeFilter: TimeRangeFilter,
)
