// Stand-in for the Health Connect proto ChangeProto.
package androidx.health.platform.client.proto

class ChangeProto private constructor() {
    // Stand-in for the Health Connect proto ChangesEvent.
    class ChangesEvent private constructor(bytes: ByteArray) : SerializedProto(bytes) {
        companion object {
            @JvmStatic
            fun parseFrom(bytes: ByteArray) = ChangesEvent(bytes)
        }
    }
}
