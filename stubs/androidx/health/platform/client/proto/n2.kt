// Stand-in for the obfuscated Health Connect proto DeleteDataRequest: the uids (field 1) and the client ids (field 2)
// of the records to delete, one string per id.
package androidx.health.platform.client.proto

class n2(private val uids: a1_2, private val clientIds: a1_2) {
    fun t() = uids

    fun s() = clientIds

    fun toByteArray() = ProtoWriter().apply {
        uids.forEach { string(1, it) }
        clientIds.forEach { string(2, it) }
    }.toByteArray()

    companion object {
        @JvmStatic
        fun v(bytes: ByteArray) = n2(a1_2(), a1_2()).also { message ->
            parseProto(bytes) { field, value ->
                when (field) {
                    1 -> message.uids.add(String(value as ByteArray))
                    2 -> message.clientIds.add(String(value as ByteArray))
                }
            }
        }
    }
}
