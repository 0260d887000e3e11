// Stand-in for the Health Connect proto ErrorProto.
package androidx.health.platform.client.proto

class ErrorProto private constructor() {
    // Stand-in for the Health Connect proto ErrorStatus: an error code (field 1) and an optional message (field 2).
    class ErrorStatus(private val code: Int, private val message: String?) {
        fun getErrorCode() = code

        fun hasErrorMessage() = message != null

        fun getErrorMessage() = message ?: ""

        fun toByteArray() = ProtoWriter().long(1, code.toLong()).apply { message?.let { string(2, it) } }.toByteArray()

        companion object {
            @JvmStatic
            fun parseFrom(bytes: ByteArray): ErrorStatus {
                var code = 0
                var message: String? = null
                parseProto(bytes) { field, value ->
                    when (field) {
                        1 -> code = (value as Long).toInt()
                        2 -> message = String(value as ByteArray)
                    }
                }
                return ErrorStatus(code, message)
            }
        }
    }
}
