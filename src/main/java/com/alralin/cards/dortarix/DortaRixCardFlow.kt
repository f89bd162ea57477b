package com.alralin.cards.dortarix

/** Which card payment DortaRixCardActivity runs: a new card or a saved one. */
enum class DortaRixCardFlow {
    PAY_NEW_CARD,
    PAY_SAVED_CARD
}
