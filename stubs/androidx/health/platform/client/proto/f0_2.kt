// Stand-in for the obfuscated Health Connect proto SeriesValue: one timed sample of a series record.
package androidx.health.platform.client.proto

class f0_2 : ProtoMessage() {
    var timeMillis = 0L
    val values = LinkedHashMap<String, k0_2>()

    override fun copy() = f0_2().also {
        it.timeMillis = timeMillis
        it.values.putAll(values)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder(f0_2())
    }
}
