// Stand-in for the obfuscated Health Connect proto DataType: a record type name.
package androidx.health.platform.client.proto

class a0 : ProtoMessage() {
    var name = ""

    override fun copy() = a0().also { it.name = name }

    companion object {
        @JvmStatic
        fun t() = Builder(a0())

        @JvmStatic
        fun q(message: a0, name: String) {
            message.name = name
        }
    }
}
