package o

/**
 * A wallet session's unlink operation ([WalletSession.walletHandler]): `WalletRouter.unlink` hands
 * it the caller's listener.
 */
public interface WalletHandler : UnlinkListener
