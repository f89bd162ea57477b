package o

import com.google.android.play.core.appupdate.AppUpdateInfo

/**
 * Play Core's AppUpdateInfo under its renamed name, over the served class: invoke() is
 * updateAvailability, invoke(type) isUpdateTypeAllowed, valueOf() updatePriority and
 * `CampaignStorageManager$storage$2`() installStatus.
 */
class setEmailBcc(val info: AppUpdateInfo) {
    fun invoke(): Int = info.updateAvailability()

    fun invoke(updateType: Int): Boolean = info.isUpdateTypeAllowed(updateType)

    fun valueOf(): Int = info.updatePriority()

    fun `CampaignStorageManager$storage$2`(): Int = info.installStatus()
}
