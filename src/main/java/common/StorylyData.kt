package common

/** The stories data: its story groups. */
class StorylyData(val groups: List<StorylyGroupItem>)
