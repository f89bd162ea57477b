// Stand-in for the Giphy SDK's rendition types (the Giphy SDK is not served): the renditions the tree names.
package com.giphy.sdk.core.models.enums

enum class RenditionType {
    original, downsized, downsizedMedium, downsizedLarge, fixedWidth, fixedWidthSmall, fixedWidthDownsampled,
    fixedWidthStill, looping, fixedHeight, originalStill, preview, fixedHeightStill, fixedHeightDownsampled,
    fixedHeightSmall, fixedHeightSmallStill, fixedWidthSmallStill, downsizedSmall, downsizedStill
}
