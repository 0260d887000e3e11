// Stand-in for the Samsung Health data SDK's int field of a data type.
package com.samsung.android.sdk.health.data;

public final class IntField {
    private final int value;

    public IntField(int value) {
        this.value = value;
    }

    public int read() {
        return value;
    }
}
