// Stand-in for the obfuscated Health Connect proto ChangesEvent.
package androidx.health.platform.client.proto

class j_2 private constructor(bytes: ByteArray) : SerializedProto(bytes) {
    companion object {
        @JvmStatic
        fun q(bytes: ByteArray) = j_2(bytes)
    }
}
