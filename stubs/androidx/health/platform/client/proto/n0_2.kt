// Stand-in for the obfuscated Health Connect proto ErrorStatus: an error code (field 1) and an optional message (field 2).
package androidx.health.platform.client.proto

class n0_2(private val code: Int, private val message: String?) {
    fun s() = code

    fun u() = message != null

    fun t() = message ?: ""

    fun toByteArray() = ProtoWriter().long(1, code.toLong()).apply { message?.let { string(2, it) } }.toByteArray()

    companion object {
        @JvmStatic
        fun w(bytes: ByteArray): n0_2 {
            var code = 0
            var message: String? = null
            parseProto(bytes) { field, value ->
                when (field) {
                    1 -> code = (value as Long).toInt()
                    2 -> message = String(value as ByteArray)
                }
            }
            return n0_2(code, message)
        }
    }
}
