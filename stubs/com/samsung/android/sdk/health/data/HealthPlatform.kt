// Stand-in for the Samsung Health app, the platform behind the SDK: the entries it holds, the permissions its user
// has granted and accepts when asked, and a failure it answers calls with. The host and tests fill it in.
package com.samsung.android.sdk.health.data

import com.samsung.android.sdk.health.data.error.HealthDataException
import com.samsung.android.sdk.health.data.permission.Permission
import java.time.Duration
import java.time.LocalDateTime

object HealthPlatform {
    const val PACKAGE = "com.sec.android.app.shealth"

    class Entry(val dataType: String, val time: LocalDateTime, val values: Map<String, Any>)

    val entries = mutableListOf<Entry>()
    val granted = mutableSetOf<Permission>()
    val accepts = mutableSetOf<Permission>()
    var failure: HealthDataException? = null

    fun addSteps(time: LocalDateTime, count: Long) {
        entries += Entry("steps", time, mapOf("steps" to count))
    }

    fun addActivitySummary(time: LocalDateTime, meters: Float, activeKcal: Float, activeTime: Duration) {
        entries += Entry(
            "activity_summary",
            time,
            mapOf("distance" to meters, "active_calories_burned" to activeKcal, "active_time" to activeTime),
        )
    }
}
