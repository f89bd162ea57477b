/*
 * Holds one GraphQL fragment result made of five required strings and converts it in both
 * directions through Apollo. Companion.invoke, also reachable through the static invoke, pulls
 * each field from a ResponseReader by its RESPONSE_FIELDS slot. marshaller() writes the fields
 * back through a ResponseWriter using the same slots, so the array order is the contract shared by
 * reading and writing. Instances are immutable, and equality, hashing and text form cover all five
 * fields.
 */
package com.alralin.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class FragmentDortarixForCardsInitiatePayload {
    /**
     * Single shared reader entry, built through the marker constructor because the no-argument
     * constructor is private.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    // What Kotlin callers reach as FragmentDortarixForCardsInitiatePayload.invoke(reader): the Companion's reading.
    public static FragmentDortarixForCardsInitiatePayload invoke(ResponseReader reader) {
        return Companion.invoke(reader);
    }
    /**
     * Slot order is fixed: indexes 0 through 4 are read and written by position, so reordering or
     * inserting an entry shifts every field. Each entry is marked non-optional by its fourth
     * argument, false.
     */
    private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("action", "action", null, false, null), ResponseField.Companion.forString("merchantId", "merchantId", null, false, null), ResponseField.Companion.forString("clientId", "clientId", null, false, null), ResponseField.Companion.forString("environment", "environment", null, false, null)};
    /**
     * Query text of the fragment, naming the same five fields in the same order as
     * RESPONSE_FIELDS; keep the two in step when a field changes.
     */
    private static final String FRAGMENT_DEFINITION = "fragment FragmentDortarixForCardsInitiatePayload on DortarixForCardsInitiatePayload {\n  __typename\n  action\n  merchantId\n  clientId\n  environment\n}";
    private final String __typename;
    private final String action;
    private final String clientId;
    private final String environment;
    private final String merchantId;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Reads the five strings in slot order and stops with an exception at the first one that
         * comes back null, so a partial response never yields an instance. For example, a missing
         * clientId fails after three successful reads.
         */
        public final FragmentDortarixForCardsInitiatePayload invoke(ResponseReader responseReader) {
            Intrinsics.checkNotNullParameter(responseReader, "reader");
            String typename = responseReader.readString(FragmentDortarixForCardsInitiatePayload.RESPONSE_FIELDS[0]);
            Intrinsics.checkNotNull(typename);
            String action = responseReader.readString(FragmentDortarixForCardsInitiatePayload.RESPONSE_FIELDS[1]);
            Intrinsics.checkNotNull(action);
            String merchantId = responseReader.readString(FragmentDortarixForCardsInitiatePayload.RESPONSE_FIELDS[2]);
            Intrinsics.checkNotNull(merchantId);
            String clientId = responseReader.readString(FragmentDortarixForCardsInitiatePayload.RESPONSE_FIELDS[3]);
            Intrinsics.checkNotNull(clientId);
            String environment = responseReader.readString(FragmentDortarixForCardsInitiatePayload.RESPONSE_FIELDS[4]);
            Intrinsics.checkNotNull(environment);
            return new FragmentDortarixForCardsInitiatePayload(typename, action, merchantId, clientId, environment);
        }
    }

    /**
     * Every argument is required, and a null one throws before any field is set. This is what lets
     * hashCode call hashCode() on each field without guards.
     */
    public FragmentDortarixForCardsInitiatePayload(String __typename, String action, String merchantId, String clientId, String environment) {
        Intrinsics.checkNotNullParameter(__typename, "__typename");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(environment, "environment");
        this.__typename = __typename;
        this.action = action;
        this.merchantId = merchantId;
        this.clientId = clientId;
        this.environment = environment;
    }

    public final String get__typename() {
        return this.__typename;
    }

    public final String getAction() {
        return this.action;
    }

    public final String getMerchantId() {
        return this.merchantId;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getEnvironment() {
        return this.environment;
    }

    /**
     * Returns a new marshaller on each call; it reads the fields through the getters when marshal
     * runs, and because they are final the output matches what invoke read.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                Intrinsics.checkParameterIsNotNull(writer, "writer");
                writer.writeString(FragmentDortarixForCardsInitiatePayload.RESPONSE_FIELDS[0], FragmentDortarixForCardsInitiatePayload.this.get__typename());
                writer.writeString(FragmentDortarixForCardsInitiatePayload.RESPONSE_FIELDS[1], FragmentDortarixForCardsInitiatePayload.this.getAction());
                writer.writeString(FragmentDortarixForCardsInitiatePayload.RESPONSE_FIELDS[2], FragmentDortarixForCardsInitiatePayload.this.getMerchantId());
                writer.writeString(FragmentDortarixForCardsInitiatePayload.RESPONSE_FIELDS[3], FragmentDortarixForCardsInitiatePayload.this.getClientId());
                writer.writeString(FragmentDortarixForCardsInitiatePayload.RESPONSE_FIELDS[4], FragmentDortarixForCardsInitiatePayload.this.getEnvironment());
            }
        };
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FragmentDortarixForCardsInitiatePayload)) {
            return false;
        }
        FragmentDortarixForCardsInitiatePayload fragmentDortarixForCardsInitiatePayload = (FragmentDortarixForCardsInitiatePayload) obj;
        // Value equality over all five strings in declaration order, so two payloads read from
        // identical responses are equal.
        return Intrinsics.areEqual(this.__typename, fragmentDortarixForCardsInitiatePayload.__typename) && Intrinsics.areEqual(this.action, fragmentDortarixForCardsInitiatePayload.action) && Intrinsics.areEqual(this.merchantId, fragmentDortarixForCardsInitiatePayload.merchantId) && Intrinsics.areEqual(this.clientId, fragmentDortarixForCardsInitiatePayload.clientId) && Intrinsics.areEqual(this.environment, fragmentDortarixForCardsInitiatePayload.environment);
    }

    @Override
    public int hashCode() {
        // Standard 31-based combination with int overflow wrapping: with field hashes a to e the
        // result is (((a*31+b)*31+c)*31+d)*31+e. For example, hashes 1,0,0,0,0 give 31^4 = 923521.
        return (((((((this.__typename.hashCode() * 31) + this.action.hashCode()) * 31) + this.merchantId.hashCode()) * 31) + this.clientId.hashCode()) * 31) + this.environment.hashCode();
    }

    @Override
    public String toString() {
        // Lists all five fields in order inside parentheses after the class name.
        return "FragmentDortarixForCardsInitiatePayload(__typename=" + this.__typename + ", action=" + this.action + ", merchantId=" + this.merchantId + ", clientId=" + this.clientId + ", environment=" + this.environment + ')';
    }
}
