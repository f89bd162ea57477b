/*
 * Binds a head-to-head chat band view model to a root frame, a band container, an empty-band
 * frame, a trophy icon and four text views for both sides' labels, names and scores. Setting the
 * view model, or a change in any of its eight observables, sets a bit in a shared dirty mask under
 * the instance lock and requests a rebind. executeBindings then copies and clears that mask and
 * refreshes only the views whose bits were set. Each observable read during a pass is
 * re-registered in a numbered slot, so onFieldChange knows which bit a later change maps to. Fonts
 * depend on which side is winning and are fetched from the view model only for the branches in
 * play.
 */
package o;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import com.app.dream11.chat.chatlist.ChatListH2HBandVM;
import com.garmeza.design.textview.D11TextView;

public class ChatListH2HBandBinding extends BaseChatListH2HBandBinding 
{
	/**
	 * Null because the layout has no included layouts; it is only passed through to mapBindings.
	 */
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

	/**
	 * Maps two view ids to binding slots 8 and 9 so mapBindings can locate them; no field keeps
	 * those views afterwards.
	 */
	private static final SparseIntArray sViewsWithIds;

	/**
	 * Pending-work mask. Bits 0x1 to 0x100 follow the view model and its eight observables in slot
	 * order, and 0x200 means rebind everything. It starts with every bit set until invalidateAll
	 * in the constructor replaces it, and it is read and written only under the instance lock.
	 */
	private long dirtyFlags = -1L;
	private final FrameLayout boundView0;
	private final androidx.constraintlayout.widget.ConstraintLayout boundView1;
	private final FrameLayout bandLayout;

	static
	{
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.app.dream11Pro.R.id.guidelineH2HBand, 8);
		sViewsWithIds.put(com.app.dream11Pro.R.id.transparentViewH2HBand, 9);
	}

	public ChatListH2HBandBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
	{
		// Ten binding slots: indices 0 to 7 hold the bound views, and 8 and 9 are the ids from
		// sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	private ChatListH2HBandBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// The 9 is the number of observable slots (0 to 8) this binding registers; the array
		// indices must match the order the layout mapping produced.
		super(bindingComponent, root, 9, (ImageView) bindings[4], (D11TextView) bindings[2], (D11TextView) bindings[3], (D11TextView) bindings[6], (D11TextView) bindings[5]);
		// Each view's tag is cleared once mapping has located it.
		this.selfWinningIcon.setTag(null);
		this.boundView0 = (FrameLayout) bindings[0];
		this.boundView0.setTag(null);
		this.boundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
		this.boundView1.setTag(null);
		this.bandLayout = (FrameLayout) bindings[7];
		this.bandLayout.setTag(null);
		this.opponentScore.setTag(null);
		this.opponentName.setTag(null);
		this.selfLabel.setTag(null);
		this.selfScore.setTag(null);
		setRootTag(root);
		// Schedules the first full bind so the views reflect the view model before any field
		// changes.
		invalidateAll();
	}

	@Override
	public void invalidateAll()
	{
		synchronized(this)
		{
			// Plain assignment, not OR: pending bits are replaced by the catch-all bit, which
			// every mask in executeBindings includes.
			dirtyFlags = 0x200L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized(this)
		{
			// True from construction until a bind pass clears the mask, and again after any change
			// handler sets a bit.
			if (dirtyFlags != 0)
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) 
	{
		boolean variableSet = true;
		// Only variable id 29 is accepted, and a value of another type fails the cast with
		// ClassCastException; other ids return false.
		if (29 == variableId)
		{
			setVm(((ChatListH2HBandVM) variable));
		}
		else 
		{
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setVm(ChatListH2HBandVM Vm)
	{
		// Registering in slot 0 before storing makes later view model notifications arrive as
		// localFieldId 0 and set bit 0x1.
		updateRegistration(0, Vm);
		this.mVm = Vm;
		synchronized(this)
		{
			dirtyFlags |= 0x1L;
		}
		// Property id 29 is the same id that setVariable accepts.
		notifyPropertyChanged(29);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		// Slot numbers match the updateRegistration calls; each handler sets one bit, doubling per
		// slot, from 0x1 for slot 0 up to 0x100 for slot 8.
		switch (localFieldId)
		{
			case 0 :
				return onVmChanged(fieldId);
			case 1 :
				return onSelfWinningChanged(fieldId);
			case 2 :
				return onOpponentWinningChanged(fieldId);
			case 3 :
				return onOpponentTeamNameChanged(fieldId);
			case 4 :
				return onShouldShowH2HBandChanged(fieldId);
			case 5 :
				return onShouldShowAnimationChanged(fieldId);
			case 6 :
				return onOpponentScoreChanged(fieldId);
			case 7 :
				return onShouldShowH2HEmptyBandChanged(fieldId);
			case 8 :
				return onSelfScoreChanged(fieldId);
		}
		return false;
	}
	private boolean onVmChanged(int fieldId)
	{
		// Only field id 0 marks work here and in the handlers below; any other id returns false
		// and leaves the mask alone.
		if (fieldId == 0)
		{
			synchronized(this)
			{
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onSelfWinningChanged(int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized(this)
			{
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onOpponentWinningChanged(int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized(this)
			{
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onOpponentTeamNameChanged(int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized(this)
			{
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onShouldShowH2HBandChanged(int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized(this)
			{
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onShouldShowAnimationChanged(int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized(this)
			{
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	private boolean onOpponentScoreChanged(int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized(this)
			{
				dirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	private boolean onShouldShowH2HEmptyBandChanged(int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized(this)
			{
				dirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	private boolean onSelfScoreChanged(int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized(this)
			{
				dirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings()
	{
		long dirtyFlags;
		synchronized(this)
		{
			// Snapshot, then clear under the lock, so a change arriving mid-pass sets a fresh bit
			// for the next pass instead of being lost. The extra font bits set below exist only on
			// this local copy.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		ChatListH2HBandVM Vm = mVm;
		float opponentNamePadding = 0.0F;
		int selfScoreColor;
		Boolean shouldShowH2HBandValue;
		int opponentScoreColor;
		AnimationEndListener animListener;
		int fadeInAnimation;
		Boolean shouldShowH2HEmptyBandValue;
		Boolean selfWinningValue;
		boolean selfWinning;
		boolean hideAnimation;
		int selfLabelColor;
		String selfScoreText;
		String opponentTeamNameText;
		String opponentScoreText;
		int opponentNameColor;
		boolean opponentWinning;
		Drawable opponentNameDrawable;

		// 0x3ff covers the view model, its eight observables and the catch-all; if none is set,
		// every value keeps its default and no view is written.
		if ((dirtyFlags & 0x3ffL) != 0)
		{
			// 0x203 means self-winning changed, the view model was replaced, or a full rebind was
			// requested.
			if ((dirtyFlags & 0x203L) != 0)
			{
				androidx.databinding.ObservableField SelfWinning;
				if (Vm != null)
				{
					SelfWinning = Vm.isSelfWinning();
				}
				else
				{
					SelfWinning = null;
				}
				// Re-registering on each pass moves the slot-1 listener to whatever observable the
				// current view model returns, or drops it when that is null.
				updateRegistration(1, SelfWinning);
				if (SelfWinning != null)
				{
					selfWinningValue = (Boolean) SelfWinning.get();
				}
				else
				{
					selfWinningValue = null;
				}
				// A null value, or no observable at all, unboxes to false, so the self side shows
				// as not winning.
				selfWinning = androidx.databinding.ViewDataBinding.safeUnbox(selfWinningValue);
				if ((dirtyFlags & 0x203L) != 0)
				{
					// Record which fonts the self views need, read further down
					if (selfWinning)
					{
						dirtyFlags |= 0x800L;
						dirtyFlags |= 0x8000L;
						dirtyFlags |= 0x80000L;
						dirtyFlags |= 0x8000000L;
					}
					else
					{
						dirtyFlags |= 0x400L;
						dirtyFlags |= 0x4000L;
						dirtyFlags |= 0x40000L;
						dirtyFlags |= 0x4000000L;
					}
				}
				// Winning and non-winning colours come from two colour resources, and the score
				// and the label share that pair.
				selfLabelColor = selfWinning ? getColorFromResource(this.selfLabel, com.app.dream11Pro.R.color.chat_h2h_text_winning) : getColorFromResource(this.selfLabel, com.app.dream11Pro.R.color.chat_h2h_text);
				selfScoreColor = selfWinning ? getColorFromResource(this.selfScore, com.app.dream11Pro.R.color.chat_h2h_text_winning) : getColorFromResource(this.selfScore, com.app.dream11Pro.R.color.chat_h2h_text);
			}
			else
			{
				selfWinningValue = null;
				selfWinning = false;
				selfLabelColor = 0;
				selfScoreColor = 0;
			}

			// 0x221 means the animation flag changed, the view model was replaced, or a full
			// rebind was requested. The animation resource and listener are read together so they
			// stay paired.
			if ((dirtyFlags & 0x221L) != 0)
			{
				androidx.databinding.ObservableBoolean ShouldShowAnimation;
				if (Vm != null)
				{
					fadeInAnimation = Vm.getFadeInAnimation();
					ShouldShowAnimation = Vm.getShouldShowAnimation();
					animListener = Vm.getAnimListener();
				}
				else
				{
					fadeInAnimation = 0;
					ShouldShowAnimation = null;
					animListener = null;
				}
				updateRegistration(5, ShouldShowAnimation);
				// A missing observable counts as false, so with no view model the animation is
				// hidden.
				hideAnimation = !(ShouldShowAnimation != null ? ShouldShowAnimation.get() : false);
			}
			else
			{
				hideAnimation = false;
				fadeInAnimation = 0;
				animListener = null;
			}

			if ((dirtyFlags & 0x205L) != 0)
			{
				androidx.databinding.ObservableField OpponentWinning;
				if (Vm != null)
				{
					OpponentWinning = Vm.isOpponentWinning();
				}
				else
				{
					OpponentWinning = null;
				}
				updateRegistration(2, OpponentWinning);
				opponentWinning = androidx.databinding.ViewDataBinding.safeUnbox(OpponentWinning != null ? (Boolean) OpponentWinning.get() : null);
				if ((dirtyFlags & 0x205L) != 0)
				{
					// Record which fonts the opponent views need, read further down
					if (opponentWinning)
					{
						dirtyFlags |= 0x2000L;
						dirtyFlags |= 0x20000L;
						dirtyFlags |= 0x200000L;
						dirtyFlags |= 0x800000L;
						dirtyFlags |= 0x2000000L;
						dirtyFlags |= 0x20000000L;
					}
					else
					{
						dirtyFlags |= 0x1000L;
						dirtyFlags |= 0x10000L;
						dirtyFlags |= 0x100000L;
						dirtyFlags |= 0x400000L;
						dirtyFlags |= 0x1000000L;
						dirtyFlags |= 0x10000000L;
					}
				}
				opponentNameColor = opponentWinning ? getColorFromResource(this.opponentName, com.app.dream11Pro.R.color.chat_h2h_text_winning) : getColorFromResource(this.opponentName, com.app.dream11Pro.R.color.chat_h2h_text);
				// The left padding uses a different dimension when the opponent is winning, and
				// only then is a trophy drawable set; otherwise the drawable is null.
				opponentNamePadding = this.opponentName.getResources().getDimension(opponentWinning ? com.app.dream11Pro.R.dimen.chat_message_time_padding : com.app.dream11Pro.R.dimen.chat_h2h_name_padding);
				opponentNameDrawable = opponentWinning ? AppCompatResources.getDrawable(this.opponentName.getContext(), com.app.dream11Pro.R.drawable.ic_vector_trophy_vs) : null;
				if (opponentWinning)
				{
					opponentScoreColor = getColorFromResource(this.opponentScore, com.app.dream11Pro.R.color.chat_h2h_text_winning);
				}
				else
				{
					opponentScoreColor = getColorFromResource(this.opponentScore, com.app.dream11Pro.R.color.chat_h2h_text);
				}
			}
			else
			{
				opponentScoreColor = 0;
				opponentWinning = false;
				opponentNameColor = 0;
				opponentNameDrawable = null;
			}

			// 0x209 means the name changed, the view model was replaced, or a full rebind was
			// requested; without an observable the name text becomes null.
			if ((dirtyFlags & 0x209L) != 0)
			{
				androidx.databinding.ObservableField OpponentTeamName;
				if (Vm != null)
				{
					OpponentTeamName = Vm.getOpponentTeamName();
				}
				else
				{
					OpponentTeamName = null;
				}
				updateRegistration(3, OpponentTeamName);
				if (OpponentTeamName != null)
				{
					opponentTeamNameText = (String) OpponentTeamName.get();
				}
				else
				{
					opponentTeamNameText = null;
				}
			}
			else
			{
				opponentTeamNameText = null;
			}

			if ((dirtyFlags & 0x211L) != 0)
			{
				androidx.databinding.ObservableField ShouldShowH2HBand;
				if (Vm != null)
				{
					ShouldShowH2HBand = Vm.getShouldShowH2HBand();
				}
				else
				{
					ShouldShowH2HBand = null;
				}
				updateRegistration(4, ShouldShowH2HBand);
				if (ShouldShowH2HBand != null)
				{
					shouldShowH2HBandValue = (Boolean) ShouldShowH2HBand.get();
				}
				else
				{
					shouldShowH2HBandValue = null;
				}
			}
			else
			{
				shouldShowH2HBandValue = null;
			}

			if ((dirtyFlags & 0x241L) != 0)
			{
				androidx.databinding.ObservableField OpponentScore;
				if (Vm != null)
				{
					OpponentScore = Vm.getOpponentScore();
				}
				else
				{
					OpponentScore = null;
				}
				updateRegistration(6, OpponentScore);
				Integer opponentScoreValue = OpponentScore != null ? (Integer) OpponentScore.get() : null;
				// Concatenation gives "7" for a score of 7, and the text null when the score or
				// its observable is absent.
				opponentScoreText = "" + opponentScoreValue;
			}
			else
			{
				opponentScoreText = null;
			}

			if ((dirtyFlags & 0x281L) != 0)
			{
				androidx.databinding.ObservableField ShouldShowH2HEmptyBand;
				if (Vm != null)
				{
					ShouldShowH2HEmptyBand = Vm.getShouldShowH2HEmptyBand();
				}
				else
				{
					ShouldShowH2HEmptyBand = null;
				}
				updateRegistration(7, ShouldShowH2HEmptyBand);
				if (ShouldShowH2HEmptyBand != null)
				{
					shouldShowH2HEmptyBandValue = (Boolean) ShouldShowH2HEmptyBand.get();
				}
				else
				{
					shouldShowH2HEmptyBandValue = null;
				}
			}
			else
			{
				shouldShowH2HEmptyBandValue = null;
			}

			if ((dirtyFlags & 0x301L) != 0)
			{
				androidx.databinding.ObservableField SelfScore;
				if (Vm != null)
				{
					SelfScore = Vm.getSelfScore();
				}
				else
				{
					SelfScore = null;
				}
				updateRegistration(8, SelfScore);
				Integer selfScoreValue = SelfScore != null ? (Integer) SelfScore.get() : null;
				// Same conversion as the opponent score, so an absent self score also shows as
				// null.
				selfScoreText = "" + selfScoreValue;
			}
			else
			{
				selfScoreText = null;
			}
		}
		else
		{
			selfScoreColor = 0;
			shouldShowH2HBandValue = null;
			opponentScoreColor = 0;
			animListener = null;
			fadeInAnimation = 0;
			shouldShowH2HEmptyBandValue = null;
			selfWinningValue = null;
			selfWinning = false;
			opponentNamePadding = 0.0F;
			hideAnimation = false;
			opponentNameDrawable = null;
			selfLabelColor = 0;
			selfScoreText = null;
			opponentTeamNameText = null;
			opponentScoreText = null;
			opponentNameColor = 0;
			opponentWinning = false;
		}

		// Each font getter runs only when a branch bit needs it. Medium is fetched when either
		// side wins: 0x8000 for self, 0x200000 for the opponent.
		int mediumFont;
		if ((dirtyFlags & 0x208000L) != 0 && Vm != null)
		{
			mediumFont = Vm.getMediumFont();
		}
		else
		{
			mediumFont = 0;
		}
		int boldFont;
		// Bold is fetched when either side wins: 0x8000000 for self, 0x2000000 for the opponent.
		if ((dirtyFlags & 0xa000000L) != 0 && Vm != null)
		{
			boldFont = Vm.getBoldFont();
		}
		else
		{
			boldFont = 0;
		}
		int regularFont;
		// Regular is fetched when either side is not winning. For example, self winning with the
		// opponent losing fetches all three fonts.
		if ((dirtyFlags & 0x5104000L) != 0 && Vm != null)
		{
			regularFont = Vm.getRegularFont();
		}
		else
		{
			regularFont = 0;
		}

		int selfLabelFont;
		int selfScoreFont;
		if ((dirtyFlags & 0x203L) != 0)
		{
			// The winning side gets a bold score and a medium label, and the other side gets
			// regular for both; for example, selfWinning true gives selfScoreFont = boldFont and
			// selfLabelFont = mediumFont.
			selfScoreFont = selfWinning ? boldFont : regularFont;
			selfLabelFont = selfWinning ? mediumFont : regularFont;
		}
		else
		{
			selfLabelFont = 0;
			selfScoreFont = 0;
		}
		int opponentScoreFont;
		int opponentNameFont;
		if ((dirtyFlags & 0x205L) != 0)
		{
			opponentScoreFont = opponentWinning ? boldFont : regularFont;
			opponentNameFont = opponentWinning ? mediumFont : regularFont;
		}
		else
		{
			opponentScoreFont = 0;
			opponentNameFont = 0;
		}

		// View writes use the same masks as the reads above, so each view is touched only when its
		// inputs may have changed.
		if ((dirtyFlags & 0x203L) != 0) {
			ViewBindingAdapters.setVisible(this.selfWinningIcon, selfWinningValue);
			this.selfLabel.setTextColor(selfLabelColor);
			BindingAdapters.setTextFontResource(this.selfLabel, selfLabelFont);
			this.selfScore.setTextColor(selfScoreColor);
			BindingAdapters.setTextFontResource(this.selfScore, selfScoreFont);
		}
		if ((dirtyFlags & 0x221L) != 0) {
			// The root frame gets the fade-in animation resource, the hide flag and the listener,
			// with null as the last argument.
			BindingAdapters.setAnimFile(this.boundView0, fadeInAnimation, hideAnimation, animListener, null);
		}
		if ((dirtyFlags & 0x211L) != 0) {
			// The band container and the empty-band frame below follow two separate observables.
			ViewBindingAdapters.setVisible(this.boundView1, shouldShowH2HBandValue);
		}
		if ((dirtyFlags & 0x281L) != 0) {
			ViewBindingAdapters.setVisible(this.bandLayout, shouldShowH2HEmptyBandValue);
		}
		if ((dirtyFlags & 0x205L) != 0) {
			this.opponentScore.setTextColor(opponentScoreColor);
			BindingAdapters.setTextFontResource(this.opponentScore, opponentScoreFont);
			androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.opponentName, opponentNameDrawable);
			androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.opponentName, opponentNamePadding);
			this.opponentName.setTextColor(opponentNameColor);
			BindingAdapters.setTextFontResource(this.opponentName, opponentNameFont);
		}
		if ((dirtyFlags & 0x241L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.opponentScore, opponentScoreText);
		}
		if ((dirtyFlags & 0x209L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.opponentName, opponentTeamNameText);
		}
		if ((dirtyFlags & 0x301L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selfScore, selfScoreText);
		}
	}
}
