package com.app.dream11.model;

/**
 * An error as the app shows and reports it: a message code, title and text from the server or the app, the HTTP
 * code and API end point it came from, and the exception behind it. It is thrown and passed through Rx as a
 * Throwable whose message is the text.
 */
public class ErrorModel extends Exception {
    private final Error error;

    public ErrorModel() {
        this.error = new Error();
    }

    public ErrorModel(String msgText) {
        this(null, null, msgText);
    }

    public ErrorModel(String msgCode, String msgTitle, String msgText) {
        super(msgText);
        this.error = new Error();
        this.error.setMsgCode(msgCode);
        this.error.setMsgTitle(msgTitle);
        this.error.setMsgText(msgText);
    }

    public ErrorModel(String msgCode, String msgTitle, String msgText, String code, int httpCode, String apiEndPoint, String message) {
        this(msgCode, msgTitle, msgText);
        this.error.setCode(code);
        this.error.setHttpCode(httpCode);
        this.error.setApiEndPoint(apiEndPoint);
        this.error.setMessage(message);
    }

    /**
     * A GraphQL error entry's error: the server's MsgCode, MsgTitle and MsgText (the keys
     * NetworkModule.buildGraphQLError reads), the entry's status as the HTTP code and the
     * operation's name as the end point.
     */
    public ErrorModel(java.util.Map<String, ?> error, int status, String apiName) {
        this(text(error.get("MsgCode")), text(error.get("MsgTitle")), text(error.get("MsgText")));
        this.error.setHttpCode(status);
        this.error.setApiEndPoint(apiName);
    }

    private static String text(Object value) {
        return value == null ? null : value.toString();
    }

    public Error getError() {
        return this.error;
    }

    public static class Error {
        private String msgCode;
        private String msgTitle;
        private String msgText;
        private String message;
        private String code;
        private int httpCode;
        private String apiEndPoint;
        private Throwable innerException;

        public String getMsgCode() {
            return this.msgCode;
        }

        public void setMsgCode(String msgCode) {
            this.msgCode = msgCode;
        }

        public String getMsgTitle() {
            return this.msgTitle;
        }

        public void setMsgTitle(String msgTitle) {
            this.msgTitle = msgTitle;
        }

        public String getMsgText() {
            return this.msgText;
        }

        public void setMsgText(String msgText) {
            this.msgText = msgText;
        }

        public String getMessage() {
            return this.message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getCode() {
            return this.code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getHttpCode() {
            return this.httpCode;
        }

        public void setHttpCode(int httpCode) {
            this.httpCode = httpCode;
        }

        public String getApiEndPoint() {
            return this.apiEndPoint;
        }

        public void setApiEndPoint(String apiEndPoint) {
            this.apiEndPoint = apiEndPoint;
        }

        public Throwable getInnerException() {
            return this.innerException;
        }

        public void setInnerException(Throwable innerException) {
            this.innerException = innerException;
        }
    }
}
