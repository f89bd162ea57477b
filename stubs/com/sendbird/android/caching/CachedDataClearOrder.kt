// Stand-in for the Sendbird Chat SDK's CachedDataClearOrder (the SDK is not served).
package com.sendbird.android.caching

enum class CachedDataClearOrder { MESSAGE_COLLECTION_ACCESSED_AT, CUSTOM }
