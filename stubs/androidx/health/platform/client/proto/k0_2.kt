// Stand-in for the obfuscated Health Connect proto Value: one long, double, string, enum name or boolean.
package androidx.health.platform.client.proto

class k0_2 : ProtoMessage() {
    var value: Any? = null
    var isEnum = false

    override fun copy() = k0_2().also {
        it.value = value
        it.isEnum = isEnum
    }

    companion object {
        @JvmStatic
        fun B() = Builder(k0_2())

        @JvmStatic
        fun s(message: k0_2, value: Boolean) {
            message.value = value
        }
    }
}
