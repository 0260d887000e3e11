// Stand-in for the Samsung Health data SDK's ValueParcelHelper: a field value parcelled with the platform's typed value format.
package com.samsung.android.sdk.health.data;

import android.os.Parcel;

public final class ValueParcelHelper {
    private ValueParcelHelper() {
    }

    public static void writeValue(Parcel dest, Object value) {
        dest.writeValue(value);
    }

    /** The inverse of writeValue. */
    public static Object readValue(Parcel parcel) {
        return parcel.readValue(ValueParcelHelper.class.getClassLoader());
    }
}
