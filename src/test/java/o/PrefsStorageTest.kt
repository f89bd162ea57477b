package o

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's preferences over the encrypted table and the MMKV mirror. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrefsStorageTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun migrationCopiesTheTableIntoTheEncryptedStoreOnce() {
        val storage = PrefsStorage(context, Crypt("secret"), false, "key")
        storage.putString("team_name", "Lions")
        storage.putInt("segment", 3)
        assertTrue(storage.getAllKeys().isEmpty())

        storage.setEncrypted(true)
        storage.migrate()

        assertTrue(storage.getAllKeys().toSet().containsAll(setOf("team_name", "segment")))
        assertEquals("Lions", storage.getString("team_name", ""))
        assertEquals(3, storage.getInt("segment", 0))

        // A later change in the table alone is not copied again.
        PrefsStorage(context, Crypt("secret"), false, "key").putString("team_name", "Tigers")
        storage.migrate()
        assertEquals("Lions", storage.getString("team_name", ""))
    }

    @Test
    fun writesReachBothStoresAndSessionKeysSurviveAWipe() {
        val storage = PrefsStorage(context, Crypt("secret"), true, "key2")
        storage.putString(StorageKeys.SESSION_ID, "s-1")
        storage.putString("email_id", "a@b.c")
        storage.putString("email_id", null)
        assertEquals("a@b.c", storage.getEmail())

        storage.saveSessionKeys()

        assertEquals("s-1", storage.getString(StorageKeys.SESSION_ID))
        assertFalse(storage.contains("email_id"))
        storage.setEncrypted(false)
        assertEquals("s-1", storage.getString(StorageKeys.SESSION_ID))
    }

    @Test
    fun storesWithDifferentKeysKeepTheirOwnValues() {
        val lions = PrefsStorage(context, Crypt("secret"), true, "keyA")
        val tigers = PrefsStorage(context, Crypt("secret"), true, "keyB")
        lions.putString("team_name", "Lions")
        tigers.putString("team_name", "Tigers")

        assertEquals("Lions", lions.getString("team_name", ""))
        assertEquals("Tigers", tigers.getString("team_name", ""))
    }
}
