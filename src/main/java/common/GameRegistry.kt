package common

/** The games' side of the stored user data: the referral code a deep link stored (DeepLinkRouter). */
class GameRegistry {
    fun getReferralCode(): String =
        AppContextHolder.appReference.get()?.let {
            DeviceModuleFactory.create(it).storage.preferences.getString("ref_invite_code", "")
        } ?: ""
}
