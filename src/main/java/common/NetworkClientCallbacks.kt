package common

import o.ChainHead

/** The app's callbacks for the network client (headers, error handling, session and failure events). */
object NetworkClientCallbacks {
    interface Listener : ChainHead.Instrument
}
