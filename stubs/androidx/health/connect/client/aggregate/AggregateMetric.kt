// Stand-in for the Health Connect client's AggregateMetric and AggregationResult.
package androidx.health.connect.client.aggregate

/** A value to aggregate: [field] of the records of [dataType]. */
data class AggregateMetric<T : Any>(val dataType: String, val field: String)

/** The aggregated values of a request, by metric. */
class AggregationResult(private val values: Map<AggregateMetric<*>, Any>) {
    @Suppress("UNCHECKED_CAST")
    operator fun <T : Any> get(metric: AggregateMetric<T>): T? = values[metric] as T?
}
