package com.fentavio.storyly.storylylist

/**
 * How the stories bar is sized (core.StyleResolver): Classic or Energized when a size scale is
 * given (Energized when the bar style has an energized style), None without one. Declaration
 * order matters: StyleResolver.pick takes the original value for ordinal 0 and the custom one for
 * ordinal 1.
 */
enum class l {
    Classic,
    Energized,
    None
}
