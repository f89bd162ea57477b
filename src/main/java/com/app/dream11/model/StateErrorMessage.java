package com.app.dream11.model;

import com.app.dream11.core.ErrorActionEnum;

import java.util.List;

/** The message shown when the error leads to one of these actions. */
public class StateErrorMessage {
    private List<ErrorActionEnum> actionEnums;
    private ErrorMessage message;

    public List<ErrorActionEnum> getActionEnums() {
        return actionEnums;
    }

    public ErrorMessage getMessage() {
        return message;
    }
}
