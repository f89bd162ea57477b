/*
 * Holds an immutable, serializable snapshot of one chat message together with a display caption
 * that is derived once, when the object is built. For file-type custom types the caption comes
 * from messageData through ChatFeatureContants. For all other types it is the plain message text.
 * getMessageTextWithIcons turns that caption into a one-line preview, prefixed with an icon chosen
 * by message type.
 */
package com.app.dream11.chat;

import com.app.dream11.chat.models.ChatMessageTypeSupportHelper;
import com.giphy.sdk.ui.GPHContentType;

import java.io.Serializable;

import o.Checks;
import kotlin.jvm.internal.DefaultConstructorMarker;
import o.StringUtils;

public final class ChatMessageInfo implements Serializable {
    private static final long serialVersionUID = 58745371746523L;

    public static final Companion Companion = new Companion(null);
    private final String caption;
    private final String id;

    public final String getId() {
        return this.id;
    }

    public final String getMessageText() {
        return this.messageText;
    }

    public final String getMessageCustomType() {
        return this.messageCustomType;
    }

    public final String getMessageData() {
        return this.messageData;
    }

    public final ChatSenderInfo getMessageSender() {
        return this.messageSender;
    }

    private final String messageCustomType;
    private final String messageData;
    private final String messageText;
    /**
     * messageSender is the only constructor argument that is not checked, and it may be null. An
     * example is the sender-less messages produced by ChatNotificationModelKt.
     */
    private final ChatSenderInfo messageSender;

    public ChatMessageInfo(String id, String messageText, String messageCustomType, String messageData, ChatSenderInfo messageSender) {
        Checks.checkParameter(id, "id");
        Checks.checkParameter(messageText, "messageText");
        Checks.checkParameter(messageCustomType, "messageCustomType");
        Checks.checkParameter(messageData, "messageData");
        this.id = id;
        this.messageText = messageText;
        this.messageCustomType = messageCustomType;
        this.messageData = messageData;
        this.messageSender = messageSender;
        // Because every field is final, the caption computed here stays consistent with
        // messageData and messageCustomType for the object's whole life.
        this.caption = ChatMessageTypeSupportHelper.Companion.isSupportedFileMessageCustomTypes(messageCustomType) ? ChatFeatureContants.extractFileMessageCaption(messageData, messageCustomType) : messageText;
    }

    /**
     * This is the Kotlin default-argument bridge. Bit 0x10 stands for the fifth parameter, so a
     * mask of 0x10 discards the passed sender and uses null, while a mask of 0 keeps it.
     */
    public /* synthetic */ ChatMessageInfo(String id, String messageText, String messageCustomType, String messageData, ChatSenderInfo messageSender, int defaultMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(id, messageText, messageCustomType, messageData, (defaultMask & 0x10) != 0 ? null : messageSender);
    }

    public final String getMessageTextWithIcons() {
        StringBuilder builder = new StringBuilder();
        // There are three preview shapes. GIF_STICKER_MESSAGE gets one of two icons, then a space
        // and the caption. Other file types get an icon plus "Photo" when the caption is blank, or
        // the icon plus the caption otherwise. Non-file types show the caption alone.
        if (ChatMessageTypeSupportHelper.Companion.isSupportedFileMessageCustomTypes(this.messageCustomType)) {
            if (Checks.areEqual(this.messageCustomType, "GIF_STICKER_MESSAGE")) {
                // The first icon is chosen only when the media type extracted from messageData
                // equals the name of GPHContentType.gif. Any other value, including an empty one,
                // gets the second icon.
                builder.append(Checks.areEqual(GPHContentType.gif.name(), ChatFeatureContants.extractGIFMessageMediaType(this.messageData)) ? "\ud83d\udcfd" : "\ud83d\udca5");
                builder.append(" ");
                builder.append(this.caption);
            } else if (StringUtils.isBlank(this.caption)) {
                builder.append("\ud83d\udcf7 Photo");
            } else {
                builder.append("\ud83d\udcf7 ");
                builder.append(this.caption);
            }
        } else {
            builder.append(this.caption);
        }
        String sb = builder.toString();
        Checks.checkExpression(sb, "builder.toString()");
        return sb;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
