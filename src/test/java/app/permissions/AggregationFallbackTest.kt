/*
 * Checks PermissionHelper's fallbacks for aggregating health records. They compute the share of a
 * record's duration inside a time filter, decide whether a record has data within a filter, and
 * extract a double from a sample. Absolute filters compare instants, while local filters compare
 * wall-clock time after each record's zone offset is applied. Nutrition records count only when
 * they have trans fat, and unsupported types throw.
 */
package app.permissions

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import records.BloodPressureRecord
import records.DistanceRecord
import records.HeartRateRecord
import records.NutritionRecord
import records.PercentValue
import records.RangeValue
import records.SpeedRecord
import records.StepsRecord
import records.ValueRecord
import timerange.PeriodTimeRange
import timerange.TimeRangeFilter
import units.Length
import units.Mass
import units.Pressure
import units.Velocity

class AggregationFallbackTest {
    /**
     * Every instant falls on the same UTC day; only the clock time varies.
     */
    private fun at(time: String) = Instant.parse("2024-05-01T${time}:00Z")
    private val plus2 = ZoneOffset.ofHours(2)
    private val morning = TimeRangeFilter.between(at("10:30"), at("12:00"))
    /**
     * Uses the same clock times as morning, but as local date-times with no zone.
     */
    private val localMorning = PeriodTimeRange(LocalDateTime.parse("2024-05-01T10:30"), LocalDateTime.parse("2024-05-01T12:00"))

    @Test
    fun fallbacksOverAbsoluteAndLocalFilters() {
        // The record spans 10:00–11:00 and the filter starts at 10:30, so 30 of its 60 minutes
        // overlap, giving 0.5.
        assertEquals(0.5, PermissionHelper.calculateDurationFraction(StepsRecord(10, at("10:00"), at("11:00")), morning), 1e-9)
        // With +2 offsets the 08:00–09:00 UTC span reads 10:00–11:00 locally. That covers half its
        // span inside localMorning but lies wholly before the absolute window.
        val zoned = StepsRecord(10, at("08:00"), at("09:00"), plus2, plus2)
        assertEquals(0.5, PermissionHelper.calculateDurationFraction(zoned, localMorning), 1e-9)
        assertEquals(0.0, PermissionHelper.calculateDurationFraction(zoned, morning), 1e-9)

        val pressure = BloodPressureRecord(at("11:59"), null, Pressure(120.0), Pressure(80.0))
        assertTrue(PermissionHelper.hasDataInTimeRange(pressure, morning))
        // A point at 12:00 equals the filter's end and is excluded, so the end is exclusive.
        assertFalse(PermissionHelper.hasDataInTimeRange(BloodPressureRecord(at("12:00"), null, Pressure(120.0), Pressure(80.0)), morning))
        val heartRate = HeartRateRecord(at("08:00"), plus2, at("09:00"), plus2,
            listOf(ValueRecord(at("08:10"), 60.0), ValueRecord(at("08:40"), 70.0)))
        // Locally the record covers 10:00–11:00 and its 08:40 sample reads 10:40, inside
        // 10:30–12:00; in UTC all of it is before 10:30.
        assertTrue(PermissionHelper.hasDataInTimeRange(heartRate, localMorning))
        assertFalse(PermissionHelper.hasDataInTimeRange(heartRate, morning))
        val speed = SpeedRecord(at("10:00"), null, at("11:00"), null, listOf(RangeValue(at("10:45"), Velocity(3.0))))
        assertTrue(PermissionHelper.hasDataInTimeRange(speed, morning))

        // Each sample type yields its raw number, whether a plain value, a velocity or a
        // percentage.
        assertEquals(70.0, PermissionHelper.toDoubleValue(ValueRecord(at("08:40"), 70.0)), 0.0)
        assertEquals(3.0, PermissionHelper.toDoubleValue(RangeValue(at("10:45"), Velocity(3.0))), 0.0)
        assertEquals(96.0, PermissionHelper.toDoubleValue(PercentValue(at("10:45"), 96.0)), 0.0)
    }

    @Test
    fun nutritionNeedsTransFatAndOtherTypesAreRejected() {
        val withTransFat = NutritionRecord(at("11:00"), null, at("13:00"), null, transFat = Mass(1.5))
        assertTrue(PermissionHelper.hasDataInTimeRange(withTransFat, morning))
        // Without trans fat, a nutrition record counts as having no data even though its span
        // overlaps.
        assertFalse(PermissionHelper.hasDataInTimeRange(NutritionRecord(at("11:00"), null, at("13:00"), null), morning))
        // A record starting at the filter's end has no overlap, with or without trans fat.
        assertFalse(PermissionHelper.hasDataInTimeRange(NutritionRecord(at("12:00"), null, at("13:00"), null, transFat = Mass(1.5)), morning))

        val distance = DistanceRecord(at("10:00"), null, at("11:00"), null, Length(5.0))
        // Distance records and a bare Double are outside the supported types and fail with
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { PermissionHelper.hasDataInTimeRange(distance, morning) }
        assertThrows(IllegalStateException::class.java) { PermissionHelper.toDoubleValue(5.0) }
    }
}
