package com.app.dream11.chat

/** Chat connection changes emitted to the screens. */
enum class ConnectionEvent { CONNECTION_SUCCESS, CONNECTION_ERROR, RECONNECTION_SUCCESS }
