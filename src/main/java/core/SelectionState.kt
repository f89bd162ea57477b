package core

/** Told which story group the stories bar selects next, among the bar's groups. */
interface SelectionState {
    fun updateSelectedItem(group: StoryGroup?, groups: List<StoryGroup>?)
}
