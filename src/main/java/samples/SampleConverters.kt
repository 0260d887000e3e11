package samples

import androidx.health.platform.client.proto.f0_2
import java.time.Instant
import protovalues.ProtoValues
import records.RangeValue
import records.ValueRecord

/** Turn one sample of a series record into its series value, under the key its data type reads. */
object SampleConverters {
    @JvmField
    val CYCLING_PEDALING_CADENCE: (ValueRecord) -> f0_2 = { seriesValue(it.time, "rpm", it.value) }

    @JvmField
    val HEART_RATE: (ValueRecord) -> f0_2 = { seriesValue(it.time, "bpm", it.value) }

    @JvmField
    val POWER: (ValueRecord) -> f0_2 = { seriesValue(it.time, "power", it.value) }

    @JvmField
    val SPEED: (RangeValue) -> f0_2 = { seriesValue(it.time, "speed", it.value.a()) }

    @JvmField
    val STEPS_CADENCE: (ValueRecord) -> f0_2 = { seriesValue(it.time, "rate", it.value) }

    private fun seriesValue(time: Instant, key: String, value: Double): f0_2 {
        val builder = f0_2.newBuilder()
        builder.c()
        val message = builder.b as f0_2
        message.timeMillis = time.toEpochMilli()
        message.values[key] = ProtoValues.doubleValue(value)
        return builder.a() as f0_2
    }
}
