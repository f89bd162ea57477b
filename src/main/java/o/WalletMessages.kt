package o

/** Messages of the wallet flows that reach JavaScript. */
object WalletMessages {
    const val LINK_FAILED = "Wallet Linked Failed"
}
