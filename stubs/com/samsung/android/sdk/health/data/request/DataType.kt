// Stand-in for the Samsung Health data SDK's data types, equal by name, and their aggregate operations.
package com.samsung.android.sdk.health.data.request

import java.time.Duration

abstract class DataType(val name: String) {
    override fun equals(other: Any?) = other is DataType && other.name == name

    override fun hashCode() = name.hashCode()

    /** Each read of requestBuilder gets a fresh builder from the supplier's table. */
    class AggregateOperation<B>(private val index: Int) {
        @Suppress("UNCHECKED_CAST")
        val requestBuilder: B get() = AggregateRequestSupplier(index).get() as B
    }

    class StepsType : DataType("steps") {
        companion object {
            val TOTAL = AggregateOperation<AggregateRequest.LocalTimeBuilder<Long>>(17)
        }
    }

    class ActivitySummaryType : DataType("activity_summary") {
        companion object {
            val TOTAL_DISTANCE = AggregateOperation<AggregateRequest.LocalTimeBuilder<Float>>(5)
            val TOTAL_ACTIVE_CALORIES_BURNED = AggregateOperation<AggregateRequest.LocalTimeBuilder<Float>>(2)
            val TOTAL_ACTIVE_TIME = AggregateOperation<AggregateRequest.LocalTimeBuilder<Duration>>(4)
        }
    }
}
