// Stand-in for WorkManager's WorkerParameters: what WorkManager hands a worker it creates.
package androidx.work

class WorkerParameters
