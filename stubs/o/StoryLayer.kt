package o

/** Stand-in for the stories SDK's (unserved) layer model: a layer's size in percent of the screen. */
class StoryLayer(val widthPercent: Int, val heightPercent: Int)
