// Stand-in for the AndroidX Activity class androidx.activity.result.IntentSenderRequest.
package androidx.activity.result;

import android.os.Parcelable;

public class IntentSenderRequest {
    public static final Parcelable.Creator CREATOR = new parcels.TypedParcelCreator(12);
    public final android.content.IntentSender intentSender;
    public final android.content.Intent fillInIntent;
    public final int flagsValues;
    public final int flagsMask;

    /**
     * The AndroidX class is Parcelable and built through IntentSenderRequest.Builder, and its
     * constructor takes flagsMask before flagsValues. This public stub constructor takes
     * flagsValues first.
     */
    public IntentSenderRequest(android.content.IntentSender intentSender, android.content.Intent fillInIntent, int flagsValues, int flagsMask) {
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flagsValues = flagsValues;
        this.flagsMask = flagsMask;
    }
}
