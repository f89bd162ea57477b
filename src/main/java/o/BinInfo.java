/*
 * Holds the values returned for one card BIN check as read-only fields: plain strings and flags,
 * plus the tokenisation message and know-more objects from the CardBinEligibilityQuery GraphQL
 * types. Getters expose every field except flowType. equals, hashCode and toString all walk the
 * same fourteen fields in declaration order. Two instances are therefore interchangeable as map
 * keys or set members only when every field matches. A field added later must be added to all
 * three methods to keep them consistent.
 */
package o;

import com.alralin.graphql.api.CardBinEligibilityQuery.TokenisationKnowMoreDetails;
import com.alralin.graphql.api.CardBinEligibilityQuery.TokenisationMessages;

/**
 * Equality is value-based over all fields, and getters hand back the stored references as they
 * are.
 */
public final class BinInfo {

    private String artwork;

    private boolean disablePayment;

    /**
     * flowType has no getter; it is visible only through equals, hashCode and toString.
     */
    private String flowType;

    private String icon;

    private TokenisationKnowMoreDetails tokenisationKnowMoreDetails;

    private String cardType;

    private boolean shouldBlock;

    private String consentType;

    private boolean preselectConsent;

    private String cardBin;

    private String textColor;

    private TokenisationMessages tokenisationMessages;
    private String message;
    private String cardIssuer;


   public final String getArtwork() {
      return this.artwork;
   }

   public final boolean isDisablePayment() {
      return this.disablePayment;
   }

   public final String getIcon() {
      return this.icon;
   }

   public final TokenisationKnowMoreDetails getTokenisationKnowMoreDetails() {
      return this.tokenisationKnowMoreDetails;
   }

   public final String getCardType() {
      return this.cardType;
   }

   public final boolean isShouldBlock() {
      return this.shouldBlock;
   }

   public final String getConsentType() {
      return this.consentType;
   }

   public final boolean isPreselectConsent() {
      return this.preselectConsent;
   }

   public final String getCardBin() {
      return this.cardBin;
   }

   public final String getTextColor() {
      return this.textColor;
   }

   public final TokenisationMessages getTokenisationMessages() {
      return this.tokenisationMessages;
   }

   public final String getMessage() {
      return this.message;
   }

   public final String getCardIssuer() {
      return this.cardIssuer;
   }


    /**
     * Checks identity first, then type with instanceof, so null yields false. It then compares
     * each field in declaration order and returns false at the first mismatch. Booleans are
     * compared with != and references go through Checks.areEqual; the result for the last field,
     * cardIssuer, is returned directly.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BinInfo)) {
            return false;
        } else {
            BinInfo that = (BinInfo)other;
            if (!Checks.areEqual(this.artwork, that.artwork)) {
                return false;
            } else if (this.disablePayment != that.disablePayment) {
                return false;
            } else if (!Checks.areEqual(this.flowType, that.flowType)) {
                return false;
            } else if (!Checks.areEqual(this.icon, that.icon)) {
                return false;
            } else if (!Checks.areEqual(this.tokenisationKnowMoreDetails, that.tokenisationKnowMoreDetails)) {
                return false;
            } else if (!Checks.areEqual(this.cardType, that.cardType)) {
                return false;
            } else if (this.shouldBlock != that.shouldBlock) {
                return false;
            } else if (!Checks.areEqual(this.consentType, that.consentType)) {
                return false;
            } else if (this.preselectConsent != that.preselectConsent) {
                return false;
            } else if (!Checks.areEqual(this.cardBin, that.cardBin)) {
                return false;
            } else if (!Checks.areEqual(this.textColor, that.textColor)) {
                return false;
            } else if (!Checks.areEqual(this.tokenisationMessages, that.tokenisationMessages)) {
                return false;
            } else if (!Checks.areEqual(this.message, that.message)) {
                return false;
            } else {
                return Checks.areEqual(this.cardIssuer, that.cardIssuer);
            }
        }
    }

    /**
     * Folds the fields in the same order as equals with result = result * 31 + fieldHash, counting
     * booleans as 1 or 0, so equal instances hash equally. Example: if every reference field is
     * null and every flag is false except that cardIssuer is "x", each step adds 0 and the result
     * is "x".hashCode(). Int overflow on larger values simply wraps.
     */
    @Override
    public int hashCode() {
        // A null reference field counts as 0, matching the null handling of the comparisons in
        // equals.
        int result = this.artwork == null ? 0 : this.artwork.hashCode();
        result = result * 31 + (this.disablePayment ? 1 : 0);
        result = result * 31 + (this.flowType == null ? 0 : this.flowType.hashCode());
        result = result * 31 + (this.icon == null ? 0 : this.icon.hashCode());
        result = result * 31 + (this.tokenisationKnowMoreDetails == null ? 0 : this.tokenisationKnowMoreDetails.hashCode());
        result = result * 31 + (this.cardType == null ? 0 : this.cardType.hashCode());
        result = result * 31 + (this.shouldBlock ? 1 : 0);
        result = result * 31 + (this.consentType == null ? 0 : this.consentType.hashCode());
        result = result * 31 + (this.preselectConsent ? 1 : 0);
        result = result * 31 + (this.cardBin == null ? 0 : this.cardBin.hashCode());
        result = result * 31 + (this.textColor == null ? 0 : this.textColor.hashCode());
        result = result * 31 + (this.tokenisationMessages == null ? 0 : this.tokenisationMessages.hashCode());
        result = result * 31 + (this.message == null ? 0 : this.message.hashCode());
        return result * 31 + (this.cardIssuer == null ? 0 : this.cardIssuer.hashCode());
    }

    /**
     * Copies each field into a local and concatenates them as BinInfo(name=value, ...) in
     * declaration order. Null references print as "null" through string concatenation, and
     * flowType appears here even though it has no getter.
     */
    @Override
    public String toString() {
        String artwork = this.artwork;
        boolean disablePayment = this.disablePayment;
        String flowType = this.flowType;
        String icon = this.icon;
        TokenisationKnowMoreDetails knowMoreDetails = this.tokenisationKnowMoreDetails;
        String cardType = this.cardType;
        boolean shouldBlock = this.shouldBlock;
        String consentType = this.consentType;
        boolean preselectConsent = this.preselectConsent;
        String cardBin = this.cardBin;
        String textColor = this.textColor;
        TokenisationMessages messages = this.tokenisationMessages;
        String message = this.message;
        String cardIssuer = this.cardIssuer;
        return "BinInfo(artwork=" + artwork + ", disablePayment=" + disablePayment + ", flowType=" + flowType + ", icon=" + icon + ", tokenisationKnowMoreDetails=" + knowMoreDetails + ", cardType=" + cardType + ", shouldBlock=" + shouldBlock + ", consentType=" + consentType + ", preselectConsent=" + preselectConsent + ", cardBin=" + cardBin + ", textColor=" + textColor + ", tokenisationMessages=" + messages + ", message=" + message + ", cardIssuer=" + cardIssuer + ")";
    }
}
