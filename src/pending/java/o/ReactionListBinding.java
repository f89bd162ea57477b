package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.GroupJoinVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.DreamRecyclerView;

/**
 * Binding base holding the reaction list and title views and a GroupJoinVM variable. It declares
 * no setter for that variable.
 */
public abstract class ReactionListBinding
  extends ViewDataBinding
{
  public final DreamRecyclerView reactionList;
  public final CustomTextView titleText;
  @Bindable
  protected GroupJoinVM viewModel;
  
  protected ReactionListBinding(Object bindingComponent, View root, int localFieldCount, DreamRecyclerView reactionList, CustomTextView titleText)
  {
    super(bindingComponent, root, localFieldCount);
    this.reactionList = reactionList;
    this.titleText = titleText;
  }
}
