/*
 * Holds one immutable set of ten values, eight strings plus a flag and a double, that is read from
 * or written to an Apollo GraphQL response. The Companion's invoke pulls each value from a
 * ResponseReader using the descriptor at the matching RESPONSE_FIELDS index, rejects any absent
 * value, and passes all ten to the constructor. marshaller writes them back through a
 * ResponseWriter in the same index order. equals, hashCode and toString cover all ten values, so
 * two instances read from identical data compare equal. The static invoke forwards to the
 * Companion singleton.
 */
package com.alralin.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class FragmentUpiPluginInitiatePayload {
  private final String __typename;

  private final String signaturePayload;

  /**
   * Holds the response field named "protected"; that word is a Java keyword, so the identifier
   * takes a trailing underscore.
   */
  private final String protected_;

  private final String signature;

  private final String action;

  private final String clientId;

  private final String environment;

  private final String issuingPsp;

  private final boolean enableJwsAuth;

  /**
   * Kept as a primitive double, so equals compares it with Double.compare rather than ==.
   */
  private final double logLevel;

  public FragmentUpiPluginInitiatePayload(String __typename, String signaturePayload,
      String protected_, String signature, String action, String clientId, String environment,
      String issuingPsp, boolean enableJwsAuth, double logLevel) {
    // Every string parameter is checked before any field is assigned, so a null throws before a
    // partly built instance can exist; the boolean and double are primitives and need no check.
    Intrinsics.checkNotNullParameter(__typename, "__typename");
    Intrinsics.checkNotNullParameter(signaturePayload, "signaturePayload");
    Intrinsics.checkNotNullParameter(protected_, "protected_");
    Intrinsics.checkNotNullParameter(signature, "signature");
    Intrinsics.checkNotNullParameter(action, "action");
    Intrinsics.checkNotNullParameter(clientId, "clientId");
    Intrinsics.checkNotNullParameter(environment, "environment");
    Intrinsics.checkNotNullParameter(issuingPsp, "issuingPsp");
    this.__typename = __typename;
    this.signaturePayload = signaturePayload;
    this.protected_ = protected_;
    this.signature = signature;
    this.action = action;
    this.clientId = clientId;
    this.environment = environment;
    this.issuingPsp = issuingPsp;
    this.enableJwsAuth = enableJwsAuth;
    this.logLevel = logLevel;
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

  public final String getClientId() {
    return this.clientId;
  }

  public final String getEnvironment() {
    return this.environment;
  }

  public final String getIssuingPsp() {
    return this.issuingPsp;
  }

  public final boolean getEnableJwsAuth() {
    return this.enableJwsAuth;
  }

  public final double getLogLevel() {
    return this.logLevel;
  }

  public ResponseFieldMarshaller marshaller() {
    // Builds a new marshaller on each call. It reads values through the getters when marshal runs,
    // and because every field is final each marshaller writes the same output.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        // Index i here must name the same descriptor the Companion reads at index i; reordering
        // RESPONSE_FIELDS moves reading and writing together.
        writer.writeString(RESPONSE_FIELDS[0], get__typename());
        writer.writeString(RESPONSE_FIELDS[1], getSignaturePayload());
        writer.writeString(RESPONSE_FIELDS[2], getProtected_());
        writer.writeString(RESPONSE_FIELDS[3], getSignature());
        writer.writeString(RESPONSE_FIELDS[4], getAction());
        writer.writeString(RESPONSE_FIELDS[5], getClientId());
        writer.writeString(RESPONSE_FIELDS[6], getEnvironment());
        writer.writeString(RESPONSE_FIELDS[7], getIssuingPsp());
        writer.writeBoolean(RESPONSE_FIELDS[8], getEnableJwsAuth());
        writer.writeDouble(RESPONSE_FIELDS[9], getLogLevel());
      }
    };
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Also covers a null argument, since instanceof is false for null.
    if (!(other instanceof FragmentUpiPluginInitiatePayload)) {
      return false;
    }
    FragmentUpiPluginInitiatePayload payload = (FragmentUpiPluginInitiatePayload) other;
    // Double.compare treats two NaN values as equal and tells 0.0 apart from -0.0. This matches
    // Double.hashCode below, so equal objects always hash alike.
    return Intrinsics.areEqual(this.__typename, payload.__typename)
        && Intrinsics.areEqual(this.signaturePayload, payload.signaturePayload)
        && Intrinsics.areEqual(this.protected_, payload.protected_)
        && Intrinsics.areEqual(this.signature, payload.signature)
        && Intrinsics.areEqual(this.action, payload.action)
        && Intrinsics.areEqual(this.clientId, payload.clientId)
        && Intrinsics.areEqual(this.environment, payload.environment)
        && Intrinsics.areEqual(this.issuingPsp, payload.issuingPsp)
        && this.enableJwsAuth == payload.enableJwsAuth
        && Double.compare(this.logLevel, payload.logLevel) == 0;
  }

  @Override
  public int hashCode() {
    // Folds in each value with multiplier 31 and lets int overflow wrap silently. No null guard is
    // needed because the constructor rejects null strings.
    int result = this.__typename.hashCode();
    result = result * 31 + this.signaturePayload.hashCode();
    result = result * 31 + this.protected_.hashCode();
    result = result * 31 + this.signature.hashCode();
    result = result * 31 + this.action.hashCode();
    result = result * 31 + this.clientId.hashCode();
    result = result * 31 + this.environment.hashCode();
    result = result * 31 + this.issuingPsp.hashCode();
    // True adds 1 and false adds 0 after the multiply.
    result = result * 31 + (this.enableJwsAuth ? 1 : 0);
    result = result * 31 + Double.hashCode(this.logLevel);
    return result;
  }

  @Override
  public String toString() {
    // Prints every value, the signature fields included, under the Java field names, so the
    // response key "protected" appears as protected_.
    return "FragmentUpiPluginInitiatePayload(__typename=" + this.__typename
        + ", signaturePayload=" + this.signaturePayload
        + ", protected_=" + this.protected_
        + ", signature=" + this.signature
        + ", action=" + this.action
        + ", clientId=" + this.clientId
        + ", environment=" + this.environment
        + ", issuingPsp=" + this.issuingPsp
        + ", enableJwsAuth=" + this.enableJwsAuth
        + ", logLevel=" + this.logLevel
        + ')';
  }

  /**
   * Single shared instance, created through the marker constructor with a null marker.
   */
  public static final Companion Companion = new Companion(null);

  // What Kotlin callers reach as FragmentUpiPluginInitiatePayload.invoke(reader): the Companion's reading.
  public static FragmentUpiPluginInitiatePayload invoke(ResponseReader reader) {
      return Companion.invoke(reader);
  }

  /**
   * GraphQL text of the fragment. It lists the same ten fields in the same order as
   * RESPONSE_FIELDS and uses the key "protected" that the descriptor at index 2 reads.
   */
  private static final String FRAGMENT_DEFINITION = (String)("fragment FragmentUpiPluginInitiatePayload on UPIPluginInitiatePayload {\n" + "  __typename\n" + "  signaturePayload\n" + "  protected\n" + "  signature\n" + "  action\n" + "  clientId\n" + "  environment\n" + "  issuingPsp\n" + "  enableJwsAuth\n" + "  logLevel\n" + '}');

  // Field descriptors, indexed in the order the fields are read and written.
  private static final ResponseField[] RESPONSE_FIELDS = new ResponseField[] { ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("signaturePayload", "signaturePayload", null, false, null), ResponseField.Companion.forString("protected", "protected", null, false, null), ResponseField.Companion.forString("signature", "signature", null, false, null), ResponseField.Companion.forString("action", "action", null, false, null), ResponseField.Companion.forString("clientId", "clientId", null, false, null), ResponseField.Companion.forString("environment", "environment", null, false, null), ResponseField.Companion.forString("issuingPsp", "issuingPsp", null, false, null), ResponseField.Companion.forBoolean("enableJwsAuth", "enableJwsAuth", null, false, null), ResponseField.Companion.forDouble("logLevel", "logLevel", null, false, null) };

  public static final class Companion {
    private Companion() {}

    /**
     * Ignores its marker argument and delegates to the private constructor.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Reads the ten values in descriptor order and stops with an exception at the first absent
     * one. Every descriptor is declared non-optional, and an instance is built only when all ten
     * are present.
     */
    public final FragmentUpiPluginInitiatePayload invoke(ResponseReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      String str1 = reader.readString(FragmentUpiPluginInitiatePayload.RESPONSE_FIELDS[0]);
      Intrinsics.checkNotNull(str1);
      String str2 = reader.readString(FragmentUpiPluginInitiatePayload.RESPONSE_FIELDS[1]);
      Intrinsics.checkNotNull(str2);
      String str3 = reader.readString(FragmentUpiPluginInitiatePayload.RESPONSE_FIELDS[2]);
      Intrinsics.checkNotNull(str3);
      String str4 = reader.readString(FragmentUpiPluginInitiatePayload.RESPONSE_FIELDS[3]);
      Intrinsics.checkNotNull(str4);
      String str5 = reader.readString(FragmentUpiPluginInitiatePayload.RESPONSE_FIELDS[4]);
      Intrinsics.checkNotNull(str5);
      String str6 = reader.readString(FragmentUpiPluginInitiatePayload.RESPONSE_FIELDS[5]);
      Intrinsics.checkNotNull(str6);
      String str7 = reader.readString(FragmentUpiPluginInitiatePayload.RESPONSE_FIELDS[6]);
      Intrinsics.checkNotNull(str7);
      String str8 = reader.readString(FragmentUpiPluginInitiatePayload.RESPONSE_FIELDS[7]);
      Intrinsics.checkNotNull(str8);
      // The flag and the double arrive as boxed objects, so each is null-checked before being
      // unboxed into the primitive constructor arguments.
      Boolean bool = reader.readBoolean(FragmentUpiPluginInitiatePayload.RESPONSE_FIELDS[8]);
      Intrinsics.checkNotNull(bool);
      boolean bool1 = bool.booleanValue();
      // Held as a Number and converted with doubleValue() when the instance is built.
      Number number = reader.readDouble(FragmentUpiPluginInitiatePayload.RESPONSE_FIELDS[9]);
      Intrinsics.checkNotNull(number);
      return new FragmentUpiPluginInitiatePayload(str1, str2, str3, str4, str5, str6, str7, str8, bool1, number.doubleValue());
    }
  }
}
