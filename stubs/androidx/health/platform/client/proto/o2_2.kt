// Stand-in for the obfuscated Health Connect proto GetChangesRequest.
package androidx.health.platform.client.proto

class o2_2 private constructor(bytes: ByteArray) : SerializedProto(bytes) {
    companion object {
        @JvmStatic
        fun q(bytes: ByteArray) = o2_2(bytes)
    }
}
