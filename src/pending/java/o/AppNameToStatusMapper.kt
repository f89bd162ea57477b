package o

import com.alralin.commons.upi.UpiAppStatus

object AppNameToStatusMapper: Function1<String, AsyncSource<UpiAppStatus>> {
    override fun invoke(appName: String): AsyncSource<UpiAppStatus> {
        // Delegates directly. No caching or name validation happens here.
        return UpiAppRepository.appStatus(appName)
    }
}
