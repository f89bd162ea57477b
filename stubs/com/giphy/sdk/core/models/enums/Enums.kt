// Stand-in for the Giphy SDK's media and rating types (the Giphy SDK is not served).
package com.giphy.sdk.core.models.enums

enum class MediaType { gif, sticker, text, emoji, video }

enum class RatingType { g, pg, pg13, r, y, unrated, nsfw }
