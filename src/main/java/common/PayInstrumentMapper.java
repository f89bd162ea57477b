/*
 * Converts payment-section GraphQL query results into the app's card, wallet, UPI and net-banking
 * instrument models. Each static method passes the source fields to the model constructor, then
 * sets promotion text, error message and availability. The card, wallet and UPI mappers also
 * attach an InstrumentHealth built from the optional health block. A null Boolean flag becomes
 * false, a missing health block leaves health null, and a missing health icon becomes an empty
 * string.
 */
package common;

import com.alralin.commons.HealthStatus;
import com.alralin.commons.cards.InstrumentHealth;
import com.alralin.commons.pay_instrument.CardInstrument;
import com.alralin.commons.pay_instrument.NetBankingInstrument;
import com.alralin.commons.pay_instrument.UpiInstrument;
import com.alralin.commons.pay_instrument.WalletInstrument;
import com.alralin.graphql.api.PaymentSectionsQuery;

public final class PayInstrumentMapper {
    public static final PayInstrumentMapper INSTANCE = new PayInstrumentMapper();

    private PayInstrumentMapper() {

    }

    /**
     * Expiry, type and type artwork are dereferenced with no null checks, so the query result must
     * supply them.
     */
    public static final CardInstrument cardInstrument(PaymentSectionsQuery.AsCardDetails payInstrument) {
        String cardNumber = payInstrument.getCardNumber();
        String category = CardCategoryConverter.asString(payInstrument.getCategory());
        String token = payInstrument.getToken();
        String expiryYear = payInstrument.getExpiry().getYear();
        String expiryMonth = payInstrument.getExpiry().getMonth();
        boolean expired = payInstrument.getExpiry().isExpired();
        String nickname = payInstrument.getNickname();
        String nameOnCard = payInstrument.getNameOnCard();
        String issuer = payInstrument.getIssuer();
        String typeName = payInstrument.getType().getName();
        // Artwork goes through ArtworkResolver before its src is read. The other three mappers
        // read src directly and allow artwork to be absent.
        String typeArtworkSrc = ArtworkResolver.resolve(payInstrument.getType().getArtwork()).getSrc();
        CardInstrument instrument = new CardInstrument(cardNumber, category, token, expiryYear, expiryMonth, expired, nickname, nameOnCard, issuer, typeName, typeArtworkSrc);
        instrument.setPromotionText(payInstrument.getPromotionText());
        instrument.setErrorMessage(payInstrument.getErrorMessage());
        Boolean availableNullable = payInstrument.isAvailable();
        // A null isAvailable yields false, so an instrument without the flag is treated as
        // unavailable.
        instrument.setAvailable(availableNullable != null ? availableNullable.booleanValue() : false);
        PaymentSectionsQuery.Health health = payInstrument.getHealth();
        InstrumentHealth instrumentHealthInstance;
        if (health != null) {
            HealthStatus.Companion companion = HealthStatus.Companion;
            Boolean disablePayment = health.getDisablePayment();
            // disablePayment is read twice: once, with the message, to choose the HealthStatus,
            // and once for the model's own disabled flag. Both reads treat null as false.
            HealthStatus healthStatus = companion.getObject(disablePayment != null ? disablePayment.booleanValue() : false, health.getMessage());
            String message = health.getMessage();
            Boolean disablePaymentFlag = health.getDisablePayment();
            boolean paymentDisabled = disablePaymentFlag != null ? disablePaymentFlag.booleanValue() : false;
            PaymentSectionsQuery.Icon1 icon = health.getIcon();
            String healthIconSrc;
            // The assignment sits inside the condition, so either a null icon or a null src falls
            // back to an empty string. The model never receives a null icon source.
            if (icon == null || (healthIconSrc = icon.getSrc()) == null) {
                healthIconSrc = "";
            }
            String textColor = health.getTextColor();
            String backgroundColor = health.getBackgroundColor();
            // The trailing false is the same in every mapper here; keep them in
            // step.
            instrumentHealthInstance = new InstrumentHealth(healthStatus, message, paymentDisabled, healthIconSrc, textColor, backgroundColor, false);
        } else {
            // With no health block, the instrument gets no health object at all, not a default
            // one.
            instrumentHealthInstance = null;
        }
        instrument.setHealth(instrumentHealthInstance);
        return instrument;
    }

    /**
     * Name, code and optional artwork src go to the constructor. When no artwork is present, the
     * artwork src is null.
     */
    public static final WalletInstrument walletInstrument(PaymentSectionsQuery.AsWalletDetails payInstrument) {

        String name = payInstrument.getName();
        String code = payInstrument.getCode();
        String artwork = null;
        PaymentSectionsQuery.Artwork2 artData = payInstrument.getArtwork();
        if (artData != null) artwork = artData.getSrc();
        // linkable and rechargeable pass to the constructor as they are, null included. This
        // differs from isAvailable, which is defaulted to false.
        Boolean linkable = payInstrument.isLinkable();
        Boolean rechargeable = payInstrument.isRechargeable();
        WalletInstrument instrument = new WalletInstrument(name, code, linkable, rechargeable, artwork);
        instrument.setPromotionText(payInstrument.getPromotionText());
        instrument.setErrorMessage(payInstrument.getErrorMessage());
        Boolean availableNullable = payInstrument.isAvailable();
        instrument.setAvailable(availableNullable != null ? availableNullable.booleanValue() : false);
        PaymentSectionsQuery.Health1 health = payInstrument.getHealth();
        // Stays null unless a health block exists, which matches the card mapper's else branch.
        InstrumentHealth instrumentHealthInstance = null;
        if (health != null) {
            HealthStatus.Companion companion = HealthStatus.Companion;
            Boolean disablePayment = health.getDisablePayment();
            HealthStatus healthStatus = companion.getObject(disablePayment != null ? disablePayment.booleanValue() : false, health.getMessage());
            String message = health.getMessage();
            Boolean disablePaymentFlag = health.getDisablePayment();
            boolean paymentDisabled = disablePaymentFlag != null ? disablePaymentFlag.booleanValue() : false;
            PaymentSectionsQuery.Icon2 icon = health.getIcon();
            String healthIconSrc;
            if (icon == null || (healthIconSrc = icon.getSrc()) == null) {
                healthIconSrc = "";
            }
            String textColor = health.getTextColor();
            String backgroundColor = health.getBackgroundColor();
            instrumentHealthInstance = new InstrumentHealth(healthStatus, message, paymentDisabled, healthIconSrc, textColor, backgroundColor, false);
        }
        instrument.setHealth(instrumentHealthInstance);
        return instrument;
    }

    /**
     * Same shape as the wallet mapper, with app name and VPA in place of the linkable and
     * rechargeable flags. Health is mapped in the same way.
     */
    public static final UpiInstrument upiInstrument(PaymentSectionsQuery.AsUPIDetails payInstrument) {
        String name = payInstrument.getName();
        String code = payInstrument.getCode();
        String artwork = null;
        PaymentSectionsQuery.Artwork3 artData = payInstrument.getArtwork();
        if (artData != null) artwork = artData.getSrc();
        String appName = payInstrument.getAppName();
        String vpa = payInstrument.getVpa();
        UpiInstrument instrument = new UpiInstrument(name, code, appName, vpa, artwork);
        instrument.setPromotionText(payInstrument.getPromotionText());
        instrument.setErrorMessage(payInstrument.getErrorMessage());
        Boolean availableNullable = payInstrument.isAvailable();
        instrument.setAvailable(availableNullable != null ? availableNullable.booleanValue() : false);
        PaymentSectionsQuery.Health2 health = payInstrument.getHealth();
        InstrumentHealth instrumentHealthInstance = null;
        if (health != null) {
            HealthStatus.Companion companion = HealthStatus.Companion;
            Boolean disablePayment = health.getDisablePayment();
            HealthStatus healthStatus = companion.getObject(disablePayment != null ? disablePayment.booleanValue() : false, health.getMessage());
            String message = health.getMessage();
            Boolean disablePaymentFlag = health.getDisablePayment();
            boolean paymentDisabled = disablePaymentFlag != null ? disablePaymentFlag.booleanValue() : false;
            PaymentSectionsQuery.Icon3 icon = health.getIcon();
            String healthIconSrc;
            if (icon == null || (healthIconSrc = icon.getSrc()) == null) {
                healthIconSrc = "";
            }
            String textColor = health.getTextColor();
            String backgroundColor = health.getBackgroundColor();
            instrumentHealthInstance = new InstrumentHealth(healthStatus, message, paymentDisabled, healthIconSrc, textColor, backgroundColor, false);
        }
        instrument.setHealth(instrumentHealthInstance);
        return instrument;
    }

    /**
     * Only name, code and optional artwork src are mapped. No health is read or set for net
     * banking.
     */
    public static final NetBankingInstrument netBankingInstrument(PaymentSectionsQuery.AsNetbankingBanks payInstrument) {
        String name = payInstrument.getName();
        String code = payInstrument.getCode();
        String artwork = null;

        PaymentSectionsQuery.Artwork1 artData = payInstrument.getArtwork();
        if (artData != null) artwork = artData.getSrc();
        NetBankingInstrument instrument = new NetBankingInstrument(name, code, artwork);
        instrument.setPromotionText(payInstrument.getPromotionText());
        instrument.setErrorMessage(payInstrument.getErrorMessage());
        Boolean availableNullable = payInstrument.isAvailable();
        instrument.setAvailable(availableNullable != null ? availableNullable.booleanValue() : false);
        return instrument;
    }
}
