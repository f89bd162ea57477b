/*
 * Supplies the device module, which the factory builds from the application context each time this
 * is invoked.
 */
package o

import com.app.dream11.dream11.DreamApplication
import common.DeviceModule as DeviceInfo
import common.DeviceModuleFactory as DeviceInfoFactory

internal object DeviceProvider : () -> DeviceInfo {

  override fun invoke(): DeviceInfo =
    DeviceInfoFactory.create(DreamApplication.getInstance().applicationContext)
}
