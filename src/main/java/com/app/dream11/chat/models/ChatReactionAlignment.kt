package com.app.dream11.chat.models

/**
 * Written for the chat reactions (not in the first commit): where the reaction bar lines up with a
 * message (`ChatReactionViewGroup` reads these three).
 */
enum class ChatReactionAlignment {
  LEFT,
  CENTER,
  RIGHT
}
