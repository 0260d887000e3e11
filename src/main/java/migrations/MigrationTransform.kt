package migrations

import kotlin.coroutines.Continuation

/**
 * Applies each [DataMigration] that wants to migrate, in order, and adds its clean-up to
 * [cleanUps]. The last parameter is the continuation slot of the suspend lambda this class
 * replaces; it is unused.
 */
class MigrationTransform(
    private val migrations: List<*>,
    private val cleanUps: MutableList<suspend () -> Unit>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(startingData: Any?): Any? {
        var data = startingData
        for (migration in migrations) {
            migration as DataMigration
            if (migration.shouldMigrate(data)) {
                cleanUps.add { migration.cleanUp() }
                data = migration.migrate(data)
            }
        }
        return data
    }
}
