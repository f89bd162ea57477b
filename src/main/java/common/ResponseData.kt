package common

import com.fentavio.storyly.data.managers.processing.StorylyDataType

/** An answer of the stories API: its body, the request's kind and targeting, and whether it was cached. */
class ResponseData(
    val body: String?,
    val requestType: StorylyDataType,
    val payload: ResponsePayload?,
    val isCached: Boolean
)
