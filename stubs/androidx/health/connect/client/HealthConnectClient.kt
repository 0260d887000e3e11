// Stand-in for the Health Connect client. Health Connect itself is the provider app on the phone;
// here one in-memory store per application holds the step records and granted permissions that
// the phone's health app would, and the host example and tests put them in.
package androidx.health.connect.client

import android.content.Context
import android.content.pm.PackageManager
import androidx.health.connect.client.aggregate.AggregateMetric
import androidx.health.connect.client.aggregate.AggregationResult
import androidx.health.connect.client.request.AggregateRequest
import java.util.WeakHashMap
import records.StepsRecord
import timerange.AbsoluteTimeRange

class HealthConnectClient private constructor() {
    val stepsRecords = mutableListOf<StepsRecord>()
    val grantedPermissions = mutableSetOf<String>()
    var backgroundReadAvailable = true

    val features = object : HealthConnectFeatures {
        override fun getFeatureStatus(feature: Int) =
            if (feature == HealthConnectFeatures.FEATURE_READ_HEALTH_DATA_IN_BACKGROUND && backgroundReadAvailable) {
                HealthConnectFeatures.FEATURE_STATUS_AVAILABLE
            } else {
                HealthConnectFeatures.FEATURE_STATUS_UNAVAILABLE
            }
    }

    val permissionController = PermissionController { grantedPermissions.toSet() }

    /** Sums the step counts of the records that lie inside the request's range. */
    suspend fun aggregate(request: AggregateRequest): AggregationResult {
        val range = request.timeRangeFilter as AbsoluteTimeRange
        val inside = stepsRecords.filter { it.startTime >= range.start && it.endTime <= range.end }
        val values = if (StepsRecord.COUNT_TOTAL in request.metrics && inside.isNotEmpty()) {
            mapOf<AggregateMetric<*>, Any>(StepsRecord.COUNT_TOTAL to inside.sumOf { it.count })
        } else {
            emptyMap()
        }
        return AggregationResult(values)
    }

    fun interface PermissionController {
        suspend fun getGrantedPermissions(): Set<String>
    }

    companion object {
        const val SDK_UNAVAILABLE = 1
        const val SDK_AVAILABLE = 3
        private val clients = WeakHashMap<Context, HealthConnectClient>()

        /** Available only when the provider package is installed on the device. */
        @JvmStatic
        fun getSdkStatus(context: Context, providerPackageName: String): Int = try {
            context.packageManager.getPackageInfo(providerPackageName, 0)
            SDK_AVAILABLE
        } catch (e: PackageManager.NameNotFoundException) {
            SDK_UNAVAILABLE
        }

        @JvmStatic
        fun getOrCreate(context: Context): HealthConnectClient =
            synchronized(clients) { clients.getOrPut(context.applicationContext) { HealthConnectClient() } }
    }
}
