package com.app.dream11.chat.helpers

/** What a ChatData batch of messages is. */
enum class ChatEvent { MESSAGE_FILL }
