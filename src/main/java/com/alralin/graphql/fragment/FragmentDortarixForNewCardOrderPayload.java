/*
 * Holds one GraphQL fragment result with four required strings and three optional values, and
 * converts it in both directions through Apollo. Companion.invoke, also reachable through the
 * static invoke, reads each field from a ResponseReader by its RESPONSE_FIELDS slot. marshaller()
 * writes the fields back in the same slots, so the array order is the contract shared by both
 * directions. The optional tokenize, authType and saveToLocker may be null at every stage, from
 * reading through equality, hashing and text form.
 */
package com.alralin.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class FragmentDortarixForNewCardOrderPayload {
    /**
     * Shared reader entry, created once through the marker constructor.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    // What Kotlin callers reach as FragmentDortarixForNewCardOrderPayload.invoke(reader): the Companion's reading.
    public static FragmentDortarixForNewCardOrderPayload invoke(ResponseReader reader) {
        return Companion.invoke(reader);
    }
    /**
     * Slots 0 to 3 are non-optional strings. Slots 4 to 6 (tokenize, authType, saveToLocker) are
     * flagged optional by a fourth argument of true. Slots 4 and 6 are booleans, so their reader
     * and writer calls must use readBoolean and writeBoolean.
     */
    private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("action", "action", null, false, null), ResponseField.Companion.forString("orderId", "orderId", null, false, null), ResponseField.Companion.forString("clientAuthToken", "clientAuthToken", null, false, null), ResponseField.Companion.forBoolean("tokenize", "tokenize", null, true, null), ResponseField.Companion.forString("authType", "authType", null, true, null), ResponseField.Companion.forBoolean("saveToLocker", "saveToLocker", null, true, null)};
    /**
     * Fragment query text listing the seven fields in slot order; keep it in step with
     * RESPONSE_FIELDS.
     */
    private static final String FRAGMENT_DEFINITION = "fragment FragmentDortarixForNewCardOrderPayload on DortarixForNewCardOrderPayload {\n  __typename\n  action\n  orderId\n  clientAuthToken\n  tokenize\n  authType\n  saveToLocker\n}";
    private final String action;
    private final String authType;
    private final String clientAuthToken;
    private final String orderId;
    /**
     * Boxed Boolean, so an absent value stays null instead of turning into false.
     */
    private final Boolean saveToLocker;
    private final Boolean tokenize;
    private final String __typename;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Only the first four reads are checked for null, each throwing at the first missing
         * value. The three optional reads are passed straight to the constructor, so a response
         * lacking tokenize gives an instance whose tokenize is null.
         */
        public final FragmentDortarixForNewCardOrderPayload invoke(ResponseReader responseReader) {
            Intrinsics.checkNotNullParameter(responseReader, "reader");
            String typename = responseReader.readString(FragmentDortarixForNewCardOrderPayload.RESPONSE_FIELDS[0]);
            Intrinsics.checkNotNull(typename);
            String action = responseReader.readString(FragmentDortarixForNewCardOrderPayload.RESPONSE_FIELDS[1]);
            Intrinsics.checkNotNull(action);
            String orderId = responseReader.readString(FragmentDortarixForNewCardOrderPayload.RESPONSE_FIELDS[2]);
            Intrinsics.checkNotNull(orderId);
            String clientAuthToken = responseReader.readString(FragmentDortarixForNewCardOrderPayload.RESPONSE_FIELDS[3]);
            Intrinsics.checkNotNull(clientAuthToken);
            // The optional values are read in slot order 4, 5, 6 inside the call, matching the
            // constructor's tokenize, authType, saveToLocker parameter order.
            return new FragmentDortarixForNewCardOrderPayload(typename, action, orderId, clientAuthToken, responseReader.readBoolean(FragmentDortarixForNewCardOrderPayload.RESPONSE_FIELDS[4]), responseReader.readString(FragmentDortarixForNewCardOrderPayload.RESPONSE_FIELDS[5]), responseReader.readBoolean(FragmentDortarixForNewCardOrderPayload.RESPONSE_FIELDS[6]));
        }
    }

    /**
     * Rejects null only for the four required strings; tokenize, authType and saveToLocker are
     * stored as given, null included.
     */
    public FragmentDortarixForNewCardOrderPayload(String __typename, String action, String orderId, String clientAuthToken, Boolean tokenize, String authType, Boolean saveToLocker) {
        Intrinsics.checkNotNullParameter(__typename, "__typename");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(clientAuthToken, "clientAuthToken");
        this.__typename = __typename;
        this.action = action;
        this.orderId = orderId;
        this.clientAuthToken = clientAuthToken;
        this.tokenize = tokenize;
        this.authType = authType;
        this.saveToLocker = saveToLocker;
    }

    public final String get__typename() {
        return this.__typename;
    }

    public final String getAction() {
        return this.action;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getClientAuthToken() {
        return this.clientAuthToken;
    }

    public final Boolean getTokenize() {
        return this.tokenize;
    }

    public final String getAuthType() {
        return this.authType;
    }

    public final Boolean getSaveToLocker() {
        return this.saveToLocker;
    }

    /**
     * Builds a fresh marshaller on each call that writes all seven slots, handing any null from
     * the optional getters to the writer unchanged.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                Intrinsics.checkParameterIsNotNull(writer, "writer");
                writer.writeString(FragmentDortarixForNewCardOrderPayload.RESPONSE_FIELDS[0], FragmentDortarixForNewCardOrderPayload.this.get__typename());
                writer.writeString(FragmentDortarixForNewCardOrderPayload.RESPONSE_FIELDS[1], FragmentDortarixForNewCardOrderPayload.this.getAction());
                writer.writeString(FragmentDortarixForNewCardOrderPayload.RESPONSE_FIELDS[2], FragmentDortarixForNewCardOrderPayload.this.getOrderId());
                writer.writeString(FragmentDortarixForNewCardOrderPayload.RESPONSE_FIELDS[3], FragmentDortarixForNewCardOrderPayload.this.getClientAuthToken());
                writer.writeBoolean(FragmentDortarixForNewCardOrderPayload.RESPONSE_FIELDS[4], FragmentDortarixForNewCardOrderPayload.this.getTokenize());
                writer.writeString(FragmentDortarixForNewCardOrderPayload.RESPONSE_FIELDS[5], FragmentDortarixForNewCardOrderPayload.this.getAuthType());
                writer.writeBoolean(FragmentDortarixForNewCardOrderPayload.RESPONSE_FIELDS[6], FragmentDortarixForNewCardOrderPayload.this.getSaveToLocker());
            }
        };
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FragmentDortarixForNewCardOrderPayload)) {
            return false;
        }
        FragmentDortarixForNewCardOrderPayload fragmentDortarixForNewCardOrderPayload = (FragmentDortarixForNewCardOrderPayload) obj;
        // Value equality across all seven fields. areEqual treats two nulls as equal, so two
        // payloads that both lack authType still match.
        return Intrinsics.areEqual(this.__typename, fragmentDortarixForNewCardOrderPayload.__typename) && Intrinsics.areEqual(this.action, fragmentDortarixForNewCardOrderPayload.action) && Intrinsics.areEqual(this.orderId, fragmentDortarixForNewCardOrderPayload.orderId) && Intrinsics.areEqual(this.clientAuthToken, fragmentDortarixForNewCardOrderPayload.clientAuthToken) && Intrinsics.areEqual(this.tokenize, fragmentDortarixForNewCardOrderPayload.tokenize) && Intrinsics.areEqual(this.authType, fragmentDortarixForNewCardOrderPayload.authType) && Intrinsics.areEqual(this.saveToLocker, fragmentDortarixForNewCardOrderPayload.saveToLocker);
    }

    @Override
    public int hashCode() {
        // Required fields are combined directly without null guards, relying on the constructor's
        // checks.
        int hashCode = ((((((this.__typename.hashCode() * 31) + this.action.hashCode()) * 31) + this.orderId.hashCode()) * 31) + this.clientAuthToken.hashCode()) * 31;
        Boolean bool = this.tokenize;
        int i = 0;
        // A null optional adds 0. For example, from running value h (already multiplied by 31), a
        // null tokenize gives (h+0)*31, while Boolean.TRUE gives (h+1231)*31.
        int hashCode2 = (hashCode + (bool == null ? 0 : bool.hashCode())) * 31;
        String str = this.authType;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        Boolean bool2 = this.saveToLocker;
        if (bool2 != null) {
            i = bool2.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        // Prints an absent optional field as the text null.
        return "FragmentDortarixForNewCardOrderPayload(__typename=" + this.__typename + ", action=" + this.action + ", orderId=" + this.orderId + ", clientAuthToken=" + this.clientAuthToken + ", tokenize=" + this.tokenize + ", authType=" + this.authType + ", saveToLocker=" + this.saveToLocker + ')';
    }
}
