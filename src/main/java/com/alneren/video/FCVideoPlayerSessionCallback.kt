package com.alneren.video

import core.SessionCallback

/**
 * Passed to sessions by the player, and updates from them are ignored.
 */
class FCVideoPlayerSessionCallback internal constructor() : SessionCallback {
    // nothing to do on update
    override fun onUpdate() {
    }
}
