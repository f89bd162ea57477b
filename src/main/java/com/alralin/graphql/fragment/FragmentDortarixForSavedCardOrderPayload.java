/*
 * Maps one GraphQL fragment result onto fifteen string fields and back again. Reading starts at
 * the static invoke, which adapts an Apollo ResponseReader through
 * onPrepareFromMediaId.Companion.of and hands it to Companion.invoke. That method reads each
 * RESPONSE_FIELDS entry in index order and passes the values to the constructor. Writing runs the
 * other way: marshaller returns an object that hands each field to the writer together with the
 * RESPONSE_FIELDS entry at the same index. The array index is the only link between a
 * ResponseField and its Java field, so the static block, the reader, the marshaller and the
 * constructor's parameter order must all stay in the same order.
 */
package com.alralin.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import o.onPlayFromUri;
import o.onPrepare;
import com.apollographql.apollo.api.internal.ResponseReader;
import o.onPrepareFromMediaId;

/**
 * Immutable holder for one DortarixForSavedCardOrderPayload selection. The first five fields are
 * required and the last ten may be null. Constructor checks, response field flags and hashCode all
 * follow that same split.
 */
public final class FragmentDortarixForSavedCardOrderPayload {
    /**
     * Single Companion instance, built once when the class loads; the marker argument is only
     * there to pick the public constructor and is passed as null.
     */
    public static final Companion Companion = new Companion(null);

    // What Kotlin callers reach as FragmentDortarixForSavedCardOrderPayload.invoke(reader): the Companion's reading.
    public static FragmentDortarixForSavedCardOrderPayload invoke(ResponseReader reader) {
        // Companion.invoke rejects a null adapted reader with a NullPointerException before any
        // field is read.
        return Companion.invoke(onPrepareFromMediaId.Companion.of(reader));
    }
    /**
     * Filled once in the static block and never changed afterwards. Index i describes the value at
     * constructor parameter i, and both Companion.invoke and the marshaller look fields up by that
     * index.
     */
    private static final ResponseField[] RESPONSE_FIELDS;
    /**
     * Lists the same fifteen selections in the same order as RESPONSE_FIELDS, on the type
     * DortarixForSavedCardOrderPayload.
     */
    private static final String FRAGMENT_DEFINITION = "fragment FragmentDortarixForSavedCardOrderPayload on DortarixForSavedCardOrderPayload {\n  __typename\n  action\n  orderId\n  clientAuthToken\n  amount\n  cardNumber\n  cardExpMonth\n  cardExpYear\n  cardBin\n  tavv\n  eci\n  requestorId\n  par\n  cardLastFour\n  authType\n}";
    private final String __typename;
    private final String action;
    private final String orderId;
    private final String clientAuthToken;
    private final String amount;
    /**
     * cardNumber is the first of the ten fields the constructor does not check, so this and every
     * field below it may hold null.
     */
    private final String cardNumber;
    private final String cardExpMonth;
    private final String cardExpYear;
    private final String cardBin;
    private final String tavv;
    private final String eci;
    private final String requestorId;
    private final String par;
    private final String cardLastFour;
    private final String authType;

    static {
        // The length must match the number of fields; reading or writing an index past 14 would
        // throw ArrayIndexOutOfBoundsException.
        RESPONSE_FIELDS = new ResponseField[15];
        ResponseField[] responseFields = RESPONSE_FIELDS;
        // Arguments are response name, field name, no arguments, the optional flag and no
        // conditions; false marks the field as required.
        responseFields[0] = ResponseField.Companion.forString("__typename", "__typename", null, false, null);
        responseFields[1] = ResponseField.Companion.forString("action", "action", null, false, null);
        responseFields[2] = ResponseField.Companion.forString("orderId", "orderId", null, false, null);
        responseFields[3] = ResponseField.Companion.forString("clientAuthToken", "clientAuthToken", null, false, null);
        responseFields[4] = ResponseField.Companion.forString("amount", "amount", null, false, null);
        // From index 5 on the optional flag is true, which matches the constructor parameters that
        // accept null.
        responseFields[5] = ResponseField.Companion.forString("cardNumber", "cardNumber", null, true, null);
        responseFields[6] = ResponseField.Companion.forString("cardExpMonth", "cardExpMonth", null, true, null);
        responseFields[7] = ResponseField.Companion.forString("cardExpYear", "cardExpYear", null, true, null);
        responseFields[8] = ResponseField.Companion.forString("cardBin", "cardBin", null, true, null);
        responseFields[9] = ResponseField.Companion.forString("tavv", "tavv", null, true, null);
        responseFields[10] = ResponseField.Companion.forString("eci", "eci", null, true, null);
        responseFields[11] = ResponseField.Companion.forString("requestorId", "requestorId", null, true, null);
        responseFields[12] = ResponseField.Companion.forString("par", "par", null, true, null);
        responseFields[13] = ResponseField.Companion.forString("cardLastFour", "cardLastFour", null, true, null);
        responseFields[14] = ResponseField.Companion.forString("authType", "authType", null, true, null);
    }

    /**
     * Parameter order must equal RESPONSE_FIELDS order, because Companion.invoke passes values
     * positionally. The five checks run before any assignment, so a null required argument throws
     * a NullPointerException naming that parameter and no instance is created. The last ten values
     * are stored as given, null included.
     */
    public FragmentDortarixForSavedCardOrderPayload(String __typename, String action, String orderId, String clientAuthToken, String amount, String cardNumber, String cardExpMonth, String cardExpYear, String cardBin, String tavv, String eci, String requestorId, String par, String cardLastFour, String authType) {
        Intrinsics.checkNotNullParameter(__typename, "__typename");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(clientAuthToken, "clientAuthToken");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.__typename = __typename;
        this.action = action;
        this.orderId = orderId;
        this.clientAuthToken = clientAuthToken;
        this.amount = amount;
        this.cardNumber = cardNumber;
        this.cardExpMonth = cardExpMonth;
        this.cardExpYear = cardExpYear;
        this.cardBin = cardBin;
        this.tavv = tavv;
        this.eci = eci;
        this.requestorId = requestorId;
        this.par = par;
        this.cardLastFour = cardLastFour;
        this.authType = authType;
    }

    /**
     * The getters return the stored references. The first five never return null because of the
     * constructor checks.
     */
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

    public final String getAmount() {
        return this.amount;
    }

    /**
     * This getter and all the getters below it may return null.
     */
    public final String getCardNumber() {
        return this.cardNumber;
    }

    public final String getCardExpMonth() {
        return this.cardExpMonth;
    }

    public final String getCardExpYear() {
        return this.cardExpYear;
    }

    public final String getCardBin() {
        return this.cardBin;
    }

    public final String getTavv() {
        return this.tavv;
    }

    public final String getEci() {
        return this.eci;
    }

    public final String getRequestorId() {
        return this.requestorId;
    }

    public final String getPar() {
        return this.par;
    }

    public final String getCardLastFour() {
        return this.cardLastFour;
    }

    public final String getAuthType() {
        return this.authType;
    }

    /**
     * Each call returns a new writer object that reads the current values through the getters. The
     * fields are final, so every call writes the same data.
     */
    public onPlayFromUri marshaller() {
        return new onPlayFromUri() {
            @Override
            public void marshal(onPrepare writer) {
                Intrinsics.areEqual(writer, "writer");
                // Writes run from index 0 to 14, pairing each ResponseField with the getter at the
                // same position. Nullable values are passed on unchanged, so null is handed to the
                // writer as null.
                writer.$values(FragmentDortarixForSavedCardOrderPayload.RESPONSE_FIELDS[0], FragmentDortarixForSavedCardOrderPayload.this.get__typename());
                writer.$values(FragmentDortarixForSavedCardOrderPayload.RESPONSE_FIELDS[1], FragmentDortarixForSavedCardOrderPayload.this.getAction());
                writer.$values(FragmentDortarixForSavedCardOrderPayload.RESPONSE_FIELDS[2], FragmentDortarixForSavedCardOrderPayload.this.getOrderId());
                writer.$values(FragmentDortarixForSavedCardOrderPayload.RESPONSE_FIELDS[3], FragmentDortarixForSavedCardOrderPayload.this.getClientAuthToken());
                writer.$values(FragmentDortarixForSavedCardOrderPayload.RESPONSE_FIELDS[4], FragmentDortarixForSavedCardOrderPayload.this.getAmount());
                writer.$values(FragmentDortarixForSavedCardOrderPayload.RESPONSE_FIELDS[5], FragmentDortarixForSavedCardOrderPayload.this.getCardNumber());
                writer.$values(FragmentDortarixForSavedCardOrderPayload.RESPONSE_FIELDS[6], FragmentDortarixForSavedCardOrderPayload.this.getCardExpMonth());
                writer.$values(FragmentDortarixForSavedCardOrderPayload.RESPONSE_FIELDS[7], FragmentDortarixForSavedCardOrderPayload.this.getCardExpYear());
                writer.$values(FragmentDortarixForSavedCardOrderPayload.RESPONSE_FIELDS[8], FragmentDortarixForSavedCardOrderPayload.this.getCardBin());
                writer.$values(FragmentDortarixForSavedCardOrderPayload.RESPONSE_FIELDS[9], FragmentDortarixForSavedCardOrderPayload.this.getTavv());
                writer.$values(FragmentDortarixForSavedCardOrderPayload.RESPONSE_FIELDS[10], FragmentDortarixForSavedCardOrderPayload.this.getEci());
                writer.$values(FragmentDortarixForSavedCardOrderPayload.RESPONSE_FIELDS[11], FragmentDortarixForSavedCardOrderPayload.this.getRequestorId());
                writer.$values(FragmentDortarixForSavedCardOrderPayload.RESPONSE_FIELDS[12], FragmentDortarixForSavedCardOrderPayload.this.getPar());
                writer.$values(FragmentDortarixForSavedCardOrderPayload.RESPONSE_FIELDS[13], FragmentDortarixForSavedCardOrderPayload.this.getCardLastFour());
                writer.$values(FragmentDortarixForSavedCardOrderPayload.RESPONSE_FIELDS[14], FragmentDortarixForSavedCardOrderPayload.this.getAuthType());
            }
        };
    }

    /**
     * Holds the reading logic. The private constructor plus the marker constructor let the outer
     * class build its single instance.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker is ignored; this constructor only forwards to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Reads the five required fields one at a time, and each read is checked with
         * checkNotNull. If a required value is missing, a NullPointerException is thrown at once,
         * so later fields are never read and no object is built.
         */
        public final FragmentDortarixForSavedCardOrderPayload invoke(onPrepareFromMediaId responseReader) {
            Intrinsics.checkNotNullParameter(responseReader, "reader");
            // Every read passes CampaignStorageManager$storage$2 the ResponseField at the index of
            // the value being fetched.
            String readString = responseReader.CampaignStorageManager$storage$2(FragmentDortarixForSavedCardOrderPayload.RESPONSE_FIELDS[0]);
            Intrinsics.checkNotNull(readString);
            String str = readString;
            String readString2 = responseReader.CampaignStorageManager$storage$2(FragmentDortarixForSavedCardOrderPayload.RESPONSE_FIELDS[1]);
            Intrinsics.checkNotNull(readString2);
            String str2 = readString2;
            String readString3 = responseReader.CampaignStorageManager$storage$2(FragmentDortarixForSavedCardOrderPayload.RESPONSE_FIELDS[2]);
            Intrinsics.checkNotNull(readString3);
            String str3 = readString3;
            String readString4 = responseReader.CampaignStorageManager$storage$2(FragmentDortarixForSavedCardOrderPayload.RESPONSE_FIELDS[3]);
            Intrinsics.checkNotNull(readString4);
            String str4 = readString4;
            String readString5 = responseReader.CampaignStorageManager$storage$2(FragmentDortarixForSavedCardOrderPayload.RESPONSE_FIELDS[4]);
            Intrinsics.checkNotNull(readString5);
            // Java evaluates arguments left to right, so the optional reads 5 to 14 still happen
            // in index order, after the required ones. Their results go to the constructor
            // unchecked, so a null read stays null in the object.
            return new FragmentDortarixForSavedCardOrderPayload(str, str2, str3, str4, readString5, responseReader.CampaignStorageManager$storage$2(FragmentDortarixForSavedCardOrderPayload.RESPONSE_FIELDS[5]), responseReader.CampaignStorageManager$storage$2(FragmentDortarixForSavedCardOrderPayload.RESPONSE_FIELDS[6]), responseReader.CampaignStorageManager$storage$2(FragmentDortarixForSavedCardOrderPayload.RESPONSE_FIELDS[7]), responseReader.CampaignStorageManager$storage$2(FragmentDortarixForSavedCardOrderPayload.RESPONSE_FIELDS[8]), responseReader.CampaignStorageManager$storage$2(FragmentDortarixForSavedCardOrderPayload.RESPONSE_FIELDS[9]), responseReader.CampaignStorageManager$storage$2(FragmentDortarixForSavedCardOrderPayload.RESPONSE_FIELDS[10]), responseReader.CampaignStorageManager$storage$2(FragmentDortarixForSavedCardOrderPayload.RESPONSE_FIELDS[11]), responseReader.CampaignStorageManager$storage$2(FragmentDortarixForSavedCardOrderPayload.RESPONSE_FIELDS[12]), responseReader.CampaignStorageManager$storage$2(FragmentDortarixForSavedCardOrderPayload.RESPONSE_FIELDS[13]), responseReader.CampaignStorageManager$storage$2(FragmentDortarixForSavedCardOrderPayload.RESPONSE_FIELDS[14]));
        }
    }

    /**
     * Equality needs the same class; instanceof is false for null and for other types. Fields are
     * compared in declaration order with the null-safe areEqual, so two nulls count as equal, and
     * the first mismatch returns false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FragmentDortarixForSavedCardOrderPayload)) {
            return false;
        }
        FragmentDortarixForSavedCardOrderPayload fragmentDortarixForSavedCardOrderPayload = (FragmentDortarixForSavedCardOrderPayload) obj;
        if (!Intrinsics.areEqual(this.__typename, fragmentDortarixForSavedCardOrderPayload.__typename)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, fragmentDortarixForSavedCardOrderPayload.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderId, fragmentDortarixForSavedCardOrderPayload.orderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientAuthToken, fragmentDortarixForSavedCardOrderPayload.clientAuthToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, fragmentDortarixForSavedCardOrderPayload.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardNumber, fragmentDortarixForSavedCardOrderPayload.cardNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardExpMonth, fragmentDortarixForSavedCardOrderPayload.cardExpMonth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardExpYear, fragmentDortarixForSavedCardOrderPayload.cardExpYear)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardBin, fragmentDortarixForSavedCardOrderPayload.cardBin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tavv, fragmentDortarixForSavedCardOrderPayload.tavv)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eci, fragmentDortarixForSavedCardOrderPayload.eci)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestorId, fragmentDortarixForSavedCardOrderPayload.requestorId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.par, fragmentDortarixForSavedCardOrderPayload.par)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardLastFour, fragmentDortarixForSavedCardOrderPayload.cardLastFour)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authType, fragmentDortarixForSavedCardOrderPayload.authType)) {
            return false;
        }
        return true;
    }

    /**
     * Builds the usual base-31 polynomial over the fields in declaration order, which keeps it
     * consistent with equals. The five required fields call hashCode directly because the
     * constructor rules out null. Each optional field adds 0 when it is null.
     */
    public int hashCode() {
        int hashCode = ((((((((this.__typename.hashCode() * 31) + this.action.hashCode()) * 31) + this.orderId.hashCode()) * 31) + this.clientAuthToken.hashCode()) * 31) + this.amount.hashCode()) * 31;
        String str = this.cardNumber;
        int i = 0;
        // A null still gets multiplied by 31 along with the rest. For example, a null cardNumber
        // adds 0 at this step, but the total carried so far is multiplied by 31 at every later
        // step. int overflow wraps silently.
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.cardExpMonth;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.cardExpYear;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.cardBin;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.tavv;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.eci;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.requestorId;
        int hashCode8 = (hashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.par;
        int hashCode9 = (hashCode8 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.cardLastFour;
        int hashCode10 = (hashCode9 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.authType;
        // The last term is added without a further multiplication; i starts at 0, so a null
        // authType adds nothing.
        if (str10 != null) {
            i = str10.hashCode();
        }
        return hashCode10 + i;
    }

    /**
     * Prints every field in declaration order as name=value, exactly as stored; StringBuilder
     * appends a null field as the text null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FragmentDortarixForSavedCardOrderPayload(__typename=");
        sb.append(this.__typename);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", orderId=");
        sb.append(this.orderId);
        sb.append(", clientAuthToken=");
        sb.append(this.clientAuthToken);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", cardNumber=");
        sb.append(this.cardNumber);
        sb.append(", cardExpMonth=");
        sb.append(this.cardExpMonth);
        sb.append(", cardExpYear=");
        sb.append(this.cardExpYear);
        sb.append(", cardBin=");
        sb.append(this.cardBin);
        sb.append(", tavv=");
        sb.append(this.tavv);
        sb.append(", eci=");
        sb.append(this.eci);
        sb.append(", requestorId=");
        sb.append(this.requestorId);
        sb.append(", par=");
        sb.append(this.par);
        sb.append(", cardLastFour=");
        sb.append(this.cardLastFour);
        sb.append(", authType=");
        sb.append(this.authType);
        sb.append(')');
        return sb.toString();
    }
}
