/*
 * Holds a saved card's six fields as an immutable value that implements PaymentModel. The
 * constructor rejects null for the five reference fields. equals compares all six fields, and
 * hashCode mixes the same fields, so equal models hash equal. toString prints every field.
 */
package shared;

import com.alralin.commons.cards.ConsentType;
import kotlin.jvm.internal.Intrinsics;

public final class SavedCardModel implements PaymentModel {
    private final String base64String;
    private final ConsentType consentType;
    private final String cvv;
    private final boolean isCvvLess;
    private final String checksum;
    private final String cardToken;

    public SavedCardModel(String base64String, String checksum, String cardToken, String cvv, ConsentType consentType, boolean isCvvLess) {
        // Each check throws if its argument is null, which lets hashCode call hashCode() on these
        // fields without null checks.
        Intrinsics.checkNotNullParameter(base64String, "base64String");
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        Intrinsics.checkNotNullParameter(cardToken, "cardToken");
        Intrinsics.checkNotNullParameter(cvv, "cvv");
        Intrinsics.checkNotNullParameter(consentType, "consentType");
        this.base64String = base64String;
        this.checksum = checksum;
        this.cardToken = cardToken;
        this.cvv = cvv;
        this.consentType = consentType;
        this.isCvvLess = isCvvLess;
    }

    public final String getBase64String() {
        return this.base64String;
    }

    public final String getChecksum() {
        return this.checksum;
    }

    public final String getCardToken() {
        return this.cardToken;
    }

    public final String getCvv() {
        return this.cvv;
    }

    public final ConsentType getConsentType() {
        return this.consentType;
    }

    public final boolean isCvvLess() {
        return this.isCvvLess;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        // instanceof is also false for null, so equals(null) returns false.
        if (!(other instanceof SavedCardModel)) return false;
        SavedCardModel that = (SavedCardModel) other;

        if (!Intrinsics.areEqual(base64String, that.base64String)) return false;
        if (!Intrinsics.areEqual(checksum, that.checksum)) return false;
        if (!Intrinsics.areEqual(cardToken, that.cardToken))
            return false;
        if (!Intrinsics.areEqual(cvv, that.cvv)) return false;
        // Enum constants are singletons, so comparing by identity is enough.
        if (consentType != that.consentType) return false;
        return isCvvLess == that.isCvvLess;
    }

    @Override
    public int hashCode() {
        // The result is ((((h1*31+h2)*31+h3)*31+h4)*31+h5)*31 plus 1 if isCvvLess, else 0; int
        // overflow just wraps.
        int result = base64String.hashCode();
        result = 31 * result + checksum.hashCode();
        result = 31 * result + cardToken.hashCode();
        result = 31 * result + cvv.hashCode();
        result = 31 * result + consentType.hashCode();
        result = 31 * result + (isCvvLess ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DortaRixSavedCardModel(base64String=" + base64String + ", checksum=" + checksum + ", cardToken="
                + cardToken + ", cvv=" + cvv + ", consentType=" + consentType + ", isCvvLess=" + isCvvLess + ')';
    }
}
