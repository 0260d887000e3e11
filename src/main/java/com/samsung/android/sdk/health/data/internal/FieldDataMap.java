/*
 * Maps string keys to values of any type and sends them through a Parcel as a count followed by
 * key and value pairs. ValueParcelHelper encodes and decodes each value. The Parcel constructor
 * reads in the same order that writeToParcel writes, so the two methods must change together. The
 * getters cast to the caller's type without checking, so a wrong type fails only where the value
 * is used.
 */
package com.samsung.android.sdk.health.data.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.samsung.android.sdk.health.data.ValueParcelHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.parcel.TypedParcelCreator;

public class FieldDataMap implements Parcelable {

    public static final Creator<FieldDataMap> CREATOR = new TypedParcelCreator(5);
    public final HashMap values;

    public FieldDataMap() {
        this.values = new HashMap();
    }

    public FieldDataMap(Parcel parcel) {
        int count = parcel.readInt();
        // The count read first sizes the map and sets how many key and value pairs are read. If
        // the same key appears twice, the later value wins.
        this.values = new HashMap(count);
        for (int i = 0; i < count; i++) {
            this.values.put(parcel.readString(), ValueParcelHelper.readValue(parcel));
        }
    }

    public Boolean containsKey(String key) {
        return this.values.containsKey(key);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public <T> T getValue(String key) {
        return (T) this.values.get(key);
    }

    public <T> T getValueOrDefault(String key, T defaultValue) {
        Object value = this.values.get(key);
        // A key that is present but holds null also returns the default, the same as a missing
        // key.
        return value != null ? (T) value : defaultValue;
    }

    public <T> void setValue(String key, T value) {
        this.values.put(key, value);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.values.size());
        // Writes the size first and then each entry, key before value, which is the layout the
        // Parcel constructor expects.
        for (Map.Entry entry : (Set<Map.Entry>) this.values.entrySet()) {
            dest.writeString((String) entry.getKey());
            ValueParcelHelper.writeValue(dest, entry.getValue());
        }
    }
}
