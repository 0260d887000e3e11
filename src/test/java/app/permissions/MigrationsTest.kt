/*
 * Checks PermissionHelper.runMigrations. Each migration is offered the data left by the previous
 * one, and cleanUp runs afterwards only for migrations that applied. When cleanups fail, the first
 * failure is thrown and later ones are attached as suppressed; a failed update skips cleanup.
 */
package app.permissions

import kotlinx.coroutines.runBlocking
import migrations.DataMigration
import migrations.InitializerApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Kotlin's addSuppressed looks up android.os.Build, which only works inside Robolectric's sandbox.
@RunWith(RobolectricTestRunner::class)
class MigrationsTest {
    /**
     * Shared by every Store and Rename in a test; it records cleanups in the order they run.
     */
    private val log = ArrayList<String>()

    /**
     * Runs the transform first and may then throw before saving, so a failed write leaves data
     * unchanged.
     */
    private inner class Store(var data: Any?, val failAfterTransform: Boolean = false) : InitializerApi {
        override suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
            val result = transform(data)
            if (failAfterTransform) throw IllegalStateException("write failed")
            data = result
            return result
        }
    }

    /**
     * Applies only when the data equals from; cleanUp logs itself and then throws the given
     * failure, if any.
     */
    private inner class Rename(val from: String, val to: String, val cleanUpFailure: Exception? = null) : DataMigration {
        override suspend fun shouldMigrate(currentData: Any?) = currentData == from
        override suspend fun migrate(currentData: Any?) = to
        override suspend fun cleanUp() {
            log += "clean $from"
            cleanUpFailure?.let { throw it }
        }
    }

    @Test
    fun migrationsRunInOrderThenCleanUps() = runBlocking {
        val store = Store("v1")
        // The x rename is skipped because the data is never "x", and the v2 to v3 rename runs
        // because it sees the v2 left by the first.
        PermissionHelper.runMigrations(listOf(Rename("v1", "v2"), Rename("x", "y"), Rename("v2", "v3")), store)
        assertEquals("v3", store.data)
        assertEquals(listOf("clean v1", "clean v2"), log)
    }

    @Test
    fun failuresOfCleanUpsAndOfTheUpdate() {
        val first = IllegalStateException("first")
        val second = IllegalArgumentException("second")
        val store = Store("v1")
        val thrown = assertThrows(IllegalStateException::class.java) {
            runBlocking {
                PermissionHelper.runMigrations(listOf(Rename("v1", "v2", first), Rename("v2", "v3", second)), store)
            }
        }
        // Both cleanups ran although the first threw; its exception is rethrown with the second
        // attached as suppressed. Data is already v3 because the update finished before cleanup.
        assertSame(first, thrown)
        assertSame(second, thrown.suppressed.single())
        assertEquals(listOf("clean v1", "clean v2"), log)
        assertEquals("v3", store.data)

        log.clear()
        assertThrows(IllegalStateException::class.java) {
            runBlocking { PermissionHelper.runMigrations(listOf(Rename("v1", "v2")), Store("v1", failAfterTransform = true)) }
        }
        // The update threw, so no cleanup ran.
        assertEquals(emptyList<String>(), log)
    }
}
