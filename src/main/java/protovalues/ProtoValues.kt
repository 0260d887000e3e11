package protovalues

import android.app.Activity
import androidx.health.platform.client.proto.DataProto

/** The proto values of a data point's fields, and the permission rationale check. */
object ProtoValues {
    @JvmStatic
    fun doubleValue(value: Double): DataProto.Value = value(value, false)

    @JvmStatic
    fun longValue(value: Long): DataProto.Value = value(value, false)

    @JvmStatic
    fun stringValue(value: String): DataProto.Value = value(value, false)

    @JvmStatic
    fun enumValue(name: String): DataProto.Value = value(name, true)

    /** The enum value that [names] gives for [value], or null when it gives none. */
    @JvmStatic
    fun enumValueFromInt(value: Int, names: Map<Int, String>): DataProto.Value? = names[value]?.let { enumValue(it) }

    @JvmStatic
    fun shouldShowRequestPermissionRationale(activity: Activity, permission: String): Boolean =
        activity.shouldShowRequestPermissionRationale(permission)

    private fun value(value: Any, isEnum: Boolean): DataProto.Value {
        val builder = DataProto.Value.newBuilder()
        builder.copyOnWrite()
        val message = builder.instance as DataProto.Value
        message.value = value
        message.isEnum = isEnum
        return builder.build() as DataProto.Value
    }
}
