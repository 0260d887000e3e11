// Stand-in for WorkManager's CoroutineWorker: a unit of background work run by WorkManager.
package androidx.work

import android.content.Context

abstract class CoroutineWorker(context: Context, params: WorkerParameters) {
    val applicationContext: Context = context.applicationContext

    abstract suspend fun doWork(): Result

    /** The outcome of a run. */
    sealed class Result {
        class Success : Result()

        companion object {
            @JvmStatic
            fun success(): Result = Success()
        }
    }
}
