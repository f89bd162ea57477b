/*
 * Holds the state for a paged list of users who reacted. Row view models sit in an observable list
 * that bound adapters watch, and every row inflates from one layout through ItemBinding. Separate
 * flags track loading, error and whether paging is enabled, and a PaginationVM holds footer state.
 * The listener passed in is only stored and exposed so the view can attach it to its recycler
 * view. The object starts with an empty list, loading true, error false and paging off, so the UI
 * shows loading until a caller fills the list and changes the flags.
 */
package com.app.dream11.chat.reaction;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import com.app.dream11.chat.ui.PaginationVM;
import com.app.dream11.core.ui.PaginationRecyclerView;
import com.app.dream11.ui.databinding.RxObservableField;
import com.app.dream11Pro.R;

import kotlin.jvm.internal.Intrinsics;
import o.ItemBinding;
import o.ParamChecks;

public final class ChatReactionListingVM extends BaseObservable {
  private final ObservableArrayList<ChatReactionUserItemVM> userList;
  private ItemBinding<ChatReactionUserItemVM> itemBinding;
  private final RxObservableField<Boolean> hasError;
  private final RxObservableField<Boolean> isLoading;
  /**
   * Replaceable through the setter; views bound to the earlier instance keep it unless they
   * re-read the getter.
   */
  private PaginationVM paginationVM;
  private final PaginationRecyclerView.PaginationListener paginationListener;


  public final PaginationRecyclerView.PaginationListener getPaginationListener() {
    return this.paginationListener;
  }

  public final ObservableArrayList<ChatReactionUserItemVM> getUserList() {
    return this.userList;
  }

  public final ItemBinding<ChatReactionUserItemVM> getItemBinding() {
    return this.itemBinding;
  }

  public final void setItemBinding(ItemBinding<ChatReactionUserItemVM> itemBinding) {
    ParamChecks.checkNotNull(itemBinding, "<set-?>");
    this.itemBinding = itemBinding;
  }

  public final RxObservableField<Boolean> getHasError() {
    return this.hasError;
  }

  public final RxObservableField<Boolean> isLoading() {
    return this.isLoading;
  }

  public final PaginationVM getPaginationVM() {
    return this.paginationVM;
  }

  public final void setPaginationVM(PaginationVM paginationVM) {
    ParamChecks.checkNotNull(paginationVM, "<set-?>");
    this.paginationVM = paginationVM;
  }

  private final ObservableBoolean isPaginationEnabled;

  public final ObservableBoolean isPaginationEnabled() {
    return this.isPaginationEnabled;
  }

  public ChatReactionListingVM(PaginationRecyclerView.PaginationListener paginationListener) {
    super();
    this.paginationListener = paginationListener;
    this.userList = new ObservableArrayList<>();
    // Every item in the list uses this one row layout, so all rows share one binding setup.
    ItemBinding<ChatReactionUserItemVM> binding = ItemBinding.of(92, R.layout.adapter_chat_reaction_user_item);
    // Throws with this message if ItemBinding.of returned null, failing at construction instead of
    // at bind time.
    Intrinsics.checkNotNullExpressionValue(binding,
            "of<ChatReactionUserItemV\u2026_chat_reaction_user_item)");
    this.itemBinding = binding;
    this.hasError = new RxObservableField<>(false);
    // True from the start so the first render shows loading before any data arrives.
    this.isLoading = new RxObservableField<>(true);
    this.paginationVM = new PaginationVM();
    // Off by default, so paging stays inactive until a caller turns it on.
    this.isPaginationEnabled = new ObservableBoolean(false);
  }
}
