/*
 * Wraps a Kotlin function as an RxJava Consumer so each accepted value is passed straight to it.
 */
package com.app.dream11.chat.presenters

import io.reactivex.functions.Consumer

internal class PresenterConsumerAdapter(
    private val function: (Any) -> Unit
) : Consumer<Any> {

    override fun accept(response: Any) {
        function(response)
    }
}
