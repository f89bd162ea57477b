/*
 * File message for a GIF or sticker that adds a media id, type, URL and pixel size to FileMessage,
 * and derives an aspect ratio from that size for layout.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IGifStickerMediaMessage;
import kotlin.jvm.internal.Intrinsics;


public final class GifStickerMediaMessage extends FileMessage
    implements IGifStickerMediaMessage {
  private final String mediaId;
  private final String mediaType;
  private final String mediaUrl;
  private final int height;
  private final int width;

  public GifStickerMediaMessage(com.sendbird.android.message.FileMessage message, String messageText,
      IChatUser sender, ReplyMessage parentMessage, String mediaId, String mediaType,
      String mediaUrl, int height, int width) {
    // The super call must come first, so the shared file-message fields are set before these
    // checks run. mediaId, mediaType and mediaUrl must be non-null.
    super(message, messageText, sender, parentMessage);
    Intrinsics.checkNotNullParameter(message, "message");
    Intrinsics.checkNotNullParameter(sender, "sender");
    Intrinsics.checkNotNullParameter(mediaId, "mediaId");
    Intrinsics.checkNotNullParameter(mediaType, "mediaType");
    Intrinsics.checkNotNullParameter(mediaUrl, "mediaUrl");
    this.mediaId = mediaId;
    this.mediaType = mediaType;
    this.mediaUrl = mediaUrl;
    this.height = height;
    this.width = width;
  }

  @Override
  public String getMediaId() {
    return this.mediaId;
  }

  @Override
  public int getHeight() {
    return this.height;
  }

  @Override
  public String getMediaType() {
    return this.mediaType;
  }

  @Override
  public String getMediaUrl() {
    return this.mediaUrl;
  }

  @Override
  public int getWidth() {
    return this.width;
  }

  @Override
  public float getAspectRatio() {
    // Returns width divided by height only when both are positive; for example 480 by 270 gives
    // about 1.78. A zero or negative dimension returns 0.0f, which also avoids dividing by zero.
    float aspectRatio = 0.0f;
    float width = (float) this.getWidth();
    float height = (float) this.getHeight();
    boolean bl = true;
    if (width <= 0.0f) {
      bl = false;
    }
    if (bl && height > 0.0f) {
      aspectRatio = width / height;
    }
    return aspectRatio;
  }
}
