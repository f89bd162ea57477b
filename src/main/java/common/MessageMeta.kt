package common

/** Extra data a shared text message carries; sent as the message's data, serialized with Gson. */
class MessageMeta
