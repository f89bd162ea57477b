/*
 * Fetches URL data through the service and keeps recent results in an in-memory LRU cache keyed by
 * URL.
 */
package app

import android.util.LruCache
import com.app.dream11.model.IAppDataProvider

public class UrlDataRepository(dataProvider: IAppDataProvider, serviceProvider: ServiceProvider) : BaseRepository(dataProvider, serviceProvider) {
    init {
        // Loads the link pattern holder before the service is resolved
        LinkText.URL_PATTERN
    }

    private val loader = serviceProvider.urlDataService()
    private val cache = LruCache<String, UrlData>(30)

    public companion object {
        @JvmStatic
        public fun formatText(text: String): String {
            return LinkText.format(text)
        }
    }

   public fun fetch(url: String): AsyncResult<UrlData> {
        // A cache hit returns immediately; a miss loads on the IO scheduler and caches only
        // successful results, so a failure is retried on the next call.
        return cache.get(url)?.let { AsyncResult.of(it) } ?: loader.fetch(url)
                .doOnSuccess { cache.put(url, it) }
                .subscribeOn(IoSchedulers.io())
    }
}
