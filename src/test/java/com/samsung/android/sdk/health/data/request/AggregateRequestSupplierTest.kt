/*
 * Checks that AggregateRequestSupplier turns an index into the matching AggregateRequest builder.
 * The table lists, by index, the expected builder class, data type name and aggregate name. It
 * also checks the version each builder carries, and how a value declared through DataFieldLookup
 * replaces it.
 */
package com.samsung.android.sdk.health.data.request

import com.samsung.android.sdk.health.data.DataFieldLookup
import com.samsung.android.sdk.health.data.IntField
import org.junit.Assert.assertEquals
import org.junit.Test

class AggregateRequestSupplierTest {
    private val local = AggregateRequest.LocalTimeBuilder::class.java
    private val date = AggregateRequest.LocalDateBuilder::class.java
    private val last = AggregateRequest.AllSourceLocalDateBuilder::class.java
    private val dual = AggregateRequest.DualTimeBuilder::class.java

    /**
     * Position in this list is the index passed to the supplier, so entries must stay in this
     * order; index 17 is steps with TOTAL.steps.
     */
    private val table = listOf(
        Triple(last, "active_calories_burned_goal", "LAST.calories"),
        Triple(last, "active_time_goal", "LAST.active_time"),
        Triple(local, "activity_summary", "TOTAL.active_calories_burned"),
        Triple(local, "activity_summary", "TOTAL.calories_burned"),
        Triple(local, "activity_summary", "TOTAL.active_time"),
        Triple(local, "activity_summary", "TOTAL.distance"),
        Triple(local, "exercise", "TOTAL.calories"),
        Triple(date, "exercise", "TOTAL.duration"),
        Triple(local, "floors_climbed", "TOTAL.floors_climbed"),
        Triple(date, "heart_rate", "Min"),
        Triple(date, "heart_rate", "Max"),
        Triple(last, "nutrition_goal", "LAST.calories"),
        Triple(dual, "nutrition", "TOTAL.calories"),
        Triple(last, "sleep_goal", "LAST.bed_time"),
        Triple(last, "sleep_goal", "LAST.wake_up_time"),
        Triple(date, "sleep", "TOTAL.sleep_duration"),
        Triple(last, "steps_goal", "LAST.steps"),
        Triple(local, "steps", "TOTAL.steps"),
        Triple(last, "water_intake_goal", "LAST.amount"),
        Triple(dual, "water_intake", "TOTAL.amount"),
    )

    private fun built(index: Int): Triple<Class<*>, String, String> {
        val builder = AggregateRequestSupplier(index).get() as AggregateRequest.Builder
        // Without a declared override, every builder gets version 1010004.
        assertEquals(1010004, builder.version)
        return Triple(builder.javaClass, builder.dataTypeName, builder.aggregateName)
    }

    @Test
    fun buildsTheBuilderOfEachIndex() {
        table.forEachIndexed { index, expected -> assertEquals("index $index", expected, built(index)) }
        // Indexes outside the table, here -1 and 42, fall back to the last entry, water_intake.
        assertEquals(table[19], built(-1))
        assertEquals(table[19], built(42))

        // Declares a version field for steps so that index 17 builds with 1020000. The finally
        // block clears it with null so other tests still see 1010004.
        DataFieldLookup.declare("steps", "dataTypeName", "steps", IntField(1020000))
        try {
            val builder = AggregateRequestSupplier(17).get() as AggregateRequest.Builder
            assertEquals(1020000, builder.version)
        } finally {
            DataFieldLookup.declare("steps", "dataTypeName", "steps", null)
        }
    }
}
