package com.app.dream11.chat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11.utils.MainProcessServerService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import o.MainProcessConnection;
import util.MmkvStorage;

/**
 * A chat push while the app is in the foreground asks the main process's server (bound through
 * MainProcessConnection) whether its group may notify: the group whose chat window is in focus is
 * held back, another group's message is kept for the tray.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class ChatPushInForegroundTest {
    @Test
    public void chatInFocusIsHeldBackAndAnotherGroupIsKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IBinder server = Robolectric.buildService(MainProcessServerService.class).create().get().onBind(null);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MainProcessServerService.class), server);

        ReactHomeActivity home = Robolectric.buildActivity(ReactHomeActivity.class).create().start().get();
        home.setChatWindowFocus(true, "group-7");

        D11PushNotificationService service = Robolectric.setupService(D11PushNotificationService.class);

        receiveOnWorkerThread(service, chatPush("group-7"));
        receiveOnWorkerThread(service, chatPush("group-8"));
        // The store is the process's: other tests' groups may stand in it too.
        Map<?, ?> kept = (Map<?, ?>) MmkvStorage.Companion.getInstance(app).getSerializable("groupNotificationKey");
        assertTrue(kept.containsKey("group-8"));
        assertFalse(kept.containsKey("group-7"));
    }

    @Test
    public void twoCallersWaitingForTheBindBothRun() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IBinder server = Robolectric.buildService(MainProcessServerService.class).create().get().onBind(null);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MainProcessServerService.class), server);
        MainProcessConnection.INSTANCE.onServiceDisconnected(null);

        CountDownLatch ran = new CountDownLatch(2);
        Thread first = runWhenBoundOnWorkerThread(app, ran);
        Thread second = runWhenBoundOnWorkerThread(app, ran);
        while (first.getState() != Thread.State.WAITING || second.getState() != Thread.State.WAITING) {
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }

    private static Thread runWhenBoundOnWorkerThread(Application app, CountDownLatch ran) {
        Thread worker = new Thread(() -> MainProcessConnection.INSTANCE.runWhenBound(app,
                () -> { ran.countDown(); return Unit.INSTANCE; }, () -> Unit.INSTANCE));
        worker.setDaemon(true);
        worker.start();
        return worker;
    }

    private static RemoteMessage chatPush(String groupId) {
        Bundle push = new Bundle();
        push.putString("sendbird", "{\"channel\":{\"channel_url\":\"" + groupId + "\",\"name\":\"Weekend league\","
                + "\"custom_type\":\"group\",\"cover_img_url\":\"\"},\"sender\":{\"id\":\"5\",\"name\":\"Ravi\","
                + "\"profile_url\":\"\"},\"message_id\":\"m-" + groupId + "\",\"message\":\"Team locked\",\"custom_type\":\"\"}");
        return new RemoteMessage(push);
    }

    /** FCM hands pushes to a worker thread; the main looper runs meanwhile, so the service binding can land. */
    private static void receiveOnWorkerThread(D11PushNotificationService service, RemoteMessage push) throws InterruptedException {
        Thread worker = new Thread(() -> service.onMessageReceived(push));
        worker.start();
        long deadline = System.currentTimeMillis() + 60_000;
        while (worker.isAlive() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            worker.join(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
