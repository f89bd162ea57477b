/*
 * Shows a survey as a bottom sheet that steps through a list of Question slides one at a time.
 * setup(), called by create(), stores the study id, slides and thank-you options, then render()
 * shows slide 0 and hands a StateUpdater to each SlideRenderer as its listener. When a slide is
 * answered, processAction matches that slide's onAction rules to choose the next step, which may
 * log an event, send user attributes or open a URL. It then reports the answer through
 * NetworkCalls and swaps in the next slide or a thank-you view, or dismisses.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.transition.Fade;
import android.transition.TransitionManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import core.Campaign;
import core.NetworkCalls;
import core.SdkState;
import internal.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.plotline.insights.Modal.ThankYouView;

public class ModalDialog extends BottomSheetDialog {

    /**
     * Slides in display order; indices into this list are the step numbers used by render and
     * processAction.
     */
    public List<Question> slides;
    /**
     * The slide whose view is attached to the layout; processAction removes that view before
     * attaching the next one.
     */
    public SlideRenderer currentSlide;
    public String studyId;
    public Boolean showThankYou;
    public Boolean isPreview;
    public String thankYouMessage;
    public StateListener stateListener;

    /**
     * The layout is inflated with no parent, and render() later finds its views by id.
     */
    public ModalDialog(Context context) {
        super(context, R.style.plotline_modal);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.plotline_dialog_layout, null);
        setContentView(dialogView);

        // set eventHandlers specific to dialog
        setOnDismissListener(new ModalDismissListener());
    }

    /**
     * Shows slide 0. With no slides, or when slide 0 yields no view, the dialog dismisses itself
     * instead of showing an empty sheet.
     */
    public void render() {
        NestedScrollView nestedScrollView = findViewById(R.id.plotline_scrollview);
        LinearLayout linearLayout = findViewById(R.id.ll_dialog_layout);
        linearLayout.setBackgroundColor(ThemeHelper.resolveColor(getContext(), ThemeHelper.backgroundColor,
                R.color.plotline_background));
        
        // An empty SlideRenderer is assigned first, so currentSlide is not left null on the
        // dismiss paths below.
        this.currentSlide = new SlideRenderer();

        this.stateListener = new StateUpdater(this, linearLayout, nestedScrollView);
        if (slides != null && slides.size() != 0) {
            currentSlide = new SlideRenderer(getContext(), 0, slides, stateListener, isPreview);
            if (currentSlide.getView() != null) {
                linearLayout.addView(currentSlide.getView());
                try {
                    // State 3 is the bottom sheet's expanded state, so the sheet opens fully.
                    getBehavior().setState(3);
                    // A value of -1 skips the cap. Otherwise the height is applied only in
                    // landscape, converted from dp to pixels, so 300 dp at density 2.0 gives 600
                    // px.
                    if (ComputableLiveData.getInstance().getMaxHeightDp() != -1) {
                        if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            int max_height_dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) ComputableLiveData.getInstance().getMaxHeightDp(), getContext().getResources().getDisplayMetrics());
                            getBehavior().setMaxHeight(max_height_dp);
                        }
                    }
                }
                catch(Exception e) {
                    e.printStackTrace();
                }
            } else {
                dismissSafely();
            }
        } else {
            dismissSafely();
        }
    }

    /**
     * nextStep is the index of the slide just answered, and allowedActionTypes names the actions
     * its answer triggered. shouldEnd dismisses at once, with no answer reported.
     */
    private void processAction(LinearLayout linearLayout, NestedScrollView nestedScrollView, Integer nextStep, Boolean shouldEnd, List allowedActionTypes) {
        // No more actions left
        if(shouldEnd) {
            dismissSafely();
            return;
        }

        // Default next step. Might get modified by the `effect` of the action being performed
        int next = nextStep + 1;

        // Intent + data to parse and pass.
        String intent = null;
        String data = null;

        // array of actions for the current slide
        JSONArray nextActions = slides.get(nextStep).onAction;

        try {
            for(int i=0; i<nextActions.length(); i++) {
                JSONObject nextAction = nextActions.getJSONObject(i);

                // check for actions here before moving on
                String action = nextAction.getString("action");
                String effect = nextAction.getString("effect");
                String platform = nextAction.getString("platform");

                // SUBMIT entries always apply, and others apply only if their action is in
                // allowedActionTypes. When several entries match, the last in array order wins
                // because intent and data are overwritten.
                if(action.equals("SUBMIT")) {
                    // REDIRECT counts only for the ANDROID platform. These four effects need a
                    // target, so a matching entry without one leaves intent unchanged.
                    if( effect.equals("SKIP") || effect.equals("TRACK_EVENT") || effect.equals("IDENTIFY_USER") ||
                    (effect.equals("REDIRECT") && platform.equals("ANDROID"))) {
                        if(nextAction.has("target")) {
                            intent = effect;
                            data = nextAction.getString("target");
                        }
                    }
                    else if(effect.equals("END")) {
                        intent = effect;
                    }
                } else {
                    for(String actionType: (List<String>) allowedActionTypes) {
                        if(action.equals(actionType)) {
                            if( effect.equals("SKIP") || effect.equals("TRACK_EVENT") || effect.equals("IDENTIFY_USER") ||
                            (effect.equals("REDIRECT") && platform.equals("ANDROID"))) {
                                if(nextAction.has("target")) {
                                    intent = effect;
                                    data = nextAction.getString("target");
                                }
                            }
                            else if(effect.equals("END")) {
                                intent = effect;
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if(intent != null) {
            
            // TRACK_EVENT and IDENTIFY_USER keep the default next of nextStep + 1; only SKIP, END
            // and REDIRECT move it.
            switch (intent) {
                case "SKIP":
                    // find the step to skip to and set that as `next`
                    if(data != null) {
                        // Picks the slide whose questionId equals the target. If several match,
                        // the last wins; if none match, next stays nextStep + 1.
                        for (Question slide: slides) {
                            if(slide.questionId.equals(data)) {
                                next = slides.indexOf(slide);
                            }
                        }
                    }
                    break;
                case "END":
                    // A next equal to slides.size() marks the survey finished, which the checks
                    // below rely on.
                    next = slides.size();
                    break;
                case "REDIRECT":
                    if(data != null) {
                        // redirect
                        next = slides.size();
                    }
                    break;
                case "TRACK_EVENT":
                    if(data != null) {
                        try {
                            // The target is a JSON object with eventName and optional properties,
                            // which default to an empty object. Parse errors are printed and
                            // ignored.
                            JSONObject targetData = new JSONObject(data);

                            String eventName = targetData.getString("eventName");
                            JSONObject eventProperties = targetData.has("properties") ? targetData.getJSONObject("properties") : new JSONObject();

                            ComputableLiveData.logEvent(eventName, eventProperties);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case "IDENTIFY_USER":
                    if(data != null) {
                        try {
                            JSONObject userData = new JSONObject(data);

                            ComputableLiveData.sendAttributes(userData);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }

        if(!shouldEnd) {
            // Finished means next is one past the last slide, so with 3 slides next must be 3. The
            // answer is sent with this flag before any redirect or view change.
            Boolean shouldEndStudy = next == slides.size();

            // Track Answer submitted
            JSONArray actionTypes = new JSONArray();
            for(String actionType: (List<String>) allowedActionTypes) {
                actionTypes.put(actionType);
            }
            NetworkCalls.sendSurveyAnswer(this.studyId,
                    slides.get(nextStep).questionId, actionTypes, shouldEndStudy);

            // Check if study completed
            if (shouldEndStudy) {
                // Track Study Complete here
                try {
                    // The stored campaign's queued properties, when it is found, go as an addendum
                    // to the completion event.
                    Campaign study = (StudyCampaign) SdkState.getInstance().getCampaignManager().studiesById.get(studyId);
                    JSONObject addendum = study != null ? study.queuedProps : null;
                    JSONObject eventProperties = new JSONObject();
                    eventProperties.put("studyId", studyId);
                    EventTracker.track("Plotline Study Completed", eventProperties, addendum);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        // A redirect dismisses and returns, so no slide or thank-you view follows. If starting the
        // activity throws, control falls through to the end-of-survey handling below.
        if(intent != null && intent.equals("REDIRECT") && data != null) {
            try {
                dismissSafely();
                Intent actionIntent = new Intent(Intent.ACTION_VIEW);
                actionIntent.setData(Uri.parse(data));
                getContext().startActivity(actionIntent);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if(next >= slides.size()) {
            if(!showThankYou) {
                dismissSafely();
            } else {
                linearLayout.removeView(currentSlide.getView());
                // The thank-you view gets the last slide's index and fades in where the removed
                // slide was.
                ThankYouView thankYou = new ThankYouView(getContext(), slides.size() - 1, this.thankYouMessage, this.stateListener, this.isPreview);
                TransitionManager.beginDelayedTransition(linearLayout,
                        new Fade(Fade.IN));
                linearLayout.addView(thankYou);
            }
        }else{
            linearLayout.removeView(currentSlide.getView());
            // A fresh renderer is built for the target index; a slide that yields no view ends the
            // dialog.
            currentSlide = new SlideRenderer(getContext(), next, slides, stateListener, isPreview);
            TransitionManager.beginDelayedTransition(linearLayout,
                    new Fade(Fade.IN));
            if(currentSlide.getView() != null) {
                linearLayout.addView(currentSlide.getView());
                try {
                    // explicitly scroll back to top
                    nestedScrollView.scrollTo(0, 0);
                }
                catch(Exception e){
                    e.printStackTrace();
                }
            } else {
                dismissSafely();
            }
        }
    }

    // Static entry to processAction for callers outside this class
    public static void dispatchAction(ModalDialog dialog, LinearLayout linearLayout, NestedScrollView nestedScrollView,
            Integer nextStep, Boolean shouldEnd, List allowedActionTypes) {
        dialog.processAction(linearLayout, nestedScrollView, nextStep, shouldEnd, allowedActionTypes);
    }

    public static void resetForceEnabled() {
        ComputableLiveData.getInstance().setForceEnabled(Boolean.FALSE);
    }

    /**
     * Exceptions from dismiss() are printed rather than propagated, so each end path can call this
     * without its own try.
     */
    public void dismissSafely() {
        try {
            this.dismiss();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gathers each main image URL and each option icon URL, in slide order. A JSON error stops
     * collection and returns the URLs found so far.
     */
    public static List<String> collectImageUrls(List<Question> slides) {
        List<String> urlsToLoad = new ArrayList<>();
        try {
            for (Question slide : slides) {
                // main image
                if(slide.imageUrl != null && !slide.imageUrl.isEmpty()) {
                    urlsToLoad.add(slide.imageUrl);
                }

                // choice images
                for (int j = 0; j < slide.options.length(); j++) {
                    JSONObject choice = slide.options.getJSONObject(j);
                    // An icon key holding JSON null is skipped; any other icon must be an object
                    // with a url.
                    if (choice.has("icon") && !choice.isNull("icon")) {
                        urlsToLoad.add(choice.getJSONObject("icon").getString("url"));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return urlsToLoad;
    }

    /**
     * Wraps each non-null factory among the two ThemeHelper factories and keeps receivers
     * reporting isComplete(), so the list holds zero to two entries.
     */
    public static List<WakefulBroadcastReceiver> getEligibleReceivers() {
        List<WakefulBroadcastReceiver> receivers = new ArrayList<WakefulBroadcastReceiver>();

        for (AbstractSavedStateViewModelFactory factory : Arrays.asList(ThemeHelper.firstFactory, ThemeHelper.secondaryFactory)) {
            if(factory != null) {
                WakefulBroadcastReceiver receiver = new WakefulBroadcastReceiver(factory);

                if(receiver.isComplete()) {
                    receivers.add(receiver);
                }
            }
        }

        return receivers;
    }

    /**
     * Stores every field that render() reads, then renders.
     */
    public void setup(String _studyId, List<Question> slides, Boolean showThankYou, String thankYou, Boolean isPreview) {
        this.studyId = _studyId;
        this.slides = slides;
        this.showThankYou = showThankYou;
        this.thankYouMessage = thankYou;
        this.isPreview = isPreview;
        render();
    }

    public static ModalDialog create(Context context, String studyId, List<Question> slides, Boolean showThankYou, String thankYou, Boolean isPreview) {
        ModalDialog modalDialog = new ModalDialog(context);
        modalDialog.setup(studyId, slides, showThankYou, thankYou, isPreview);
        return modalDialog;
    }

    /** A campaign's modal: the dialog for the campaign's id, with no slides. */
    public static ModalDialog create(Context context, common.FlowConfig campaign, common.FlowEvents.Listener listener) {
        // The slide list starts empty, so render() dismisses the dialog straight away.
        return create(context, campaign.id, new ArrayList<>(), false, "", false);
    }
}
