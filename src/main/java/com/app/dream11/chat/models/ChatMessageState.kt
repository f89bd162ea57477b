package com.app.dream11.chat.models

/** Delivery state of a chat message as the bubbles show it. */
enum class ChatMessageState { SENT, PENDING, FAILED }
