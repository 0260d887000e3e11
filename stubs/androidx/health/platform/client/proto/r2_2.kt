// Stand-in for the obfuscated Health Connect proto ReadDataRangeRequest.
package androidx.health.platform.client.proto

class r2_2 private constructor(bytes: ByteArray) : SerializedProto(bytes) {
    companion object {
        @JvmStatic
        fun x(bytes: ByteArray) = r2_2(bytes)
    }
}
