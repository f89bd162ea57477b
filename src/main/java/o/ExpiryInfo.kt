package o

/** A saved card's expiry as `SavedCardResponse.expiry` holds it; nothing reads its members here. */
class ExpiryInfo
