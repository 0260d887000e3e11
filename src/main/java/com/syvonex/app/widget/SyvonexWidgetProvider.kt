/*
 * Refreshes the steps widget on every update broadcast by enqueuing one SyvonexStepsWorker run
 * through WorkManager.
 */
package com.syvonex.app.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

/** The home-screen steps widget; each update is refreshed by [SyvonexStepsWorker]. */
class SyvonexWidgetProvider : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // The appWidgetIds are not passed on: one request is made per broadcast, however many IDs
        // it holds.
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(SyvonexStepsWorker::class.java))
    }
}
