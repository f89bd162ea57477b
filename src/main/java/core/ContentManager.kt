package core

import o.Logger
import o.LoggerProvider

/**
 * The video SDK's shared state: its logger and whether the Cronet network stack is up (it is not
 * in this build, so players refresh their content state on host pause and resume).
 */
class ContentManager private constructor() {
    val logger: Logger = LoggerProvider.getInstance().logger

    @Volatile
    var isCronetReady: Boolean = false
        private set

    /** Marks the content state stale; the sessions are updated through SessionRegistry. */
    fun refresh() {
        logger.log(android.util.Log.INFO, "ContentManager", "refresh")
    }

    companion object {
        private val INSTANCE = ContentManager()

        @JvmStatic
        fun instance(): ContentManager = INSTANCE
    }
}
