package o

/** The state a chat action handler starts with; it holds nothing of its own. */
class ChatHandlerState
