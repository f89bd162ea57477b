package com.dorvero.ng.videohelper.videoAdHelper.companions;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Companion receivers, each paused for a master request, go on again when the master brings no companions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VmaxCompanionHandlerTest {

    /** Keeps the pause and resume calls it gets. */
    private static final class RecordingReceiver extends VmaxCompanionEventReceiver {
        final List<String> calls = new ArrayList<>();

        RecordingReceiver() {
            addSlotId("slot-1");
        }

        @Override public void doShow(VmaxCompanionCache companionCache) { calls.add("show"); }
        @Override public void doClose(String adSlotId) { calls.add("close"); }
        @Override public void doUpdate(String adSlotId) { }
        @Override public void doPause() { calls.add("pause"); }
        @Override public void doResume() { calls.add("resume"); }
    }

    @After
    public void tearDown() {
        VmaxCompanionHandler.getInstance().release();
        VmaxCompanionRegistry.Companion.getInstance().cleanup();
    }

    @Test
    public void masterWithoutCompanionsResumesPausedReceivers() {
        RecordingReceiver receiver = new RecordingReceiver();
        VmaxCompanionRegistry.Companion.getInstance().register(receiver);
        VmaxCompanionHandler handler = VmaxCompanionHandler.getInstance();

        handler.onMasterRequested();
        handler.onMasterResponseReceived(RuntimeEnvironment.getApplication(), null, new ArrayList<>());

        assertEquals(List.of("pause", "resume"), receiver.calls);
    }

    @Test
    public void twoReceiversOfTheSameSlotAreBothPaused() {
        RecordingReceiver first = new RecordingReceiver();
        RecordingReceiver second = new RecordingReceiver();
        VmaxCompanionRegistry.Companion.getInstance().register(first);
        VmaxCompanionRegistry.Companion.getInstance().register(second);

        VmaxCompanionHandler.getInstance().onMasterRequested();

        assertEquals(List.of("pause"), first.calls);
        assertEquals(List.of("pause"), second.calls);
    }
}
