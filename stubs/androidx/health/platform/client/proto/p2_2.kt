// Stand-in for the obfuscated Health Connect proto GetChangesTokenRequest.
package androidx.health.platform.client.proto

class p2_2 private constructor(bytes: ByteArray) : SerializedProto(bytes) {
    companion object {
        @JvmStatic
        fun q(bytes: ByteArray) = p2_2(bytes)
    }
}
