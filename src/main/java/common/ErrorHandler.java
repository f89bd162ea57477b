package common;

import android.view.View;

import com.app.dream11.model.ErrorModel;

import o.ErrorResponse;

/**
 * Shows errors to the user: an error model's title and text, or an error response's message, as a
 * snack bar under the view.
 */
public final class ErrorHandler {
    private static final ErrorHandler INSTANCE = new ErrorHandler();

    public static ErrorHandler getInstance() {
        return INSTANCE;
    }

    public void display(View view, ErrorModel errorModel) {
        display(view, errorModel, false);
    }

    public void display(View view, ErrorModel errorModel, boolean showSupportLink) {
        ErrorModel.Error error = errorModel.getError();
        SnackBarHelper.show(view.getContext(), view, error.getMsgTitle(), error.getMsgText(), false);
    }

    public void display(View view, ErrorResponse errorResponse) {
        String message = errorResponse.getErrorMessage() != null ? errorResponse.getErrorMessage().getMessage()
                : errorResponse.getData() instanceof String ? (String) errorResponse.getData() : null;
        SnackBarHelper.show(view.getContext(), view, "", message != null ? message : "", false);
    }

    /** The error as the user sees it: its message as the text. */
    public ErrorModel toErrorModel(Throwable e) {
        if (e instanceof ErrorModel) return (ErrorModel) e;
        return new ErrorModel("", "", e.getMessage());
    }
}
