package o

/** Stand-in for the stories SDK's (unserved) product-feed HTTP client: a client and its settings. */
class FeedClient(val config: Config) {
    class Config {
        var connectTimeoutMillis: Long = 10_000
        var readTimeoutMillis: Long = 10_000
    }
}

/** A new feed client whose settings [configure] sets. */
fun createFeedClient(configure: (FeedClient.Config) -> kotlin.Unit): FeedClient =
    FeedClient(FeedClient.Config().also(configure))
