// Stand-in for the Google Play services class com.google.android.gms.common.server.response.zan.
package com.google.android.gms.common.server.response;

import android.os.Parcelable;

public class zan {
    public static final Parcelable.Creator CREATOR = new parcels.TypedParcelCreator(18);
    public final int versionCode;
    public final String rootClassName;
    public final java.util.ArrayList entries;

    public zan(int versionCode, String rootClassName, java.util.ArrayList entries) {
        this.versionCode = versionCode;
        this.rootClassName = rootClassName;
        this.entries = entries;
    }
}
