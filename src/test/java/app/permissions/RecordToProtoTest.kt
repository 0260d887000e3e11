/*
 * Checks how PermissionHelper converts record objects into DataProto.DataPoint messages: the data
 * type name, the time fields, the values map with its enum flag, series samples and nested lists.
 * Every case uses fixed times t0 and t1, ten minutes apart, and a UTC+2 offset. The extension
 * helpers below read the proto back. Absent keys are checked as often as present ones, because
 * unset or unmapped fields are expected to be missing rather than written as defaults.
 */
package app.permissions

import androidx.health.platform.client.proto.DataProto
import java.time.Instant
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import records.BasalMetabolicRateRecord
import records.BloodPressureRecord
import records.ExerciseLap
import records.ExerciseRoute
import records.ExerciseRouteConsentRequired
import records.ExerciseRouteData
import records.ExerciseSegment
import records.ExerciseSessionRecord
import records.HeartRateRecord
import records.MindfulnessSessionRecord
import records.NutritionRecord
import records.RangeValue
import records.Record
import records.SkinTemperatureDelta
import records.SkinTemperatureRecord
import records.SleepSessionRecord
import records.SleepStage
import records.SpeedRecord
import records.StepsRecord
import records.ValueRecord
import units.Energy
import units.Length
import units.Mass
import units.Power
import units.PowerUnit
import units.Pressure
import units.Temperature
import units.Velocity

class RecordToProtoTest {
    private val t0 = Instant.ofEpochMilli(1_700_000_000_000)
    /**
     * 600 seconds after t0, so every interval in these cases lasts ten minutes.
     */
    private val t1 = t0.plusSeconds(600)
    /**
     * Two hours ahead of UTC, which the proto stores as 7200 offset seconds.
     */
    private val zone = ZoneOffset.ofHours(2)

    /**
     * value returns null for an absent key. isEnum and entries use getValue and throw when the key
     * is missing, so they are only called on keys the case expects.
     */
    private fun DataProto.DataPoint.value(key: String) = values[key]?.value
    private fun DataProto.DataPoint.isEnum(key: String) = values.getValue(key).isEnum
    private fun DataProto.SubTypeDataValue.value(key: String) = values[key]?.value
    private fun DataProto.DataPoint.entries(key: String) = lists.getValue(key).values

    @Test
    fun toProtoRecordTypeNamesMappedClassesOnly() {
        assertEquals("Steps", PermissionHelper.toProtoRecordType(StepsRecord::class).name)
        assertEquals("ActivitySession", PermissionHelper.toProtoRecordType(ExerciseSessionRecord::class).name)
        // A class with no mapping throws UnsupportedOperationException instead of returning a
        // default type.
        assertThrows(UnsupportedOperationException::class.java) {
            PermissionHelper.toProtoRecordType(ValueRecord::class)
        }
    }

    @Test
    fun instantaneousRecordKeepsTimeValuesAndMappedEnumsOnly() {
        // bodyPosition 2 maps to the enum string sitting_down, while measurementLocation 99 has no
        // mapping and its key is dropped.
        val proto = PermissionHelper.toProtoRecord(
            BloodPressureRecord(t0, zone, Pressure(120.0), Pressure(80.0), bodyPosition = 2, measurementLocation = 99)
        )
        assertEquals("BloodPressure", proto.dataType!!.name)
        // A point-in-time record fills instantTimeMillis and leaves startTimeMillis null.
        assertEquals(t0.toEpochMilli(), proto.instantTimeMillis)
        assertEquals(7200, proto.zoneOffsetSeconds)
        assertNull(proto.startTimeMillis)
        assertEquals(120.0, proto.value("systolic"))
        assertEquals(80.0, proto.value("diastolic"))
        assertEquals("sitting_down", proto.value("bodyPosition"))
        assertTrue(proto.isEnum("bodyPosition"))
        assertFalse("measurementLocation" in proto.values)
    }

    @Test
    fun basalMetabolicRateIsStoredInKilocaloriesPerDay() {
        fun bmr(power: Power) = PermissionHelper.toProtoRecord(BasalMetabolicRateRecord(t0, null, power)).value("bmr")
        assertEquals(1500.0, bmr(Power(1500.0, PowerUnit.KILOCALORIES_PER_DAY)))
        // 80 W divided by 0.0484259259 W per kcal/day gives about 1652 kcal/day; a value already
        // in kcal/day passes through as 1500.
        assertEquals(80 / 0.0484259259, bmr(Power(80.0, PowerUnit.WATTS)) as Double, 1e-9)
    }

    @Test
    fun intervalRecordsKeepIntervalAndValues() {
        val steps = PermissionHelper.toProtoRecord(StepsRecord(700, t0, t1, zone, null))
        assertEquals("Steps", steps.dataType!!.name)
        assertEquals(t0.toEpochMilli(), steps.startTimeMillis)
        assertEquals(t1.toEpochMilli(), steps.endTimeMillis)
        assertEquals(7200, steps.startZoneOffsetSeconds)
        // The end offset stays null because the record was built with a null end zone; it is not
        // copied from the start offset.
        assertNull(steps.endZoneOffsetSeconds)
        assertNull(steps.instantTimeMillis)
        // The step count is stored as a Long, so 700L is expected and an Int 700 would not match.
        assertEquals(700L, steps.value("count"))

        val nutrition = PermissionHelper.toProtoRecord(
            NutritionRecord(
                t0, null, t1, null, name = "soup", mealType = 2, energy = Energy(250.0),
                energyFromFat = Energy(40.0), protein = Mass(12.0), transFat = Mass(0.5),
            )
        )
        // Exactly these six keys are written: energy becomes calories, energyFromFat becomes
        // caloriesFromFat, and mealType 2 becomes lunch. Every field left unset is absent.
        assertEquals(
            mapOf("calories" to 250.0, "caloriesFromFat" to 40.0, "protein" to 12.0, "transFat" to 0.5,
                "mealType" to "lunch", "name" to "soup"),
            nutrition.values.mapValues { it.value.value },
        )
        // The free-text name is written as a plain string without the enum flag.
        assertFalse(nutrition.isEnum("name"))
    }

    @Test
    fun seriesRecordsAppendSamplesInOrder() {
        val heartRate = PermissionHelper.toProtoRecord(
            HeartRateRecord(t0, null, t1, null, listOf(ValueRecord(t1, 90.0), ValueRecord(t0, 70.0)))
        )
        assertEquals("HeartRateSeries", heartRate.dataType!!.name)
        assertEquals(t1.toEpochMilli(), heartRate.endTimeMillis)
        // Samples keep the order they were given, t1 before t0, so the converter does not sort
        // them.
        assertEquals(listOf(t1.toEpochMilli(), t0.toEpochMilli()), heartRate.seriesValues.map { it.timeMillis })
        assertEquals(listOf(90.0, 70.0), heartRate.seriesValues.map { it.values.getValue("bpm").value })

        val speed = PermissionHelper.toProtoRecord(
            SpeedRecord(t0, null, t1, null, listOf(RangeValue(t0, Velocity(3.5))))
        )
        assertEquals(3.5, speed.seriesValues.single().values.getValue("speed").value)

        // The per-sample converter throws if it is called, so with no samples it must never run.
        // The type and start time are still written.
        val empty = PermissionHelper.seriesRecordToProto(
            HeartRateRecord(t0, null, t1, null, emptyList()), "HeartRateSeries") { error("no samples") }
        assertEquals("HeartRateSeries", empty.dataType!!.name)
        assertEquals(t0.toEpochMilli(), empty.startTimeMillis)
        assertTrue(empty.seriesValues.isEmpty())
    }

    @Test
    fun exerciseSessionWritesSegmentsLapsAndRoute() {
        val route = ExerciseRoute(
            listOf(
                ExerciseRoute.Location(t0, 52.1, 4.3, horizontalAccuracy = Length(5.0), altitude = Length(12.0)),
                ExerciseRoute.Location(t1, 52.2, 4.4),
            )
        )
        val proto = PermissionHelper.toProtoRecord(
            ExerciseSessionRecord(
                t0, null, t1, null, exerciseType = 56, title = "run",
                segments = listOf(ExerciseSegment(t0, t1, segmentType = 3, repetitions = 10)),
                laps = listOf(ExerciseLap(t0, t1, Length(400.0)), ExerciseLap(t1, t1)),
                exerciseRouteResult = ExerciseRouteData(route),
            )
        )
        assertEquals("ActivitySession", proto.dataType!!.name)
        assertEquals(true, proto.value("hasRoute"))
        assertEquals("running", proto.value("activityType"))
        assertEquals("run", proto.value("title"))
        assertNull(proto.value("notes"))

        val segment = proto.entries("segments").single()
        assertEquals(t0.toEpochMilli(), segment.startTimeMillis)
        assertEquals(t1.toEpochMilli(), segment.endTimeMillis)
        // Segment type and repetitions are written as Longs.
        assertEquals(mapOf("type" to 3L, "reps" to 10L), segment.values.mapValues { it.value.value })
        // A lap without a length writes no length value, which reads back as null.
        assertEquals(listOf(400.0, null), proto.entries("laps").map { it.value("length") })

        val points = proto.entries("route")
        // Each route location becomes an entry whose start and end times are both the location's
        // time.
        assertEquals(listOf(t0.toEpochMilli(), t1.toEpochMilli()), points.map { it.startTimeMillis })
        assertEquals(points.map { it.startTimeMillis }, points.map { it.endTimeMillis })
        assertEquals(
            mapOf("latitude" to 52.1, "longitude" to 4.3, "horizontal_accuracy" to 5.0, "altitude" to 12.0),
            points[0].values.mapValues { it.value.value },
        )
        // The second location sets no accuracy or altitude, so only latitude and longitude appear.
        assertEquals(setOf("latitude", "longitude"), points[1].values.keys)

        // No route result at all, and a route that can't be read yet: neither writes a route list.
        val bare = PermissionHelper.toProtoRecord(ExerciseSessionRecord(t0, null, t1, null, exerciseType = 56))
        // Without a route result, hasRoute is false; with no segments, laps or route, the lists
        // map is empty.
        assertEquals(false, bare.value("hasRoute"))
        assertTrue(bare.lists.isEmpty())
        val consent = PermissionHelper.toProtoRecord(
            ExerciseSessionRecord(t0, null, t1, null, 56, exerciseRouteResult = ExerciseRouteConsentRequired)
        )
        // hasRoute is true here even though no points are written.
        assertEquals(true, consent.value("hasRoute"))
        assertTrue(consent.lists.isEmpty())
    }

    @Test
    fun unmappedSessionTypesFallBack() {
        val exercise = PermissionHelper.toProtoRecord(ExerciseSessionRecord(t0, null, t1, null, exerciseType = 999))
        // Exercise type 999 has no mapping and falls back to workout, and mindfulness type 999
        // falls back to unknown; both keep the enum flag.
        assertEquals("workout", exercise.value("activityType"))
        assertTrue(exercise.isEnum("activityType"))
        val mindfulness = PermissionHelper.toProtoRecord(MindfulnessSessionRecord(t0, null, t1, null, 999))
        assertEquals("unknown", mindfulness.value("sessionType"))
        assertTrue(mindfulness.isEnum("sessionType"))
        val meditation = PermissionHelper.toProtoRecord(MindfulnessSessionRecord(t0, null, t1, null, sessionType = 1))
        assertEquals("meditation", meditation.value("sessionType"))
    }

    @Test
    fun sleepStagesAndSkinTemperatureDeltasBecomeLists() {
        val sleep = PermissionHelper.toProtoRecord(
            SleepSessionRecord(t0, null, t1, null, listOf(SleepStage(t0, t1, 5), SleepStage(t1, t1, 99)), notes = "ok")
        )
        val stages = sleep.entries("stages")
        // Stage 5 maps to deep. Stage 99 has no mapping, so that entry has no stage value but
        // keeps its times.
        assertEquals(listOf("deep", null), stages.map { it.value("stage") })
        assertEquals(listOf(t0.toEpochMilli(), t1.toEpochMilli()), stages.map { it.startTimeMillis })
        assertEquals("ok", sleep.value("notes"))
        // A sleep session without stages writes no lists.
        assertTrue(PermissionHelper.toProtoRecord(SleepSessionRecord(t0, null, t1, null)).lists.isEmpty())

        val skin = PermissionHelper.toProtoRecord(
            SkinTemperatureRecord(
                t0, null, t1, null, listOf(SkinTemperatureDelta(t1, Temperature(-0.4))), Temperature(33.5), 3
            )
        )
        val delta = skin.entries("deltas").single()
        // A delta is a single instant, so its entry starts and ends at the delta's time, here t1.
        assertEquals(listOf(t1.toEpochMilli(), t1.toEpochMilli()), listOf(delta.startTimeMillis, delta.endTimeMillis))
        assertEquals(-0.4, delta.value("temperatureDelta"))
        assertEquals(33.5, skin.value("baseline"))
        // Location 3 maps to wrist.
        assertEquals("wrist", skin.value("measurementLocation"))
        val noDeltas = PermissionHelper.toProtoRecord(SkinTemperatureRecord(t0, null, t1, null, emptyList()))
        assertTrue(noDeltas.lists.isEmpty())
        // With no deltas no list is written, and a baseline left unset is absent from values.
        assertFalse("baseline" in noDeltas.values)
    }

    @Test
    fun unsupportedRecordThrows() {
        // A Record type the converter does not handle throws a RuntimeException with this exact
        // message.
        val e = assertThrows(RuntimeException::class.java) { PermissionHelper.toProtoRecord(object : Record {}) }
        assertEquals("Unsupported yet!", e.message)
    }
}
