/*
 * Carries an error code and message as a HealthDataException, and rejects a null message.
 * ErrorStatus builds it for codes in the 2000s.
 */
package com.samsung.android.sdk.health.data.error;

import checks.Preconditions;

public final class AuthorizationException extends HealthDataException {

    public AuthorizationException(Integer errorCode, String errorMessage) {
        super(errorCode, errorMessage);
        Preconditions.checkNotNullParameter("errorMessage", errorMessage);
    }
}
