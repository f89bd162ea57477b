package common

/** A reaction a message can get: its position, names, key (sent to the chat service) and drawable. */
data class ChatReaction(val id: Int, val name: String, val url: String, val key: String, val drawable: Int)
