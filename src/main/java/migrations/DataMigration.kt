package migrations

/** One migration of the stored data, given to PermissionHelper.runMigrations. */
interface DataMigration {
    suspend fun shouldMigrate(currentData: Any?): Boolean

    suspend fun migrate(currentData: Any?): Any?

    /** Runs after every migration has been applied and the result stored. */
    suspend fun cleanUp()
}
