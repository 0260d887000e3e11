// Stand-in for the obfuscated Health Connect proto SubTypeDataValue: one timed entry of a named list.
package androidx.health.platform.client.proto

class i0 : ProtoMessage() {
    var startTimeMillis = 0L
    var endTimeMillis = 0L
    val values = LinkedHashMap<String, k0_2>()

    override fun copy() = i0().also {
        it.startTimeMillis = startTimeMillis
        it.endTimeMillis = endTimeMillis
        it.values.putAll(values)
    }

    class Builder : ProtoMessage.Builder(i0()) {
        private val m get() = b as i0

        fun f(startTimeMillis: Long) {
            c()
            m.startTimeMillis = startTimeMillis
        }

        fun e(endTimeMillis: Long) {
            c()
            m.endTimeMillis = endTimeMillis
        }

        fun d(value: k0_2, key: String) {
            c()
            m.values[key] = value
        }
    }

    companion object {
        @JvmStatic
        fun w() = Builder()
    }
}
