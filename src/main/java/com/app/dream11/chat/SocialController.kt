package com.app.dream11.chat

import common.PresenterProvider

/**
 * Written for the chat window's React view (not in the first commit; NativeChatWindowViewGroupManager
 * makes one): the chat screens' social settings; chatBackgroundImage is the chat background's URL,
 * the `chat_background_image` config value that the app's social feature reads.
 */
class SocialController {
    val chatBackgroundImage: String
        get() = PresenterProvider.get().socialFeature.getChatBackgroundImage()
}
