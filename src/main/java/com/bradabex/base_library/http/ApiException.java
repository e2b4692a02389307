/*
 * Carries an API error's message and code.
 */
package com.bradabex.base_library.http;

/**
 * Extends Throwable rather than Exception, so catch (Exception e) does not catch it. The message
 * is not passed to super, so getMessage() returns null.
 */
public final class ApiException extends Throwable {
    private final int errorCode;
    private final String errorMessage;

    public ApiException(String errorMessage, int errorCode) {
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }
}
