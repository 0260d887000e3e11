// Stand-in for the obfuscated Health Connect proto AggregateDataRequest.
package androidx.health.platform.client.proto

class g2_2 private constructor(bytes: ByteArray) : SerializedProto(bytes) {
    companion object {
        @JvmStatic
        fun v(bytes: ByteArray) = g2_2(bytes)
    }
}
