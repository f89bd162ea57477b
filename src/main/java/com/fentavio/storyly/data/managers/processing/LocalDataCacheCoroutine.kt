/*
 * Writes the held response to the local cache once. The body is saved under the data key, and the
 * payload is serialized and saved under the payload key. Only when both saves succeed is the
 * holder's value replaced with a copy flagged as cached. If no response is held, or the held one
 * is already flagged as cached, nothing changes.
 */
package com.fentavio.storyly.data.managers.processing

import common.LocalDataCache
import common.ResponseData
import common.ResponsePayload
import common.StorylyDataManager

class LocalDataCacheCoroutine(
    val manager: StorylyDataManager
) {

    suspend operator fun invoke(scope: Any?) {
        // Persist the latest response once, then mark it as cached
        manager.localDataHolder.get()?.takeIf { localData ->
            !localData.isCached
        }?.let { localData ->
            val cache = manager.localDataCache
            val storylyIdentifier = manager.storylyInit().storylyId()
            val shouldCache = cache.save(LocalDataCache.dataKey(storylyIdentifier), localData.body)

            // A failed body save, a null payload or a serialization error each give null here, and
            // a null hash blocks the cached flag below.
            val currentHash = if (shouldCache) {
                try {
                    localData.payload?.let { targeting ->
                        cache.json.encodeToString(
                            ResponsePayload.serializer(),
                            targeting
                        )
                    }
                } catch (e: Exception) {
                    null
                }
            } else null

            val shouldPersist = shouldCache && currentHash?.let { hash ->
                cache.save(LocalDataCache.payloadKey(storylyIdentifier), hash)
            } == true

            if (shouldPersist) {
                val holder = manager.localDataHolder
                val cachedData = ResponseData(localData.body, localData.requestType, localData.payload, true)
                synchronized(holder) {
                    holder.value = cachedData
                }
            }
        }
    }
}
