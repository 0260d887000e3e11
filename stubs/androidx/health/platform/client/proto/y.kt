// Stand-in for the obfuscated Health Connect proto DataPoint: a record with its type, times, values, lists, series.
package androidx.health.platform.client.proto

class y : ProtoMessage() {
    var dataType: a0? = null
    var instantTimeMillis: Long? = null
    var zoneOffsetSeconds: Int? = null
    var startTimeMillis: Long? = null
    var startZoneOffsetSeconds: Int? = null
    var endTimeMillis: Long? = null
    var endZoneOffsetSeconds: Int? = null
    val values = LinkedHashMap<String, k0_2>()
    val lists = LinkedHashMap<String, v_2>()
    val seriesValues = ArrayList<f0_2>()

    override fun copy() = y().also {
        it.dataType = dataType
        it.instantTimeMillis = instantTimeMillis
        it.zoneOffsetSeconds = zoneOffsetSeconds
        it.startTimeMillis = startTimeMillis
        it.startZoneOffsetSeconds = startZoneOffsetSeconds
        it.endTimeMillis = endTimeMillis
        it.endZoneOffsetSeconds = endZoneOffsetSeconds
        it.values.putAll(values)
        it.lists.putAll(lists)
        it.seriesValues.addAll(seriesValues)
    }

    class Builder : ProtoMessage.Builder(y()) {
        private val m get() = b as y

        fun f(dataType: a0) {
            c()
            m.dataType = dataType
        }

        fun e(value: k0_2, key: String) {
            c()
            m.values[key] = value
        }

        fun d(key: String, list: v_2) {
            c()
            m.lists[key] = list
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()

        @JvmStatic
        fun G(message: y, value: f0_2) {
            message.seriesValues.add(value)
        }
    }
}
