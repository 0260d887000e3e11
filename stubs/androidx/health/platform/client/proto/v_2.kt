// Stand-in for the obfuscated Health Connect proto SubTypeDataList: an ordered list of i0 entries.
package androidx.health.platform.client.proto

class v_2 : ProtoMessage() {
    val values = ArrayList<i0>()

    override fun copy() = v_2().also { it.values.addAll(values) }

    class Builder : ProtoMessage.Builder(v_2()) {
        fun d(values: Iterable<i0>) {
            c()
            (b as v_2).values.addAll(values)
        }
    }

    companion object {
        @JvmStatic
        fun t() = Builder()

        /** Parses the serialized form written by toByteArray (RouteProto.kt). */
        @JvmStatic
        fun u(bytes: ByteArray) = parseRoute(bytes)
    }
}
