/*
 * Builds the display state for the quoted message in a chat reply bubble: the quoted text, the
 * sender label, whether an image or a GIF preview shows, and where touch gestures go. Text and
 * sender are computed once in the constructor from the ReplyMessage and string resources, so later
 * changes to the message are not reflected. Unsupported messages get placeholder text and sender
 * strings and show neither an image nor a GIF. Gestures on the quote are forwarded to an optional
 * ReplyMessageHandler.
 */
package com.app.dream11.chat.viewmodels;

import android.view.MotionEvent;

import com.app.dream11.chat.models.ReplyMessage;
import com.app.dream11Pro.R;
import com.giphy.sdk.ui.GPHContentType;

import kotlin.jvm.internal.Intrinsics;
import shared.MessageTextUtils;
import common.ResourceProvider;

public final class ReplyToMessageVM {
    private final ResourceProvider resourceProvider;
    private final ReplyMessage replyToMessage;
    private final ReplyMessageHandler replyMessageHandler;
    private final boolean isSentBySelf;
    private final boolean messageHasGifSticker;
    private final String messageText;
    private final String senderName;
    private final IMessageViewTouchListener viewLongPressListener;

    public ReplyToMessageVM(ReplyMessage replyMessage, boolean isSentBySelf, ResourceProvider resourceProvider, ReplyMessageHandler replyMessageHandler) {
        Intrinsics.checkNotNullParameter(replyMessage, "replyToMessage");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        // replyToMessage must be assigned before the text is built, because isFileImageMessage
        // reads the field rather than the parameter.
        this.replyToMessage = replyMessage;
        this.isSentBySelf = isSentBySelf;
        this.resourceProvider = resourceProvider;
        this.replyMessageHandler = replyMessageHandler;
        // Set before messageText, which reads it to choose the GIF or sticker branch.
        this.messageHasGifSticker = Intrinsics.areEqual(replyMessage.getCustomType(), "GIF_STICKER_MESSAGE");
        // Branches in order: an unsupported message gives the unsupported string; an image type
        // gives a fixed prefix followed by the text, or by the photo string when the text is
        // blank; a GIF sticker gives one prefix when the media type names the gif content type and
        // another otherwise, then a space and the text; anything else gives the raw text. For
        // example, a supported FILE_IMAGE message with blank text yields the prefix plus the photo
        // string.
        this.messageText = !replyMessage.isSupportedReplyMessage() ? resourceProvider.getString(R.string.chat_reply_unsupported_message, new Object[0]) : isFileImageMessage() ? MessageTextUtils.isBlank(replyMessage.getMessageText()) ? new StringBuilder("\ud83d\udcf7 ").append(resourceProvider.getString(R.string.chat_reply_photo, new Object[0])).toString() : new StringBuilder("\ud83d\udcf7 ").append(replyMessage.getMessageText()).toString() : this.messageHasGifSticker ? new StringBuilder().append(Intrinsics.areEqual(replyMessage.getMediaType(), GPHContentType.gif.name()) ? "\ud83d\udcfd" : "\ud83d\udca5").append(" ").append(replyMessage.getMessageText()).toString() : replyMessage.getMessageText();
        // Unsupported wins over self: an unsupported message sent by the user still shows the
        // unsupported sender string. Otherwise the user's own messages show the self team name,
        // not their nickname.
        this.senderName = !replyMessage.isSupportedReplyMessage() ? resourceProvider.getString(R.string.chat_reply_unsupported_sender, new Object[0]) : isSentBySelf ? resourceProvider.getString(R.string.chat_h2h_self_team_name, new Object[0]) : replyMessage.getSenderReply().getNickName();
        // Forwards touch gestures on the quoted message to the handler, if any.
        this.viewLongPressListener = new IMessageViewTouchListener() {
            @Override
            public void onMessageLongPressed(MotionEvent event) {
                // The handler, unlike the other constructor arguments, is not null-checked, so
                // each callback skips forwarding when it is absent.
                Intrinsics.checkNotNullParameter(event, "event");
                ReplyMessageHandler handler = ReplyToMessageVM.this.getReplyMessageHandler();
                if (handler != null) {
                    handler.onReplyLongClicked(event);
                }
            }

            @Override
            public void onMessageDoubleTapped(MotionEvent event) {
                Intrinsics.checkNotNullParameter(event, "event");
                ReplyMessageHandler handler = ReplyToMessageVM.this.getReplyMessageHandler();
                if (handler != null) {
                    handler.onReplyDoubleTapped(event);
                }
            }

            @Override
            public void onMessageSingleClicked(MotionEvent event) {
                Intrinsics.checkNotNullParameter(event, "event");
                ReplyMessageHandler handler = ReplyToMessageVM.this.getReplyMessageHandler();
                if (handler != null) {
                    // The single-click callback drops the event and calls the handler with no
                    // arguments.
                    handler.onReplyMessageClicked();
                }
            }
        };
    }

    public final ReplyMessage getReplyToMessage() {
        return this.replyToMessage;
    }

    public final boolean isSentBySelf() {
        return this.isSentBySelf;
    }

    public final ReplyMessageHandler getReplyMessageHandler() {
        return this.replyMessageHandler;
    }

    public final boolean getMessageHasGifSticker() {
        return this.messageHasGifSticker;
    }

    public final String getMessageText() {
        return this.messageText;
    }

    /**
     * True for either of the two image custom types, FILE_IMAGE_REPLY_MESSAGE or FILE_IMAGE.
     */
    private final boolean isFileImageMessage() {
        if (!Intrinsics.areEqual(this.replyToMessage.getCustomType(), "FILE_IMAGE_REPLY_MESSAGE")) {
            if (!Intrinsics.areEqual(this.replyToMessage.getCustomType(), "FILE_IMAGE")) {
                return false;
            }
        }
        return true;
    }

    public final String getSenderName() {
        return this.senderName;
    }

    /**
     * True only for a supported, non-GIF message with a non-empty file path, so it and
     * getShouldShowGif are never both true.
     */
    public final boolean getHasImage() {
        CharSequence messageFilePath = this.replyToMessage.getMessageFilePath();
        if (messageFilePath == null || messageFilePath.length() == 0 || this.messageHasGifSticker || !this.replyToMessage.isSupportedReplyMessage()) {
            return false;
        }
        return true;
    }

    /**
     * Depends only on the GIF sticker type and support, not on whether a file path exists.
     */
    public final boolean getShouldShowGif() {
        if (this.messageHasGifSticker) {
            if (this.replyToMessage.isSupportedReplyMessage()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the raw path even when getHasImage is false, so callers should check that first.
     */
    public final String getFilePath() {
        return this.replyToMessage.getMessageFilePath();
    }

    public final IMessageViewTouchListener getViewLongPressListener() {
        return this.viewLongPressListener;
    }

    /**
     * Receives gestures on the quoted message; a double tap and a long press pass the MotionEvent,
     * while a single click passes nothing.
     */
    public interface ReplyMessageHandler {
        void onReplyDoubleTapped(MotionEvent event);

        void onReplyLongClicked(MotionEvent event);

        void onReplyMessageClicked();
    }
}
