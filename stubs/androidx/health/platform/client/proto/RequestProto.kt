// Stand-in for the Health Connect proto RequestProto: the request messages the request parcelables carry.
package androidx.health.platform.client.proto

class RequestProto private constructor() {
    // Stand-in for the Health Connect proto AggregateDataRequest.
    class AggregateDataRequest private constructor(bytes: ByteArray) : SerializedProto(bytes) {
        companion object {
            @JvmStatic
            fun parseFrom(bytes: ByteArray) = AggregateDataRequest(bytes)
        }
    }

    // Stand-in for the Health Connect proto DeleteDataRangeRequest.
    class DeleteDataRangeRequest private constructor(bytes: ByteArray) : SerializedProto(bytes) {
        companion object {
            @JvmStatic
            fun parseFrom(bytes: ByteArray) = DeleteDataRangeRequest(bytes)
        }
    }

    // Stand-in for the Health Connect proto DeleteDataRequest: the uids (field 1) and the client ids (field 2)
    // of the records to delete, one string per id.
    class DeleteDataRequest(private val uids: ProtocolStringList, private val clientIds: ProtocolStringList) {
        fun getUidsList() = uids

        fun getClientIdsList() = clientIds

        fun toByteArray() = ProtoWriter().apply {
            uids.forEach { string(1, it) }
            clientIds.forEach { string(2, it) }
        }.toByteArray()

        companion object {
            @JvmStatic
            fun parseFrom(bytes: ByteArray) = DeleteDataRequest(ProtocolStringList(), ProtocolStringList()).also { message ->
                parseProto(bytes) { field, value ->
                    when (field) {
                        1 -> message.uids.add(String(value as ByteArray))
                        2 -> message.clientIds.add(String(value as ByteArray))
                    }
                }
            }
        }
    }

    // Stand-in for the Health Connect proto GetChangesRequest.
    class GetChangesRequest private constructor(bytes: ByteArray) : SerializedProto(bytes) {
        companion object {
            @JvmStatic
            fun parseFrom(bytes: ByteArray) = GetChangesRequest(bytes)
        }
    }

    // Stand-in for the Health Connect proto GetChangesTokenRequest.
    class GetChangesTokenRequest private constructor(bytes: ByteArray) : SerializedProto(bytes) {
        companion object {
            @JvmStatic
            fun parseFrom(bytes: ByteArray) = GetChangesTokenRequest(bytes)
        }
    }

    // Stand-in for the Health Connect proto ReadDataRangeRequest.
    class ReadDataRangeRequest private constructor(bytes: ByteArray) : SerializedProto(bytes) {
        companion object {
            @JvmStatic
            fun parseFrom(bytes: ByteArray) = ReadDataRangeRequest(bytes)
        }
    }
}
