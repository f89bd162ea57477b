package shared

/** A clickable part of a text: its link text, action, font/text appearance and colour. */
typealias ActionSpan = common.LinkStyle
