/*
 * Converts GraphQL query results for saved cards and card BINs into the app's card models, and
 * turns a stored card plus a CVV into payment card details. All four methods are static and keep
 * no state between calls, so they can be called in any order. The saved-card detail path and the
 * BIN path build ConsentData the same way. The API consent type is matched by enum name, with NONE
 * as the fallback. Tokenisation messages are copied with only the consent message defaulting to an
 * empty string, and a missing pre-select consent becomes false.
 */
package o;

import com.alralin.commons.HealthStatus;
import com.alralin.commons.cards.BinInfo;
import com.alralin.commons.cards.BinMetaData;
import com.alralin.commons.cards.CardCategoryEnum;
import com.alralin.commons.cards.CardDetails;
import com.alralin.commons.cards.ConsentData;
import com.alralin.commons.cards.InstrumentHealth;
import com.alralin.commons.cards.SavedCardDetails;
import com.alralin.commons.cards.SavedCardModel;
import com.alralin.commons.cards.TokenizationEnforceData;
import com.alralin.commons.cards.TokenizationKnowMoreData;
import com.alralin.graphql.api.CardBinEligibilityQuery;
import com.alralin.graphql.api.GetSavedCardDetailQuery;
import com.alralin.graphql.api.GetSavedCardsListQuery;
import com.alralin.graphql.type.ConsentType;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CardModelMapper {
    /**
     * Holds no state; because every method is static, callers can use either this instance or the
     * class directly.
     */
    public static final CardModelMapper INSTANCE = new CardModelMapper();

    /**
     * The private constructor makes INSTANCE the only instance that can be created.
     */
    private CardModelMapper() {
    }

    /**
     * Builds a SavedCardDetails for the given token from the detail query's saved card, and passes
     * false as the last constructor argument. The saved card, its expiry, category and type are
     * dereferenced without null checks, so a null in any of them throws NullPointerException.
     * Optional parts (consent type, know-more, enforced consent, messages, artwork) fall back to
     * NONE, null, empty or false.
     */
    public static SavedCardDetails toSavedCardDetails(String cardToken, GetSavedCardDetailQuery.Data savedCardDetail) {
        boolean hasFinalAppeal;
        TokenizationEnforceData tokenizationEnforceData;
        TokenizationKnowMoreData tokenizationKnowMoreData;
        com.alralin.commons.cards.ConsentType consentType;
        String backgroundColor;
        String pennyDropInfoText;
        String disableMessage;
        String consentInfoText;
        String consentMessage;
        // The consent type is matched by exact constant name in the app's ConsentType. A null API
        // type, a null raw value, or a raw value that names no app constant all end as NONE.
        ConsentType apiConsentType = savedCardDetail.getSavedCard().getConsentType();
        if (apiConsentType != null) {
            String rawValue = apiConsentType.getRawValue();
            if (rawValue != null) {
                com.alralin.commons.cards.ConsentType valueOf = null;
                try {
                    valueOf = com.alralin.commons.cards.ConsentType.valueOf(rawValue);
                } catch (IllegalArgumentException e) {
                    // unknown raw values fall back to NONE below
                }
                // valueOf can only still be null here if the catch ran, because Enum.valueOf
                // throws rather than returning null for an unknown non-null name.
                if (valueOf == null) {
                    consentType = com.alralin.commons.cards.ConsentType.NONE;
                } else {
                    consentType = valueOf;
                }
            } else {
                consentType = com.alralin.commons.cards.ConsentType.NONE;
            }
        } else {
            consentType = com.alralin.commons.cards.ConsentType.NONE;
        }
        // Know-more data is optional: absent details give a null TokenizationKnowMoreData, and
        // absent artwork inside them gives a null image source.
        GetSavedCardDetailQuery.TokenisationKnowMoreDetails tokenisationKnowMoreDetails = savedCardDetail.getSavedCard().getTokenisationKnowMoreDetails();
        if (tokenisationKnowMoreDetails != null) {
            String headerText = tokenisationKnowMoreDetails.getHeaderText();
            List<String> longMessages = tokenisationKnowMoreDetails.getLongMessages();
            List<String> bulletPointers = tokenisationKnowMoreDetails.getBulletPointers();
            GetSavedCardDetailQuery.Artwork1 artwork = tokenisationKnowMoreDetails.getArtwork();
            tokenizationKnowMoreData = new TokenizationKnowMoreData(headerText, longMessages, bulletPointers, artwork != null ? artwork.getSrc() : null);
        } else {
            tokenizationKnowMoreData = null;
        }
        GetSavedCardDetailQuery.TokenisationEnforcedConsentDetails tokenisationEnforcedConsentDetails = savedCardDetail.getSavedCard().getTokenisationEnforcedConsentDetails();
        if (tokenisationEnforcedConsentDetails != null) {
            GetSavedCardDetailQuery.FinalAppealDetails finalAppealDetails = tokenisationEnforcedConsentDetails.getFinalAppealDetails();
            if (finalAppealDetails != null) {
                // The final appeal counts only when both title and message are non-empty. For
                // example, title "Wait" with message "" gives false. Both getters must return
                // non-null here or length() throws.
                hasFinalAppeal = finalAppealDetails.getTitle().length() > 0 && finalAppealDetails.getMessage().length() > 0;
            } else {
                hasFinalAppeal = false;
            }
            String enforcedHeaderText = tokenisationEnforcedConsentDetails.getHeaderText();
            List<String> enforcedLongMessages = tokenisationEnforcedConsentDetails.getLongMessages();
            List<String> enforcedBulletPointers = tokenisationEnforcedConsentDetails.getBulletPointers();
            GetSavedCardDetailQuery.Artwork2 enforcedArtwork = tokenisationEnforcedConsentDetails.getArtwork();
            String src = enforcedArtwork != null ? enforcedArtwork.getSrc() : null;
            // Title and message are passed through even when hasFinalAppeal is false, such as a
            // title with an empty message. Code reading TokenizationEnforceData should check the
            // flag, not whether the title is non-null.
            GetSavedCardDetailQuery.FinalAppealDetails appealForTitle = tokenisationEnforcedConsentDetails.getFinalAppealDetails();
            String title = appealForTitle != null ? appealForTitle.getTitle() : null;
            GetSavedCardDetailQuery.FinalAppealDetails appealForMessage = tokenisationEnforcedConsentDetails.getFinalAppealDetails();
            tokenizationEnforceData = new TokenizationEnforceData(enforcedHeaderText, enforcedLongMessages, enforcedBulletPointers, src, hasFinalAppeal, title, appealForMessage != null ? appealForMessage.getMessage() : null);
        } else {
            tokenizationEnforceData = null;
        }
        String cardNumber = savedCardDetail.getSavedCard().getCardNumber();
        String year = savedCardDetail.getSavedCard().getExpiry().getYear();
        String month = savedCardDetail.getSavedCard().getExpiry().getMonth();
        // The category is taken from the API enum's name() directly. toSavedCardModels instead
        // maps the raw value through CardCategoryEnum.
        String categoryName = savedCardDetail.getSavedCard().getCategory().name();
        String issuer = savedCardDetail.getSavedCard().getIssuer();
        String typeName = savedCardDetail.getSavedCard().getType().getName();
        String nickname = savedCardDetail.getSavedCard().getNickname();
        String nameOnCard = savedCardDetail.getSavedCard().getNameOnCard();
        boolean expired = savedCardDetail.getSavedCard().getExpiry().isExpired();
        // Only the first artwork of the card type is used; an empty artwork list gives a null
        // image source.
        GetSavedCardDetailQuery.Artwork info = CollectionsKt.firstOrNull(savedCardDetail.getSavedCard().getType().getArtwork());
        String artworkSrc = info != null ? info.getSrc() : null;
        GetSavedCardDetailQuery.TokenisationMessages tokenisationMessages = savedCardDetail.getSavedCard().getTokenisationMessages();
        // Only the consent message defaults to "" when missing; the other message fields below
        // stay null. With no tokenisation messages at all, consentText is "" and consentInfo is
        // null.
        String consentText = (tokenisationMessages == null || (consentMessage = tokenisationMessages.getConsentMessage()) == null) ? "" : consentMessage;
        GetSavedCardDetailQuery.TokenisationMessages tokenisationMessages2 = savedCardDetail.getSavedCard().getTokenisationMessages();
        String consentInfo = (tokenisationMessages2 == null || (consentInfoText = tokenisationMessages2.getConsentInfoText()) == null) ? null : consentInfoText;
        GetSavedCardDetailQuery.TokenisationMessages tokenisationMessages3 = savedCardDetail.getSavedCard().getTokenisationMessages();
        String disableText = (tokenisationMessages3 == null || (disableMessage = tokenisationMessages3.getDisableMessage()) == null) ? null : disableMessage;
        GetSavedCardDetailQuery.TokenisationMessages tokenisationMessages4 = savedCardDetail.getSavedCard().getTokenisationMessages();
        String pennyDropText = (tokenisationMessages4 == null || (pennyDropInfoText = tokenisationMessages4.getPennyDropInfoText()) == null) ? null : pennyDropInfoText;
        GetSavedCardDetailQuery.TokenisationMessages tokenisationMessages5 = savedCardDetail.getSavedCard().getTokenisationMessages();
        String backgroundColorText = (tokenisationMessages5 == null || (backgroundColor = tokenisationMessages5.getBackgroundColor()) == null) ? null : backgroundColor;
        GetSavedCardDetailQuery.TokenisationMessages tokenisationMessages6 = savedCardDetail.getSavedCard().getTokenisationMessages();
        String textColor = tokenisationMessages6 != null ? tokenisationMessages6.getTextColor() : null;
        Boolean preSelectConsent = savedCardDetail.getSavedCard().getPreSelectConsent();
        // A null preSelectConsent is treated as false, so the consent box is not pre-selected
        // unless the API says true.
        return new SavedCardDetails(cardToken, cardNumber, year, month, categoryName, issuer, typeName, nickname, nameOnCard, expired, artworkSrc, new ConsentData(consentType, consentText, consentInfo, disableText, pennyDropText, backgroundColorText, textColor, tokenizationKnowMoreData, tokenizationEnforceData, preSelectConsent != null ? preSelectConsent.booleanValue() : false), false);
    }

    /**
     * Combines a stored card with a freshly entered CVV into CardDetails; the CVV is passed
     * through without checks. Expiry month and year are parsed as decimal integers, so "07"
     * becomes 7. A null or non-numeric value throws NumberFormatException. The year keeps however
     * many digits it was stored with.
     */
    public static CardDetails toCardDetails(SavedCardDetails savedCardInfo, String cvv) {
        String cardNumber = savedCardInfo.getCardNumber();
        int expiryMonth = Integer.parseInt(savedCardInfo.getExpiryMonth());
        int expiryYear = Integer.parseInt(savedCardInfo.getExpiryYear());
        String nameOnCard = savedCardInfo.getNameOnCard();
        // A missing name on card, and likewise a missing nickname below, becomes "" so CardDetails
        // never receives null for either.
        if (nameOnCard == null) {
            nameOnCard = "";
        }
        String nickname = savedCardInfo.getNickname();
        return new CardDetails(cardNumber, cvv, expiryMonth, expiryYear, nameOnCard, nickname != null ? nickname : "");
    }

    /**
     * Returns a new list with one SavedCardModel per input card, in input order, passing false as
     * each model's last constructor argument. An empty input gives an empty list, and a null input
     * throws NullPointerException in the loop.
     */
    public static List<SavedCardModel> toSavedCardModels(List<GetSavedCardsListQuery.SavedCard> cardListFromGQL) {
        List<SavedCardModel> arrayList = new ArrayList<>();
        for (GetSavedCardsListQuery.SavedCard card : cardListFromGQL) {
            GetSavedCardsListQuery.Health health = card.getHealth();
            // A missing health block defaults to UP with an empty message, payment enabled, empty
            // icon and text color, and a null background. When health is present, a null
            // disablePayment counts as false, and the status comes from HealthStatus.getObject
            // with that flag and the message. A missing icon or icon source becomes "". The last
            // argument is always false here, whereas toBinInfo fills it from the down-health
            // policy.
            InstrumentHealth instrumentHealth = health != null ? new InstrumentHealth(HealthStatus.Companion.getObject(health.getDisablePayment() != null ? health.getDisablePayment().booleanValue() : false, health.getMessage()), health.getMessage(), health.getDisablePayment() != null ? health.getDisablePayment().booleanValue() : false, (health.getIcon() != null && health.getIcon().getSrc() != null) ? health.getIcon().getSrc() : "", health.getTextColor(), health.getBackgroundColor(), false) : new InstrumentHealth(HealthStatus.UP, "", false, "", "", null, false);
            String cardNumber = card.getCardNumber();
            // The API raw value goes through CardCategoryEnum.getObject and then name(), so the
            // stored string is the app enum's constant name.
            String categoryName = CardCategoryEnum.Companion.getObject(card.getCategory().getRawValue()).name();
            String token = card.getToken();
            String month = card.getExpiry().getMonth();
            String year = card.getExpiry().getYear();
            String issuer = card.getIssuer();
            String typeName = card.getType().getName();
            // As in the detail mapping, only the first artwork supplies the image source.
            GetSavedCardsListQuery.Artwork info = CollectionsKt.firstOrNull(card.getType().getArtwork());
            arrayList.add(new SavedCardModel(cardNumber, categoryName, token, month, year, issuer, typeName, info != null ? info.getSrc() : null, card.getNickname(), card.getNameOnCard(), card.isAvailable(), card.getErrorMessage(), card.getPromotionText(), instrumentHealth, false));
        }
        return arrayList;
    }

    /**
     * Returns null for a null input. Otherwise it combines length limits and artwork
     * (BinMetaData), health, the block flag and consent data into a BinInfo. The card type must be
     * non-null, and so must its CVV-length, valid-length and artwork lists.
     */
    public static BinInfo toBinInfo(CardBinEligibilityQuery.CardBinDetails cardBinDetails) {
        Boolean shouldBlock;
        String textColor;
        Boolean preSelectConsent;
        String backgroundColor;
        String pennyDropInfoText;
        String disableMessage;
        String consentInfoText;
        String consentMessage;
        com.alralin.commons.cards.ConsentType consentType;
        if (cardBinDetails == null) {
            return null;
        }
        // Length ranges come from the minimum and maximum of each list, with defaults when a list
        // is empty. CVV lengths [3, 4] give min 3 and max 4; an empty list gives 3 and 3. Valid
        // lengths [16] give 16 to 16; an empty list gives 0 to 19.
        Integer maxCvv = CollectionsKt.maxOrNull(cardBinDetails.getType().getCvvLength());
        int maxCvvLength = maxCvv != null ? maxCvv.intValue() : 3;
        Integer minCvv = CollectionsKt.minOrNull(cardBinDetails.getType().getCvvLength());
        int minCvvLength = minCvv != null ? minCvv.intValue() : 3;
        Integer maxValid = CollectionsKt.maxOrNull(cardBinDetails.getType().getValidLength());
        int maxValidLength = maxValid != null ? maxValid.intValue() : 19;
        Integer minValid = CollectionsKt.minOrNull(cardBinDetails.getType().getValidLength());
        int minValidLength = minValid != null ? minValid.intValue() : 0;
        CardBinEligibilityQuery.Artwork info = CollectionsKt.firstOrNull(cardBinDetails.getType().getArtwork());
        String src = info != null ? info.getSrc() : null;
        String name = cardBinDetails.getType().getName();
        String issuer = cardBinDetails.getIssuer();
        BinMetaData binMetaData = new BinMetaData(name, issuer, minCvvLength, maxCvvLength, minValidLength, maxValidLength, src);
        CardBinEligibilityQuery.Health health = cardBinDetails.getHealth();
        // Unlike the saved-cards list, a missing health block gives a null InstrumentHealth here.
        // When health is present, its last flag is the down-health policy's shouldBlock, with a
        // missing policy or null value read as false.
        InstrumentHealth instrumentHealth = health != null ? new InstrumentHealth(HealthStatus.Companion.getObject(health.getDisablePayment() != null ? health.getDisablePayment().booleanValue() : false, health.getMessage()), health.getMessage(), health.getDisablePayment() != null ? health.getDisablePayment().booleanValue() : false, (health.getIcon() != null && health.getIcon().getSrc() != null) ? health.getIcon().getSrc() : "", health.getTextColor(), health.getBackgroundColor(), cardBinDetails.getDownHealthPolicy() != null ? cardBinDetails.getDownHealthPolicy().getShouldBlock() != null ? cardBinDetails.getDownHealthPolicy().getShouldBlock().booleanValue() : false : false) : null;
        ConsentType apiConsentType = cardBinDetails.getConsentType();
        if (apiConsentType != null) {
            String rawValue = apiConsentType.getRawValue();
            if (rawValue != null) {
                com.alralin.commons.cards.ConsentType valueOf = null;
                try {
                    valueOf = com.alralin.commons.cards.ConsentType.valueOf(rawValue);
                } catch (IllegalArgumentException e) {
                    // unknown raw values fall back to NONE below
                }
                if (valueOf == null) {
                    consentType = com.alralin.commons.cards.ConsentType.NONE;
                } else {
                    consentType = valueOf;
                }
            } else {
                consentType = com.alralin.commons.cards.ConsentType.NONE;
            }
        } else {
            consentType = com.alralin.commons.cards.ConsentType.NONE;
        }
        CardBinEligibilityQuery.TokenisationKnowMoreDetails tokenisationKnowMoreDetails = cardBinDetails.getTokenisationKnowMoreDetails();
        // The know-more and enforced-consent mappings follow the same rules as in
        // toSavedCardDetails. Absent details give null, absent artwork gives a null source, and
        // the appeal flag needs both a non-empty title and a non-empty message.
        TokenizationKnowMoreData tokenizationKnowMoreData = tokenisationKnowMoreDetails != null ? new TokenizationKnowMoreData(tokenisationKnowMoreDetails.getHeaderText(), tokenisationKnowMoreDetails.getLongMessages(), tokenisationKnowMoreDetails.getBulletPointers(), tokenisationKnowMoreDetails.getArtwork() != null ? tokenisationKnowMoreDetails.getArtwork().getSrc() : null) : null;
        CardBinEligibilityQuery.TokenisationEnforcedConsentDetails tokenisationEnforcedConsentDetails = cardBinDetails.getTokenisationEnforcedConsentDetails();
        TokenizationEnforceData tokenizationEnforceData = tokenisationEnforcedConsentDetails != null ? new TokenizationEnforceData(tokenisationEnforcedConsentDetails.getHeaderText(), tokenisationEnforcedConsentDetails.getLongMessages(), tokenisationEnforcedConsentDetails.getBulletPointers(), tokenisationEnforcedConsentDetails.getArtwork() != null ? tokenisationEnforcedConsentDetails.getArtwork().getSrc() : null, tokenisationEnforcedConsentDetails.getFinalAppealDetails() != null ? tokenisationEnforcedConsentDetails.getFinalAppealDetails().getTitle().length() > 0 && tokenisationEnforcedConsentDetails.getFinalAppealDetails().getMessage().length() > 0 : false, tokenisationEnforcedConsentDetails.getFinalAppealDetails() != null ? tokenisationEnforcedConsentDetails.getFinalAppealDetails().getTitle() : null, tokenisationEnforcedConsentDetails.getFinalAppealDetails() != null ? tokenisationEnforcedConsentDetails.getFinalAppealDetails().getMessage() : null) : null;
        String bin = cardBinDetails.getBin();
        String binIssuer = cardBinDetails.getIssuer();
        // supportsSubscription is passed as a Boolean that may be null; it is not defaulted.
        Boolean supportsSubscription = cardBinDetails.getSupportsSubscription();
        // The block flag is read from the down-health policy separately from health. With no
        // health but shouldBlock true, instrumentHealth is null while this flag is still true.
        boolean booleanValue = (cardBinDetails.getDownHealthPolicy() == null || (shouldBlock = cardBinDetails.getDownHealthPolicy().getShouldBlock()) == null) ? false : shouldBlock.booleanValue();
        CardBinEligibilityQuery.TokenisationMessages tokenisationMessages = cardBinDetails.getTokenisationMessages();
        String consentText = (tokenisationMessages == null || (consentMessage = tokenisationMessages.getConsentMessage()) == null) ? "" : consentMessage;
        CardBinEligibilityQuery.TokenisationMessages tokenisationMessages2 = cardBinDetails.getTokenisationMessages();
        String consentInfo = (tokenisationMessages2 == null || (consentInfoText = tokenisationMessages2.getConsentInfoText()) == null) ? null : consentInfoText;
        CardBinEligibilityQuery.TokenisationMessages tokenisationMessages3 = cardBinDetails.getTokenisationMessages();
        String disableText = (tokenisationMessages3 == null || (disableMessage = tokenisationMessages3.getDisableMessage()) == null) ? null : disableMessage;
        CardBinEligibilityQuery.TokenisationMessages tokenisationMessages4 = cardBinDetails.getTokenisationMessages();
        String pennyDropText = (tokenisationMessages4 == null || (pennyDropInfoText = tokenisationMessages4.getPennyDropInfoText()) == null) ? null : pennyDropInfoText;
        CardBinEligibilityQuery.TokenisationMessages tokenisationMessages5 = cardBinDetails.getTokenisationMessages();
        String backgroundColorText = (tokenisationMessages5 == null || (backgroundColor = tokenisationMessages5.getBackgroundColor()) == null) ? null : backgroundColor;
        CardBinEligibilityQuery.TokenisationMessages tokenisationMessages6 = cardBinDetails.getTokenisationMessages();
        // Consent text, colors and pre-select follow the detail mapping: the consent message
        // defaults to "", other texts stay null, and a null pre-select becomes false.
        return new BinInfo(bin, binMetaData, binIssuer, instrumentHealth, supportsSubscription, booleanValue, new ConsentData(consentType, consentText, consentInfo, disableText, pennyDropText, backgroundColorText, (tokenisationMessages6 == null || (textColor = tokenisationMessages6.getTextColor()) == null) ? null : textColor, tokenizationKnowMoreData, tokenizationEnforceData, (cardBinDetails.getPreSelectConsent() == null || (preSelectConsent = cardBinDetails.getPreSelectConsent()) == null) ? false : preSelectConsent.booleanValue()));
    }
}
