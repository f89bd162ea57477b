package o

import com.app.dream11.dream11.DreamApplication

internal object DeviceProvider : () -> DeviceInfo {

  override fun invoke(): DeviceInfo =
    DeviceInfoFactory.create(DreamApplication.getInstance().applicationContext)
}
