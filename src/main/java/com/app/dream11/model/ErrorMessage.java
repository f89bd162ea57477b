package com.app.dream11.model;

/** The title and text shown for an error. */
public class ErrorMessage {
    private final String title;
    private final String message;

    public ErrorMessage(String title, String message) {
        this.title = title;
        this.message = message;
    }

    /** The error's own title and text, or null when the model carries no error. */
    public static ErrorMessage createFromErrorModel(ErrorModel errorModel) {
        if (errorModel == null || errorModel.getError() == null) {
            return null;
        }
        return new ErrorMessage(errorModel.getError().getMsgTitle(), errorModel.getError().getMsgText());
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
