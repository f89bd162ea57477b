package com.fentavio.storyly.storylylist

/** A row of the stories bar that shows one story group. */
typealias StoryGroupItemView = StorylyGroupItemView
