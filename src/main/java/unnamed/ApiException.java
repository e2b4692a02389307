/*
 * Signals a failed request with a numeric code, a user-facing message and a separate log text. The
 * message falls back to a fixed default text and the log falls back to the message, except in the
 * ErrorType constructor, which applies neither fallback.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ApiException extends Exception {
    private String errorMsg;
    private int errCode;
    private String errorLog;

    public ApiException(int errCode, String errorMsg, String errorLog) {
        super(errorMsg);
        // The superclass already got the raw argument, so getMessage() can still be null while
        // errorMsg holds the default text.
        if (errorMsg == null) {
            errorMsg = "请求失败，请稍后再试";
        }
        this.errorMsg = errorMsg;
        this.errCode = errCode;
        // With no log given, the user-facing message doubles as the log text.
        this.errorLog = errorLog == null ? errorMsg : errorLog;
    }

    /**
     * Bit 4 of mask means no errorLog was supplied, so an empty log is passed, which skips the
     * message fallback.
     */
    public ApiException(int errCode, String errorMsg, String errorLog, int mask, DefaultConstructorMarker marker) {
        this(errCode, errorMsg, (mask & 4) != 0 ? "" : errorLog);
    }

    /**
     * Leaves the Exception message null, and errorLog is null when e is null or has no message.
     */
    public ApiException(ErrorType error, Throwable e) {
        this.errCode = error.getCode();
        this.errorMsg = error.getMsg();
        this.errorLog = e != null ? e.getMessage() : null;
    }

    public final String getErrorMsg() {
        return this.errorMsg;
    }
}
