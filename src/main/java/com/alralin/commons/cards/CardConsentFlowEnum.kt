package com.alralin.commons.cards

/** The card screen a consent is asked on. */
enum class CardConsentFlowEnum {
    ADD_CARD,
    ADD_CARD_AND_PAY,
    SAVED_CARD
}
