package com.app.dream11.chat.viewmodels;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.app.dream11.chat.models.ReplyMessage;
import com.app.dream11.chat.models.ReplyMessageSender;
import common.ResourceProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The quoted message above a reply: an image with its caption, under the other sender's name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReplyToMessageVMTest {
    @Test
    public void imageReplyShowsCaptionAndSender() {
        ReplyMessage reply = new ReplyMessage(1, "FILE_IMAGE", "Our team", "/tmp/team.png", 7L, 1000L,
                new ReplyMessageSender("u2", "Rohit", null, null), null, null);
        reply.setSupportedReplyMessage(true);
        ReplyToMessageVM vm = new ReplyToMessageVM(reply, false,
                new ResourceProvider(RuntimeEnvironment.getApplication()), null);
        assertEquals("\ud83d\udcf7 Our team", vm.getMessageText());
        assertEquals("Rohit", vm.getSenderName());
    }
}
