package sdk

import android.os.Handler

/** Holds the handler that HandlerFactory builds for the main looper. */
internal class HandlerWrapper(val handler: Handler)
