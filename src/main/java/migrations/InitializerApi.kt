package migrations

/** The store's update call, handed in by the store while it initializes its data. */
interface InitializerApi {
    /** Replaces the stored data with what [transform] returns; a throwing transform leaves it unchanged. */
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any?
}
