package o

/**
 * The unblock sheet's page: the user to unblock and the callback that hears the answer (cancel,
 * confirm with the user's id, or unblock and follow with the user's guid).
 */
class UnblockInteractor(val userId: Int, val guid: String, val teamName: String, val callback: Callback) {

    interface Callback {
        fun onCancel()

        fun onConfirm(userId: Int)

        fun onUnblockAndFollow(userGuid: String)
    }
}
