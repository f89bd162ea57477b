package o;

/** A new card's payment request as a card flow models it (DortaRixNewCardModel: the vendor card flow's). */
public interface NewCardModel {
}
