/*
 * Immutable request outcome: an error flag, an error message and the raw reply body. DDHttpUtils
 * keeps the body in result even for errors, and passes a null message for non-errors.
 */
package com.base.app.http.util;

public class ResponseData {

    private final boolean errorCaught;
    private final String errorMessage;
    private final String result;

    public ResponseData(boolean errorCaught, String errorMessage, String result) {
        this.errorCaught = errorCaught;
        this.errorMessage = errorMessage;
        this.result = result;
    }

    public boolean isErrorCaught() {
        return errorCaught;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getResult() {
        return result;
    }
}
