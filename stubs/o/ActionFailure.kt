package o

/** Stand-in for the stories SDK's failed product action: the message shown to the shopper. */
class ActionFailure(val text: String)
