/*
 * Lists form field input kinds, each tied to a lowercase string, and parses such strings back into
 * constants, falling back to TEXT.
 */
package com.sendbird.android.message;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum FormFieldInputType {
  TEXT("text"), PHONE("phone"), EMAIL("email"), PASSWORD("password");

  private final String value;

  FormFieldInputType(String value) {
    this.value = value;
  }

  public final String getValue() {
    return value;
  }

  public static final Companion Companion = new Companion(null);

  public static final class Companion {

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Linear, case-insensitive scan: "Email" gives EMAIL, while "date" matches nothing and yields
     * TEXT, so this never returns null.
     */
    public static FormFieldInputType from(String s) {
      FormFieldInputType mType = null;
      for (FormFieldInputType t : FormFieldInputType.values()) {
        if (StringsKt.equals(t.getValue(), s, true)) {
          mType = t;
          break;
        }
      }
      return mType != null ? mType : FormFieldInputType.TEXT;
    }
  }
}
