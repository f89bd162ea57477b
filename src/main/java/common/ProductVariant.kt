package common

/** A variant of a stories product (size, colour...). */
class ProductVariant(val name: String, val value: String, val key: String) {
    var source: String? = null
}
