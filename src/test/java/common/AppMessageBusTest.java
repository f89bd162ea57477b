package common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.ContactDataAccess;
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;
import com.app.dream11.dream11.messagepool.NotifyType;
import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11.social.blockuser.ui.BlockUserBottomSheetFlowState;
import com.app.dream11.social.contactsync.db.ContactDatabase;
import com.app.dream11.stubs.GraphQlStubServer;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import o.BlockUserListener;
import o.BlockUserViewModel;
import o.ErrorResponse;
import o.MessagePool;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's message bus (common.DefaultMessageBroker, under the social feature that the app's start
 * gives the screens' presenters): blocking a user from the block sheet's presenter reaches the
 * phone-book contacts that the contact sync keeps, whose stored status for that user turns BLOCK; the
 * sheet hears the new status and the server's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class AppMessageBusTest {
    private static GraphQlStubServer server;

    /** The app's social client takes its address when the app starts, so the setting is made first. */
    @BeforeClass
    public static void pointAtLocalServer() throws Exception {
        server = new GraphQlStubServer();
        server.answer("BlockMutation", "{\"data\":{\"blockV2\":{\"__typename\":\"GeneralResponse\",\"message\":\"Blocked\",\"status\":\"BLOCK\"}}}");
        System.setProperty("graphql.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("graphql.url");
        server.close();
    }

    @Test
    public void blockReachesTheStoredContact() throws Exception {
        ExecutorService db = Executors.newSingleThreadExecutor();
        try {
            ContactDataAccess contacts = ContactDatabase.Companion.instance().contactDao();
            db.submit(() -> contacts.insertAll(Collections.singletonList(new ContactsDBModel(0, "Kiran", "+919800000077",
                    null, 77, "guid-bus-77", null, "KiranXI", "Kiran K", null, false, "FOLLOWING")))).get();

            PresenterProvider app = PresenterProvider.get();
            app.getContactSyncManager();
            List<Object> heard = new java.util.concurrent.CopyOnWriteArrayList<>();
            BlockUserViewModel sheet = app.getBlockUserPresenter(new BlockUserListener() {
                @Override public void onConnectionStatusUpdate(MyConnectionStatus status) { heard.add(status); }
                @Override public void onSuccess(String message) { heard.add(message); }
                @Override public void onError(ErrorResponse error) { heard.add(error); }
            });
            sheet.onStart(new BlockUserBottomSheetFlowState(77, "guid-bus-77", "KiranXI", "chat_window"));
            sheet.onYes(77);

            Callable<String> status = () -> {
                List<ContactsDBModel> found = contacts.searchLinkedContacts("Kiran");
                return found.isEmpty() ? null : found.get(0).getSocialConnectionStatus();
            };
            String stored = db.submit(status).get();
            for (int i = 0; i < 200 && (!"BLOCK".equals(stored) || heard.size() < 2); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
                stored = db.submit(status).get();
            }
            assertEquals("BLOCK", stored);
            // The sheet hears the new status and the server's message.
            assertEquals(List.of(MyConnectionStatus.BLOCK, "Blocked"), heard);
        } finally {
            db.shutdown();
        }
    }

    @Test
    public void subscriberMaySubscribeWhileHearingAMessage() {
        AtomicInteger heard = new AtomicInteger();
        DefaultMessageBroker.INSTANCE.subscribe(NotifyType.REACT_CALLBACK, message -> {
            heard.incrementAndGet();
            DefaultMessageBroker.INSTANCE.subscribe(NotifyType.REACT_CALLBACK, later -> { });
        });

        DefaultMessageBroker.INSTANCE.publish(new MessagePool(NotifyType.REACT_CALLBACK) { });

        assertEquals(1, heard.get());
    }
}
