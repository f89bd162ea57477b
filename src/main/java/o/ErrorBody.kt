package o

/** The sign-in service's error body is the activity's `ServerApiError`; its `detail` is the error inside. */
typealias ErrorBody = ServerApiError

internal val ServerApiError.detail: getKeyFrameInfo?
    get() = error
