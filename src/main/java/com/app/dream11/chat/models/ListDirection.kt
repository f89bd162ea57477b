package com.app.dream11.chat.models

/** The end of the message list that a load or scroll refers to. */
enum class ListDirection { TOP, BOTTOM }
