/*
 * A do-nothing callback that takes a nullable Boolean and ignores it.
 */
package com.app.dream11.chat.presenters

object AcceptChannelInvitationResultHandler : (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {}
}
