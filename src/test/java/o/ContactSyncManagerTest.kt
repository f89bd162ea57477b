package o

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import app.GraphQlClient
import app.GraphQlRepositoryImpl
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.dream11.messagepool.NotifyType
import com.app.dream11.host.ShadowReactBridge
import com.app.dream11.host.ShadowSoLoader
import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents
import com.app.dream11.stubs.GraphQlStubServer
import common.Device
import common.MessageBroker
import common.PresenterProvider
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The phone-book sync: the device's contacts are read page by page, sent to the social server's
 * phone-book mutation and stored in the contacts database; once done the chat list's contact-sync
 * feature (PresenterProvider's manager) counts the contacts as synced.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], shadows = [ShadowSoLoader::class, ShadowReactBridge::class], instrumentedPackages = ["com.facebook.soloader", "com.facebook.react.bridge"])
class ContactSyncManagerTest {

    class PhoneBook : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                addRow(arrayOf("Asha", "+919800000001"))
                addRow(arrayOf("Ravi", "+919800000002"))
                addRow(arrayOf("Meena", "+919800000003"))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** The chat list's contact-sync manager (PresenterProvider's), its pages of two sent to the server. */
    private fun manager(app: DreamApplication, server: GraphQlStubServer): ContactSyncManager {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        Robolectric.buildContentProvider(PhoneBook::class.java).create(ContactsContract.AUTHORITY)
        System.setProperty("graphql.url", server.url())
        val repository = GraphQlRepositoryImpl(GraphQlClient(OkHttpClient()), Device(app))
        val appServices = ServiceFactory.getInstance().provider
        val config = object : RemoteConfig {
            override fun getBoolean(key: String) = false
            override fun getString(key: String) = ""
            override fun getLong(key: String): Long = if (key == "phonebook_sync_page_size") 2L else 0L
            override fun <T> getObject(key: String, type: Class<T>): T? = null
        }
        val services = object : ServiceProvider {
            override fun getPlatformServices(): PlatformServices? = appServices.platformServices
            override fun getGameConfigService(): GameConfigService? = appServices.gameConfigService
            override fun getEventService(): EventService? = appServices.eventService
            override fun getRemoteConfig(): RemoteConfig = config
            override fun getExperiments(): ServiceProvider.Experiments? = null
            override fun getHttpClient(): SocialHttpClient = SocialHttpClient { repository }
        }
        val bus = object : MessageBroker<MessagePool> {
            override fun publish(message: MessagePool) {}
            override fun subscribe(notifyType: NotifyType, subscriber: MessageBroker.Subscriber<MessagePool>) {}
        }
        PresenterProvider.instance = PresenterProvider(SocialFeature(services, app.appDataProvider, bus))
        return PresenterProvider.get().contactSyncManager
    }

    @Test
    fun syncStoresThePhoneBookAndMarksItSynced() {
        val app = RuntimeEnvironment.getApplication() as DreamApplication
        GraphQlStubServer().use { server ->
            server.answer("PhonebookSyncMutation", """{"data":{"phoneBookSyncV1":{"__typename":"SearchUsers","edges":[]}}}""")
            val manager = manager(app, server)
            assertFalse(manager.isSynced)

            manager.startSync(NewEvents("PhonebookSynced", EventCategory.`$UNKNOWN`))
            // The sync's progress stream ends with a batch counting the whole phone book.
            val last = manager.progressSubject!!.timeout(30, TimeUnit.SECONDS).blockingLast()
            shadowOf(Looper.getMainLooper()).idle()
            System.clearProperty("graphql.url")

            assertTrue(manager.isSynced)
            assertEquals(3, last.syncedCount)
            assertTrue(server.lastRequest("PhonebookSyncMutation")!!.contains("+919800000003"))
            val stored = manager.getContacts().blockingFirst()
            assertEquals(setOf("+919800000001", "+919800000002", "+919800000003"), stored.unregisteredContacts.map { it.Contact_phone_number }.toSet())
            assertEquals(0, stored.registeredContacts.size)
        }
    }

    /** A server error fails the sync (its progress ends in the error, nothing counts as synced); a later sync starts afresh. */
    @Test
    fun serverErrorFailsTheSyncAndALaterSyncRuns() {
        val app = RuntimeEnvironment.getApplication() as DreamApplication
        GraphQlStubServer().use { server ->
            server.fail("PhonebookSyncMutation", 500)
            val manager = manager(app, server)

            manager.startSync(NewEvents("PhonebookSynced", EventCategory.`$UNKNOWN`))
            val failed = runCatching { manager.progressSubject!!.timeout(30, TimeUnit.SECONDS).blockingLast() }
            shadowOf(Looper.getMainLooper()).idle()
            System.clearProperty("graphql.url")
            assertTrue(failed.isFailure)
            assertFalse(manager.isSynced)

            val failedProgress = manager.progressSubject
            manager.startSync(NewEvents("PhonebookSynced", EventCategory.`$UNKNOWN`))
            assertNotSame(failedProgress, manager.progressSubject)
        }
    }
}
