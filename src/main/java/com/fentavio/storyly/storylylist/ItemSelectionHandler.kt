package com.fentavio.storyly.storylylist

import core.SelectionState
import core.StoryGroup

internal class ItemSelectionHandler(private val listView: StorylyListRecyclerView, private val selectionCallback: SelectionState) :
    (StoryGroup) -> Unit {

    override fun invoke(selectedGroup: StoryGroup) {
        listView.groupItemView(selectedGroup)?.refresh()
        // Must happen before the lookup below, which reads the updated selection.
        listView.state.select(selectedGroup)

        // When filtered, only groups with an icon URL count. A selected group missing from this
        // list gives index -1 + 1, so the first group is picked.
        val groups = if (listView.state.filtered) {
            listView.items()?.filter { it.iconUrl != null }
        } else {
            listView.items()
        }

        // The group after the selected one, or the last group when the selection is first or has no follower
        val selectedIndex = if (groups?.firstOrNull()?.id == listView.state.selected?.id) {
            (groups?.lastOrNull())
        } else {
            (groups?.getOrNull(groups.indexOfFirst { it.id == listView.state.selected?.id } + 1) ?: groups?.lastOrNull())
        }

        selectionCallback.updateSelectedItem(selectedIndex, listView.items())
    }
}
