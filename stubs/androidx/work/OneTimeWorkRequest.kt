// Stand-in for WorkManager's OneTimeWorkRequest: asks for one run of a worker class.
package androidx.work

class OneTimeWorkRequest(val workerClass: Class<out CoroutineWorker>) {
    companion object {
        @JvmStatic
        fun from(workerClass: Class<out CoroutineWorker>) = OneTimeWorkRequest(workerClass)
    }
}
