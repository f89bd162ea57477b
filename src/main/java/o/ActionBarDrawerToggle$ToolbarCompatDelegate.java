/*
 * Binds a team-share card to a TeamShareCardVm and a selected flag. Eight ObservableFields of the
 * model are watched as local fields 0 to 7, and each change marks one of dirty bits 1 to 128
 * through onFieldChange. setSelected marks 256, setViewModel 512 and invalidateAll 1024.
 * executeBindings takes and clears the bits under the lock, re-reads only the values whose masks
 * match, then writes the matching views, so one field change touches only its own views.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardModel;
import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardVm;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.teamselection.teampreivew.PreviewPlayerInfo;
import com.app.dream11.ui.CountDownTimerTextView;
import com.garmeza.design.textview.D11TextView;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

public class ActionBarDrawerToggle$ToolbarCompatDelegate extends TeamShareCardBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Views found by id fill slots 19 to 23 of the 24-slot bindings array; the constructor keeps
     * none of these slots.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    private final CardView cardView;
    private final CardView flagCardView;
    private final ConstraintLayout lockedLayout;
    private final ImageView closeImage;
    private final D11TextView firstTeamShortNameView;
    /**
     * Bit layout: 1 to 128 are the eight watched fields in onFieldChange order, 256 is selected,
     * 512 the view model and 1024 a full rebind. The constructor's invalidateAll replaces the
     * starting -1 with 1024.
     */
    private long dirtyFlags = -1;
    private final LinearLayout linearLayout;
    private final ConstraintLayout unlockedLayout;
    private final D11TextView secondTeamShortNameView;

    static {
        viewIdToIndex.put(com.app.dream11Pro.R.id.card_top_section, 19);
        viewIdToIndex.put(com.app.dream11Pro.R.id.card_flags_row, 20);
        viewIdToIndex.put(com.app.dream11Pro.R.id.card_body, 21);
        viewIdToIndex.put(com.instabug.all.R.id.divider, 22);
        viewIdToIndex.put(com.app.dream11Pro.R.id.card_footer, 23);
    }

    public ActionBarDrawerToggle$ToolbarCompatDelegate(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includedLayouts, viewIdToIndex));
    }

    private ActionBarDrawerToggle$ToolbarCompatDelegate(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 tells the base class how many local fields it watches; the remaining arguments are
        // views from fixed slots of the bindings array, which the base class exposes as fields.
        super(bindingComponent, root, 8, (ImageView) bindings[5], (ImageView) bindings[10], (D11TextView) bindings[12], (D11TextView) bindings[4], (D11TextView) bindings[8], (D11TextView) bindings[14], (D11TextView) bindings[15], (D11TextView) bindings[16], (D11TextView) bindings[17], (D11TextView) bindings[3], (CountDownTimerTextView) bindings[7]);
        // The tag each bound view carried for lookup is cleared once the view is fetched; slots 0,
        // 1, 2, 6, 9, 11, 13 and 18 are kept here as private fields.
        this.firstTeamFlag.setTag(null);
        this.secondTeamFlag.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.flagCardView = (CardView) bindings[1];
        this.flagCardView.setTag(null);
        this.unlockedLayout = (ConstraintLayout) bindings[11];
        this.unlockedLayout.setTag(null);
        this.lockedLayout = (ConstraintLayout) bindings[13];
        this.lockedLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[18];
        this.linearLayout.setTag(null);
        this.closeImage = (ImageView) bindings[2];
        this.closeImage.setTag(null);
        this.firstTeamShortNameView = (D11TextView) bindings[6];
        this.firstTeamShortNameView.setTag(null);
        this.secondTeamShortNameView = (D11TextView) bindings[9];
        this.secondTeamShortNameView.setTag(null);
        this.teamPointsText.setTag(null);
        this.siteTagText.setTag(null);
        this.matchStatusText.setTag(null);
        this.firstTeamNameText.setTag(null);
        this.firstTeamCountText.setTag(null);
        this.secondTeamNameText.setTag(null);
        this.secondTeamCountText.setTag(null);
        this.tourNameText.setTag(null);
        this.roundLockTimer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set, but every mask in executeBindings includes 1024, so
            // the next pass rewrites every view.
            this.dirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 36 goes to setSelected and 81 to setViewModel; any other id returns false.
        if (36 == variableId) {
            setSelected((Boolean) variable);
        } else if (81 == variableId) {
            setViewModel((TeamShareCardVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(Boolean isSelected) {
        this.selected = isSelected;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setViewModel(TeamShareCardVm viewModel) {
        // The model object itself is not registered for changes; a new model sets bit 512, which
        // re-reads all its values and views except the card color.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls in executeBindings: 0 round-lock
        // time, 1 status color, 2 status text, 3 pre-lock flag, 4 points, 5 and 6 short names, 7
        // tour name.
        switch (localFieldId) {
            case 0:
                return onTimeUntilRoundLockChanged(fieldId);
            case 1:
                return onMatchStatusTextColorChanged(fieldId);
            case 2:
                return onMatchStatusInTextChanged(fieldId);
            case 3:
                return onPreRoundLockChanged(fieldId);
            case 4:
                return onSharedTeamPointsChanged(fieldId);
            case 5:
                return onFirstTeamShortNameChanged(fieldId);
            case 6:
                return onSecondTeamShortNameChanged(fieldId);
            case 7:
                return onTourNameChanged(fieldId);
            default:
                return false;
        }
    }

    private boolean onTimeUntilRoundLockChanged(int fieldId) {
        // Only fieldId 0 counts as a change; each handler below follows the same pattern with its
        // own bit, from 1 here up to 128 for the tour name.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onMatchStatusTextColorChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onMatchStatusInTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onPreRoundLockChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onSharedTeamPointsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onFirstTeamShortNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondTeamShortNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onTourNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean selected = this.selected;
        TeamShareCardVm viewModel = this.viewModel;
        // 0x500 is selected (256) or full rebind (1024), so a new view model alone does not
        // recompute the card color.
        long selectedDirtyFlags = dirtyFlags & 0x500L;
        int colorFromResource;
        if (selectedDirtyFlags != 0) {
            // A null selected unboxes to false, so the card takes the plain background color.
            boolean isSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if (selectedDirtyFlags != 0) {
                dirtyFlags |= isSelected ? 4096L : 2048L;
            }
            CardView cardView;
            int colorRes;
            if (isSelected) {
                cardView = this.cardView;
                colorRes = com.app.dream11Pro.R.color.team_share_card_selected;
            } else {
                cardView = this.cardView;
                colorRes = com.app.dream11Pro.R.color.team_share_card_background;
            }
            // Example: setSelected(true) leaves dirtyFlags at 256. 256 & 0x500 is set, so the
            // selected color resolves here, while 256 & 0x6ff is zero, so no model value below is
            // read.
            colorFromResource = getColorFromResource(cardView, colorRes);
        } else {
            colorFromResource = 0;
        }
        String siteImgSrc;
        boolean notPreRoundLock;
        LinkedHashMap<Integer, PreviewPlayerInfo> specialPlayerListMap;
        String firstTeamCount;
        String secondTeamCount;
        IMessageViewTouchListener viewLongPressListener;
        String siteTag;
        Boolean preRoundLock;
        ValueAction<Boolean, ActionResult> onDynamicCardAttachedListener;
        Date roundLockDate;
        String tourName;
        String matchStatus;
        int matchStatusTextColor;
        String secondTeamFlagSrc;
        String firstTeamFlagSrc;
        String teamPoints;
        String secondTeamShortName;
        String firstTeamShortName;
        // 0x6ff covers the eight field bits, the model bit and the full-rebind bit; when none is
        // set, every local takes its empty default in the else branch.
        if ((0x6ffL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField timeUntilRoundLock;
                if (viewModel != null) {
                    timeUntilRoundLock = viewModel.getTimeUntilRoundLock();
                } else {
                    timeUntilRoundLock = null;
                }
                // Points local field 0 at the current model's field, or drops the registration
                // when it is null, so the fields of a replaced model stop marking this binding
                // dirty.
                updateRegistration(0, timeUntilRoundLock);
                if (timeUntilRoundLock != null) {
                    roundLockDate = (Date) timeUntilRoundLock.get();
                } else {
                    roundLockDate = null;
                }
            } else {
                roundLockDate = null;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField matchStatusTextColorField;
                if (viewModel != null) {
                    matchStatusTextColorField = viewModel.getMatchStatusTextColor();
                } else {
                    matchStatusTextColorField = null;
                }
                updateRegistration(1, matchStatusTextColorField);
                // A null field or value unboxes to color 0.
                matchStatusTextColor = androidx.databinding.ViewDataBinding.safeUnbox(matchStatusTextColorField != null
                        ? (Integer) matchStatusTextColorField.get() : null);
            } else {
                matchStatusTextColor = 0;
            }
            // 0x600: these values come straight from the model rather than from watched fields, so
            // only a new model or a full rebind re-reads them.
            if ((dirtyFlags & 0x600L) != 0) {
                TeamShareCardModel teamShareCardModel;
                if (viewModel != null) {
                    viewLongPressListener = viewModel.getViewLongPressListener();
                    specialPlayerListMap = viewModel.getSpecialPlayerListMap();
                    teamShareCardModel = viewModel.getTeamShareCardModel();
                    onDynamicCardAttachedListener = viewModel.getOnDynamicCardAttachedListener();
                } else {
                    viewLongPressListener = null;
                    specialPlayerListMap = null;
                    teamShareCardModel = null;
                    onDynamicCardAttachedListener = null;
                }
                TeamShareCardModel.TeamShareMatchModel match;
                if (teamShareCardModel != null) {
                    match = teamShareCardModel.getMatch();
                } else {
                    match = null;
                }
                List<TeamShareCardModel.TeamShareMatchModel.TeamShareSquadModel> squad;
                if (match != null) {
                    squad = match.getSquad();
                    siteTag = match.getSiteTag();
                    siteImgSrc = match.getSiteImgSrc();
                } else {
                    squad = null;
                    siteTag = null;
                    siteImgSrc = null;
                }
                TeamShareCardModel.TeamShareMatchModel.TeamShareSquadModel firstSquad;
                TeamShareCardModel.TeamShareMatchModel.TeamShareSquadModel secondSquad;
                if (squad != null) {
                    // A non-null squad list is read at indexes 0 and 1, so it needs at least two
                    // entries; index 0 feeds the first team's flag and count, and index 1 the
                    // second's.
                    secondSquad = squad.get(1);
                    firstSquad = squad.get(0);
                } else {
                    firstSquad = null;
                    secondSquad = null;
                }
                int secondSelectedPlayersCount;
                if (secondSquad != null) {
                    secondTeamFlagSrc = secondSquad.getFlagSrc();
                    secondSelectedPlayersCount = secondSquad.getSelectedPlayersCount();
                } else {
                    secondSelectedPlayersCount = 0;
                    secondTeamFlagSrc = null;
                }
                int firstSelectedPlayersCount;
                if (firstSquad != null) {
                    firstSelectedPlayersCount = firstSquad.getSelectedPlayersCount();
                    firstTeamFlagSrc = firstSquad.getFlagSrc();
                } else {
                    firstTeamFlagSrc = null;
                    firstSelectedPlayersCount = 0;
                }
                // Counts are shown as text, and a missing squad shows 0. Example: 11 selected
                // players in the second squad become "11".
                secondTeamCount = String.valueOf(secondSelectedPlayersCount);
                firstTeamCount = String.valueOf(firstSelectedPlayersCount);
            } else {
                viewLongPressListener = null;
                firstTeamFlagSrc = null;
                siteTag = null;
                specialPlayerListMap = null;
                siteImgSrc = null;
                onDynamicCardAttachedListener = null;
                secondTeamCount = null;
                secondTeamFlagSrc = null;
                firstTeamCount = null;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField matchStatusInText;
                if (viewModel != null) {
                    matchStatusInText = viewModel.getMatchStatusInText();
                } else {
                    matchStatusInText = null;
                }
                updateRegistration(2, matchStatusInText);
                if (matchStatusInText != null) {
                    matchStatus = (String) matchStatusInText.get();
                } else {
                    matchStatus = null;
                }
            } else {
                matchStatus = null;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField preRoundLockField;
                if (viewModel != null) {
                    preRoundLockField = viewModel.isPreRoundLock();
                } else {
                    preRoundLockField = null;
                }
                updateRegistration(3, preRoundLockField);
                if (preRoundLockField != null) {
                    preRoundLock = (Boolean) preRoundLockField.get();
                } else {
                    preRoundLock = null;
                }
                // A null flag unboxes to false, so notPreRoundLock is true and the unlocked views
                // show.
                notPreRoundLock = !androidx.databinding.ViewDataBinding.safeUnbox(preRoundLock);
            } else {
                notPreRoundLock = false;
                preRoundLock = null;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField sharedTeamPoints;
                if (viewModel != null) {
                    sharedTeamPoints = viewModel.getSharedTeamPoints();
                } else {
                    sharedTeamPoints = null;
                }
                updateRegistration(4, sharedTeamPoints);
                if (sharedTeamPoints != null) {
                    teamPoints = (String) sharedTeamPoints.get();
                } else {
                    teamPoints = null;
                }
            } else {
                teamPoints = null;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField firstTeamShortNameField;
                if (viewModel != null) {
                    firstTeamShortNameField = viewModel.getFirstTeamShortName();
                } else {
                    firstTeamShortNameField = null;
                }
                updateRegistration(5, firstTeamShortNameField);
                if (firstTeamShortNameField != null) {
                    firstTeamShortName = (String) firstTeamShortNameField.get();
                } else {
                    firstTeamShortName = null;
                }
            } else {
                firstTeamShortName = null;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField secondTeamShortNameField;
                if (viewModel != null) {
                    secondTeamShortNameField = viewModel.getSecondTeamShortName();
                } else {
                    secondTeamShortNameField = null;
                }
                updateRegistration(6, secondTeamShortNameField);
                if (secondTeamShortNameField != null) {
                    secondTeamShortName = (String) secondTeamShortNameField.get();
                } else {
                    secondTeamShortName = null;
                }
            } else {
                secondTeamShortName = null;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField tourNameField;
                if (viewModel != null) {
                    tourNameField = viewModel.getTourName();
                } else {
                    tourNameField = null;
                }
                updateRegistration(7, tourNameField);
                if (tourNameField != null) {
                    tourName = (String) tourNameField.get();
                } else {
                    tourName = null;
                }
            } else {
                tourName = null;
            }
        } else {
            // No watched value, model or full-rebind bit is set, so of the view blocks below only
            // the card color can still run.
            secondTeamShortName = null;
            teamPoints = null;
            firstTeamShortName = null;
            siteImgSrc = null;
            notPreRoundLock = false;
            specialPlayerListMap = null;
            firstTeamCount = null;
            secondTeamCount = null;
            viewLongPressListener = null;
            siteTag = null;
            preRoundLock = null;
            onDynamicCardAttachedListener = null;
            roundLockDate = null;
            tourName = null;
            matchStatus = null;
            matchStatusTextColor = 0;
            secondTeamFlagSrc = null;
            firstTeamFlagSrc = null;
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Both flags use the default flag image for both drawable arguments.
            ImageBindingAdapters.loadImageWithOptions(this.firstTeamFlag, firstTeamFlagSrc,
                    AppCompatResources.getDrawable(this.firstTeamFlag.getContext(),
                    com.app.dream11Pro.R.drawable.new_flag_default),
                    AppCompatResources.getDrawable(this.firstTeamFlag.getContext(),
                    com.app.dream11Pro.R.drawable.new_flag_default), false, null, null, null);
            ImageBindingAdapters.loadImageWithOptions(this.secondTeamFlag, secondTeamFlagSrc,
                    AppCompatResources.getDrawable(this.secondTeamFlag.getContext(), com.app.dream11Pro.R.drawable.new_flag_default),
                    AppCompatResources.getDrawable(this.secondTeamFlag.getContext(), com.app.dream11Pro.R.drawable.new_flag_default),
                    false, null, null, null);
            ViewBindingAdapters.setLongPressListener(this.cardView, viewLongPressListener);
            // The attach listener goes to the flag card, and the long-press listener to the whole
            // card.
            ViewBindingAdapters.setAttachedListener((View) this.flagCardView, onDynamicCardAttachedListener, (Boolean) null);
            ViewBindingAdapters.setSpecialPlayers(this.linearLayout, specialPlayerListMap);
            ImageView closeImage = this.closeImage;
            // The site image loads into closeImage, with the team-preview placeholder for both
            // drawable arguments.
            ImageBindingAdapters.loadImage(closeImage, siteImgSrc,
                    AppCompatResources.getDrawable(closeImage.getContext(),
                    com.app.dream11Pro.R.drawable.ic_team_preview_place_holder),
                    AppCompatResources.getDrawable(this.closeImage.getContext(),
                    com.app.dream11Pro.R.drawable.ic_team_preview_place_holder));
            ViewBindingAdapters.setSiteTag(this.siteTagText, siteTag);
            TextViewBindingAdapter.setText(this.firstTeamCountText, firstTeamCount);
            TextViewBindingAdapter.setText(this.secondTeamCountText, secondTeamCount);
        }
        if ((0x500L & dirtyFlags) != 0) {
            this.cardView.setCardBackgroundColor(colorFromResource);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The pairs are opposite: the unlocked layout and status text show when not before
            // round lock, while the locked layout and timer follow preRoundLock itself.
            ViewBindingAdapters.setVisible(this.unlockedLayout, Boolean.valueOf(notPreRoundLock));
            ViewBindingAdapters.setVisible(this.lockedLayout, preRoundLock);
            ViewBindingAdapters.setVisible(this.matchStatusText, Boolean.valueOf(notPreRoundLock));
            ViewBindingAdapters.setVisible(this.roundLockTimer, preRoundLock);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // Each short name fills two views, the flag-row label and the team-name text.
            TextViewBindingAdapter.setText(this.firstTeamShortNameView, firstTeamShortName);
            TextViewBindingAdapter.setText(this.firstTeamNameText, firstTeamShortName);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.secondTeamShortNameView, secondTeamShortName);
            TextViewBindingAdapter.setText(this.secondTeamNameText, secondTeamShortName);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.teamPointsText, teamPoints);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.matchStatusText.setTextColor(matchStatusTextColor);
        }
        if ((0x604L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.matchStatusText, matchStatus);
        }
        if ((0x680L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tourNameText, tourName);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // The countdown restarts whenever the lock-time field changes, the model changes, or
            // all is invalidated.
            CountdownBindingAdapters.setCountdownDate(this.roundLockTimer, roundLockDate, false, null);
        }
    }
}
