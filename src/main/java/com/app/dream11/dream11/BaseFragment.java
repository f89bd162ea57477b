/*
 * Base fragment that connects subclasses to app services, screen tracking, error and snackbar
 * display, toolbar control and flow-state handoff. onCreate builds an AppController and data
 * provider, restores the saved screen name and send-event flag, and reports the screen. onStart
 * then sends a screen-loaded analytics event, and onResume reports the screen again. The lifecycle
 * observer is added to the host activity on attach and removed on detach. When the view is
 * destroyed, its root view is detached from its parent.
 */
package com.app.dream11.dream11;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.app.dream11.model.ErrorModel;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.IAppDataProvider;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11Pro.R;
import com.garmeza.react.utils.UserLogLifecycleObserver;

import java.lang.annotation.Annotation;
import java.util.Map;

import common.AnalyticsTracker;
import common.AppController;
import common.CoreComponent;
import common.CoreComponentProvider;
import common.ErrorHandler;
import o.ErrorResponse;
import common.Logger;
import common.ScreenName;
import common.SnackBarHelper;
import common.ToolbarOwner;

public class BaseFragment extends Fragment implements CoreComponentProvider {

    /**
     * Bundle keys written in onSaveInstanceState and read back in restoreBundleParams.
     */
    private static final String EXTRA_SHOULD_SEND_EVENT = "should_send_event";
    private static final String EXTRA_SCREEN_NAME = "screen_name";

    protected Logger logger = new Logger(this);
    protected AppController appController;
    protected IAppDataProvider provider;

    /**
     * Changed only through setFlowState, where the first assignment is silent and later ones call
     * onNewFlowState.
     */
    private FlowState flowState;
    /**
     * When empty, sendEvents falls back to the class simple name.
     */
    private String mScreenName = "";
    private boolean mShouldSendEvent = true;
    /**
     * Named after the concrete subclass and observes the host activity's lifecycle, not this
     * fragment's.
     */
    private final UserLogLifecycleObserver userLogObserver = new UserLogLifecycleObserver(getClass().getSimpleName(), DreamApplication.getInstance());
    /**
     * Set by subclasses; removeViewFragment detaches it and clears it only when getView() is null.
     */
    protected View rootView = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before setScreenName below, which skips tracking while appController is null.
        appController = new AppController();
        provider = DreamApplication.getInstance().getAppDataProvider();
        // Restoring before onStart lets a recreated fragment send its event with the saved name
        // and flag.
        restoreBundleParams(savedInstanceState);
        setScreenName();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so a fragment returning to the foreground reports a screen load
        // again unless shouldSendEvents returns false.
        sendEvents();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getBaseActivity casts the host, so the fragment must be attached to a BaseActivity.
        getBaseActivity().getLifecycle().addObserver(userLogObserver);
    }

    public void setOverFlowIcon() {
        Drawable overflowIcon = ContextCompat.getDrawable(getContext(), R.drawable.overflow_help);
        if (getBaseActivity() != null && getBaseActivity().getToolbar() != null) {
            getBaseActivity().getToolbar().setOverflowIcon(overflowIcon);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.putBoolean(EXTRA_SHOULD_SEND_EVENT, mShouldSendEvent);
            outState.putString(EXTRA_SCREEN_NAME, mScreenName);
        }
        super.onSaveInstanceState(outState);
    }

    private void restoreBundleParams(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The defaults match the field initializers: an empty name and sending enabled.
            mScreenName = savedInstanceState.getString(EXTRA_SCREEN_NAME, "");
            mShouldSendEvent = savedInstanceState.getBoolean(EXTRA_SHOULD_SEND_EVENT, true);
        }
    }

    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    public void showError(View view, ErrorModel errorModel) {
        ErrorHandler.getInstance().display(view, errorModel);
    }

    public void showError(View view, ErrorResponse errorResponse) {
        ErrorHandler.getInstance().display(view, errorResponse);
    }

    public void showError(View view, ErrorModel errorModel, boolean showSupportLink) {
        ErrorHandler.getInstance().display(view, errorModel, showSupportLink);
    }

    public void showSnackBar(View view, String title, String message, boolean success) {
        SnackBarHelper.show(getContext(), view, title, message, success);
    }

    public void showWarningSnackBar(View view, String title, String message) {
        SnackBarHelper.showWarning(getContext(), view, title, message);
    }

    public void showError(View view, String title, String message) {
        showError(view, new ErrorModel("", title, message));
    }

    public void showError(View view, String title, String message, boolean showSupportLink) {
        showError(view, new ErrorModel("", title, message), showSupportLink);
    }

    public void showError(View view, Throwable e) {
        // ErrorHandler turns the throwable into an ErrorModel, which is then shown the same way as
        // the ErrorModel overload.
        ErrorModel errorModel = ErrorHandler.getInstance().toErrorModel(e);
        showError(view, errorModel);
    }

    /**
     * Does nothing under a ToolbarOwner parent. Otherwise it shows the toolbar and back arrow,
     * sets the title with zero padding, and hides the home_as_up view and the toolbar image.
     */
    public void setTitle(String title) {
        if((getParentFragment()!=null) && (getParentFragment() instanceof ToolbarOwner)) {
            return;
        }
        // showToolBar checks for a null activity itself, so it can run before the null check
        // below.
        showToolBar();
        if (getBaseActivity() == null) {
            return;
        }
        getBaseActivity().showBackArrow();
        CustomTextView tvTitle = getBaseActivity().findViewById(R.id.tv_toolbar_title);
        if (tvTitle != null) {
            tvTitle.setPadding(0, 0, 0, 0);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        View homeAsUp = getBaseActivity().findViewById(R.id.home_as_up);
        if (homeAsUp != null) {
            homeAsUp.setVisibility(View.GONE);
        }
        if (getBaseActivity().getToolbarImage() != null) {
            getBaseActivity().getToolbarImage().setVisibility(View.GONE);
        }
    }

    public void showBackArrow() {
        getBaseActivity().showBackArrow();
    }

    public void showToolBar() {
        if (getBaseActivity() != null) {
            getBaseActivity().showToolbar();
        }
    }

    public void hideToolBar() {
        if (getBaseActivity() != null) {
            getBaseActivity().hideToolbar();
        }
    }

    @Override
    public void onResume() {
        Logger.log("resumed " + this.getClass().getSimpleName());
        super.onResume();
      // trackScreen therefore runs on create and on each resume; for example, a fragment resumed
      // twice tracks three times.
      setScreenName();


    }

    @Override
    public void onPause() {
        Logger.log("paused " + this.getClass().getSimpleName());
        super.onPause();
    }

    /**
     * The last ScreenName found wins. Without one, a class MyFragment is tracked as "MyFragment",
     * and any exception while reading annotations is printed and leaves that fallback.
     */
    private void setScreenName() {
        String className = this.getClass().getSimpleName();
        try {
            for (Annotation annotation : this.getClass().getAnnotations()) {
                if (annotation instanceof ScreenName) {
                    className = ((ScreenName) annotation).value();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (appController != null) {
            appController.trackScreen(className);
        }
    }

    protected void performFlowOperation(FlowState flowState) {
        getBaseActivity().performFlowOperation(flowState);
    }


    public boolean onBackPressed() {
        return false;
    }

    /**
     * The old value decides the callback. A first call with A stores it silently, and a later call
     * with B stores B and calls onNewFlowState(B).
     */
    public void setFlowState(FlowState flowState) {
        boolean flowStateExists = this.flowState != null;
        this.flowState = flowState;
        if (flowStateExists) {
            onNewFlowState(flowState);
        }
    }

    public void onNewFlowState(FlowState flowState) {
        // Plase override it if want a new flow state after initialisation.
    }

    public void changeStatusBarColor(int colorRes) {
        getBaseActivity().setStatusBarColor(colorRes);
    }


    public FlowState getFlowState() {
        return flowState;
    }

    protected boolean shouldSendEvents() {
        return mShouldSendEvent;
    }

    public void sendEvents() {
        if (shouldSendEvents()) {
            // Uses mScreenName when non-empty, otherwise the class simple name, plus any extra
            // params.
            AnalyticsTracker.trackScreenLoaded(TextUtils.isEmpty(mScreenName) ? getClass().getSimpleName() : mScreenName, getExtraScreenLoadedParams());
        }
    }

    public void setShouldSendEvent(boolean shouldSend) {
        mShouldSendEvent = shouldSend;
    }

    public void setScreenName(String screenName) {
        mScreenName = screenName;
    }

    /**
     * Always the class simple name, unaffected by mScreenName or the ScreenName annotation.
     */
    public String getActiveScreenName() {
        return this.getClass().getSimpleName();
    }

    public String getScreenName() {
        return mScreenName;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Undoes the addObserver from onAttach.
        getBaseActivity().getLifecycle().removeObserver(userLogObserver);
    }

    @Override
    public CoreComponent provideCoreComponent() {
        return getBaseActivity().provideCoreComponent();
    }

    @Override
    public void onDestroyView() {
        // Detaches the view before the superclass tears down the view state.
        removeViewFragment();
        super.onDestroyView();
    }

    private void removeViewFragment() {
        // Prefers getView(); rootView is cleared only on the fallback path and kept when getView()
        // is non-null.
        View view = getView();
        if (view != null) {
            removeView(view);
        } else if (rootView != null) {
            removeView(rootView);
            rootView = null;
        }
    }

    public View getRootView() {
        return rootView;
    }

    private void removeView(View view) {
        ViewGroup parentViewGroup = (ViewGroup) view.getParent();
        // A null parent means the view is already detached, so there is nothing to remove.
        if (parentViewGroup != null) {
            parentViewGroup.removeView(view);
        }
    }

    /**
     * Subclasses return extra params for the screen-loaded event; null adds none.
     */
    protected Map<String, Object> getExtraScreenLoadedParams() {
        return null;
    }


    public boolean shouldShowChatNotification(String groupId) {
        return false;
    }


}
