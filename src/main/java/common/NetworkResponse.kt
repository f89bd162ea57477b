package common

import com.fentavio.storyly.data.managers.processing.StorylyDataType

/** An answer of the stories API, handed to the data manager's response handler. */
class NetworkResponse(val requestType: StorylyDataType, val data: ResponseData)
