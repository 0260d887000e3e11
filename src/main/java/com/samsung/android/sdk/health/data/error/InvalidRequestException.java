/*
 * Carries an error code and message as a HealthDataException, and rejects a null message.
 * ErrorStatus builds it for codes in the 1000s.
 */
package com.samsung.android.sdk.health.data.error;

import checks.Preconditions;

public final class InvalidRequestException extends HealthDataException {
    public InvalidRequestException(int errorCode, String errorMessage) {
        super(errorCode, errorMessage);
        Preconditions.checkNotNullParameter("errorMessage", errorMessage);
    }
}
