/*
 * Maps one UPIPluginGetSessionTokenPayload fragment result onto five required strings and back
 * again. The static invoke adapts an Apollo ResponseReader, and Companion.invoke reads each
 * RESPONSE_FIELDS entry in index order, checks it for null and passes it to the constructor, which
 * checks it again. marshaller writes the same values back with the same ResponseField entries. All
 * five fields are required, so a null at any step throws a NullPointerException.
 */
package com.alralin.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import o.onPlayFromUri;
import o.onPrepare;
import com.apollographql.apollo.api.internal.ResponseReader;
import o.onPrepareFromMediaId;

public final class FragmentUpiPluginGetSessionToken {
    /**
     * Single Companion instance, built when the class loads; the null argument only selects the
     * marker constructor.
     */
    public static final Companion Companion = new Companion(null);

    // What Kotlin callers reach as FragmentUpiPluginGetSessionToken.invoke(reader): the Companion's reading.
    public static FragmentUpiPluginGetSessionToken invoke(ResponseReader reader) {
        // Reading is delegated to Companion.invoke, which throws if the adapted reader is null.
        return Companion.invoke(onPrepareFromMediaId.Companion.of(reader));
    }
    /**
     * Five entries, one per constructor parameter in the same order, shared by the reader and the
     * marshaller.
     */
    private static final ResponseField[] RESPONSE_FIELDS;
    /**
     * The selections appear in the same order as RESPONSE_FIELDS; the GraphQL name protected is
     * kept here and in RESPONSE_FIELDS[2].
     */
    private static final String FRAGMENT_DEFINITION = "fragment FragmentUpiPluginGetSessionToken on UPIPluginGetSessionTokenPayload {\n  __typename\n  signaturePayload\n  protected\n  signature\n  action\n}";
    private final String __typename;
    private final String signaturePayload;
    /**
     * The trailing underscore is needed because protected is a reserved word in Java; only the
     * Java name changes, not the response name.
     */
    private final String protected_;
    private final String signature;
    private final String action;

    static {
        // Every entry passes false for the optional flag, matching the constructor's null checks
        // on all five parameters.
        RESPONSE_FIELDS = new ResponseField[5];
        ResponseField[] responseFields = RESPONSE_FIELDS;
        responseFields[0] = ResponseField.Companion.forString("__typename", "__typename", null, false, null);
        responseFields[1] = ResponseField.Companion.forString("signaturePayload", "signaturePayload", null, false, null);
        responseFields[2] = ResponseField.Companion.forString("protected", "protected", null, false, null);
        responseFields[3] = ResponseField.Companion.forString("signature", "signature", null, false, null);
        responseFields[4] = ResponseField.Companion.forString("action", "action", null, false, null);
    }

    /**
     * Checks run in parameter order before any assignment, so the first null argument throws a
     * NullPointerException naming that parameter, for example protected_, and no instance is
     * created.
     */
    public FragmentUpiPluginGetSessionToken(String __typename, String signaturePayload, String protected_, String signature, String action) {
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

    /**
     * None of these getters can return null, given the constructor checks.
     */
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

    /**
     * Returns a new writer object on each call; because the fields are final, every call writes
     * the same values.
     */
    public onPlayFromUri marshaller() {
        return new onPlayFromUri() {
            @Override
            public void marshal(onPrepare writer) {
                Intrinsics.areEqual(writer, "writer");
                // Index order 0 to 4 pairs each ResponseField with the getter at the same
                // position.
                writer.$values(FragmentUpiPluginGetSessionToken.RESPONSE_FIELDS[0], FragmentUpiPluginGetSessionToken.this.get__typename());
                writer.$values(FragmentUpiPluginGetSessionToken.RESPONSE_FIELDS[1], FragmentUpiPluginGetSessionToken.this.getSignaturePayload());
                writer.$values(FragmentUpiPluginGetSessionToken.RESPONSE_FIELDS[2], FragmentUpiPluginGetSessionToken.this.getProtected_());
                writer.$values(FragmentUpiPluginGetSessionToken.RESPONSE_FIELDS[3], FragmentUpiPluginGetSessionToken.this.getSignature());
                writer.$values(FragmentUpiPluginGetSessionToken.RESPONSE_FIELDS[4], FragmentUpiPluginGetSessionToken.this.getAction());
            }
        };
    }

    /**
     * Holds the reading logic and is constructed only through the marker constructor.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each value is checked twice, first here with checkNotNull and then by the constructor.
         * Reads stop at the first null, so the later fields are never read.
         */
        public final FragmentUpiPluginGetSessionToken invoke(onPrepareFromMediaId responseReader) {
            Intrinsics.checkNotNullParameter(responseReader, "reader");
            String readString = responseReader.CampaignStorageManager$storage$2(FragmentUpiPluginGetSessionToken.RESPONSE_FIELDS[0]);
            Intrinsics.checkNotNull(readString);
            String str = readString;
            String readString2 = responseReader.CampaignStorageManager$storage$2(FragmentUpiPluginGetSessionToken.RESPONSE_FIELDS[1]);
            Intrinsics.checkNotNull(readString2);
            String str2 = readString2;
            String readString3 = responseReader.CampaignStorageManager$storage$2(FragmentUpiPluginGetSessionToken.RESPONSE_FIELDS[2]);
            Intrinsics.checkNotNull(readString3);
            String str3 = readString3;
            String readString4 = responseReader.CampaignStorageManager$storage$2(FragmentUpiPluginGetSessionToken.RESPONSE_FIELDS[3]);
            Intrinsics.checkNotNull(readString4);
            String str4 = readString4;
            String readString5 = responseReader.CampaignStorageManager$storage$2(FragmentUpiPluginGetSessionToken.RESPONSE_FIELDS[4]);
            Intrinsics.checkNotNull(readString5);
            return new FragmentUpiPluginGetSessionToken(str, str2, str3, str4, readString5);
        }
    }

    /**
     * Compares the five fields in declaration order with the null-safe areEqual and returns false
     * at the first difference; null or another type fails the instanceof test.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FragmentUpiPluginGetSessionToken)) {
            return false;
        }
        FragmentUpiPluginGetSessionToken fragmentUpiPluginGetSessionToken = (FragmentUpiPluginGetSessionToken) obj;
        if (!Intrinsics.areEqual(this.__typename, fragmentUpiPluginGetSessionToken.__typename)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signaturePayload, fragmentUpiPluginGetSessionToken.signaturePayload)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.protected_, fragmentUpiPluginGetSessionToken.protected_)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signature, fragmentUpiPluginGetSessionToken.signature)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, fragmentUpiPluginGetSessionToken.action)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // No null guards are needed, because the constructor forbids null. As a worked example, if
        // all five string hashes were 1, the result would be ((((1*31+1)*31+1)*31+1)*31+1) =
        // 954305.
        return (((((((this.__typename.hashCode() * 31) + this.signaturePayload.hashCode()) * 31) + this.protected_.hashCode()) * 31) + this.signature.hashCode()) * 31) + this.action.hashCode();
    }

    /**
     * The label printed for the third field is the Java name protected_, not the GraphQL name
     * protected.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FragmentUpiPluginGetSessionToken(__typename=");
        sb.append(this.__typename);
        sb.append(", signaturePayload=");
        sb.append(this.signaturePayload);
        sb.append(", protected_=");
        sb.append(this.protected_);
        sb.append(", signature=");
        sb.append(this.signature);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(')');
        return sb.toString();
    }
}
