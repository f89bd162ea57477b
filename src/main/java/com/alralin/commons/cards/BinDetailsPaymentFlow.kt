package com.alralin.commons.cards

/** The flow a BIN lookup is made for. */
enum class BinDetailsPaymentFlow {
    NORMAL,
    MANAGE_PAYMENTS
}
