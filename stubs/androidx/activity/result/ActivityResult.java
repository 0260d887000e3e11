// Stand-in for the AndroidX Activity class androidx.activity.result.ActivityResult.
package androidx.activity.result;

import android.os.Parcelable;

public class ActivityResult {
    public static final Parcelable.Creator CREATOR = new parcels.TypedParcelCreator(11);
    public final android.content.Intent intent;
    public final int resultCode;

    /**
     * The AndroidX class takes the result code before the intent, keeps both behind getResultCode
     * and getData, and is Parcelable, unlike this stub.
     */
    public ActivityResult(android.content.Intent intent, int resultCode) {
        this.intent = intent;
        this.resultCode = resultCode;
    }
}
