package com.alralin.wallets.models

/** The flow `WalletActivity` runs for its wallet (its `flow` extra); NONE closes the screen. */
enum class WalletFlow {
    NONE,
    CHARGE,
    LINK_ACCOUNT
}
