package com.fentavio.storyly.data.managers.processing

/** The stories SDK's processing-item kind `f`: the kind of stories data request it is for. */
typealias f = StorylyDataType
