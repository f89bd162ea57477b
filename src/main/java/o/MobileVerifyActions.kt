package o

/** The taps of the mobile-verification sheet, which its layout hands to the view model. */
interface MobileVerifyActions {
    fun onSendClicked()

    fun onLogoutClicked()

    fun onResendClicked()

    fun onEditNumberClicked()

    fun onContactSupportClicked()

    fun toggleDetails(vm: MobileVerifyPageVM)
}
