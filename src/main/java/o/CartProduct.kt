package o

/** The cart the stories cart indicator shows: its total, the total before discount, the currency. */
class CartProduct(val price: Float, val discountPrice: Float?, val currency: String?)
