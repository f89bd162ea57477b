package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.GroupJoinVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.DreamRecyclerView;

/**
 * Binding base holding the reaction list, title, cancel and member list views and a GroupJoinVM
 * variable. It declares no setter for that variable.
 */
public abstract class ReactionListBinding
  extends ViewDataBinding
{
  /**
   * Holds the reaction list. The shorter constructor also stores it as membersList.
   */
  public final DreamRecyclerView reactionList;
  public final CustomTextView titleText;
  public final View cancelView;
  public final DreamRecyclerView membersList;
  @Bindable
  protected GroupJoinVM viewModel;
  
  protected ReactionListBinding(Object bindingComponent, View root, int localFieldCount, DreamRecyclerView reactionList, CustomTextView titleText)
  {
    // Passes titleText as cancelView and reactionList as membersList, so both pairs of fields
    // refer to the same views.
    this(bindingComponent, root, localFieldCount, reactionList, titleText, titleText, reactionList);
  }

  protected ReactionListBinding(Object bindingComponent, View root, int localFieldCount, DreamRecyclerView reactionList, CustomTextView titleText, View cancelView, DreamRecyclerView membersList)
  {
    super(bindingComponent, root, localFieldCount);
    this.reactionList = reactionList;
    this.titleText = titleText;
    this.cancelView = cancelView;
    this.membersList = membersList;
  }
}
