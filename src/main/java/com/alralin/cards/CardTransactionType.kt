package com.alralin.cards

/** The card flow an analytics event belongs to. */
enum class CardTransactionType {
    ACS,
    SAVE_CARD_AND_PAY
}
