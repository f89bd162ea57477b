/*
 * Binds a chat contest card's views to a DynamicChatContestCardVM using Android data binding, and
 * drives three included shell-loader bindings. A dirty mask records what needs refreshing. Bits 0
 * to 33 are set one at a time when a registered observable on the view model changes, through
 * onFieldChange and its per-field handlers. setViewModel sets bit 34 and invalidateAll sets bit
 * 35, and each of those two refreshes everything. executeBindings takes and clears the mask, reads
 * and re-registers only the observables whose bits are set, writes the matching views, and then
 * runs the loaders' own bindings. Until a view model is set, a pass binds only null, zero or false
 * values.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.chat.viewmodels.DynamicChatContestCardVM;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.ui.CountDownTimerTextView;
import com.garmeza.design.textview.D11TextView;

import java.util.Date;

import o.ViewBindingAdapters;

import kotlin.Unit;

/**
 * The bound view fields used below, such as sameTeamTagView and the three loaders, are not
 * declared here, so they come from ChatContestCardBinding. This class adds the dirty mask, the
 * root and footer fields, and one reusable tooltip click handler.
 */
public class ChatContestCardBindingImpl extends ChatContestCardBinding {

    /**
     * Describes the included layouts: the root (index 0) includes the same shell-loader layout
     * three times, at slots 31, 32 and 33 of the 45-slot binding array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 34 to 44 so that mapBindings can locate those views. The constructor
     * reads none of these slots, so they get no binding logic here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first tooltip pass that has a view model, then reused on later passes. Each
     * pass re-points it at the current model through setValue.
     */
    @Nullable
    private JoinButtonClickHandler joinButtonClickHandler;
    // bits 0-33: observed fields, bit 34: view model, bit 35: full rebind
    private long dirtyFlags = -1L;
    /**
     * Root view taken from slot 0. executeBindings attaches the view model's long-press listener
     * to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    /**
     * Taken from slot 16. It is the anchor for the same-team refund tooltip set in
     * executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat footerLayout;

    static {
        // 45 is the total slot count and must match the size that the public constructor passes to
        // mapBindings. Otherwise the slot indices used below would not line up.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        // The three names and the three resource ids are the same layout, each placed in its own
        // slot.
        sIncludes.setIncludes(0, new String[]{"layout_dynamic_contest_card_shell_loader","layout_dynamic_contest_card_shell_loader","layout_dynamic_contest_card_shell_loader"}, new int[]{31,32,33}, new int[]{com.app.dream11Pro.R.layout.layout_dynamic_contest_card_shell_loader,com.app.dream11Pro.R.layout.layout_dynamic_contest_card_shell_loader,com.app.dream11Pro.R.layout.layout_dynamic_contest_card_shell_loader});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.dream11Pro.R.id.card_top_section, 34);
        sViewsWithIds.put(com.app.dream11Pro.R.id.card_body, 35);
        sViewsWithIds.put(com.app.dream11Pro.R.id.contest_card_header, 36);
        sViewsWithIds.put(com.app.dream11Pro.R.id.contest_card_teams, 37);
        sViewsWithIds.put(com.app.dream11Pro.R.id.contest_card_prize_row, 38);
        sViewsWithIds.put(com.app.dream11Pro.R.id.contest_card_spots_row, 39);
        sViewsWithIds.put(com.app.dream11Pro.R.id.contest_card_entry_row, 40);
        sViewsWithIds.put(com.app.dream11Pro.R.id.contest_card_win_row, 41);
        sViewsWithIds.put(com.app.dream11Pro.R.id.contest_card_joined_mark, 42);
        sViewsWithIds.put(com.app.dream11Pro.R.id.contest_card_not_joined_mark, 43);
        sViewsWithIds.put(com.app.dream11Pro.R.id.contest_card_footer_info, 44);
    }

    /**
     * Public entry point. mapBindings walks the inflated root and collects every bound view and
     * included binding into a 45-entry array, which the private constructor unpacks by slot index.
     */
    public ChatContestCardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 34 as the number of observable local fields, which are ids 0 to 33 in onFieldChange.
     * It then hands the superclass each view from a fixed slot, so the slot order must match the
     * layout or a cast fails with ClassCastException.
     */
    private ChatContestCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 34, (androidx.constraintlayout.widget.ConstraintLayout) bindings[15], (D11TextView) bindings[7],
                (D11TextView) bindings[8], (ImageView) bindings[23], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[12],
                (ShellLoaderBinding) bindings[33], (androidx.constraintlayout.widget.ConstraintLayout) bindings[20],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[9],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[19], (ShellLoaderBinding) bindings[32],
                (ShellLoaderBinding) bindings[31], (D11TextView) bindings[30], (D11TextView) bindings[22],
                (CountDownTimerTextView) bindings[3], (D11TextView) bindings[28], (D11TextView) bindings[24], (D11TextView) bindings[13],
                (D11TextView) bindings[21], (D11TextView) bindings[29], (D11TextView) bindings[27], (D11TextView) bindings[4],
                (D11TextView) bindings[25], (D11TextView) bindings[26], (D11TextView) bindings[2], (D11TextView) bindings[17],
                (D11TextView) bindings[18], (D11TextView) bindings[1], (D11TextView) bindings[14], (D11TextView) bindings[11],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]);
        // Clearing each bound view's tag removes the layout marker that mapBindings used to find
        // it. The same is done for every bound view below.
        this.sameTeamTagView.setTag(null);
        this.team1NameView.setTag(null);
        this.team2NameView.setTag(null);
        this.entrySizeIconView.setTag(null);
        this.team1FlagView.setTag(null);
        this.team2FlagView.setTag(null);
        this.userWonView.setTag(null);
        // Marks loaderTop as contained in this binding. loaderTop2 and loaderBottom get the same
        // treatment further down.
        setContainedBinding(this.loaderTop);
        this.joinButtonContainerView.setTag(null);
        this.joinedView.setTag(null);
        // The root and the footer are kept in this class's own fields rather than passed to the
        // superclass. The root is cast from slot 0 and the footer from slot 16.
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        this.containerLayout.setTag(null);
        this.footerLayout = (androidx.appcompat.widget.LinearLayoutCompat)bindings[16];
        this.footerLayout.setTag(null);
        this.notJoinedView.setTag(null);
        setContainedBinding(this.loaderTop2);
        setContainedBinding(this.loaderBottom);
        this.tvCentreValueView.setTag(null);
        this.contestNameView.setTag(null);
        this.countdownTimerView.setTag(null);
        this.tvEndValueView.setTag(null);
        this.contestEntryTextView.setTag(null);
        this.highestRankLabelView.setTag(null);
        this.joinButtonView.setTag(null);
        this.tvLabelCentreView.setTag(null);
        this.tvLabelEndView.setTag(null);
        this.matchStatusTextView.setTag(null);
        this.prizePoolLabelView.setTag(null);
        this.prizePoolTextView.setTag(null);
        this.slugNameView.setTag(null);
        this.sameTeamRefundLabelView.setTag(null);
        this.winningRankView.setTag(null);
        this.tourNameView.setTag(null);
        this.winningRankValueView.setTag(null);
        this.winningView.setTag(null);
        this.winningLayoutView.setTag(null);
        // Tags the root with this binding so the binding can be found again from its root view.
        setRootTag(root);
        // Overwrites the initial -1 mask with the full-rebind bit alone and schedules the first
        // pass.
        invalidateAll();
    }

    /**
     * Starts a full refresh of this card and of all three loaders, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses no pending change. Bit 35 is part of every
                // mask in executeBindings that reads the view model, so the next pass refreshes
                // all of it anyway.
                dirtyFlags = 0x800000000L;
        }
        // The loaders keep their own dirty state, so they must be invalidated separately. This
        // binding's mask does not cover them.
        loaderBottom.invalidateAll();
        loaderTop2.invalidateAll();
        loaderTop.invalidateAll();
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own mask is non-zero or any loader has pending
     * bindings. The lock covers only the read of the own mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loaderBottom.hasPendingBindings()) {
            return true;
        }
        if (loaderTop2.hasPendingBindings()) {
            return true;
        }
        if (loaderTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 14, which is the view-model variable. Any other id leaves the
     * binding unchanged and returns false so the caller knows it was not taken. A non-null value
     * of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setViewModel((DynamicChatContestCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 34, so the next pass re-reads every property and re-registers
     * every observable. A null model is accepted, and the next pass then writes null and zero
     * values and drops every registration.
     */
    @Override
    public void setViewModel(@Nullable DynamicChatContestCardVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x400000000L;
        }
        // Tells observers of this binding that property 14 changed before the rebind is scheduled.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to the three loaders so they share the same owner as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loaderBottom.setLifecycleOwner(lifecycleOwner);
        loaderTop2.setLifecycleOwner(lifecycleOwner);
        loaderTop.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. localFieldId is the id that executeBindings
     * gave to updateRegistration for that observable, and the matching handler sets one dirty bit.
     * The return value tells the framework whether a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEntrySizeIconChanged(fieldId);
            case 1 :
                return onEndTextValueChanged(fieldId);
            case 2 :
                return onDynamicDataLoadingChanged(fieldId);
            case 3 :
                return onPrizePoolShellLoadingVisibilityChanged(fieldId);
            case 4 :
                return onSameTeamTagVisibilityChanged(fieldId);
            case 5 :
                return onWinningLayoutVisibilityChanged(fieldId);
            case 6 :
                return onCountDownTimerVisibilityChanged(fieldId);
            case 7 :
                return onUnusedFieldChanged(fieldId);
            case 8 :
                return onJoinedLayoutVisibilityChanged(fieldId);
            case 9 :
                return onPrizePoolTextVisibilityChanged(fieldId);
            case 10 :
                return onJoinButtonVisibilityChanged(fieldId);
            case 11 :
                return onContestEntryTextChanged(fieldId);
            case 12 :
                return onJoinButtonBackgroundResourceChanged(fieldId);
            case 13 :
                return onNotJoinedLayoutVisibilityChanged(fieldId);
            case 14 :
                return onTourNameChanged(fieldId);
            case 15 :
                return onUnusedField15Changed(fieldId);
            case 16 :
                return onSameTeamRefundLabelChanged(fieldId);
            case 17 :
                return onRoundLockTimerDateChanged(fieldId);
            case 18 :
                return onWinningRankChanged(fieldId);
            case 19 :
                return onWinningRankTextChanged(fieldId);
            case 20 :
                return onTvLabelCentreChanged(fieldId);
            case 21 :
                return onSameTeamRefundToolTipMessageChanged(fieldId);
            case 22 :
                return onUnusedField22Changed(fieldId);
            case 23 :
                return onPrizePoolLabelChanged(fieldId);
            case 24 :
                return onShowHighestRankLabelChanged(fieldId);
            case 25 :
                return onHasUserWonChanged(fieldId);
            case 26 :
                return onWinningAmountTextChanged(fieldId);
            case 27 :
                return onJoinButtonTextChanged(fieldId);
            case 28 :
                return onShouldShowStrTooltipChanged(fieldId);
            case 29 :
                return onMatchStatusTextChanged(fieldId);
            case 30 :
                return onTvLabelEndChanged(fieldId);
            case 31 :
                return onPrizePoolTextChanged(fieldId);
            case 32 :
                return onHasUserWonFlagChanged(fieldId);
            case 33 :
                return onTvCentreTextValueChanged(fieldId);
            // An id that no handler claims causes no rebind.
            default :
                return false;
        }
    }
    /**
     * Every handler below has this shape. Local field n sets bit 1 << n, so local field 0 sets 0x1
     * and local field 33 sets 0x200000000. Only a change of the whole value (fieldId 0) marks the
     * bit. A report for any other property id is ignored and returns false.
     */
    private boolean onEntrySizeIconChanged(int fieldId) {
        if (fieldId == 0) {
            // The lock guards the mask against executeBindings, which swaps it to zero under the
            // same lock. A bit set here while a pass runs survives for the following pass.
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEndTextValueChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDynamicDataLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPrizePoolShellLoadingVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSameTeamTagVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onWinningLayoutVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountDownTimerVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onUnusedFieldChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onJoinedLayoutVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onPrizePoolTextVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onJoinButtonVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onContestEntryTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onJoinButtonBackgroundResourceChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onNotJoinedLayoutVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onTourNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onUnusedField15Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onSameTeamRefundLabelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onRoundLockTimerDateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 18 is the join-button text-colour observable registered in executeBindings. Bit
     * 0x40000 therefore refreshes that colour and no rank text.
     */
    private boolean onWinningRankChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 19 is the winning-rank observable. Bit 0x80000 rewrites both rank views with its
     * text.
     */
    private boolean onWinningRankTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onTvLabelCentreChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onSameTeamRefundToolTipMessageChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onUnusedField22Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 23 is the match-status colour observable. Bit 0x800000 recolours the match
     * status text and touches no prize pool label.
     */
    private boolean onPrizePoolLabelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowHighestRankLabelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 25 is the data-loaded observable, which is registered only on passes where
     * loading is false. Its bit is part of the loading mask, so a change re-runs the whole
     * shell-loader decision.
     */
    private boolean onHasUserWonChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onWinningAmountTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onJoinButtonTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onShouldShowStrTooltipChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onMatchStatusTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onTvLabelEndChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onPrizePoolTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 32 is the has-user-won observable. Bit 0x100000000 toggles the user-won view.
     */
    private boolean onHasUserWonFlagChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 33 is the centre text observable. Its mask, 0xe00000000, is bit 33 plus the two
     * view-model bits.
     */
    private boolean onTvCentreTextValueChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the mask and clears it under the lock. A change reported while views
        // are being written then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local so the whole pass uses one model, even if setViewModel runs on
        // another thread meanwhile.
        DynamicChatContestCardVM viewModel = this.viewModel;
        IMessageViewTouchListener viewLongPressListener;
        // Every local below is assigned on all paths, either from the model or from a null, zero
        // or false default. A view write reads a local only under the same mask that assigned it.
        Boolean hasUserWonValue;
        String team2Name;
        kotlin.jvm.functions.Function0<kotlin.Unit> onDynamicJoinButtonClicked;
        String prizePoolLabel;
        String team1Name;
        String slugName;
        Boolean sameTeamTagVisibleValue;
        int entrySizeIconValue;
        o.CountDownTimerListener countDowntimerListener;
        String contestName;
        int joinButtonTextColorValue;
        boolean dynamicDataLoadingValue;
        CharSequence joinButtonTextValue;
        int joinButtonBackgroundValue;
        String team2Flag;
        Boolean showHighestRankLabelValue;
        boolean countDownTimerHidden;
        Boolean joinedLayoutVisibleValue;
        String sameTeamRefundToolTipValue;
        String team1Flag;
        String contestEntryTextValue;
        String endTextValue;
        Date roundLockTimerDateValue;
        Boolean countDownTimerVisibleValue;
        String centreTextValue;
        Boolean prizePoolShellLoadingValue;
        Boolean notJoinedLayoutVisibleValue;
        Boolean shouldShowStrTooltipValue;
        JoinButtonClickHandler strInfoClickHandler;
        String tvLabelCentreValue;
        String tvLabelEndValue;
        String matchStatusTextValue;
        int matchStatusColorValue;
        String prizePoolTextValue;
        String sameTeamRefundLabelValue;
        String tourNameValue;
        CharSequence winningAmountTextValue;
        Boolean winningLayoutVisibleValue;
        CharSequence winningRankValue;
        Boolean prizePoolTextVisibleValue;
        Boolean joinButtonVisibleValue;

        // The outer mask covers every observed bit plus bits 34 and 35 but leaves out bits 7, 15
        // and 22. A pass whose mask holds only those bits reads nothing and writes no view of this
        // card.
        if ((dirtyFlags & 0xfffbf7f7fL) != 0) {
            // Names, flags, the slug and the three listeners are plain getters that are never
            // registered. They are re-read only on a model change or a full rebind, so changing
            // them on a live model shows only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc00000000L) != 0 && viewModel != null) {
                team1Flag = viewModel.getTeam1Flag();
                contestName = viewModel.getContestName();
                team2Flag = viewModel.getTeam2Flag();
                slugName = viewModel.getSlugName();
                team1Name = viewModel.getTeam1Name();
                prizePoolLabel = viewModel.getPrizePoolLabel();
                viewLongPressListener = viewModel.getViewLongPressListener();
                countDowntimerListener = viewModel.getCountDowntimerListener();
                onDynamicJoinButtonClicked = viewModel.getOnDynamicJoinButtonClicked();
                team2Name = viewModel.getTeam2Name();
            } else {
                team1Flag = null;
                contestName = null;
                team2Flag = null;
                slugName = null;
                team1Name = null;
                prizePoolLabel = null;
                viewLongPressListener = null;
                countDowntimerListener = null;
                onDynamicJoinButtonClicked = null;
                team2Name = null;
            }
            // Each observable block follows one pattern. It fetches the field, registers it under
            // its local id so later changes reach onFieldChange, and reads its value. With a null
            // model, registering null drops any earlier listener for that id.
            if ((dirtyFlags & 0xc00000001L) != 0) {
                androidx.databinding.ObservableField contestEntrySizeIcon;
                if (viewModel != null) {
                    contestEntrySizeIcon = viewModel.getContestEntrySizeIcon();
                } else {
                    contestEntrySizeIcon = null;
                }
                updateRegistration(0, contestEntrySizeIcon);
                // safeUnbox turns a null Integer into 0, so a missing icon passes resource id 0 to
                // setImageResource.
                entrySizeIconValue = androidx.databinding.ViewDataBinding.safeUnbox(contestEntrySizeIcon != null
                        ? (Integer) contestEntrySizeIcon.get() : null);
            } else {
                entrySizeIconValue = 0;
            }
            if ((dirtyFlags & 0xc00000002L) != 0) {
                androidx.databinding.ObservableField tvEndTextValue;
                if (viewModel != null) {
                    tvEndTextValue = viewModel.getTvEndTextValue();
                } else {
                    tvEndTextValue = null;
                }
                updateRegistration(1, tvEndTextValue);
                if (tvEndTextValue != null) {
                    endTextValue = (String) tvEndTextValue.get();
                } else {
                    endTextValue = null;
                }
            } else {
                endTextValue = null;
            }
            // Joins the loading flag (bit 2), the data-loaded flag (bit 25) and the model bits,
            // because the shell-loader state below depends on both flags.
            long loadingMask = dirtyFlags & 0xc02000004L;
            if (loadingMask != 0) {
                androidx.databinding.ObservableField dynamicDataLoading;
                if (viewModel != null) {
                    dynamicDataLoading = viewModel.getDynamicDataLoading();
                } else {
                    dynamicDataLoading = null;
                }
                updateRegistration(2, dynamicDataLoading);
                // A null loading value counts as false.
                dynamicDataLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(dynamicDataLoading != null
                        ? (Boolean) dynamicDataLoading.get() : null);
                if (loadingMask != 0) {
                    // Bits 36 and 37 exist only in this local copy: 37 marks the loading case and
                    // 36 the not-loading case. Only bit 36 is tested later, to decide whether the
                    // data-loaded flag must be read.
                    if (dynamicDataLoadingValue) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
            } else {
                dynamicDataLoadingValue = false;
            }
            // Kept as a nullable Boolean and passed to loaderTop2 without conversion. A null value
            // reaches setLoading unchanged.
            if ((dirtyFlags & 0xc00000008L) != 0) {
                androidx.databinding.ObservableField prizePoolShellLoadingVisibility;
                if (viewModel != null) {
                    prizePoolShellLoadingVisibility = viewModel.getPrizePoolShellLoadingVisibility();
                } else {
                    prizePoolShellLoadingVisibility = null;
                }
                updateRegistration(3, prizePoolShellLoadingVisibility);
                if (prizePoolShellLoadingVisibility != null) {
                    prizePoolShellLoadingValue = (Boolean) prizePoolShellLoadingVisibility.get();
                } else {
                    prizePoolShellLoadingValue = null;
                }
            } else {
                prizePoolShellLoadingValue = null;
            }
            // The tooltip message (bit 21), the show-tooltip flag (bit 28) and the click handler
            // are read together because all three feed one setTooltip call.
            if ((dirtyFlags & 0xc10200000L) != 0) {
                androidx.databinding.ObservableField sameTeamRefundToolTipMessage;
                androidx.databinding.ObservableField shouldShowStrTooltip;
                if (viewModel != null) {
                    // Reuses one handler instance across passes instead of allocating a new one
                    // each time the tooltip is rebound.
                    JoinButtonClickHandler handler = joinButtonClickHandler;
                    if (handler == null) {
                        handler = new JoinButtonClickHandler();
                        joinButtonClickHandler = handler;
                    }
                    // setValue returns this handler for a non-null model, so strInfoClickHandler
                    // is non-null on this branch and null only when there is no model.
                    strInfoClickHandler = handler.setValue(viewModel);
                    sameTeamRefundToolTipMessage = viewModel.getSameTeamRefundToolTipMessage();
                    shouldShowStrTooltip = viewModel.getShouldShowStrTooltip();
                } else {
                    sameTeamRefundToolTipMessage = null;
                    shouldShowStrTooltip = null;
                    strInfoClickHandler = null;
                }
                updateRegistration(21, sameTeamRefundToolTipMessage);
                updateRegistration(28, shouldShowStrTooltip);
                if (sameTeamRefundToolTipMessage != null) {
                    sameTeamRefundToolTipValue = (String) sameTeamRefundToolTipMessage.get();
                } else {
                    sameTeamRefundToolTipValue = null;
                }
                if (shouldShowStrTooltip != null) {
                    shouldShowStrTooltipValue = (Boolean) shouldShowStrTooltip.get();
                } else {
                    shouldShowStrTooltipValue = null;
                }
            } else {
                sameTeamRefundToolTipValue = null;
                shouldShowStrTooltipValue = null;
                strInfoClickHandler = null;
            }
            if ((dirtyFlags & 0xc00000010L) != 0) {
                androidx.databinding.ObservableField sameTeamTagVisibility;
                if (viewModel != null) {
                    sameTeamTagVisibility = viewModel.getSameTeamTagVisibility();
                } else {
                    sameTeamTagVisibility = null;
                }
                updateRegistration(4, sameTeamTagVisibility);
                if (sameTeamTagVisibility != null) {
                    sameTeamTagVisibleValue = (Boolean) sameTeamTagVisibility.get();
                } else {
                    sameTeamTagVisibleValue = null;
                }
            } else {
                sameTeamTagVisibleValue = null;
            }
            if ((dirtyFlags & 0xc00000020L) != 0) {
                androidx.databinding.ObservableField winningLayoutVisibility;
                if (viewModel != null) {
                    winningLayoutVisibility = viewModel.getWinningLayoutVisibility();
                } else {
                    winningLayoutVisibility = null;
                }
                updateRegistration(5, winningLayoutVisibility);
                if (winningLayoutVisibility != null) {
                    winningLayoutVisibleValue = (Boolean) winningLayoutVisibility.get();
                } else {
                    winningLayoutVisibleValue = null;
                }
            } else {
                winningLayoutVisibleValue = null;
            }
            if ((dirtyFlags & 0xc00000040L) != 0) {
                androidx.databinding.ObservableField countDownTimerVisibility;
                if (viewModel != null) {
                    countDownTimerVisibility = viewModel.getCountDownTimerVisibility();
                } else {
                    countDownTimerVisibility = null;
                }
                updateRegistration(6, countDownTimerVisibility);
                if (countDownTimerVisibility != null) {
                    countDownTimerVisibleValue = (Boolean) countDownTimerVisibility.get();
                } else {
                    countDownTimerVisibleValue = null;
                }
                // Inverts the timer flag for the match status view. A null or FALSE visibility
                // gives true, so the status text shows whenever the timer does not; TRUE gives
                // false and hides it.
                countDownTimerHidden = !androidx.databinding.ViewDataBinding.safeUnbox(countDownTimerVisibleValue);
            } else {
                countDownTimerVisibleValue = null;
                // False here is only a default. Both views that use it are written under the same
                // mask, so they are never given this value.
                countDownTimerHidden = false;
            }
            if ((dirtyFlags & 0xc00000100L) != 0) {
                androidx.databinding.ObservableField joinedLayoutVisibility;
                if (viewModel != null) {
                    joinedLayoutVisibility = viewModel.getJoinedLayoutVisibility();
                } else {
                    joinedLayoutVisibility = null;
                }
                updateRegistration(8, joinedLayoutVisibility);
                if (joinedLayoutVisibility != null) {
                    joinedLayoutVisibleValue = (Boolean) joinedLayoutVisibility.get();
                } else {
                    joinedLayoutVisibleValue = null;
                }
            } else {
                joinedLayoutVisibleValue = null;
            }
            if ((dirtyFlags & 0xc00000200L) != 0) {
                androidx.databinding.ObservableField prizePoolTextVisibility;
                if (viewModel != null) {
                    prizePoolTextVisibility = viewModel.getPrizePoolTextVisibility();
                } else {
                    prizePoolTextVisibility = null;
                }
                updateRegistration(9, prizePoolTextVisibility);
                if (prizePoolTextVisibility != null) {
                    prizePoolTextVisibleValue = (Boolean) prizePoolTextVisibility.get();
                } else {
                    prizePoolTextVisibleValue = null;
                }
            } else {
                prizePoolTextVisibleValue = null;
            }
            if ((dirtyFlags & 0xc00000400L) != 0) {
                androidx.databinding.ObservableField joinButtonVisibility;
                if (viewModel != null) {
                    joinButtonVisibility = viewModel.getJoinButtonVisibility();
                } else {
                    joinButtonVisibility = null;
                }
                updateRegistration(10, joinButtonVisibility);
                if (joinButtonVisibility != null) {
                    joinButtonVisibleValue = (Boolean) joinButtonVisibility.get();
                } else {
                    joinButtonVisibleValue = null;
                }
            } else {
                joinButtonVisibleValue = null;
            }
            if ((dirtyFlags & 0xc00000800L) != 0) {
                androidx.databinding.ObservableField contestEntryText;
                if (viewModel != null) {
                    contestEntryText = viewModel.getContestEntryText();
                } else {
                    contestEntryText = null;
                }
                updateRegistration(11, contestEntryText);
                if (contestEntryText != null) {
                    contestEntryTextValue = (String) contestEntryText.get();
                } else {
                    contestEntryTextValue = null;
                }
            } else {
                contestEntryTextValue = null;
            }
            if ((dirtyFlags & 0xc00001000L) != 0) {
                androidx.databinding.ObservableField joinButtonBackgroundResource;
                if (viewModel != null) {
                    joinButtonBackgroundResource = viewModel.getJoinButtonBackgroundResource();
                } else {
                    joinButtonBackgroundResource = null;
                }
                updateRegistration(12, joinButtonBackgroundResource);
                // A null resource unboxes to 0, which goes straight to setBackgroundResource.
                joinButtonBackgroundValue = androidx.databinding.ViewDataBinding.safeUnbox(joinButtonBackgroundResource != null
                        ? (Integer) joinButtonBackgroundResource.get() : null);
            } else {
                joinButtonBackgroundValue = 0;
            }
            if ((dirtyFlags & 0xc00002000L) != 0) {
                androidx.databinding.ObservableField notJoinedLayoutVisibility;
                if (viewModel != null) {
                    notJoinedLayoutVisibility = viewModel.getNotJoinedLayoutVisibility();
                } else {
                    notJoinedLayoutVisibility = null;
                }
                updateRegistration(13, notJoinedLayoutVisibility);
                if (notJoinedLayoutVisibility != null) {
                    notJoinedLayoutVisibleValue = (Boolean) notJoinedLayoutVisibility.get();
                } else {
                    notJoinedLayoutVisibleValue = null;
                }
            } else {
                notJoinedLayoutVisibleValue = null;
            }
            if ((dirtyFlags & 0xc00004000L) != 0) {
                androidx.databinding.ObservableField tourName;
                if (viewModel != null) {
                    tourName = viewModel.getTourName();
                } else {
                    tourName = null;
                }
                updateRegistration(14, tourName);
                if (tourName != null) {
                    tourNameValue = (String) tourName.get();
                } else {
                    tourNameValue = null;
                }
            } else {
                tourNameValue = null;
            }
            if ((dirtyFlags & 0xc00010000L) != 0) {
                androidx.databinding.ObservableField sameTeamRefundLabel;
                if (viewModel != null) {
                    sameTeamRefundLabel = viewModel.getSameTeamRefundLabel();
                } else {
                    sameTeamRefundLabel = null;
                }
                updateRegistration(16, sameTeamRefundLabel);
                if (sameTeamRefundLabel != null) {
                    sameTeamRefundLabelValue = (String) sameTeamRefundLabel.get();
                } else {
                    sameTeamRefundLabelValue = null;
                }
            } else {
                sameTeamRefundLabelValue = null;
            }
            if ((dirtyFlags & 0xc00020000L) != 0) {
                androidx.databinding.ObservableField roundLockTimerDate;
                if (viewModel != null) {
                    roundLockTimerDate = viewModel.getRoundLockTimerDate();
                } else {
                    roundLockTimerDate = null;
                }
                updateRegistration(17, roundLockTimerDate);
                if (roundLockTimerDate != null) {
                    roundLockTimerDateValue = (Date) roundLockTimerDate.get();
                } else {
                    roundLockTimerDateValue = null;
                }
            } else {
                roundLockTimerDateValue = null;
            }
            if ((dirtyFlags & 0xc00040000L) != 0) {
                androidx.databinding.ObservableField joinButtonTextColor;
                if (viewModel != null) {
                    joinButtonTextColor = viewModel.getJoinButtonTextColor();
                } else {
                    joinButtonTextColor = null;
                }
                updateRegistration(18, joinButtonTextColor);
                // A null colour becomes 0, which setTextColor treats as fully transparent, so the
                // join button text would not be visible.
                joinButtonTextColorValue = androidx.databinding.ViewDataBinding.safeUnbox(joinButtonTextColor != null
                        ? (Integer) joinButtonTextColor.get() : null);
            } else {
                joinButtonTextColorValue = 0;
            }
            if ((dirtyFlags & 0xc00080000L) != 0) {
                androidx.databinding.ObservableField winningRank;
                if (viewModel != null) {
                    winningRank = viewModel.getWinningRank();
                } else {
                    winningRank = null;
                }
                updateRegistration(19, winningRank);
                if (winningRank != null) {
                    winningRankValue = (CharSequence) winningRank.get();
                } else {
                    winningRankValue = null;
                }
            } else {
                winningRankValue = null;
            }
            if ((dirtyFlags & 0xc00100000L) != 0) {
                androidx.databinding.ObservableField tvLabelCentre;
                if (viewModel != null) {
                    tvLabelCentre = viewModel.getTvLabelCentre();
                } else {
                    tvLabelCentre = null;
                }
                updateRegistration(20, tvLabelCentre);
                if (tvLabelCentre != null) {
                    tvLabelCentreValue = (String) tvLabelCentre.get();
                } else {
                    tvLabelCentreValue = null;
                }
            } else {
                tvLabelCentreValue = null;
            }
            if ((dirtyFlags & 0xc00800000L) != 0) {
                androidx.databinding.ObservableField matchStatusColor;
                if (viewModel != null) {
                    matchStatusColor = viewModel.getMatchStatusColor();
                } else {
                    matchStatusColor = null;
                }
                updateRegistration(23, matchStatusColor);
                // As with the join button, a null status colour unboxes to 0, which is
                // transparent.
                matchStatusColorValue = androidx.databinding.ViewDataBinding.safeUnbox(matchStatusColor != null
                        ? (Integer) matchStatusColor.get() : null);
            } else {
                matchStatusColorValue = 0;
            }
            if ((dirtyFlags & 0xc01000000L) != 0) {
                androidx.databinding.ObservableField showHighestRankLabel;
                if (viewModel != null) {
                    showHighestRankLabel = viewModel.getShowHighestRankLabel();
                } else {
                    showHighestRankLabel = null;
                }
                updateRegistration(24, showHighestRankLabel);
                if (showHighestRankLabel != null) {
                    showHighestRankLabelValue = (Boolean) showHighestRankLabel.get();
                } else {
                    showHighestRankLabelValue = null;
                }
            } else {
                showHighestRankLabelValue = null;
            }
            if ((dirtyFlags & 0xc04000000L) != 0) {
                androidx.databinding.ObservableField winningAmountText;
                if (viewModel != null) {
                    winningAmountText = viewModel.getWinningAmountText();
                } else {
                    winningAmountText = null;
                }
                updateRegistration(26, winningAmountText);
                if (winningAmountText != null) {
                    winningAmountTextValue = (CharSequence) winningAmountText.get();
                } else {
                    winningAmountTextValue = null;
                }
            } else {
                winningAmountTextValue = null;
            }
            if ((dirtyFlags & 0xc08000000L) != 0) {
                androidx.databinding.ObservableField joinButtonText;
                if (viewModel != null) {
                    joinButtonText = viewModel.getJoinButtonText();
                } else {
                    joinButtonText = null;
                }
                updateRegistration(27, joinButtonText);
                if (joinButtonText != null) {
                    joinButtonTextValue = (CharSequence) joinButtonText.get();
                } else {
                    joinButtonTextValue = null;
                }
            } else {
                joinButtonTextValue = null;
            }
            if ((dirtyFlags & 0xc20000000L) != 0) {
                androidx.databinding.ObservableField matchStatusText;
                if (viewModel != null) {
                    matchStatusText = viewModel.getMatchStatusText();
                } else {
                    matchStatusText = null;
                }
                updateRegistration(29, matchStatusText);
                if (matchStatusText != null) {
                    matchStatusTextValue = (String) matchStatusText.get();
                } else {
                    matchStatusTextValue = null;
                }
            } else {
                matchStatusTextValue = null;
            }
            if ((dirtyFlags & 0xc40000000L) != 0) {
                androidx.databinding.ObservableField tvLabelEnd;
                if (viewModel != null) {
                    tvLabelEnd = viewModel.getTvLabelEnd();
                } else {
                    tvLabelEnd = null;
                }
                updateRegistration(30, tvLabelEnd);
                if (tvLabelEnd != null) {
                    tvLabelEndValue = (String) tvLabelEnd.get();
                } else {
                    tvLabelEndValue = null;
                }
            } else {
                tvLabelEndValue = null;
            }
            if ((dirtyFlags & 0xc80000000L) != 0) {
                androidx.databinding.ObservableField prizePoolText;
                if (viewModel != null) {
                    prizePoolText = viewModel.getPrizePoolText();
                } else {
                    prizePoolText = null;
                }
                updateRegistration(31, prizePoolText);
                if (prizePoolText != null) {
                    prizePoolTextValue = (String) prizePoolText.get();
                } else {
                    prizePoolTextValue = null;
                }
            } else {
                prizePoolTextValue = null;
            }
            // Mask 0xd00000000 is bit 32 plus the two view-model bits.
            if ((dirtyFlags & 0xd00000000L) != 0) {
                androidx.databinding.ObservableField hasUserWon;
                if (viewModel != null) {
                    hasUserWon = viewModel.getHasUserWon();
                } else {
                    hasUserWon = null;
                }
                updateRegistration(32, hasUserWon);
                if (hasUserWon != null) {
                    hasUserWonValue = (Boolean) hasUserWon.get();
                } else {
                    hasUserWonValue = null;
                }
            } else {
                hasUserWonValue = null;
            }
            if ((dirtyFlags & 0xe00000000L) != 0) {
                androidx.databinding.ObservableField tvCentreTextValue;
                if (viewModel != null) {
                    tvCentreTextValue = viewModel.getTvCentreTextValue();
                } else {
                    tvCentreTextValue = null;
                }
                updateRegistration(33, tvCentreTextValue);
                if (tvCentreTextValue != null) {
                    centreTextValue = (String) tvCentreTextValue.get();
                } else {
                    centreTextValue = null;
                }
            } else {
                centreTextValue = null;
            }
        } else {
            // Nothing observed changed, so every value takes its default. No view write below runs
            // in this case, because each write's mask lies inside the outer one and bit 36 is not
            // set.
            viewLongPressListener = null;
            hasUserWonValue = null;
            joinButtonVisibleValue = null;
            team2Name = null;
            onDynamicJoinButtonClicked = null;
            prizePoolLabel = null;
            team1Name = null;
            slugName = null;
            sameTeamTagVisibleValue = null;
            entrySizeIconValue = 0;
            countDowntimerListener = null;
            contestName = null;
            joinButtonTextColorValue = 0;
            dynamicDataLoadingValue = false;
            joinButtonTextValue = null;
            joinButtonBackgroundValue = 0;
            team2Flag = null;
            showHighestRankLabelValue = null;
            countDownTimerHidden = false;
            joinedLayoutVisibleValue = null;
            sameTeamRefundToolTipValue = null;
            team1Flag = null;
            contestEntryTextValue = null;
            endTextValue = null;
            roundLockTimerDateValue = null;
            countDownTimerVisibleValue = null;
            centreTextValue = null;
            prizePoolShellLoadingValue = null;
            notJoinedLayoutVisibleValue = null;
            shouldShowStrTooltipValue = null;
            strInfoClickHandler = null;
            tvLabelCentreValue = null;
            tvLabelEndValue = null;
            matchStatusTextValue = null;
            matchStatusColorValue = 0;
            prizePoolTextVisibleValue = null;
            prizePoolTextValue = null;
            sameTeamRefundLabelValue = null;
            winningRankValue = null;
            tourNameValue = null;
            winningAmountTextValue = null;
            winningLayoutVisibleValue = null;
        }
        // shown while loading, otherwise while the data-loaded value is still unset
        boolean showShellLoader;
        // Runs only when loading was false in this pass, and only then is the data-loaded
        // observable registered under id 25. A null value keeps the loader showing: data-loaded
        // null gives true, while FALSE and TRUE both give false.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            androidx.databinding.ObservableField dataLoaded;
            if (viewModel != null) {
                dataLoaded = viewModel.isDataLoaded();
            } else {
                dataLoaded = null;
            }
            updateRegistration(25, dataLoaded);
            if ((dataLoaded != null ? (Boolean) dataLoaded.get() : null) == null) {
                showShellLoader = true;
            } else {
                showShellLoader = false;
            }
        } else {
            showShellLoader = false;
        }
        // Recomputes the same mask used inside the first block. Loading true forces the loaders on
        // whatever the data-loaded flag holds. A zero mask resets the flag to false, but the
        // loader write below is gated by the same mask, so nothing uses it then.
        long loadingMask = dirtyFlags & 0xc02000004L;
        if (loadingMask != 0) {
            if (dynamicDataLoadingValue) {
                showShellLoader = true;
            }
        } else {
            showShellLoader = false;
        }
        if ((dirtyFlags & 0xc00000010L) != 0) {
            ViewBindingAdapters.setVisible(this.sameTeamTagView, sameTeamTagVisibleValue);
        }
        if ((dirtyFlags & 0xc00000000L) != 0) {
            // These writes share the plain-property mask, so they run only on a model change or a
            // full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.team1NameView, team1Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.team2NameView, team2Name);
            // Both drawable arguments are the same default flag drawable, looked up from the flag
            // view's own context. The remaining arguments are fixed values.
            ImageLoadingAdapters.loadImage(this.team1FlagView, team1Flag,
                    AppCompatResources.getDrawable(this.team1FlagView.getContext(),
                    com.app.dream11Pro.R.drawable.new_flag_default),
                    AppCompatResources.getDrawable(this.team1FlagView.getContext(),
                    com.app.dream11Pro.R.drawable.new_flag_default), false, null, null, null);
            ImageLoadingAdapters.loadImage(this.team2FlagView, team2Flag,
                    AppCompatResources.getDrawable(this.team2FlagView.getContext(),
                    com.app.dream11Pro.R.drawable.new_flag_default),
                    AppCompatResources.getDrawable(this.team2FlagView.getContext(),
                    com.app.dream11Pro.R.drawable.new_flag_default), false, null, null, null);
            // The long press is handled on the whole card root, while the join button click goes
            // to the model's callback function.
            ViewBindingAdapters.setLongPressListener(this.containerLayout, viewLongPressListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contestNameView, contestName);
            CountdownTimerAdapters.setTimerListener(this.countdownTimerView, countDowntimerListener);
            ViewBindingAdapters.setClickListener(this.joinButtonView, onDynamicJoinButtonClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prizePoolLabelView, prizePoolLabel);
            ViewBindingAdapters.setSlugText(this.slugNameView, slugName);
        }
        if ((dirtyFlags & 0xc00000001L) != 0) {
            ViewBindingAdapters.setImageResource(this.entrySizeIconView, entrySizeIconValue);
        }
        if ((dirtyFlags & 0xd00000000L) != 0) {
            ViewBindingAdapters.setVisible(this.userWonView, hasUserWonValue);
        }
        // loaderTop and loaderBottom always share one loading state, while loaderTop2 follows the
        // prize-pool shell flag written further down.
        if (loadingMask != 0) {
            this.loaderTop.setLoading(showShellLoader);
            this.loaderBottom.setLoading(showShellLoader);
        }
        if ((dirtyFlags & 0xc00000400L) != 0) {
            // One visibility flag drives both the join button container and the button itself.
            ViewBindingAdapters.setVisible(this.joinButtonContainerView, joinButtonVisibleValue);
            ViewBindingAdapters.setVisible(this.joinButtonView, joinButtonVisibleValue);
        }
        if ((dirtyFlags & 0xc00000100L) != 0) {
            ViewBindingAdapters.setVisible(this.joinedView, joinedLayoutVisibleValue);
        }
        if ((dirtyFlags & 0xc10200000L) != 0) {
            androidx.appcompat.widget.LinearLayoutCompat footerLayout = this.footerLayout;
            // Rebound whenever the message, the show flag or the model changes, with the handler
            // from this pass. The background colour is resolved from the footer's resources on
            // each such pass.
            ViewBindingAdapters.setTooltip(footerLayout, null, null, null, sameTeamRefundToolTipValue,
                    getColorFromResource(footerLayout, com.app.dream11Pro.R.color.group_toolbar_background), false, com.app.dream11Pro.R.layout.layout_str_tooltip, false, false, shouldShowStrTooltipValue, strInfoClickHandler,
                    0);
        }
        if ((dirtyFlags & 0xc00002000L) != 0) {
            ViewBindingAdapters.setVisible(this.notJoinedView, notJoinedLayoutVisibleValue);
        }
        if ((dirtyFlags & 0xc00000008L) != 0) {
            this.loaderTop2.setLoading(prizePoolShellLoadingValue);
        }
        if ((dirtyFlags & 0xe00000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCentreValueView, centreTextValue);
        }
        if ((dirtyFlags & 0xc00000040L) != 0) {
            ViewBindingAdapters.setVisible(this.countdownTimerView, countDownTimerVisibleValue);
            // The timer and the match status text are shown alternately from a single observable.
            ViewBindingAdapters.setVisible(this.matchStatusTextView, Boolean.valueOf(countDownTimerHidden));
        }
        if ((dirtyFlags & 0xc00020000L) != 0) {
            // The end date comes from its own observable, so the timer can be given a new date
            // without touching its visibility.
            CountdownTimerAdapters.setEndDate(this.countdownTimerView, roundLockTimerDateValue, false, null);
        }
        if ((dirtyFlags & 0xc00000002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndValueView, endTextValue);
        }
        if ((dirtyFlags & 0xc00000800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contestEntryTextView, contestEntryTextValue);
        }
        if ((dirtyFlags & 0xc01000000L) != 0) {
            ViewBindingAdapters.setVisible(this.highestRankLabelView, showHighestRankLabelValue);
        }
        if ((dirtyFlags & 0xc00001000L) != 0) {
            ViewBindingAdapters.setBackgroundResource(this.joinButtonView, joinButtonBackgroundValue);
        }
        if ((dirtyFlags & 0xc08000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinButtonView, joinButtonTextValue);
        }
        if ((dirtyFlags & 0xc00040000L) != 0) {
            // The text colour has its own mask, so a text change does not reapply it and a colour
            // change does not rewrite the text.
            this.joinButtonView.setTextColor(joinButtonTextColorValue);
        }
        if ((dirtyFlags & 0xc00100000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelCentreView, tvLabelCentreValue);
        }
        if ((dirtyFlags & 0xc40000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelEndView, tvLabelEndValue);
        }
        if ((dirtyFlags & 0xc20000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchStatusTextView, matchStatusTextValue);
        }
        if ((dirtyFlags & 0xc00800000L) != 0) {
            // The status colour is applied apart from the status text, each under its own bit.
            this.matchStatusTextView.setTextColor(matchStatusColorValue);
        }
        if ((dirtyFlags & 0xc00000200L) != 0) {
            // One flag shows or hides both the prize pool label and its amount.
            ViewBindingAdapters.setVisible(this.prizePoolLabelView, prizePoolTextVisibleValue);
            ViewBindingAdapters.setVisible(this.prizePoolTextView, prizePoolTextVisibleValue);
        }
        if ((dirtyFlags & 0xc80000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prizePoolTextView, prizePoolTextValue);
        }
        if ((dirtyFlags & 0xc00010000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sameTeamRefundLabelView, sameTeamRefundLabelValue);
        }
        if ((dirtyFlags & 0xc00080000L) != 0) {
            // The same rank text is written to two views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.winningRankView, winningRankValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.winningRankValueView, winningRankValue);
        }
        if ((dirtyFlags & 0xc00004000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tourNameView, tourNameValue);
        }
        if ((dirtyFlags & 0xc04000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.winningView, winningAmountTextValue);
        }
        if ((dirtyFlags & 0xc00000020L) != 0) {
            ViewBindingAdapters.setVisible(this.winningLayoutView, winningLayoutVisibleValue);
        }
        // The loaders are bound last, after their loading state was set above, so they show the
        // new state in this same pass.
        executeBindingsOn(loaderBottom);
        executeBindingsOn(loaderTop2);
        executeBindingsOn(loaderTop);
    }

    // Forwards the tooltip's info button click to the view model
    public static class JoinButtonClickHandler implements kotlin.jvm.functions.Function0 {
        /**
         * The model whose callback onClick invokes. It is replaced on each tooltip pass.
         */
        private DynamicChatContestCardVM value;

        /**
         * Entry point when used as a Kotlin no-argument function. It returns whatever onClick
         * returns, which is null.
         */
        @Override
        public Object invoke() {
            return onClick();
        }

        /**
         * Returns null for a null model, so callers get no handler rather than one that would call
         * through a null reference.
         */
        public JoinButtonClickHandler setValue(DynamicChatContestCardVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Requires value to be a non-null model. executeBindings ensures this by handing the
         * handler out only after setValue received one.
         */
        public Unit onClick() {
            value.onStrInfoButtonClickedCallback();
            return null;
        }
    }
}
