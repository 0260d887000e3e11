// Stand-in for WorkManager's OneTimeWorkRequest: asks for one run of a worker class.
package androidx.work

import java.util.UUID

class OneTimeWorkRequest(val workerClass: Class<out CoroutineWorker>) {
    val id: UUID = UUID.randomUUID()

    companion object {
        @JvmStatic
        fun from(workerClass: Class<out CoroutineWorker>) = OneTimeWorkRequest(workerClass)
    }
}
