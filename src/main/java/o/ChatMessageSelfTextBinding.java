/*
 * Abstract data binding that keeps the layout's linkable text view and plain text view as final
 * fields, plus a bindable ChatMessageVM field for subclasses to set.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;

public abstract class ChatMessageSelfTextBinding extends ViewDataBinding
{
	public final LinkableCustomTextView linkableText;

	public final CustomTextView text;

	@Bindable
	protected ChatMessageVM viewModel;

	/**
	 * Hands the binding component, root view and int to ViewDataBinding before storing the two
	 * views.
	 */
	protected ChatMessageSelfTextBinding(Object dbinding, View view, int i, LinkableCustomTextView linkablecustomtextview, CustomTextView customtextview)
	{
		super(dbinding, view, i);
		linkableText = linkablecustomtextview;
		text = customtextview;
	}
}
