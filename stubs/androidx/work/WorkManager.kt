// Stand-in for WorkManager: creates the worker of each enqueued request and runs it at once.
package androidx.work

import android.content.Context
import kotlinx.coroutines.runBlocking

class WorkManager private constructor(private val context: Context) {
    /** Runs the request's worker to its end. */
    fun enqueue(request: OneTimeWorkRequest) {
        val worker = request.workerClass
            .getConstructor(Context::class.java, WorkerParameters::class.java)
            .newInstance(context, WorkerParameters())
        runBlocking { worker.doWork() }
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = WorkManager(context.applicationContext)
    }
}
