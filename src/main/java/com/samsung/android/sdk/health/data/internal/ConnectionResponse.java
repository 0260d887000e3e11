/*
 * Holds a service version that crosses process boundaries in a Parcel. A response built locally,
 * directly or through the Builder, takes the SDK's version code. One rebuilt from a Parcel reads
 * the single int that writeToParcel wrote. The Builder has no settings and only calls the default
 * constructor.
 */
package com.samsung.android.sdk.health.data.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.samsung.android.sdk.health.data.helper.SdkVersion;

import app.parcel.TypedParcelCreator;

public class ConnectionResponse implements Parcelable {

    public static final Creator<ConnectionResponse> CREATOR = new TypedParcelCreator(3);
    public final int serviceVersion;

    public ConnectionResponse() {
        this.serviceVersion = SdkVersion.getVersionCode();
    }

    /**
     * This must read exactly what writeToParcel writes, one int, or the fields that follow in the
     * Parcel would be misread.
     */
    public ConnectionResponse(Parcel parcel) {
        this.serviceVersion = parcel.readInt();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getServiceVersion() {
        return serviceVersion;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.serviceVersion);
    }

    public static class Builder {

        public ConnectionResponse build() {
            return new ConnectionResponse();
        }
    }
}
