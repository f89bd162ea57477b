/*
 * Creates a FeedClient on each call; the manager's lazy feed client uses it.
 */
package o

import com.fentavio.storyly.data.managers.product.feed.j

internal object ProductFeedFactory : () -> FeedClient {
    override fun invoke(): FeedClient {
        return createFeedClient(configure = j.a)
    }
}
