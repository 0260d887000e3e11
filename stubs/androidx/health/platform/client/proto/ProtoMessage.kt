// Stand-in for protobuf-lite's GeneratedMessageLite and its Builder, the base of the Health Connect protos below.
package androidx.health.platform.client.proto

abstract class ProtoMessage {
    internal abstract fun copy(): ProtoMessage

    open class Builder(@JvmField var instance: ProtoMessage) {
        private var built = false

        // Copy on write: a message already returned by build() is never changed afterwards.
        fun copyOnWrite() {
            if (built) {
                instance = instance.copy()
                built = false
            }
        }

        fun build(): ProtoMessage {
            built = true
            return instance
        }
    }
}
