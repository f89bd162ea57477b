package o

import android.app.Application
import com.dorvero.ng.core.VmaxManager

/**
 * Stand-in for the video player SDK's (unserved) instream ad loader. No ad server is reached: the
 * listener is told that set-up succeeded.
 */
class VmaxAdLoader {
    companion object {
        fun load(request: VideoAdRequest, application: Application, enabled: Boolean, listener: VmaxManager.InitializationStatusListener) {
            listener.onSuccess()
        }
    }
}
