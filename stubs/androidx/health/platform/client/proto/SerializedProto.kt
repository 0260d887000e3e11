// Stand-in base for the Health Connect protos whose fields no caller reads: a message keeps its serialized bytes.
package androidx.health.platform.client.proto

abstract class SerializedProto(bytes: ByteArray) {
    private val bytes = bytes.clone()

    fun toByteArray(): ByteArray = bytes.clone()
}
