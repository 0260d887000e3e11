// Stand-in for protobuf-lite's GeneratedMessageLite and its Builder, the base of the Health Connect protos below.
package androidx.health.platform.client.proto

abstract class ProtoMessage {
    internal abstract fun copy(): ProtoMessage

    open class Builder(@JvmField var b: ProtoMessage) {
        private var built = false

        // Copy on write: a message already returned by a() is never changed afterwards.
        fun c() {
            if (built) {
                b = b.copy()
                built = false
            }
        }

        fun a(): ProtoMessage {
            built = true
            return b
        }
    }
}
