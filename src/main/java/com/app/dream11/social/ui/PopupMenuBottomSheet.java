/*
 * Shows a caller-supplied list of items in a RecyclerView inside a bottom sheet dialog.
 * onCreateView inflates the data-bound layout and keeps its binding. bindItems builds a fresh
 * PopupMenuAdapter holding the items and the ItemBinder that renders each one. onViewCreated gives
 * the recycler view a linear layout manager and the current adapter. bindItems must run before the
 * view is created: onViewCreated is the only place the adapter is attached, so a later call
 * replaces the field without reaching the list on screen.
 */
package com.app.dream11.social.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager;
import com.app.dream11Pro.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import common.BottomSheetBinding;
import o.ItemBinder;
import common.PopupMenuAdapter;

public class PopupMenuBottomSheet<T> extends BottomSheetDialogFragment {
    private PopupMenuAdapter<T> adapter;
    private BottomSheetBinding binding;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        BottomSheetBinding bottomSheetBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_popup_menu_bottom_sheet, viewGroup, false);
        this.binding = bottomSheetBinding;
        // A null binding leaves the fragment without a view and leaves this.binding null, which
        // onViewCreated checks before touching the recycler view.
        return bottomSheetBinding != null ? bottomSheetBinding.getRoot() : null;
    }

    public final void bindItems(List<? extends T> list, ItemBinder<T> itemBinding) {
        PopupMenuAdapter<T> popupMenuAdapter = new PopupMenuAdapter<>();
        this.adapter = popupMenuAdapter;
        popupMenuAdapter.setItems(list);
        // The field was assigned just above, so this check always passes and the binder is always
        // set.
        PopupMenuAdapter<T> popupMenuAdapter2 = this.adapter;
        if (popupMenuAdapter2 != null) {
            popupMenuAdapter2.setItemBinding(itemBinding);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        RecyclerView recyclerView;
        RecyclerView recyclerView2;
        BottomSheetBinding bottomSheetBinding = this.binding;
        if (bottomSheetBinding == null || (recyclerView2 = bottomSheetBinding.recyclerView) == null) {
            recyclerView = null;
        } else {
            recyclerView2.setLayoutManager(new Dream11NPALinearLayoutManager(getContext()));
            recyclerView = recyclerView2;
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(this.adapter);
        }
    }
}
