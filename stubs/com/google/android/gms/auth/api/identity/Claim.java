// Stand-in for the Google Play services class com.google.android.gms.auth.api.identity.Claim.
package com.google.android.gms.auth.api.identity;

import android.os.Parcelable;

public class Claim {
    public static final Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(11);
    public final String name;
    public final boolean essential;
    public Claim(String name, boolean essential) { this.name = name; this.essential = essential; }
}
