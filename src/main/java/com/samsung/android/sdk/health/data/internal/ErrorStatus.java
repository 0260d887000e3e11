/*
 * Carries an error code and message across a Parcel and turns them into a HealthDataException
 * subtype. The Parcel constructor reads the int and then the string, in the same order that
 * writeToParcel writes them. toException picks the subtype from the code's thousands part.
 */
package com.samsung.android.sdk.health.data.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.samsung.android.sdk.health.data.error.AuthorizationException;
import com.samsung.android.sdk.health.data.error.HealthDataException;
import com.samsung.android.sdk.health.data.error.InvalidRequestException;
import com.samsung.android.sdk.health.data.error.PlatformInternalException;
import com.samsung.android.sdk.health.data.error.ResolvablePlatformException;

import app.parcel.TypedParcelCreator;

public class ErrorStatus implements Parcelable {

    public static final Creator<ErrorStatus> CREATOR = new TypedParcelCreator(4);
    public final int errorCode;
    public final String errorMessage;

    public ErrorStatus(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public ErrorStatus(Parcel parcel) {
        this.errorCode = parcel.readInt();
        this.errorMessage = parcel.readString();
    }

    public static ErrorStatus of(int errorCode, String errorMessage) {
        return new ErrorStatus(errorCode, errorMessage);
    }

    public final HealthDataException toException() {
        // Integer division keeps the thousands part. For example, 2005 / 1000 = 2 gives an
        // AuthorizationException. 3001 gives a ResolvablePlatformException, created with true.
        // 9002 gives a PlatformInternalException that keeps its own code and message.
        switch (errorCode / 1000) {
            case 1: {
                return new InvalidRequestException(errorCode, errorMessage);
            }
            case 2: {
                return new AuthorizationException(errorCode, errorMessage);
            }
            case 3: {
                return new ResolvablePlatformException(errorCode, errorMessage, true);
            }
            case 9: {
                return new PlatformInternalException(errorCode, errorMessage);
            }
        }
        // Any other thousands part, such as 0 for code 500 or 5 for code 5001, drops the original
        // code and message and reports 9003 with a fixed text.
        return new PlatformInternalException(9003, "Unknown error");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.errorCode);
        dest.writeString(this.errorMessage);
    }
}
