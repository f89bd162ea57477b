package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.garmeza.androidhelpers.adapters.BaseAdapter

/**
 * One row, the data binding of layoutId; bind fills it each time the row is bound.
 */
abstract class DataBindingItem(private val layoutId: Int) : SingleItemAdapter<BaseAdapter.ItemViewHolder>() {
    override fun getItemLayoutType(position: Int): Int = layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder =
        BindingHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindVH(holder: BaseAdapter.ItemViewHolder, position: Int) {
        bind((holder as BindingHolder).binding)
    }

    abstract fun bind(binding: ViewDataBinding)
}
