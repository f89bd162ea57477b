/*
 * Review states with their wire strings, plus a lookup from a string back to its constant.
 */
package com.sendbird.android.message;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum MessageReviewStatus {

  IN_REVIEW("InReview"),

  APPROVED("Approved");

  private final String value;

  public static final Companion Companion = new Companion(null);

  MessageReviewStatus(String value) {

    this.value = value;
  }

  public final String getValue() {
    return this.value;
  }

  public static final class Companion {

    private Companion() {

    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Case-insensitive match on the wire string, so "inreview" gives IN_REVIEW; unmatched input
     * returns null, which MessageReviewInfo replaces with IN_REVIEW.
     */
    public final MessageReviewStatus from$sendbird_release(String value) {
      for (MessageReviewStatus status : MessageReviewStatus.values()) {
        if (StringsKt.equals(status.getValue(), value, true)) {
          return status;
        }
      }

      return null;
    }
  }
}
