package payments

import com.alralin.commons.wallets.Wallet

/**
 * Whether a payment can be made from the wallet (WalletDetails.transactionPossible): PhonePe's when
 * its server says a debit or a top-up is possible; the other wallets' servers say neither, so theirs
 * always is.
 */
fun Wallet.requireAvailabilityStatus(debitPossible: Boolean, topupPossible: Boolean): Boolean =
    this != Wallet.PHONEPE || debitPossible || topupPossible
