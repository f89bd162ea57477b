package o

/**
 * A wallet operation of the payments SDK (OTP, details, order, payment, unlink): each holds its
 * server calls until dispose cancels them.
 */
interface WalletOperation {
    fun dispose()
}
