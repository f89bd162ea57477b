/*
 * An adapter with a single item, the pagination footer. It inflates a fixed layout and binds the
 * shared PaginationVM into it, so the footer follows whatever state that view model holds.
 */
package com.app.dream11.chat.ui;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.dream11Pro.R;
import com.garmeza.androidhelpers.adapters.BaseAdapter;

import o.SingleItemAdapter;

public class PaginationFooterAdapter extends SingleItemAdapter<BaseAdapter.ViewHolder> {
  private final PaginationVM paginationVM;

  public PaginationFooterAdapter(PaginationVM paginationVM) {
    this.paginationVM = paginationVM;
  }

  @Override
  public int getItemLayoutType(int position) {
    return R.layout.layout_pagination_binding_view;
  }

  @Override
  public void onBindVH(final BaseAdapter.ViewHolder viewHolder, int position) {
    // getBinding only finds a binding if the item view was inflated through data binding;
    // otherwise it is null and the next line throws.
    ViewDataBinding binding = DataBindingUtil.getBinding(viewHolder.itemView);
    // Binds the same PaginationVM each time, so the footer updates through that model's observable
    // fields rather than by rebinding.
    binding.setVariable(53, paginationVM);
  }
}
