/*
 * Maps each listed record class to the data type name it is stored under, in one read-only map. A
 * lookup uses the exact class as its key, so a class that is not listed gets null rather than a
 * name. Most names are the class name without its Record suffix, but several are not. The five
 * sample kinds that SampleConverters turns into series values (cycling pedaling cadence, heart
 * rate, power, speed and steps cadence) all get names ending in Series.
 */
package recordtypes

import kotlin.reflect.KClass
import records.ActiveCaloriesBurnedRecord
import records.BasalBodyTemperatureRecord
import records.BasalMetabolicRateRecord
import records.BloodGlucoseRecord
import records.BloodPressureRecord
import records.BodyFatRecord
import records.BodyTemperatureRecord
import records.BodyWaterMassRecord
import records.BoneMassRecord
import records.CervicalMucusRecord
import records.CyclingPedalingCadenceRecord
import records.DistanceRecord
import records.ElevationGainedRecord
import records.ExerciseSessionRecord
import records.FloorsClimbedRecord
import records.HeartRateRecord
import records.HeartRateVariabilityRecord
import records.HeightRecord
import records.HydrationRecord
import records.IntermenstrualBleedingRecord
import records.LeanBodyMassRecord
import records.MenstruationFlowRecord
import records.MenstruationPeriodRecord
import records.MindfulnessSessionRecord
import records.NutritionRecord
import records.OvulationTestRecord
import records.OxygenSaturationRecord
import records.PowerRecord
import records.Record
import records.RespiratoryRateRecord
import records.RestingHeartRateRecord
import records.SexualActivityRecord
import records.SkinTemperatureRecord
import records.SleepSessionRecord
import records.SpeedRecord
import records.StepsCadenceRecord
import records.StepsRecord
import records.TotalCaloriesBurnedRecord
import records.Vo2MaxRecord
import records.WeightRecord
import records.WheelchairPushesRecord

object RecordMappings {
    /** The data type name of each record class that has a data-point proto. */
    @JvmField
    val RECORD_TYPE_NAMES: Map<KClass<out Record>, String> = mapOf(
        ActiveCaloriesBurnedRecord::class to "ActiveCaloriesBurned",
        BasalBodyTemperatureRecord::class to "BasalBodyTemperature",
        BasalMetabolicRateRecord::class to "BasalMetabolicRate",
        BloodGlucoseRecord::class to "BloodGlucose",
        BloodPressureRecord::class to "BloodPressure",
        BodyFatRecord::class to "BodyFat",
        BodyTemperatureRecord::class to "BodyTemperature",
        BodyWaterMassRecord::class to "BodyWaterMass",
        BoneMassRecord::class to "BoneMass",
        CervicalMucusRecord::class to "CervicalMucus",
        CyclingPedalingCadenceRecord::class to "CyclingPedalingCadenceSeries",
        DistanceRecord::class to "Distance",
        ElevationGainedRecord::class to "ElevationGained",
        ExerciseSessionRecord::class to "ActivitySession",
        FloorsClimbedRecord::class to "FloorsClimbed",
        HeartRateRecord::class to "HeartRateSeries",
        HeartRateVariabilityRecord::class to "HeartRateVariabilityRmssd",
        HeightRecord::class to "Height",
        HydrationRecord::class to "Hydration",
        IntermenstrualBleedingRecord::class to "IntermenstrualBleeding",
        LeanBodyMassRecord::class to "LeanBodyMass",
        MenstruationFlowRecord::class to "Menstruation",
        MenstruationPeriodRecord::class to "MenstruationPeriod",
        MindfulnessSessionRecord::class to "MindfulnessSession",
        NutritionRecord::class to "Nutrition",
        OvulationTestRecord::class to "OvulationTest",
        OxygenSaturationRecord::class to "OxygenSaturation",
        PowerRecord::class to "PowerSeries",
        RespiratoryRateRecord::class to "RespiratoryRate",
        RestingHeartRateRecord::class to "RestingHeartRate",
        SexualActivityRecord::class to "SexualActivity",
        SkinTemperatureRecord::class to "SkinTemperature",
        SleepSessionRecord::class to "SleepSession",
        SpeedRecord::class to "SpeedSeries",
        StepsCadenceRecord::class to "StepsCadenceSeries",
        StepsRecord::class to "Steps",
        TotalCaloriesBurnedRecord::class to "TotalCaloriesBurned",
        Vo2MaxRecord::class to "Vo2Max",
        WeightRecord::class to "Weight",
        WheelchairPushesRecord::class to "WheelchairPushes",
    )
}
