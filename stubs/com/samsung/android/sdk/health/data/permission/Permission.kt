// Stand-in for the Samsung Health data SDK's permission: a data type and an access type, equal by value.
package com.samsung.android.sdk.health.data.permission

import com.samsung.android.sdk.health.data.request.DataType

enum class AccessType { READ }

data class Permission(val dataType: DataType, val accessType: AccessType) {
    companion object {
        @JvmStatic
        fun of(dataType: DataType, accessType: AccessType) = Permission(dataType, accessType)
    }
}
