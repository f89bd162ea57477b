/*
 * Maps an app name to an async source of its UPI status by passing the name straight to the
 * repository.
 */
package o

import o.UpiRepository as UpiAppRepository
import o.`TextViewCompat$Api17Impl` as AsyncSource

import com.alralin.commons.upi.UpiAppStatus

object AppNameToStatusMapper: Function1<String, AsyncSource<UpiAppStatus>> {
    override fun invoke(appName: String): AsyncSource<UpiAppStatus> {
        return UpiAppRepository.fetchUpiAppStatus(appName)
    }
}
