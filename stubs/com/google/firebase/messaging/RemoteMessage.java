// Stand-in for the Firebase class com.google.firebase.messaging.RemoteMessage.
package com.google.firebase.messaging;

import android.os.Parcelable;

/**
 * Unlike Firebase's RemoteMessage, which is Parcelable and has getters such as getData, this stub
 * is not Parcelable and exposes only its bundle.
 */
public class RemoteMessage {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(17);
    public final android.os.Bundle bundle;

    public RemoteMessage(android.os.Bundle bundle) {
        this.bundle = bundle;
    }
}
