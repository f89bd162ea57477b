package com.app.dream11.chat.interfaces;

/** A GIF or sticker message: the media picked and its size. */
public interface IGifStickerMediaMessage extends IFileMessage {
    String getMediaId();

    String getMediaType();

    String getMediaUrl();

    int getHeight();

    int getWidth();

    float getAspectRatio();
}
