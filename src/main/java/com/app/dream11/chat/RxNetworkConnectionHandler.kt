package com.app.dream11.chat

import com.sendbird.android.handler.ConnectionHandler
import io.reactivex.subjects.PublishSubject

/** The chat SDK's connection changes as a stream of ConnectionEvent. */
class RxNetworkConnectionHandler : ConnectionHandler {
    val subject: PublishSubject<ConnectionEvent> = PublishSubject.create()

    fun emitEvent(event: ConnectionEvent) {
        subject.onNext(event)
    }

    override fun onConnected(userId: String) {}

    override fun onDisconnected(userId: String) {}

    override fun onReconnectStarted() {}

    override fun onReconnectSucceeded() {
        emitEvent(ConnectionEvent.RECONNECTION_SUCCESS)
    }

    override fun onReconnectFailed() {
        emitEvent(ConnectionEvent.CONNECTION_ERROR)
    }
}
