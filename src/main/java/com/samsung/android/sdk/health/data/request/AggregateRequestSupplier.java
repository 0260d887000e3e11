/*
 * Builds one of a fixed set of aggregate request builders, chosen by the index given at
 * construction, anew on each call to get. Each branch takes the same steps: start from the SDK
 * version code, look up an IntField for its data type name, and use that field's value instead
 * when one is found. It then passes the version, the data type name and an operation string to one
 * of four builder factories. Indexes 0 to 18 each pick a preset. Every other index, negatives
 * included, falls to the water_intake total. The result is typed as Object, so callers cast it to
 * the builder they expect.
 */
package com.samsung.android.sdk.health.data.request;

import com.samsung.android.sdk.health.data.DataFieldLookup;
import com.samsung.android.sdk.health.data.IntField;
import com.samsung.android.sdk.health.data.helper.SdkVersion;

import java.util.function.Supplier;

// Supplies a predefined aggregate request builder, chosen by index.
public final class AggregateRequestSupplier implements Supplier {
    /**
     * Set once at construction and read only by get. It is not range-checked, so an unexpected
     * index yields the water_intake preset without any error.
     */
    public final int index;

    public AggregateRequestSupplier(int index) {
        this.index = index;
    }

    /**
     * Nothing is cached: each call repeats the lookup and creates a new builder.
     */
    @Override
    public final Object get() {
        // This is the starting value for every branch, and it stays 1010004 whenever the lookup
        // finds no field.
        int version = SdkVersion.getVersionCode();
        // Builder factory by group: AllSourceLocalDateBuilder with a LAST operation for the goal
        // types in cases 0, 1, 11, 13, 14, 16 and 18. LocalTimeBuilder for cases 2 to 6, 8 and 17.
        // LocalDateBuilder for 7, 9, 10 and 15. DualTimeBuilder for 12 and the default.
        switch (index) {
            case 0:
                // The cast assumes the lookup returns an IntField or null. Any other type would
                // throw ClassCastException here instead of falling back.
                IntField intField = (IntField) DataFieldLookup.lookup("active_calories_burned_goal", "dataTypeName", "active_calories_burned_goal", IntField.class);
                // The version comes from an IntField that is found by the data type name. Without
                // one, the SDK's version code stays.
                if (intField != null) {
                    version = intField.read();
                }
                // Arguments go in the order version, data type name, operation string, and every
                // branch keeps that order.
                return AggregateRequest.AllSourceLocalDateBuilder.Companion.builder$SDK_clientRelease(version, "active_calories_burned_goal", "LAST.calories");
            case 1:
                IntField intField2 = (IntField) DataFieldLookup.lookup("active_time_goal", "dataTypeName", "active_time_goal", IntField.class);
                if (intField2 != null) {
                    version = intField2.read();
                }
                return AggregateRequest.AllSourceLocalDateBuilder.Companion.builder$SDK_clientRelease(version, "active_time_goal", "LAST.active_time");
            case 2:
                IntField intField3 = (IntField) DataFieldLookup.lookup("activity_summary", "dataTypeName", "activity_summary", IntField.class);
                if (intField3 != null) {
                    version = intField3.read();
                }
                // Cases 2 to 5 all target activity_summary and differ only in the TOTAL field, yet
                // each does its own lookup before building.
                return AggregateRequest.LocalTimeBuilder.Companion.builder$SDK_clientRelease(version, "activity_summary", "TOTAL.active_calories_burned");
            case 3:
                IntField intField4 = (IntField) DataFieldLookup.lookup("activity_summary", "dataTypeName", "activity_summary", IntField.class);
                if (intField4 != null) {
                    version = intField4.read();
                }
                return AggregateRequest.LocalTimeBuilder.Companion.builder$SDK_clientRelease(version, "activity_summary", "TOTAL.calories_burned");
            case 4:
                IntField intField5 = (IntField) DataFieldLookup.lookup("activity_summary", "dataTypeName", "activity_summary", IntField.class);
                if (intField5 != null) {
                    version = intField5.read();
                }
                return AggregateRequest.LocalTimeBuilder.Companion.builder$SDK_clientRelease(version, "activity_summary", "TOTAL.active_time");
            case 5:
                IntField intField6 = (IntField) DataFieldLookup.lookup("activity_summary", "dataTypeName", "activity_summary", IntField.class);
                if (intField6 != null) {
                    version = intField6.read();
                }
                return AggregateRequest.LocalTimeBuilder.Companion.builder$SDK_clientRelease(version, "activity_summary", "TOTAL.distance");
            case 6:
                IntField intField7 = (IntField) DataFieldLookup.lookup("exercise", "dataTypeName", "exercise", IntField.class);
                if (intField7 != null) {
                    version = intField7.read();
                }
                // Exercise is split across builders: TOTAL.calories here goes to LocalTimeBuilder,
                // while TOTAL.duration in case 7 goes to LocalDateBuilder.
                return AggregateRequest.LocalTimeBuilder.Companion.builder$SDK_clientRelease(version, "exercise", "TOTAL.calories");
            case 7:
                IntField intField8 = (IntField) DataFieldLookup.lookup("exercise", "dataTypeName", "exercise", IntField.class);
                if (intField8 != null) {
                    version = intField8.read();
                }
                return AggregateRequest.LocalDateBuilder.Companion.builder$SDK_clientRelease(version, "exercise", "TOTAL.duration");
            case 8:
                IntField intField9 = (IntField) DataFieldLookup.lookup("floors_climbed", "dataTypeName", "floors_climbed", IntField.class);
                if (intField9 != null) {
                    version = intField9.read();
                }
                return AggregateRequest.LocalTimeBuilder.Companion.builder$SDK_clientRelease(version, "floors_climbed", "TOTAL.floors_climbed");
            // For index 9, version starts at 1010004. If a heart_rate IntField is found, its read
            // value replaces it. The result is a LocalDateBuilder for heart_rate with the
            // operation Min.
            case 9:
                IntField intField10 = (IntField) DataFieldLookup.lookup("heart_rate", "dataTypeName", "heart_rate", IntField.class);
                if (intField10 != null) {
                    version = intField10.read();
                }
                // Heart rate passes bare Min and Max strings, while every other branch uses a
                // PREFIX.field form such as TOTAL.steps or LAST.amount.
                return AggregateRequest.LocalDateBuilder.Companion.builder$SDK_clientRelease(version, "heart_rate", "Min");
            case 10:
                IntField intField11 = (IntField) DataFieldLookup.lookup("heart_rate", "dataTypeName", "heart_rate", IntField.class);
                if (intField11 != null) {
                    version = intField11.read();
                }
                return AggregateRequest.LocalDateBuilder.Companion.builder$SDK_clientRelease(version, "heart_rate", "Max");
            case 11:
                IntField intField12 = (IntField) DataFieldLookup.lookup("nutrition_goal", "dataTypeName", "nutrition_goal", IntField.class);
                if (intField12 != null) {
                    version = intField12.read();
                }
                return AggregateRequest.AllSourceLocalDateBuilder.Companion.builder$SDK_clientRelease(version, "nutrition_goal", "LAST.calories");
            case 12:
                IntField intField13 = (IntField) DataFieldLookup.lookup("nutrition", "dataTypeName", "nutrition", IntField.class);
                if (intField13 != null) {
                    version = intField13.read();
                }
                // Nutrition here and water_intake in the default branch are the only two built
                // with DualTimeBuilder.
                return AggregateRequest.DualTimeBuilder.Companion.builder$SDK_clientRelease(version, "nutrition", "TOTAL.calories");
            case 13:
                IntField intField14 = (IntField) DataFieldLookup.lookup("sleep_goal", "dataTypeName", "sleep_goal", IntField.class);
                if (intField14 != null) {
                    version = intField14.read();
                }
                // Cases 13 and 14 both read sleep_goal, one for LAST.bed_time and one for
                // LAST.wake_up_time.
                return AggregateRequest.AllSourceLocalDateBuilder.Companion.builder$SDK_clientRelease(version, "sleep_goal", "LAST.bed_time");
            case 14:
                IntField intField15 = (IntField) DataFieldLookup.lookup("sleep_goal", "dataTypeName", "sleep_goal", IntField.class);
                if (intField15 != null) {
                    version = intField15.read();
                }
                return AggregateRequest.AllSourceLocalDateBuilder.Companion.builder$SDK_clientRelease(version, "sleep_goal", "LAST.wake_up_time");
            case 15:
                IntField intField16 = (IntField) DataFieldLookup.lookup("sleep", "dataTypeName", "sleep", IntField.class);
                if (intField16 != null) {
                    version = intField16.read();
                }
                return AggregateRequest.LocalDateBuilder.Companion.builder$SDK_clientRelease(version, "sleep", "TOTAL.sleep_duration");
            case 16:
                IntField intField17 = (IntField) DataFieldLookup.lookup("steps_goal", "dataTypeName", "steps_goal", IntField.class);
                if (intField17 != null) {
                    version = intField17.read();
                }
                return AggregateRequest.AllSourceLocalDateBuilder.Companion.builder$SDK_clientRelease(version, "steps_goal", "LAST.steps");
            case 17:
                IntField intField18 = (IntField) DataFieldLookup.lookup("steps", "dataTypeName", "steps", IntField.class);
                if (intField18 != null) {
                    version = intField18.read();
                }
                return AggregateRequest.LocalTimeBuilder.Companion.builder$SDK_clientRelease(version, "steps", "TOTAL.steps");
            case 18:
                IntField intField19 = (IntField) DataFieldLookup.lookup("water_intake_goal", "dataTypeName", "water_intake_goal", IntField.class);
                if (intField19 != null) {
                    version = intField19.read();
                }
                return AggregateRequest.AllSourceLocalDateBuilder.Companion.builder$SDK_clientRelease(version, "water_intake_goal", "LAST.amount");
            // Reached by any index other than 0 to 18, so it is both the water_intake total preset
            // and the catch-all.
            default:
                IntField intField20 = (IntField) DataFieldLookup.lookup("water_intake", "dataTypeName", "water_intake", IntField.class);
                if (intField20 != null) {
                    version = intField20.read();
                }
                return AggregateRequest.DualTimeBuilder.Companion.builder$SDK_clientRelease(version, "water_intake", "TOTAL.amount");
        }
    }
}
