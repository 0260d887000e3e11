// Stand-in for the Health Connect client's HealthPermission: the permission names of record types.
package androidx.health.connect.client.permission

import kotlin.reflect.KClass

class HealthPermission private constructor() {
    companion object {
        /** android.permission.health.READ_<TYPE>, the type being the record class name less "Record". */
        @JvmStatic
        fun getReadPermission(recordType: KClass<*>): String =
            "android.permission.health.READ_" + recordType.java.simpleName.removeSuffix("Record")
                .replace(Regex("([a-z])([A-Z])"), "$1_$2").uppercase()
    }
}
