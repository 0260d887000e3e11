// Stand-in for the Samsung Health data SDK's aggregate request and its builders.
package com.samsung.android.sdk.health.data.request

class AggregateRequest<T> private constructor(
    val version: Int,
    val dataTypeName: String,
    val aggregateName: String,
    val localTimeFilter: LocalTimeFilter?,
) {
    abstract class Builder(val version: Int, val dataTypeName: String, val aggregateName: String)

    class LocalTimeBuilder<T> private constructor(version: Int, dataTypeName: String, aggregateName: String) :
        Builder(version, dataTypeName, aggregateName) {
        private var filter: LocalTimeFilter? = null

        fun setLocalTimeFilter(filter: LocalTimeFilter) = apply { this.filter = filter }

        fun build() = AggregateRequest<T>(version, dataTypeName, aggregateName, filter)

        companion object {
            @JvmName("builder\$SDK_clientRelease")
            internal fun builder(version: Int, dataTypeName: String, aggregateName: String) =
                LocalTimeBuilder<Any>(version, dataTypeName, aggregateName)
        }
    }

    class LocalDateBuilder private constructor(version: Int, dataTypeName: String, aggregateName: String) :
        Builder(version, dataTypeName, aggregateName) {
        companion object {
            @JvmName("builder\$SDK_clientRelease")
            internal fun builder(version: Int, dataTypeName: String, aggregateName: String) =
                LocalDateBuilder(version, dataTypeName, aggregateName)
        }
    }

    class AllSourceLocalDateBuilder private constructor(version: Int, dataTypeName: String, aggregateName: String) :
        Builder(version, dataTypeName, aggregateName) {
        companion object {
            @JvmName("builder\$SDK_clientRelease")
            internal fun builder(version: Int, dataTypeName: String, aggregateName: String) =
                AllSourceLocalDateBuilder(version, dataTypeName, aggregateName)
        }
    }

    class DualTimeBuilder private constructor(version: Int, dataTypeName: String, aggregateName: String) :
        Builder(version, dataTypeName, aggregateName) {
        companion object {
            @JvmName("builder\$SDK_clientRelease")
            internal fun builder(version: Int, dataTypeName: String, aggregateName: String) =
                DualTimeBuilder(version, dataTypeName, aggregateName)
        }
    }
}
