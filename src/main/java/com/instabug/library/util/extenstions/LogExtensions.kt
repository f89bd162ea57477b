package com.instabug.library.util.extenstions

import com.instabug.library.util.InstabugSDKLogger

/**
 * A debug line under the given tag, written through the SDK's logger.
 */
fun log(message: String, tag: String) {
    InstabugSDKLogger.d(tag, message)
}
