// Stand-in for the Samsung Health data SDK's entry point.
package com.samsung.android.sdk.health.data

import android.content.Context

object HealthDataService {
    fun getStore(context: Context) = HealthDataStore(context)
}
