// Stand-in for the Giphy SDK's image formats (the Giphy SDK is not served).
package com.giphy.sdk.ui.drawables

enum class ImageFormat { WEBP, MP4, GIF }
