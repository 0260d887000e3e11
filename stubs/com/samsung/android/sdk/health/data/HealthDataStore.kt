// Stand-in for the Samsung Health data SDK's store, answering from the HealthPlatform stand-in.
package com.samsung.android.sdk.health.data

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import com.samsung.android.sdk.health.data.error.AuthorizationException
import com.samsung.android.sdk.health.data.error.InvalidRequestException
import com.samsung.android.sdk.health.data.error.ResolvablePlatformException
import com.samsung.android.sdk.health.data.permission.AccessType
import com.samsung.android.sdk.health.data.permission.Permission
import com.samsung.android.sdk.health.data.request.AggregateRequest
import com.samsung.android.sdk.health.data.response.AggregatedData
import com.samsung.android.sdk.health.data.response.DataResponse
import java.time.Duration

class HealthDataStore internal constructor(private val context: Context) {
    suspend fun getGrantedPermissions(permissions: Set<Permission>): Set<Permission> {
        connect()
        return permissions.filterTo(HashSet()) { it in HealthPlatform.granted }
    }

    /** The health app's permission screen opens over the activity; the user grants what they accept. */
    suspend fun requestPermissions(permissions: Set<Permission>, activity: Activity): Set<Permission> {
        connect()
        check(!activity.isFinishing) { "activity is finishing" }
        // In this stub no permission screen opens: whichever requested permissions
        // HealthPlatform.accepts holds are granted at once, while the SDK waits for the user's
        // choice on the health app's screen.
        HealthPlatform.granted += permissions.filter { it in HealthPlatform.accepts }
        return getGrantedPermissions(permissions)
    }

    /** Sums the entries of the request's data type whose local time falls in its filter. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> aggregateData(request: AggregateRequest<T>): DataResponse<AggregatedData<T>> {
        connect()
        val type = request.dataTypeName
        if (HealthPlatform.granted.none { it.dataType.name == type && it.accessType == AccessType.READ }) {
            throw AuthorizationException(2001, "no read permission for $type")
        }
        if (!request.aggregateName.startsWith("TOTAL.")) {
            throw InvalidRequestException(1001, "unsupported aggregate ${request.aggregateName}")
        }
        val field = request.aggregateName.removePrefix("TOTAL.")
        val total = HealthPlatform.entries
            .filter { it.dataType == type && request.localTimeFilter?.contains(it.time) != false }
            .mapNotNull { it.values[field] }
            .reduceOrNull { a, b ->
                when (a) {
                    is Long -> a + b as Long
                    is Float -> a + b as Float
                    else -> (a as Duration).plus(b as Duration)
                }
            }
        return DataResponse(if (total == null) emptyList() else listOf(AggregatedData(total as T)))
    }

    private fun connect() {
        try {
            context.packageManager.getPackageInfo(HealthPlatform.PACKAGE, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            throw ResolvablePlatformException(3001, "Samsung Health is not installed", true)
        }
        HealthPlatform.failure?.let { throw it }
    }
}
