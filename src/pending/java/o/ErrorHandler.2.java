/*
 * Turns failed network calls into error models and shows them to the user as snackbars, an
 * account-blocked dialog or a logout dialog. Server errors with status 500 and above are also sent
 * as tracked events. A lazily created singleton keeps weak references to the current activity, set
 * through setActivity, and to the activity that owns the reused logout dialog. Methods that need
 * an activity read that reference when called, so setActivity must run before errors are shown.
 * toErrorModel converts Retrofit and Apollo HTTP exceptions, and showError and handleApiResult
 * choose how each error is shown.
 */
package o;

import android.app.Activity;
import android.view.View;

import com.apollographql.apollo.exception.ApolloHttpException;
import com.app.dream11.dream11.AppConstants;
import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.dream11.FlipNavigate;
import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.model.ErrorMessage;
import com.app.dream11.model.ErrorModel;
import com.app.dream11.model.EventCategory;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.NewEvents;
import com.app.dream11.topsnackbar.TSnackbar;
import com.app.dream11.utils.FlowStates;
import com.app.dream11Pro.R;
import com.garmeza.feature.react.ReactRoute;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.util.Collections;

import retrofit2.HttpException;

public class ErrorHandler {

    /**
     * Created on the first getInstance call, inside a block synchronized on LOCK.
     */
    private static ErrorHandler INSTANCE = null;
    private static final Object LOCK = new Object();
    private LoadingDialog progressDialog = null;
    /**
     * Kept weak so a destroyed activity can be collected. get() then returns null, which the
     * dialog, navigation and snackbar paths check.
     */
    private WeakReference<BaseActivity> activityRef = new WeakReference<>(null);
    /**
     * The activity the cached logout dialog was built with. showLoginDialog checks it to decide
     * whether that dialog can be reused.
     */
    private WeakReference<Activity> progressDialogActivity = new WeakReference<>(null);

    private ErrorHandler() {
    }

    public static ErrorHandler getInstance() {
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = new ErrorHandler();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Replaces the activity used for resources, dialogs and navigation. Later calls see only the
     * newest one.
     */
    public void setActivity(BaseActivity activity) {
        WeakReference<BaseActivity> weakReference = new WeakReference<>(activity);
        this.activityRef = weakReference;
    }

    public void handleError(View snackbarAnchor, ErrorModel error) {
        // Passes false, so the status-based choice of text applies and the error is logged.
        showError(snackbarAnchor, error, false);
    }

    public void showError(View anchor, ErrorModel error, boolean isShowSnackbar) {
        BaseActivity activity = activityRef.get();
        try {
            // A logout message code takes priority over every other branch. Then isShowSnackbar
            // shows the model's own title and text in the alternate color. Otherwise a status of
            // 500 or more replaces the server text with a fixed apology, unless the code is
            // MG0119. Any other status shows title and text. Any exception here, such as a missing
            // activity, is caught and printed, and nothing is shown.
            if (AppConstants.LOGOUT_MSG_CODE.equals(error.getError().getMsgCode())) {
                showLogoutDialog();
            } else if (isShowSnackbar) {
                showSnackbar(anchor, error.getError().getMsgTitle(), error.getError().getMsgText(), activity.getResources().getColor(R.color.color_bullshit));
            } else if (error.getError().getHttpCode() >= 500) {
                if ("MG0119".equalsIgnoreCase(error.getError().getMsgCode())) {
                    showSnackbar(anchor, "", error.getError().getMsgText(), activity.getResources().getColor(R.color.title_font));
                } else {
                    showSnackbar(anchor, "", "Sorry, we have an issue. We’ll be back in no time!", activity.getResources().getColor(R.color.title_font));
                }
            } else {
                showSnackbar(anchor, error.getError().getMsgTitle(), error.getError().getMsgText(), activity.getResources().getColor(R.color.title_font));
            }
            // Logging runs only when isShowSnackbar is false. logApiError then drops statuses
            // below 500.
            if (error != null && error.getError() != null && !isShowSnackbar) {
                logApiError(error.getError().getApiEndPoint(), error.getError().getHttpCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logApiError(String apiEndPoint, int statusCode) {
        // Only statuses above 499 are tracked. The event keeps the status and only the URI path,
        // so host and query are not recorded. An endpoint that URI.create rejects throws, the
        // exception is printed and no event is sent.
        if(statusCode > 499)
        try {
            NewEvents event = new NewEvents("Client received API Error", EventCategory.$UNKNOWN);
            URI uri = URI.create(apiEndPoint);
            String path = uri.getPath();
            event.addProperty("statusCode", statusCode);
            event.addProperty("api", path);
            new EventTracker().track(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Logs server errors, then logs out, shows an error dialog or a snackbar as the response asks
    public void handleApiResult(View snackBarAnchor, ErrorResponse errorResponse) {
        // A null response is neither logged nor shown.
        if (errorResponse == null) {
            return;
        } else {
            logApiError(errorResponse.getEndPoint(), errorResponse.getHttpCode());
        }

        // A 403 is logged above but shows nothing to the user.
        if (errorResponse.getHttpCode() == 403) {
            return;
        } else {
            switch (errorResponse.getAction()) {
                case SHOW_LOGOUT:
                    showLogoutDialog();
                    break;
                case SHOW_LOGIN_ERROR_DIALOG:
                    // The account-blocked dialog opens only for ErrorMessage data; other data
                    // shows nothing.
                    if (errorResponse.getData() instanceof ErrorMessage) {
                        ErrorMessage data = (ErrorMessage) errorResponse.getData();
                        showErrorDialog(data);
                    }
                    break;
                default:
                    // Data that is not an ErrorMessage, or a gone activity, shows nothing.
                    BaseActivity activity = activityRef.get();
                    if (errorResponse.getData() instanceof ErrorMessage && activity != null) {
                        ErrorMessage data = (ErrorMessage) errorResponse.getData();
                        showSnackbar(snackBarAnchor, data.getTitle(), data.getMessage(), activity.getResources().getColor(R.color.title_font));
                    }
                    break;
            }
        }
    }

    // Converts the throwable and records the endpoint it came from
    public ErrorModel toErrorModel(String apiEndPoint, Throwable error) {
        // Resolves the model first, then stamps the endpoint so a later logApiError call can
        // report its path.
        ErrorModel errorModel = toErrorModel(error);

        if (errorModel != null && errorModel.getError() != null) {
            errorModel.getError().setApiEndPoint(apiEndPoint);
        }

        return errorModel;
    }

    /**
     * Checks run in this order. If the throwable or its direct cause is an ErrorModel, that is
     * returned unchanged. A Retrofit HttpException gives its parsed error body with the HTTP code
     * added, or the fallback message when the body does not parse. An Apollo HTTP exception gives
     * its code and message. Anything else gets the fallback message when offline, or an empty
     * model when online.
     */
    public ErrorModel toErrorModel(Throwable error) {

        if (error instanceof ErrorModel) {
            return (ErrorModel) error;
        } else if (error.getCause() != null && error.getCause() instanceof ErrorModel) {
            return (ErrorModel) error.getCause();
        }

        ErrorModel errorModel = null;

        if (error != null) {

            try {
                if (error instanceof HttpException) {

                    // If parsing throws, the catch below leaves errorModel null. The fallback at
                    // the end then chooses between the offline message and an empty model.
                    errorModel = ErrorResponseParser.parse(((HttpException) error).response());

                    if (errorModel != null) errorModel.getError().setHttpCode(((HttpException) error).code());

                    if (errorModel == null) {
                        errorModel = new ErrorModel("", DreamApplication.getInstance().getString(R.string.err_msg_fallback));
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (error instanceof ApolloHttpException) {

                try {
                    // If this throws, errorModel keeps whatever value it had before.
                    errorModel = fromApolloException((ApolloHttpException) error);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }

        if (errorModel == null) {
            if (!NetworkUtils.isConnected(DreamApplication.getContext())) {
                errorModel = new ErrorModel("", DreamApplication.getInstance().getString(R.string.err_msg_fallback));
            } else {
                errorModel = new ErrorModel();
            }
        }

        // Only models built in this method reach here; ErrorModel inputs returned earlier keep
        // their own inner exception.
        if(error != null) {
            errorModel.getError().setInnerException(error);
        }

        return errorModel;
    }

    /**
     * Keeps only the status code and the exception message; no response body is read.
     */
    public static ErrorModel fromApolloException(ApolloHttpException error){

        ErrorModel errorModel = new ErrorModel();

        errorModel.getError().setHttpCode(error.code());

        errorModel.getError().setMessage(error.getMessage());

        return errorModel;
    }

    private void showErrorDialog(ErrorMessage error) {
        // Without an activity, no dialog is shown.
        BaseActivity activity = activityRef.get();
        if (activity == null) return;
        // OK starts the login flow, Help opens the support page and sends the error message to
        // analytics, and the cross button does nothing.
        ConfirmDialog.Listener listener = new ConfirmDialog.Listener() {
            @Override
            public void onPositiveButtonClicked() {
                navigateToLoginFlow();
            }

            @Override
            public void onNegativeButtonClicked() {
                NetworkUtils.openUrl(activity, "HELP", "https://support.example/hc/en-us/articles/360020774352");
                new Analytics().trackError(error.getMessage());
            }

            @Override
            public void onCrossButtonClicked() {

            }
        };
        // The dialog text comes from fixed account-blocked strings, not from the ErrorMessage.
        String title = activity.getString(R.string.dialog_title_account_blocked);
        String msg = activity.getString(R.string.dialog_msg_account_blocked);
        String positiveButtonText = activity.getString(R.string.ok_1);
        String negativeButtonText = activity.getString(R.string.help);
        ConfirmDialog dialog = new ConfirmDialog(activity, listener, title, msg,
                positiveButtonText, negativeButtonText, null, R.drawable.ic_vector_spot_illustrations, false);
        dialog.show();
    }

    private void navigateToLoginFlow() {
        // If the activity is gone, nothing happens.
        BaseActivity activity = activityRef.get();
        if (activity != null) {
            FlowState flowState = new FlowState(FlowStates.LOGIN);
            activity.performFlowOperation(flowState);
        }
    }

    public void showLogoutDialog() {
        // A null activity makes showLoginDialog return without showing anything.
        showLoginDialog(activityRef.get());
    }

    /**
     * Skipped when the activity is finishing or the session is already logged out. The dialog is
     * built once and reused until navigateToLogin clears it or its activity is gone, so repeated logout errors never stack
     * dialogs. It cannot be cancelled, which leaves Sign in as the only way out.
     */
    public void showLoginDialog(Activity activity) {
        if (activity == null || activity.isFinishing() || isUserLoggedOut()) return;
        // Each call makes a new spinner, but only the spinner captured by a newly built dialog
        // ever reaches navigateToLogin.
        ProgressSpinner spinner = new ProgressSpinner();
        new Analytics().setTheme("auto");
        Activity dialogActivity = progressDialogActivity.get();
        if (progressDialog == null || dialogActivity == null || dialogActivity.isFinishing() || dialogActivity.isDestroyed()) {
            progressDialogActivity = new WeakReference<>(activity);
            // The Sign in callback captures the activity and spinner of the call that built the
            // dialog, not those of later calls that reuse it.
            progressDialog = new LoadingDialog(activity, () -> {
                navigateToLogin(activity, spinner);
            }, activity.getString(R.string.dialog_title_line_1), activity.getString(R.string.dialog_title_line_2), activity.getString(R.string.sign_in), R.drawable.ic_vector_spot_illustrations);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        // The isShowing check keeps a reused dialog from being shown a second time.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    void navigateToLogin(Activity activity, ProgressSpinner messageSpinner) {
        // The spinner's dialog is dismissed only while the activity is not finishing, but its
        // loader is hidden in every case.
        if (!activity.isFinishing()) {
            messageSpinner.getDialog().dismiss();
        }
        messageSpinner.getLoader().hide();

        // On the React home screen this goes to the pre-login route and clears the stack. Other
        // activities start the login selection flow in a cleared task.
        if(activity instanceof ReactHomeActivity) {
            ((ReactHomeActivity) activity).navigateToRoute(Collections.emptyMap(), ReactRoute.PreLogin.name(),
                    FlipNavigate.CLEAR_STACK);
        } else {
            FlowState loginSelectionState = new FlowState(FlowStates.LOGIN_SELECTION);
            loginSelectionState.clearTask();
            loginSelectionState.putExtra("shouldStartActivity", true);
            FlowRouter.INSTANCE.navigate(loginSelectionState, activity);
        }
        // Clearing the cached dialog makes the next logout error build a new one.
        progressDialog = null;
    }

    private static boolean isUserLoggedOut() {
        // True when the session has no logged-in user, in which case the logout dialog is skipped.
        return !DreamApplication.getAppComponent().getUserComponent().getUserSession().isUserLoggedIn();
    }

    private static void showSnackbar(View view, String title, String msg, int color) {
        // With a null anchor nothing is shown. Title and text both go through
        // ResourceUtils.resolve with the view's context before display.
        if (view != null) {
            TSnackbar.make(view, ResourceUtils.resolve(view.getContext(), title), ResourceUtils.resolve(view.getContext(), msg), 0)
                    .setColor(color)
                    .getView()
                    .setDuration(0)
                    .show();
        }
    }

    public void showGenericError(){
        try {
            // Shows a generic message on the stored activity's root view through handleError.
            // Nothing happens when the activity is gone, and any exception is printed.
            BaseActivity activity = this.activityRef.get();
            if(activity != null){
                handleError(activity.getRootView(), new ErrorModel(DreamApplication.getInstance().getString(2131887368)));
            }
         } catch (Exception e) {
          e.printStackTrace();
        }
    }
}
