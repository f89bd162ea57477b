/*
 * View-model list item that binds like ViewModelItem but reports LEVEL_1 stickiness at every
 * position.
 */
package o

import com.garmeza.androidhelpers.adapters.BaseAdapter

class StickyViewModelItem<VM>(layoutId: Int, viewModel: VM) : ViewModelItem<VM>(layoutId, viewModel)
{
    override fun getStickyLevel(position: Int): BaseAdapter.StickyLevel
    {
        return BaseAdapter.StickyLevel.LEVEL_1
    }
}
