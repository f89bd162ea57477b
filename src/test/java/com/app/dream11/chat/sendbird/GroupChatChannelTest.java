package com.app.dream11.chat.sendbird;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.app.dream11.chat.models.GroupChatMessageConstants;
import com.sendbird.android.InitParams;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.message.FileMessage;
import com.sendbird.android.params.GroupChannelCreateParams;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A group window's channel: an image and a GIF are sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupChatChannelTest {
    @Test
    public void sendsAnImageAndAGif() throws Exception {
        Dream11GroupChatChannel channel = new Dream11GroupChatChannel(newGroup(), new TestDataExtractor());
        File image = File.createTempFile("photo", ".jpg");

        List<ChatChannelMessageEvent> events = new ArrayList<>();
        channel.sendFileMessage(image.getPath(), "photo.jpg", "look", "IMAGE", null).subscribe(events::add);
        channel.sendGiphyGifStickerMediaMessage("g1", "gif", "http://127.0.0.1/g1.gif", 200, 100, "wow").subscribe(events::add);
        idle();

        assertEquals(MessageEvent.MESSAGE_SENT, events.get(2).getEvent());
        assertEquals("photo.jpg", ((com.app.dream11.chat.models.FileMessage) events.get(2).getMessage()).getMessage());
        assertEquals(MessageEvent.MESSAGE_SENT, events.get(3).getEvent());
        FileMessage gif = (FileMessage) ((com.app.dream11.chat.models.FileMessage) events.get(3).getMessage()).getSendbirdBaseMessage();
        assertEquals("GIF_STICKER_MESSAGE", gif.getCustomType());
        assertEquals("http://127.0.0.1/g1.gif", gif.getUrl());
        assertEquals("g1", new JSONObject(gif.getData()).getJSONObject(GroupChatMessageConstants.GroupChatMessageContractConstant.GIF_STICKER_KEY)
                .getString(GroupChatMessageConstants.GroupChatMessageContractConstant.GIF_STICKER_MEDIA_ID_KEY));
    }

    private static GroupChannel newGroup() {
        SendbirdChat.init(new InitParams("local", RuntimeEnvironment.getApplication(), false), null);
        SendbirdChat.connect("u1", "token", null);
        idle();
        GroupChannelCreateParams params = new GroupChannelCreateParams();
        params.setUserIds(Collections.singletonList("u2"));
        params.setCustomType("GROUP_CHAT");
        AtomicReference<GroupChannel> created = new AtomicReference<>();
        GroupChannel.createChannel(params, (channel, e) -> created.set(channel));
        idle();
        return created.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
