/*
 * Round-trips the SDK's parcelable types through a Robolectric Parcel. It checks the values read
 * back and that reading uses exactly the bytes written. It also checks how an ErrorStatus code
 * picks its exception class. Finally, it checks how FieldDataMap reads a hand-built parcel with a
 * repeated key or a negative entry count.
 */
package com.samsung.android.sdk.health.data.internal;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;
import com.samsung.android.sdk.health.data.ValueParcelHelper;
import com.samsung.android.sdk.health.data.error.AuthorizationException;
import com.samsung.android.sdk.health.data.error.HealthDataException;
import com.samsung.android.sdk.health.data.error.InvalidRequestException;
import com.samsung.android.sdk.health.data.error.PlatformInternalException;
import com.samsung.android.sdk.health.data.error.ResolvablePlatformException;
import com.samsung.android.sdk.health.data.helper.SdkVersion;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkParcelablesTest {
    /**
     * Writes the value, then rewinds to position 0 so the creator reads from the start. It then
     * asserts the read stopped at the end of the data, which catches a reader whose fields don't
     * match the writer's.
     */
    private static <T> T copy(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T read = creator.createFromParcel(parcel);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        return read;
    }

    @Test
    public void parcelablesReadBackThroughTheirCreator() {
        // A fresh ConnectionResponse carries the SDK version code into the copy.
        assertEquals(SdkVersion.getVersionCode(), copy(new ConnectionResponse(), ConnectionResponse.CREATOR).serviceVersion);
        ErrorStatus status = copy(ErrorStatus.of(2001, "denied"), ErrorStatus.CREATOR);
        assertEquals(asList(2001, "denied"), asList(status.errorCode, status.errorMessage));
        // Each row gives a code, the expected exception class and the expected message. Code 4000
        // maps to PlatformInternalException, and its message becomes Unknown error instead of m.
        Object[][] families = {{1004, InvalidRequestException.class, "m"}, {2001, AuthorizationException.class, "m"},
                {3002, ResolvablePlatformException.class, "m"}, {9001, PlatformInternalException.class, "m"},
                {4000, PlatformInternalException.class, "Unknown error"}};
        for (Object[] family : families) {
            HealthDataException e = ErrorStatus.of((Integer) family[0], "m").toException();
            assertEquals(asList(family[1], family[2]), asList(e.getClass(), e.getMessage()));
        }

        FieldDataMap map = new FieldDataMap();
        map.setValue("count", 5);
        map.setValue("name", "steps");
        map.setValue("distance", 1.5);
        map.setValue("time", 7L);
        map.setValue("goal", true);
        map.setValue("none", null);
        FieldDataMap read = copy(map, FieldDataMap.CREATOR);
        // Every type written, including a null value, must come back equal in the values map.
        assertEquals(map.values, read.values);
        Object[] values = {read.getValue("count"), read.getValue("distance"), read.getValue("time"), read.getValueOrDefault("goal", false)};
        assertArrayEquals(new Object[] {5, 1.5, 7L, true}, values);
        assertTrue(read.containsKey("none"));
        // A key stored with null is present, yet getValueOrDefault returns the default for it.
        assertEquals("fallback", read.getValueOrDefault("none", "fallback"));
    }

    @Test
    public void fieldDataMapKeepsTheLastRepeatedKeyAndRejectsANegativeCount() {
        // Builds the parcel by hand: a count of 2, then key k written twice with values 1 and 2.
        // The second value replaces the first.
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(2);
        for (int value = 1; value <= 2; value++) {
            parcel.writeString("k");
            ValueParcelHelper.writeValue(parcel, value);
        }
        parcel.setDataPosition(0);
        assertEquals(Collections.singletonMap("k", 2), FieldDataMap.CREATOR.createFromParcel(parcel).values);

        Parcel negative = Parcel.obtain();
        negative.writeInt(-1);
        negative.setDataPosition(0);
        // A negative entry count is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> FieldDataMap.CREATOR.createFromParcel(negative));
        // newArray must return a real FieldDataMap array, not an Object array.
        assertSame(FieldDataMap[].class, FieldDataMap.CREATOR.newArray(0).getClass());
    }
}
