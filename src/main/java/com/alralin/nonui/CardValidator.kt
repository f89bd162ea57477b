package com.alralin.nonui

/** Checks of a card number (digits only): the Luhn checksum, and whether it is an Amex number. */
class CardValidator(private val cardNumber: String) {

    /** 12 to 19 digits whose Luhn sum is a multiple of 10. */
    val isValidCardNumber: Boolean
        get() {
            if (cardNumber.length !in 12..19 || !cardNumber.all { it.isDigit() }) return false
            var sum = 0
            cardNumber.reversed().forEachIndexed { index, c ->
                var digit = c - '0'
                if (index % 2 == 1) {
                    digit *= 2
                    if (digit > 9) digit -= 9
                }
                sum += digit
            }
            return sum % 10 == 0
        }

    companion object {
        /** Amex numbers start with 34 or 37. */
        @JvmStatic
        fun isAmexCard(cardNumber: String): Boolean = cardNumber.startsWith("34") || cardNumber.startsWith("37")
    }
}
