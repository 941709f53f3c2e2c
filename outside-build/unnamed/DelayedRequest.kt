package unnamed

/** Runs the store's request with a newly built request block and returns its result. */
class DelayedRequest(
    private val listener: ResultListener,
    private val store: RequestStore,
    private val saveCache: Boolean,
    private val isFeedMode: Boolean
) {
    /**
     * saveCache goes both to execute and to the request block.
     */
    suspend fun run(): Any? {
        return store.execute(saveCache, RequestBlock(null, listener, store, isFeedMode, saveCache))
    }
}
