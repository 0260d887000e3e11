// Stand-in for WorkManager: creates the worker of each enqueued request and runs it at once.
package androidx.work

import android.content.Context
import kotlinx.coroutines.runBlocking

class WorkManager private constructor(private val context: Context) {
    /** Runs the request's worker to its end and gives its result. */
    fun enqueue(request: OneTimeWorkRequest): CoroutineWorker.Result {
        val worker = request.workerClass
            .getConstructor(Context::class.java, WorkerParameters::class.java)
            .newInstance(context, WorkerParameters(request.id))
        return runBlocking { worker.doWork() }
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = WorkManager(context.applicationContext)
    }
}
