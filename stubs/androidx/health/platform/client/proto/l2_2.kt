// Stand-in for the obfuscated Health Connect proto DeleteDataRangeRequest.
package androidx.health.platform.client.proto

class l2_2 private constructor(bytes: ByteArray) : SerializedProto(bytes) {
    companion object {
        @JvmStatic
        fun t(bytes: ByteArray) = l2_2(bytes)
    }
}
