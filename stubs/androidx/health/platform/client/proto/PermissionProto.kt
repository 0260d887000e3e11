// Stand-in for the Health Connect proto PermissionProto.
package androidx.health.platform.client.proto

class PermissionProto private constructor() {
    // Stand-in for the Health Connect proto Permission.
    class Permission private constructor(bytes: ByteArray) : SerializedProto(bytes) {
        companion object {
            @JvmStatic
            fun parseFrom(bytes: ByteArray) = Permission(bytes)
        }
    }
}
