package o

/**
 * Written for the request carousel (not in the first commit): the offsets, in pixels, that a list row
 * gets on each side (left, top, right, bottom), as `RequestCenterCarousel.paddingFor` gives them per
 * position.
 */
data class ItemSpacing(val left: Int, val top: Int, val right: Int, val bottom: Int)
