/*
 * Defines a generator that reports and runs pending updates, and a callback through which loads
 * report that they were cleared, failed or became ready.
 */
package shared

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Key as SourceKey
import com.bumptech.glide.load.data.DataFetcher as ResourceFetcher

interface ResourceGenerator {
    fun hasPendingUpdate(): Boolean

    fun update()

    interface Callback {
        fun onLoadCleared()

        fun onLoadFailed(model: SourceKey?, e: Exception?, target: ResourceFetcher<*>?, dataSource: DataSource?)

        fun onResourceReady(model: SourceKey?, resource: Any?, target: ResourceFetcher<*>?, dataSource: DataSource?, resultKey: SourceKey?)
    }
}
