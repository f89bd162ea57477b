/*
 * Holds five immutable strings that are read from or written to an Apollo GraphQL response. The
 * Companion's invoke reads each string from a ResponseReader through the descriptor at the
 * matching RESPONSE_FIELDS index, rejects any absent one, and builds the instance. marshaller
 * writes the same strings back in the same index order. equals, hashCode and toString cover all
 * five, and the static invoke forwards to the Companion singleton.
 */
package com.alralin.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class FragmentUpiPluginProfileManagementPayload {
  private final String __typename;

  private final String signaturePayload;

  /**
   * Holds the response field "protected"; that word is a Java keyword, so the identifier ends in
   * an underscore.
   */
  private final String protected_;

  private final String signature;

  private final String action;

  public FragmentUpiPluginProfileManagementPayload(String __typename, String signaturePayload,
      String protected_, String signature, String action) {
    // Each argument is checked before any assignment, so a null throws and leaves no partly built
    // instance.
    Intrinsics.checkNotNullParameter(__typename, "__typename");
    Intrinsics.checkNotNullParameter(signaturePayload, "signaturePayload");
    Intrinsics.checkNotNullParameter(protected_, "protected_");
    Intrinsics.checkNotNullParameter(signature, "signature");
    Intrinsics.checkNotNullParameter(action, "action");
    this.__typename = __typename;
    this.signaturePayload = signaturePayload;
    this.protected_ = protected_;
    this.signature = signature;
    this.action = action;
  }

  public final String get__typename() {
    return this.__typename;
  }

  public final String getSignaturePayload() {
    return this.signaturePayload;
  }

  public final String getProtected_() {
    return this.protected_;
  }

  public final String getSignature() {
    return this.signature;
  }

  public final String getAction() {
    return this.action;
  }

  public ResponseFieldMarshaller marshaller() {
    // A new marshaller is built per call; it reads the final fields through the getters, so it
    // always writes the same five strings.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        // Index i must match the descriptor the Companion reads at index i; otherwise a value
        // would be written under another field's key.
        writer.writeString(RESPONSE_FIELDS[0], get__typename());
        writer.writeString(RESPONSE_FIELDS[1], getSignaturePayload());
        writer.writeString(RESPONSE_FIELDS[2], getProtected_());
        writer.writeString(RESPONSE_FIELDS[3], getSignature());
        writer.writeString(RESPONSE_FIELDS[4], getAction());
      }
    };
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Returns false for null as well, since instanceof fails on null.
    if (!(other instanceof FragmentUpiPluginProfileManagementPayload)) {
      return false;
    }
    FragmentUpiPluginProfileManagementPayload payload = (FragmentUpiPluginProfileManagementPayload) other;
    // Compares all five strings; any single difference makes the objects unequal.
    return Intrinsics.areEqual(this.__typename, payload.__typename)
        && Intrinsics.areEqual(this.signaturePayload, payload.signaturePayload)
        && Intrinsics.areEqual(this.protected_, payload.protected_)
        && Intrinsics.areEqual(this.signature, payload.signature)
        && Intrinsics.areEqual(this.action, payload.action);
  }

  @Override
  public int hashCode() {
    // Folds in the five hashes with multiplier 31. For example, with every string "a" (hash 97):
    // 97*31+97 = 3104, then 96321, 2986048 and finally 92567585. Longer strings overflow int and
    // wrap silently.
    return (((this.__typename.hashCode() * 31 + this.signaturePayload.hashCode()) * 31
        + this.protected_.hashCode()) * 31 + this.signature.hashCode()) * 31 + this.action.hashCode();
  }

  @Override
  public String toString() {
    // Uses Java field names, so the "protected" value prints as protected_.
    return "FragmentUpiPluginProfileManagementPayload(__typename=" + this.__typename
        + ", signaturePayload=" + this.signaturePayload
        + ", protected_=" + this.protected_
        + ", signature=" + this.signature
        + ", action=" + this.action
        + ')';
  }

  /**
   * Shared instance, created through the marker constructor with a null marker.
   */
  public static final Companion Companion = new Companion(null);

  // What Kotlin callers reach as FragmentUpiPluginProfileManagementPayload.invoke(reader): the Companion's reading.
  public static FragmentUpiPluginProfileManagementPayload invoke(ResponseReader reader) {
      return Companion.invoke(reader);
  }

  /**
   * GraphQL text of the fragment, listing the five fields in RESPONSE_FIELDS order and using the
   * response key "protected".
   */
  private static final String FRAGMENT_DEFINITION = (String)("fragment FragmentUpiPluginProfileManagementPayload on UPIPluginProfileManagementPayload {\n" + "  __typename\n" + "  signaturePayload\n" + "  protected\n" + "  signature\n" + "  action\n" + '}');

  // Field descriptors, indexed in the order the fields are read and written.
  private static final ResponseField[] RESPONSE_FIELDS = new ResponseField[] { ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("signaturePayload", "signaturePayload", null, false, null), ResponseField.Companion.forString("protected", "protected", null, false, null), ResponseField.Companion.forString("signature", "signature", null, false, null), ResponseField.Companion.forString("action", "action", null, false, null) };

  public static final class Companion {
    private Companion() {}

    /**
     * Ignores the marker and delegates to the private constructor.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Reads the five strings in descriptor order and stops with an exception at the first absent
     * one. All descriptors are non-optional, so the instance is built only when every value is
     * present.
     */
    public final FragmentUpiPluginProfileManagementPayload invoke(ResponseReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      String str1 = reader.readString(FragmentUpiPluginProfileManagementPayload.RESPONSE_FIELDS[0]);
      Intrinsics.checkNotNull(str1);
      String str2 = reader.readString(FragmentUpiPluginProfileManagementPayload.RESPONSE_FIELDS[1]);
      Intrinsics.checkNotNull(str2);
      String str3 = reader.readString(FragmentUpiPluginProfileManagementPayload.RESPONSE_FIELDS[2]);
      Intrinsics.checkNotNull(str3);
      String str4 = reader.readString(FragmentUpiPluginProfileManagementPayload.RESPONSE_FIELDS[3]);
      Intrinsics.checkNotNull(str4);
      String str5 = reader.readString(FragmentUpiPluginProfileManagementPayload.RESPONSE_FIELDS[4]);
      Intrinsics.checkNotNull(str5);
      return new FragmentUpiPluginProfileManagementPayload(str1, str2, str3, str4, str5);
    }
  }
}
