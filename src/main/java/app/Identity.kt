package app

/** Returns its argument unchanged. */
fun <T> identity(value: T): T = value
