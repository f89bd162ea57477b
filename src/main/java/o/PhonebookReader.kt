package o

import android.Manifest
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.provider.ContactsContract
import androidx.core.content.ContextCompat
import com.app.dream11.dream11.DreamApplication
import io.reactivex.Flowable
import java.util.concurrent.Callable

/**
 * Reads the device's phone book (its phone numbers, ContactsContract) for the contact sync.
 */
object PhonebookReader {
    private val PROJECTION = arrayOf(
        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
        ContactsContract.CommonDataKinds.Phone.NUMBER
    )

    /** Whether the app holds the contacts permission. */
    @JvmStatic
    fun canRead(): Boolean =
        ContextCompat.checkSelfPermission(DreamApplication.getContextObject(), Manifest.permission.READ_CONTACTS) ==
            PackageManager.PERMISSION_GRANTED

    /** How many phone numbers the phone book holds. */
    @JvmStatic
    fun contactCount(): Int = query()?.use { it.count } ?: 0

    /**
     * The phone book in pages of pageSize entries (all in one page when pageSize is not positive),
     * one page per request; after the last entries an empty page, then completion.
     */
    @JvmStatic
    fun readPages(pageSize: Long): Flowable<List<ContactEntry>> =
            Flowable.generate<List<ContactEntry>, Cursor>(
                Callable { query() ?: MatrixCursor(PROJECTION) },
                io.reactivex.functions.BiConsumer { cursor, emitter ->
                    val page = ArrayList<ContactEntry>()
                    while ((pageSize <= 0 || page.size < pageSize) && cursor.moveToNext()) {
                        val number = cursor.getString(1) ?: continue
                        page.add(ContactEntry(cursor.getString(0), null, number))
                    }
                    emitter.onNext(page)
                    if (page.isEmpty()) emitter.onComplete()
                },
                io.reactivex.functions.Consumer { cursor -> cursor.close() }
            )

    private fun query(): Cursor? =
        DreamApplication.getContextObject().contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PROJECTION, null, null,
            ContactsContract.CommonDataKinds.Phone._ID
        )
}
