// Stand-in for the obfuscated Health Connect proto Permission.
package androidx.health.platform.client.proto

class a2_2 private constructor(bytes: ByteArray) : SerializedProto(bytes) {
    companion object {
        @JvmStatic
        fun t(bytes: ByteArray) = a2_2(bytes)
    }
}
