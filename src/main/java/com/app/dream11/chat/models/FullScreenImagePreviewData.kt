package com.app.dream11.chat.models

/** What the full-screen image preview shows: the image, the toolbar title/subtitle and a caption. */
data class FullScreenImagePreviewData(
    val imageUrl: String?,
    val title: String?,
    val subTitle: String?,
    val caption: String?,
)
