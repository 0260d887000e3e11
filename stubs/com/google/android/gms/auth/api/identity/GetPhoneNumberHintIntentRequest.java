// Stand-in for the Google Play services class com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest.
package com.google.android.gms.auth.api.identity;

public class GetPhoneNumberHintIntentRequest {
    public static final android.os.Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(13);
    public final int theme;
    public GetPhoneNumberHintIntentRequest(int theme) { this.theme = theme; }
}
