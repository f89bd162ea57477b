package shared;

/** A card payment request as a card flow holds it (SavedCardModel: a saved card's token, CVV and consent with the request). */
public interface PaymentModel {
}
