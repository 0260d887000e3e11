// Stand-in for the Google Play services class com.google.android.gms.signin.internal.zag.
package com.google.android.gms.signin.internal;

import android.os.Parcelable;

public class zag {
    public static final Parcelable.Creator CREATOR = new parcels.TypedParcelCreator(6);
    public final String text;
    public final java.util.ArrayList list;

    public zag(String text, java.util.ArrayList list) {
        this.text = text;
        this.list = list;
    }
}
