package o

/** The stories cart indicator's texts: the label over the price and the checkout button's. */
class CartIndicatorStrings(val priceLabel: String?, val checkoutLabel: String?)
