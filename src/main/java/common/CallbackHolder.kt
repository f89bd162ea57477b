package common

/** Hands the chat list's callback to its suggested-people component (ChatListSuggestedPeopleComponentKt). */
class CallbackHolder(val callback: RecommendedProfileCallback?)
