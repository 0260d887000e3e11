package protovalues

import android.app.Activity
import androidx.health.platform.client.proto.k0_2

/** The proto values of a data point's fields, and the permission rationale check. */
object ProtoValues {
    @JvmStatic
    fun doubleValue(value: Double): k0_2 = value(value, false)

    @JvmStatic
    fun longValue(value: Long): k0_2 = value(value, false)

    @JvmStatic
    fun stringValue(value: String): k0_2 = value(value, false)

    @JvmStatic
    fun enumValue(name: String): k0_2 = value(name, true)

    /** The enum value that [names] gives for [value], or null when it gives none. */
    @JvmStatic
    fun enumValueFromInt(value: Int, names: Map<Int, String>): k0_2? = names[value]?.let { enumValue(it) }

    @JvmStatic
    fun shouldShowRequestPermissionRationale(activity: Activity, permission: String): Boolean =
        activity.shouldShowRequestPermissionRationale(permission)

    private fun value(value: Any, isEnum: Boolean): k0_2 {
        val builder = k0_2.B()
        builder.c()
        val message = builder.b as k0_2
        message.value = value
        message.isEnum = isEnum
        return builder.a() as k0_2
    }
}
