/*
 * Adds a data-binding view and a FlowViewModel presenter, driven by RxJava callbacks, on top of
 * BaseFragment. onCreate sets up a non-cancelable progress handler, restores the flow state, gets
 * the presenter and may pass it performance params. onCreateView inflates the layout once,
 * subscribes to data events, starts the presenter and may forward a group-invite deeplink.
 * onResume subscribes the fragment's handlers, and onPause disposes them, so presenter callbacks
 * arrive only between resume and pause. The presenter is unsubscribed in onDestroyView and
 * released in onDestroy.
 */
package com.app.dream11.dream11;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.chatflowstates.GroupInvitePopupFlowState;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.FlowStateResult;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;

import common.ComponentNameHelper;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import o.ErrorResponse;
import o.FlowViewModel;
import o.PerformanceCommonParams;
import common.ProgressHandler;

public abstract class BaseFragmentMVP<T> extends BaseFragment implements FlowViewModel.FlowStateResultListener {

    /**
     * Key for the serializable flow state saved in onSaveInstanceState and read in
     * updateFlowStateIfNull.
     */
    private static final String FLOW_STATE = "flowState";
    /**
     * Kept across view recreation: onCreateView inflates only while this is null, and onCreate and
     * onDestroy reset it.
     */
    ViewDataBinding binding = null;
    ProgressHandler progressable;
    /**
     * Subscription returned by presenter.onResume, disposed in onPause.
     */
    Disposable disposable;
    /**
     * Subscription returned by presenter.onCreateView, disposed in onDestroyView.
     */
    private Disposable dataDisposable;
    FlowViewModel<T> presenter;

    /**
     * Pending deeplink checked when the view is created; it is cleared once a group invite has
     * been forwarded.
     */
    private FlowState deeplinkflowState = null;

    public abstract FlowViewModel<T> getPresenter();

    public abstract int getFragmentLayout();


    public abstract void onPageVMUpdate(T data);

    public void onDataViewEvent(Object data) {
        //To be overridden by whoever is interested
    }

    @Deprecated
    public void onViewEvent(Object event) {

    }

    /**
     * viewCreated is true only when this onCreateView inflated a new binding, and false when an
     * existing one is reused.
     */
    public void postViewCreated(boolean viewCreated, Bundle savedinstanceState) {
        //To be overridden by whoever interested
    }

    public void postPresenterStart() {
        //To be overridden by whoever interested
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setCancelable(false) keeps the user from dismissing the progress indicator.
        progressable = new ProgressHandler(getContext());
        progressable.setCancelable(false);
        // Runs before the performance params, which read the flow state through
        // getPrevScreenNameFromFlowState.
        updateFlowStateIfNull(savedInstanceState);
        presenter = getPresenter();
        // Needs presenter to be assigned first, since it calls
        // presenter.setPerformanceCommonParams.
        setPerformanceCommonParamsToPresenter();
        binding = null;
    }

    public void setDeeplinkflowState(FlowState flowState) {
        this.deeplinkflowState = flowState;
    }

    public void setPerformanceCommonParamsToPresenter() {
        // False by default, so no params are set unless a subclass opts in.
        if (shouldTrackPerformanceEvents()) {
            String componentName = ComponentNameHelper.formatName(getLoadInstanceIdComponentName());
            String prevScreen = getPrevScreenNameFromFlowState();
            PerformanceCommonParams performanceParams =
                    new PerformanceCommonParams(componentName, prevScreen, getActiveScreenName());
            presenter.setPerformanceCommonParams(performanceParams);
        }
    }

    private void updateFlowStateIfNull(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Serializable serializable = savedInstanceState.getSerializable(FLOW_STATE);
            // Only fills a missing flow state; one already given through setFlowState is kept.
            if (serializable instanceof FlowState && this.getFlowState() == null) {
                setFlowState((FlowState) serializable);
            }
        }
    }

    public boolean shouldTrackPerformanceEvents() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        boolean viewCreated = false;
        if (binding == null) {
            // Not attached to the container here; the fragment framework adds the returned root.
            binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
            binding.setLifecycleOwner(this);
            viewCreated = true;
        }
        // The result listener and data subscription are registered before presenter.onStart, so
        // early emissions have a receiver.
        presenter.setFlowStateForResultListener(this);
        dataDisposable = presenter.onCreateView(this::onDataViewEvent);
        updateFlowStateIfNull(savedInstanceState);
        rootView = binding.getRoot();
        postViewCreated(viewCreated, savedInstanceState);
        // Starts after postViewCreated, so subclasses can wire views before the presenter runs.
        presenter.onStart(getFlowState());
        postPresenterStart();

        if (deeplinkflowState != null) {
            // Forwards only a group-invite deeplink, and only when this screen's flow is not
            // already a group invite. An empty groupId leaves the deeplink pending for a later
            // onCreateView.
            if (deeplinkflowState.getFlowState() == FlowStates.GROUP_INVITE && getFlowState().getFlowState() != FlowStates.GROUP_INVITE) {
                String link = deeplinkflowState.getString("groupId");
                if (!"".equals(link)) {
                    GroupInvitePopupFlowState flowState = new GroupInvitePopupFlowState(link);
                    ((ReactHomeActivity) getBaseActivity()).handleFlowState(flowState);
                    deeplinkflowState = null;
                }
            }
        }

        return rootView;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            // Lets updateFlowStateIfNull restore this flow state after recreation.
            outState.putSerializable(FLOW_STATE, getFlowState());
        }
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // If clearing the listener or disposing throws, the error is printed and the reference
        // dropped; presenter.unsubscribe runs either way.
        try {
            presenter.setFlowStateForResultListener(null);
            if (dataDisposable != null && !dataDisposable.isDisposed()) {
                dataDisposable.dispose();
            }
        } catch (Exception e) {
            dataDisposable = null;
            e.printStackTrace();
        }
        presenter.unsubscribe();
        rootView = null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
        disposable.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        showToolBar();
        // Each method reference is called by the presenter for its event type until onPause
        // disposes the returned subscription.
        disposable = presenter.onResume(this::onFlowStateChange, this::onPageVMUpdate, this::onError, this::onSuccessMessage, this::onWarningMessage, this::showHideProgressBar, this::onViewEvent);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void showHideProgressBar(Boolean value) {
        if (value) {
            progressable.show();
        } else {
            progressable.hide();
        }
    }

    protected void setProgressbarMessage(String message) {
        progressable.show(message);
    }

    public void onError(ErrorResponse errorResponse) {
        showError(rootView, errorResponse);
    }

    public ViewDataBinding getRootBinding() {
        return binding;
    }

    public void onFlowStateChange(FlowState flowState) {
        getBaseActivity().performFlowOperation(flowState);
    }

    public void onSuccessMessage(String successMessage) {
        // The snackbar is anchored to the binding root with an empty title.
        showSnackBar(binding.getRoot(), "", successMessage, true);
    }

    public void onWarningMessage(String successMessage) {
        showWarningSnackBar(binding.getRoot(), "", successMessage);
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        presenter = null;
        binding = null;
        super.onDestroy();
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public void postFlowStateResult(FlowStateResult flowStateResult) {
        // Hands the result to the activity, which sets it and finishes.
        getBaseActivity().setResultAndFinish(flowStateResult);
    }

    @Override
    public Observable<FlowStateResult> postFlowStateForGettingResult(FlowState flowState) {
        // The activity runs the flow and returns an Observable of its result.
        return getBaseActivity().performFlowOperationForResult(flowState);
    }

    /**
     * Component name used for the load instance id in performance logging.
     */
    public String getLoadInstanceIdComponentName() {
        return getActiveScreenName();
    }

    /**
     * this is to get the source of current screen
     */
    public String getPrevScreenNameFromFlowState() {

        // Source order is the "sourcestate" flow name, then the "sources" extra, then the "source"
        // argument, then getDefaultSource. For example, with no sourcestate and sources "home",
        // the result is "home". This requires a non-null flow state.
        Serializable sources = getFlowState().getExtras().get("sources");
        FlowState sourcesState = (FlowState) getFlowState().getExtras().get("sourcestate");

        if (sourcesState != null && !TextUtils.isEmpty(sourcesState.getFlowState().getString())) {
            return sourcesState.getFlowState().getString();
        }

        if (sources != null && !TextUtils.isEmpty(sources.toString())) {
            return sources.toString();
        }
        if (getArguments() != null && getArguments().containsKey("source")) {
            return requireArguments().getString("source");
        }
        return getDefaultSource();
    }

    public String getDefaultSource() {
        return "";
    }

}
