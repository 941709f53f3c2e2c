/*
 * loadCache imports the cache file's JSON snapshot into the database only when the file exists and
 * a count query returns 0. syncCache waits for ticks again and again while the scope's context is
 * active.
 */
package unnamed

import java.io.FileInputStream
import java.io.InputStreamReader
import kotlin.coroutines.coroutineContext

public object FileCacheLoader {
    public suspend fun loadCache(scope: CoroutineScope) {
        if (!CacheStore.cacheFile.exists()) return
        try {
            val countDao = CacheStore.dao()
            val count = performOnDatabase(countDao.db, true, false, QueryBlock(12))
            // A nonzero count means data is already stored, so the file is never read.
            if ((count as Number).toInt() != 0) return
            val json = CacheStore.json
            val file = CacheStore.cacheFile
            // The reader is closed by use even if reading throws.
            val text = InputStreamReader(FileInputStream(file), TextEncodings.DEFAULT).use { readAllText(it) }
            val snapshot = json.decode(text) as CacheSnapshot
            // An empty snapshot writes nothing.
            if (snapshot.items.isEmpty()) return
            val dao = CacheStore.dao()
            val items = snapshot.items
            performOnDatabase(dao.db, false, true, DaoTask(7, dao, items))
        } catch (e: Throwable) {
            // Any failure while importing the cache is ignored.
        }
    }

    public suspend fun syncCache(scope: CoroutineScope) {
        while (isContextActive(scope.coroutineContext)) {
            tickSourceOf(coroutineContext).awaitTick(TickCallback(13))
        }
    }
}
