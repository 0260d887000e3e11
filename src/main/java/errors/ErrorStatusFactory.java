package errors;

import androidx.health.platform.client.error.ErrorStatus;

public final class ErrorStatusFactory {
    private ErrorStatusFactory() {
    }

    /** The error status for a parsed error proto; the message is null when the proto has none. */
    public static ErrorStatus create(int errorCode, String errorMessage) {
        return new ErrorStatus(errorCode, errorMessage);
    }
}
