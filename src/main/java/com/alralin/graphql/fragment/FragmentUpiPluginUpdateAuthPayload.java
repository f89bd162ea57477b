/*
 * Holds one GraphQL fragment result made of five required string fields. Companion.invoke reads
 * the fields from a ResponseReader, and marshaller writes them to a ResponseWriter; both go
 * through the single ordered RESPONSE_FIELDS table, so reading and writing agree on which slot
 * holds which field. Every field must be non-null both when read and when constructed. equals,
 * hashCode and toString cover all five fields, so two instances read from identical responses
 * compare equal.
 */
package com.alralin.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Fragment on UPIPluginUpdateAuthPayload
 */
public final class FragmentUpiPluginUpdateAuthPayload {
  /**
   * Single Companion instance behind the static invoke; it is built through the marker constructor
   * because the no-argument one is private.
   */
  public static final Companion Companion = new Companion(null);

  // What Kotlin callers reach as FragmentUpiPluginUpdateAuthPayload.invoke(reader): the Companion's reading.
  public static FragmentUpiPluginUpdateAuthPayload invoke(ResponseReader reader) {
      return Companion.invoke(reader);
  }

  /**
   * The order of this array is the contract shared by Companion.invoke and marshaller: slot 0 is
   * __typename and slot 4 is action. Reordering entries would make both methods read and write
   * values under the wrong names. Each entry is a non-optional string field with no arguments or
   * conditions.
   */
  private static final ResponseField[] RESPONSE_FIELDS = new ResponseField[] {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("signaturePayload", "signaturePayload", null, false, null), ResponseField.Companion.forString("protected", "protected", null, false, null), ResponseField.Companion.forString("signature", "signature", null, false, null), ResponseField.Companion.forString("action", "action", null, false, null)};

  /**
   * GraphQL text of the fragment; it lists the same five fields in the same order as
   * RESPONSE_FIELDS, so the two must change together.
   */
  private static final String FRAGMENT_DEFINITION = "fragment FragmentUpiPluginUpdateAuthPayload on UPIPluginUpdateAuthPayload {\n  __typename\n  signaturePayload\n  protected\n  signature\n  action\n}";

  private final String __typename;

  private final String signaturePayload;

  /**
   * Named with a trailing underscore because protected is a Java keyword; the GraphQL name stays
   * "protected" in RESPONSE_FIELDS and FRAGMENT_DEFINITION.
   */
  private final String protected_;

  private final String signature;

  private final String action;

  public FragmentUpiPluginUpdateAuthPayload(String __typename, String signaturePayload, String
      protected_, String signature, String action) {
    // Each argument is required, and the first null one throws, naming the parameter; this is why
    // the getters, equals and hashCode can use the fields without null checks.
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
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        // Writes the fields in RESPONSE_FIELDS index order, reading them through the getters.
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
    if (this == other) return true;
    // Any other type, null included, is unequal; the field-by-field checks then stop at the first
    // difference.
    if (!(other instanceof FragmentUpiPluginUpdateAuthPayload)) return false;
    FragmentUpiPluginUpdateAuthPayload that = (FragmentUpiPluginUpdateAuthPayload) other;
    if (!__typename.equals(that.__typename)) return false;
    if (!signaturePayload.equals(that.signaturePayload)) return false;
    if (!protected_.equals(that.protected_)) return false;
    if (!signature.equals(that.signature)) return false;
    if (!action.equals(that.action)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the five field hashes with multiplier 31 in declaration order, so equal instances
    // always hash equally; int overflow simply wraps.
    return (((__typename.hashCode() * 31 + signaturePayload.hashCode()) * 31 + protected_.hashCode()) * 31
        + signature.hashCode()) * 31 + action.hashCode();
  }

  @Override
  public String toString() {
    return "FragmentUpiPluginUpdateAuthPayload("
              + "__typename=" + __typename + ", "
              + "signaturePayload=" + signaturePayload + ", "
              + "protected_=" + protected_ + ", "
              + "signature=" + signature + ", "
              + "action=" + action
              + ")";
  }

  public static final class Companion {
    private Companion() {
    }

    public final FragmentUpiPluginUpdateAuthPayload invoke(ResponseReader reader) {
      // Reads the fields in index order and checks each one as soon as it is read. If the response
      // lacks "signature" or holds null for it, the fourth check throws before any object is
      // built, so a partially filled instance never exists.
      Intrinsics.checkNotNullParameter(reader, "reader");
      String __typename = reader.readString(RESPONSE_FIELDS[0]);
      Intrinsics.checkNotNull(__typename);
      String signaturePayload = reader.readString(RESPONSE_FIELDS[1]);
      Intrinsics.checkNotNull(signaturePayload);
      String protected_ = reader.readString(RESPONSE_FIELDS[2]);
      Intrinsics.checkNotNull(protected_);
      String signature = reader.readString(RESPONSE_FIELDS[3]);
      Intrinsics.checkNotNull(signature);
      String action = reader.readString(RESPONSE_FIELDS[4]);
      Intrinsics.checkNotNull(action);
      return new FragmentUpiPluginUpdateAuthPayload(__typename, signaturePayload, protected_, signature, action);
    }

    /**
     * Lets the outer class create the Companion despite the private constructor; the marker
     * argument is ignored.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
