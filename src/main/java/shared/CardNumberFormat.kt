package shared

/** The length of a card number of this many digits once a separator stands after every four digits. */
val Int.lengthWithSeparators: Int
    get() = if (this <= 0) 0 else this + (this - 1) / 4
