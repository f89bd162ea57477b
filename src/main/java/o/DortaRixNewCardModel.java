/*
 * Immutable value holder for a new card: an encoded string, its checksum, the card details and the
 * consent type, with equality, hashing and a string form built from all four. Every value is
 * required and fixed at construction.
 */
package o;

import com.alralin.commons.cards.CardDetails;
import com.alralin.commons.cards.ConsentType;
import kotlin.jvm.internal.Intrinsics;

public final class DortaRixNewCardModel implements NewCardModel {
    private final String base64String;
    private final String checksum;
    private final CardDetails cardDetails;
    private final ConsentType consentType;

    public DortaRixNewCardModel(String base64String, String checksum, CardDetails cardDetails, ConsentType consentType) {
        // Each parameter is checked for null up front, so the getters and hashCode never see a
        // null field; a null argument fails here and the error names that parameter.
        Intrinsics.checkNotNullParameter(base64String, "base64String");
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        Intrinsics.checkNotNullParameter(cardDetails, "cardDetails");
        Intrinsics.checkNotNullParameter(consentType, "consentType");
        this.base64String = base64String;
        this.checksum = checksum;
        this.cardDetails = cardDetails;
        this.consentType = consentType;
    }

    public final String getBase64String() {
        return this.base64String;
    }

    public final String getChecksum() {
        return this.checksum;
    }

    public final CardDetails getCardDetails() {
        return this.cardDetails;
    }

    public final ConsentType getConsentType() {
        return this.consentType;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines the four field hashes in declaration order with the multiplier 31, using the
        // same fields equals compares, so equal models hash alike.
        return (((((this.base64String.hashCode() * 31) + this.checksum.hashCode()) * 31) + this.cardDetails.hashCode()) * 31) + this.consentType.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "DortaRixNewCardModel(base64String=" + this.base64String + ", checksum=" + this.checksum + ", cardDetails=" + this.cardDetails + ", consentType=" + this.consentType + ')';
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so only DortaRixNewCardModel instances can get past this check.
        if (!(obj instanceof DortaRixNewCardModel)) {
            return false;
        }
        DortaRixNewCardModel other = (DortaRixNewCardModel) obj;
        if (!Intrinsics.areEqual(this.base64String, other.base64String)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checksum, other.checksum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardDetails, other.cardDetails)) {
            return false;
        }
        // consentType is compared by reference, unlike the other three fields, which use areEqual.
        return this.consentType == other.consentType;
    }
}
