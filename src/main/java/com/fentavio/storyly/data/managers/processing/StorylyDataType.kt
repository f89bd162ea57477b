package com.fentavio.storyly.data.managers.processing

/**
 * The kind of a stories data request. Its position matters: `StorylyProductHandler` tells the answers
 * apart by ordinal (1: the stories data, 2: the product feed).
 */
enum class StorylyDataType {
    LocalData,
    StorylyData,
    ProductData
}
