package o

import androidx.databinding.ViewDataBinding

open class ViewModelItem<VM>(layoutId: Int, private val viewModel: VM) : DataBindingItem(layoutId)
{
    override fun bind(binding: ViewDataBinding)
    {
        // data-binding variable id that receives the view model
        binding.setVariable(53, viewModel)
        // This applies the binding at once instead of on the next frame, so a reused view shows
        // the new model immediately.
        binding.executePendingBindings()
    }
}
