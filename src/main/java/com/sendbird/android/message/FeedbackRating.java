/*
 * Closed set of two feedback ratings, each a singleton subclass holding a fixed string, with
 * Companion.from$sendbird_release turning a string back into the matching singleton.
 */
package com.sendbird.android.message;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FeedbackRating {

  public static final Companion Companion = new Companion(null);

  private FeedbackRating() {

  }

  public FeedbackRating(DefaultConstructorMarker marker) {
    this();
  }

  /**
   * Returns the string that identifies this rating, which is "good" or "bad" for the two
   * subclasses here.
   */
  abstract public String getValue$sendbird_release();

  public static final class Good extends FeedbackRating {

    public static final Good INSTANCE = new Good();

    private static final String value = "good";

    private Good() {

    }

    @Override
    public String getValue$sendbird_release() {
      return value;
    }
  }

  public static final class Bad extends FeedbackRating {

    public static final Bad INSTANCE = new Bad();

    private static final String value = "bad";

    private Bad() {

    }

    @Override
    public String getValue$sendbird_release() {
      return value;
    }
  }

  public static final class Companion {

    private Companion() {

    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Matching is exact and case-sensitive: "good" gives Good.INSTANCE, but "Good" or any other
     * text gives null, so callers must handle a null result.
     */
    public static FeedbackRating from$sendbird_release(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      if (Intrinsics.areEqual(value, "good")) {
        return Good.INSTANCE;
      }

      if (Intrinsics.areEqual(value, "bad")) {
        return Bad.INSTANCE;
      }

      return null;
    }
  }
}
