/*
 * Runs a phonebook sync: device contacts are read in pages, their numbers are sent to a server
 * API, and the merged results are stored in a local contact table and streamed as progress.
 * startSync creates the progress subject and calls syncPhonebook. That method clears the table
 * when the page stream is subscribed and hands each page to PhonebookSyncObserver, which calls
 * fetchContacts and then a SyncProgressHandler that updates syncStatus, the synced preference and
 * progressSubject. syncStatus keeps a second sync from starting while one is SYNCING.
 * Follow-status and logout messages from the message pool update single rows or wipe the table on
 * an io thread.
 */
package o

import com.app.dream11.core.service.graphql.api.Social.phonbooksync.PhonebookSyncMutation
import com.app.dream11.dream11.messagepool.NotifyType
import com.app.dream11.model.IAppDataProvider
import com.app.dream11.model.NewEvents
import com.app.dream11.social.SocialHelper
import common.MessageBroker
import com.app.dream11.social.contactsync.db.ContactDatabase
import com.app.dream11.social.contactsync.features.ContactSyncStatus
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.ReplaySubject
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date
import java.util.HashMap
import javax.inject.Inject as processReferenceQueue

class ContactSyncManager @processReferenceQueue constructor(
    provider: ServiceProvider,
    dataProvider: IAppDataProvider,
    messagePool: MessageBroker<MessagePool>
) : BaseFeature(dataProvider, provider), MessageBroker.Subscriber<MessagePool> {

    /**
     * Static lookups that Java callers can use without an instance; each call builds a fresh
     * ContactEntityDao around the database's DAO.
     */
    companion object {
        @JvmStatic
        fun searchByName(searchQuery: String): List<ContactEntity> =
            contactDao().searchByName(searchQuery)

        @JvmStatic
        fun searchByPhone(searchQuery: String): List<ContactEntity> =
            contactDao().searchByPhone(searchQuery)

        @JvmStatic
        fun searchAll(searchQuery: String): List<ContactEntity> =
            contactDao().search(searchQuery)

        @JvmStatic
        fun updateConnectionStatus(socialConnectionStatus: String, userGUid: String) {
            contactDao().updateSocialConnectionStatus(socialConnectionStatus, userGUid)
        }

        private fun contactDao() = ContactEntityDao(ContactDatabase.instance().contactDao())
    }

    /**
     * Starts as WAITING_FOR_SYNC and becomes SYNCING when the page stream is subscribed.
     * PhonebookSyncObserver sets it to SYNC_ERROR and SyncProgressHandler sets it to
     * SYNC_COMPLETED.
     */
    internal var syncStatus: ContactSyncStatus = ContactSyncStatus.WAITING_FOR_SYNC
    /**
     * Null until the first startSync and replaced on every new sync. As a ReplaySubject it replays
     * earlier batches to subscribers that join mid-sync.
     */
    internal var progressSubject: ReplaySubject<ContactSyncBatch>? = null

    /**
     * Reads a persisted flag that defaults to false when never written. It is cleared when a sync
     * starts and set only when one completes.
     */
    val isSynced: Boolean
        get() = dataProvider.device.storage.preferences
            .getBoolean(PREF_IS_SYNCED, false)

    private var subscription: Disposable? = null

    /**
     * Registers for the two message types that onMessage handles; any other type falls to its
     * empty branch.
     */
    init {
        messagePool.subscribe(NotifyType.UPDATE_FOLLOW_STATUS, this)
        messagePool.subscribe(NotifyType.LOG_OUT, this)
    }

    internal fun markSynced() {
        dataProvider.device.storage.preferences
            .putBoolean(PREF_IS_SYNCED, true)
    }

    private fun clearSynced() {
        dataProvider.device.storage.preferences
            .putBoolean(PREF_IS_SYNCED, false)
    }

    /**
     * Returns without effect while a sync is SYNCING, so callers keep observing the existing
     * progressSubject instead of getting a new one.
     */
    fun startSync(event: NewEvents) {
        if (isSyncing()) return
        progressSubject = ReplaySubject.create()
        syncPhonebook(event)
    }

    fun isSyncing(): Boolean = syncStatus == ContactSyncStatus.SYNCING

    /**
     * Loads every stored contact in a lambda and hands them to ContactPartitioner, which returns
     * them as one batch with a synced count of 0.
     */
    fun getContacts(): `TextViewCompat$Api17Impl`<ContactSyncBatch> =
        `TextViewCompat$Api17Impl`.`CampaignStorageManager$storage$2` { contactDao().getAll() }
            .`$values`(Schedulers.io())
            .values { contacts -> ContactPartitioner(contacts) }

    private fun syncPhonebook(events: NewEvents) {
        if (isSyncing()) return
        subscription?.dispose()

        // startTime and the three Ref holders are shared with the observer and every per-page
        // SyncProgressHandler. This lets counts add up across pages and lets the handler see a
        // completion flag set by the stream.
        val startTime = Date().time
        val isCompleted = Ref.BooleanRef()
        val currentCount = Ref.IntRef()
        val registeredCount = Ref.IntRef()

        // Page size comes from remote config, and the observer requests pages one at a time.
        val phoneRequestCallback =
            PhonebookReader.readPages(phonebookSyncPageSize())

        phoneRequestCallback
            .doOnSubscribe {
                // a new sync starts from an empty local contact table
                syncStatus = ContactSyncStatus.SYNCING
                // Runs once per subscription, before any page arrives, so the stored rows and the
                // synced flag reflect only this sync. Because of subscribeOn it runs on the new
                // thread.
                clearSynced()
                contactDao().deleteAll()
            }
            .doOnComplete { isCompleted.element = true }
            .subscribeOn(Schedulers.newThread())
            .subscribe(
                PhonebookSyncObserver(
                    isCompleted, this, registeredCount,
                    currentCount, events, startTime
                )
            )
    }


    /**
     * Turns one page of phonebook entries into stored ContactEntity rows. The phone numbers are
     * extracted and looked up on the server, using V2 when the remote-config flag
     * isPhonebookSyncV2Enabled is true and V1 otherwise. The merged entities are then inserted and
     * read back from the table.
     */
    internal fun fetchContacts(contacts: List<ContactEntry>): Flowable<List<ContactEntity>> {
        // An empty page skips the server call and emits one empty list, which still lets
        // SyncProgressHandler run and finish the sync.
        if (contacts.isEmpty()) return Flowable.just(emptyList<ContactEntity>())

        return `TextViewCompat$Api17Impl`.Instrument(contacts)
            .values { PhoneNumberExtractor(it) }
            .`ag$a` { phoneList ->
                if (serviceProvider.remoteConfig
                        .getBoolean("isPhonebookSyncV2Enabled")
                ) {
                    fetchFromServerV2(phoneList, contacts)
                } else {
                    fetchFromServerV1(phoneList, contacts)
                }
            }
            .`ag$a` { contactDetails ->
                val result = contactDao()
                    .insertAll(contactDetails)

                `TextViewCompat$Api17Impl`.Instrument(
                    when {
                        // Reads rows back by the returned ids. For inserted ids 101 to 150 it
                        // loads the range 101..150, for a single id just that row, and for no ids
                        // an empty list.
                        result.size >= 2 -> contactDao().getInRange(result.first(), result.last())
                        result.size == 1 -> contactDao().getById(result.first())
                        else -> emptyList<ContactEntity>()
                    }
                )
            }
            .toFlowable(BackpressureStrategy.LATEST)

    }

    private fun fetchFromServerV2(
        phones: List<String>,
        contacts: List<ContactEntry>
    ): `TextViewCompat$Api17Impl`<List<ContactEntity>> {
        // The V2 reply carries an encrypted payload that the device decrypts into a JSON array
        // string.
        return serviceProvider.httpClient.socialApi()
            .phoneBookSyncV2(phones).`ag$a` { response ->
                val encryptedData =
                    response.valueOf()?.phoneBookSyncV2
                val decryptedResponse =
                    dataProvider.getDevice().decrypt(encryptedData)
                // A null or empty decrypted string yields an empty list, so nothing from this page
                // is inserted or reported.
                if (!decryptedResponse.isNullOrEmpty()) {
                    `TextViewCompat$Api17Impl`.Instrument(
                        parseBackendContacts(
                            JSONArray(decryptedResponse), contacts
                        )
                    )
                } else {
                    `TextViewCompat$Api17Impl`.Instrument(listOf<ContactEntity>())
                }
            }
    }

    private fun fetchFromServerV1(
        phones: List<String>,
        contacts: List<ContactEntry>
    ): `TextViewCompat$Api17Impl`<List<ContactEntity>> {

        // The phoneBookSyncV1 block of the V1 reply is merged with the page entries by
        // buildFromV1.
        return serviceProvider.httpClient.socialApi()
            .phonebookSync(phones).`ag$a` { contactResponse ->
                `TextViewCompat$Api17Impl`.Instrument<List<ContactEntity>>(
                    contactResponse.valueOf()?.phoneBookSyncV1?.let { phoneBookSyncV1 ->
                        buildFromV1(
                            phoneBookSyncV1, contacts
                        )
                    }!!
                )
            }
    }

    /**
     * Builds one entity per page entry, in the same order, and fills server fields only for
     * entries whose phone matches a decrypted mobile number. For example, with three entries and
     * one edge whose number decrypts to the second entry's phone, only the second entry gets id,
     * guid, team name, status, full name and artwork.
     */
    private fun buildFromV1(
        v: PhonebookSyncMutation.PhoneBookSyncV1,
        contacts: List<ContactEntry>
    ): List<ContactEntity> {
        val sas = HashMap<String?, PhonebookSyncMutation.Edge>()
        v.edges.forEach {
            it?.let {
                val field = it.mobileNumber
                if (field != null)
                    // Edges are keyed by their decrypted number. Null edges and null numbers are
                    // skipped, and a repeated number keeps the last edge.
                    sas[dataProvider.device.decrypt(field)] = it
            }
        }
        val ret = mutableListOf<ContactEntity>()
        contacts.forEach({ rcd ->
            val converted = ContactEntity(
                Contact_version = 0,
                Contact_name = rcd.firstName,
                Contact_phone_number = rcd.phone,
                Contact_last_name = rcd.lastName
            )
            // The lookup uses the raw entry phone, so a match needs exactly the same string as the
            // decrypted server number.
            val updated = sas[rcd.phone]
            if (updated != null) {
                converted.setTeamName(updated.teamName)
                converted.setId(updated.id)
                converted.setUserGuid(updated.userGuid)
                converted.applyConnectionStatus(updated.myConnectionStatus)
                converted.setUserFullName(updated.userFullName)
                // Only the first artwork entry's src is used; an empty artwork list gives a null
                // URL.
                converted.setArtworkUrl(updated.artwork.firstOrNull()?.src)

            }
            ret.add(converted)
        })
        return ret
    }

    /**
     * Does the same merge as buildFromV1, but over a JSON array keyed by its mobileNumber field,
     * which is used here without decryption.
     */
    private fun parseBackendContacts(
        json: JSONArray,
        contacts: List<ContactEntry>
    ): List<ContactEntity> {
        val sas = HashMap<String, JSONObject>()
        for (i in 0 until json.length()) {
            // A later object with the same mobileNumber overwrites an earlier one, and a
            // non-object element makes the cast throw.
            sas[(json.get(i) as JSONObject).getString("mobileNumber")] =
                json.get(i) as JSONObject
        }
        val ret = mutableListOf<ContactEntity>()
        contacts.forEach({ rcd ->
            val contact = sas[rcd.phone]
            val converted = ContactEntity(
                Contact_version = 0,
                Contact_name = rcd.firstName,
                Contact_phone_number = rcd.phone,
                Contact_last_name = rcd.lastName
            )
            if (contact != null) {
                // org.json getString and getInt throw JSONException when a key is missing, and
                // artwork must be a JSON object. So one incomplete match ends this page's chain
                // with an error.
                converted.setUserGuid(contact.getString("userGuid"))
                converted.setArtworkUrl(
                    (contact.get("artwork") as JSONObject).getString("src")
                )
                converted.setConnectionStatus(contact.getString("myConnectionStatus"))
                converted.setId(contact.getInt("id"))
                converted.setTeamName(contact.getString("teamName"))
            }
            ret.add(converted)
        })
        return ret
    }

    /**
     * Returns zero when the phonebook cannot be read, so progress events then report a totalCount
     * of 0.
     */
    fun totalCount(): Int =
        if (PhonebookReader.canRead()) PhonebookReader.contactCount() else 0

    fun phonebookSyncPageSize(): Long = serviceProvider.remoteConfig.getLong("phonebook_sync_page_size")

    /**
     * Both branches move database work onto an io thread. An UPDATE_FOLLOW_STATUS message that is
     * not a FollowUnFollowStatus is ignored.
     */
    override fun onMessage(message: MessagePool) {
        when (message.notifyType) {
            NotifyType.UPDATE_FOLLOW_STATUS -> {
                if (message is FollowUnFollowStatus)
                    Schedulers.io().scheduleDirect {
                        updateFollowStatus(message)
                    }
            }
            NotifyType.LOG_OUT -> {
                Schedulers.io().scheduleDirect {
                    resetSync()
                }
            }
            else -> {}
        }
    }

    /**
     * On logout the stored contacts and the synced flag are wiped and the status is reset, so the
     * next startSync is allowed. The progress subject is left unchanged.
     */
    private fun resetSync() {
        clearSynced()
        contactDao().deleteAll()
        syncStatus = ContactSyncStatus.WAITING_FOR_SYNC
    }

    private fun updateFollowStatus(message: MessagePool) {
        message as FollowUnFollowStatus
        // The raw status is mapped through SocialHelper before it is written to the row for that
        // user guid.
        val statusTitle = SocialHelper.getConnectionStatusValue(message.data.socialConnectionStatus)
        updateConnectionStatus(statusTitle, message.data.userGuid)
    }

}
