package o

import org.json.JSONObject

/** Stand-in for the stories SDK's (unserved) product-feed HTTP client: a client and its settings. */
class FeedClient(val config: Config) {
    /** Reads one object of the feed's JSON with [type]'s reader. */
    fun <T> create(type: (JSONObject) -> T, json: String): T = type(JSONObject(json))

    class Config {
        var connectTimeoutMillis: Long = 10_000
        var readTimeoutMillis: Long = 10_000
    }
}

/** A new feed client whose settings [configure] sets. */
fun createFeedClient(configure: (FeedClient.Config) -> kotlin.Unit): FeedClient =
    FeedClient(FeedClient.Config().also(configure))
