/*
 * Holds a message's review state, parsed from a JSON object that may contain a nested
 * original-message record, and writes that state back to JSON. After construction the status is
 * never null, while the original message info may be null.
 */
package com.sendbird.android.message;

import com.sendbird.android.internal.utils.JsonObjectExtensionsKt;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import kotlin.jvm.internal.Intrinsics;


public final class MessageReviewInfo {

  private final MessageReviewStatus status;

  private final OriginalMessageInfo originalMessageInfo;

  public MessageReviewInfo(JsonObject jsonObject) {
    Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    // For example, "approved" parses to APPROVED despite the case difference, and "Rejected"
    // becomes IN_REVIEW.
    String statusJson = JsonObjectExtensionsKt.getStringOrNull(jsonObject, "status");
    // Unknown or missing status falls back to IN_REVIEW
    MessageReviewStatus parsedStatus = (statusJson != null)
        ? MessageReviewStatus.Companion.from$sendbird_release(statusJson) : null;
    this.status = (parsedStatus != null) ? parsedStatus : MessageReviewStatus.IN_REVIEW;

    // When nothing is found under "original_message_info", the field stays null and toJson then
    // omits that key.
    JsonElement it = JsonObjectExtensionsKt.getJsonObjectOrNull(jsonObject, "original_message_info");
    this.originalMessageInfo = (it != null) ? new OriginalMessageInfo(
        it.getAsJsonObject()
    ) : null;
  }

  public final MessageReviewStatus getStatus() {
    return this.status;
  }

  public final OriginalMessageInfo getOriginalMessageInfo() {
    return this.originalMessageInfo;
  }

  public final JsonObject toJson$sendbird_release() {
    JsonObject jsonObject = new JsonObject();
    // The status is written as its wire string, for example "InReview", which
    // MessageReviewStatus.from maps back to the same constant.
    JsonObjectExtensionsKt.addIfNonNull(jsonObject, "status", this.status.getValue());
    OriginalMessageInfo originalMessageInfo = this.originalMessageInfo;
    if (originalMessageInfo != null) {
      JsonObjectExtensionsKt.addIfNonNull(jsonObject, "original_message_info", originalMessageInfo.toJson$sendbird_release());
    }

    return jsonObject;
  }

  public String toString() {
    return "MessageReviewInfo(status=" + this.status + ", originalMessageInfo=" + this.originalMessageInfo + ')';
  }
}
