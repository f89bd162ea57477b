package o

import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.social.SocialHelper
import common.ContactsDBModel

/**
 * A synced phone-book contact: its names and number, and, when the number belongs to an app user,
 * that user's id, guid, team name, full name, picture and connection status. Stored as a row of the
 * contacts table (common.ContactsDBModel, through ContactEntityDao): first and last name go into the
 * row's contact name.
 */
class ContactEntity(
    val Contact_version: Int = 0,
    val Contact_name: String? = null,
    val Contact_phone_number: String? = null,
    val Contact_last_name: String? = null
) {
    private var rowId = 0
    private var userId = 0
    private var userGuid: String? = null
    private var teamName: String? = null
    private var userFullName: String? = null
    private var artworkUrl: String? = null
    private var connectionStatus: String = SocialHelper.followValue

    /** The app user's id; 0 when the number is no app user's. */
    val id: Int get() = userId

    val isRegistered: Boolean get() = userId > 0

    fun setId(id: Int) { userId = id }

    fun setUserGuid(guid: String?) { userGuid = guid }

    fun setTeamName(name: String?) { teamName = name }

    fun setUserFullName(name: String?) { userFullName = name }

    fun setArtworkUrl(url: String?) { artworkUrl = url }

    fun setConnectionStatus(status: String) { connectionStatus = status }

    fun applyConnectionStatus(status: MyConnectionStatus) {
        connectionStatus = SocialHelper.getConnectionStatusValue(status)
    }

    fun toDbModel(): ContactsDBModel = ContactsDBModel(
        rowId,
        listOfNotNull(Contact_name, Contact_last_name).joinToString(" "),
        Contact_phone_number,
        artworkUrl,
        userId,
        userGuid,
        null,
        teamName,
        userFullName,
        artworkUrl,
        connectionStatus == SocialHelper.followingValue || connectionStatus == "BOTH",
        connectionStatus
    )

    companion object {
        @JvmStatic
        fun fromDbModel(row: ContactsDBModel): ContactEntity =
            ContactEntity(0, row.contactName, row.phoneNumber, null).apply {
                rowId = row.id
                userId = row.appUserId
                userGuid = row.appGUserId
                teamName = row.appTeamName
                userFullName = row.appUserFullName
                artworkUrl = row.appProfilePic
                connectionStatus = row.socialConnectionStatus
            }
    }
}
