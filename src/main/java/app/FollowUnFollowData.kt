package app

import com.app.dream11.core.service.graphql.api.type.UserType
import com.app.dream11.social.SocialHelper
import o.ErrorResponse

/**
 * What a follow button is bound with (FollowUnFollowComponent.setData): the connection with the
 * other user (its status and the user's guid), the other user's id, type and name, where the button
 * sits, and who hears the results.
 */
class FollowUnFollowData(
    val connection: Connection,
    val otherUserId: Int?,
    val otherUserType: UserType?,
    val label: String?,
    val source: String?,
    val slotPosition: Int?,
    val isVisible: Boolean = true,
    val callback: Callback? = null,
) {
    /** The other user's name, as the button's screens title it. */
    fun getTitle(): String? = label

    class Connection(var status: SocialHelper.ConnectionStatus?, val userId: String)

    /** Hears the errors and messages of the button's requests. */
    interface Callback {
        fun showError(error: ErrorResponse)
        fun showMessage(message: String)
    }
}
