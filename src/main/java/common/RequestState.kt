package common

import com.fentavio.storyly.data.managers.processing.StorylyDataType

/** The stories data manager's request in flight, if any. */
class RequestState {
    class Request(val dataType: StorylyDataType)

    @Volatile
    var currentRequest: Request? = null
}
