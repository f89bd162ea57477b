package common

/** A listener typed to the server-driven campaigns it is given (no members are called on it). */
open class CampaignListener<T>
