/*
 * Turns one series sample into a SeriesValue proto. The proto holds the sample's time in epoch
 * milliseconds and its number under a key fixed per data type. Each public lambda picks its key
 * and value and passes them to seriesValue, which builds the message.
 */
package samples

import androidx.health.platform.client.proto.DataProto
import java.time.Instant
import protovalues.ProtoValues
import records.RangeValue
import records.ValueRecord

/** Turn one sample of a series record into its series value, under the key its data type reads. */
object SampleConverters {
    @JvmField
    val CYCLING_PEDALING_CADENCE: (ValueRecord) -> DataProto.SeriesValue = { seriesValue(it.time, "rpm", it.value) }

    @JvmField
    val HEART_RATE: (ValueRecord) -> DataProto.SeriesValue = { seriesValue(it.time, "bpm", it.value) }

    @JvmField
    val POWER: (ValueRecord) -> DataProto.SeriesValue = { seriesValue(it.time, "power", it.value) }

    /**
     * A speed sample holds a Velocity, so it is stored in meters per second. The other lambdas
     * pass their double on unchanged.
     */
    @JvmField
    val SPEED: (RangeValue) -> DataProto.SeriesValue = { seriesValue(it.time, "speed", it.value.inMetersPerSecond) }

    @JvmField
    val STEPS_CADENCE: (ValueRecord) -> DataProto.SeriesValue = { seriesValue(it.time, "rate", it.value) }

    private fun seriesValue(time: Instant, key: String, value: Double): DataProto.SeriesValue {
        val builder = DataProto.SeriesValue.newBuilder()
        // copyOnWrite runs before the instance is written, so the edits land on this builder's own
        // message, which build then returns.
        builder.copyOnWrite()
        val message = builder.instance as DataProto.SeriesValue
        message.timeMillis = time.toEpochMilli()
        message.values[key] = ProtoValues.doubleValue(value)
        return builder.build() as DataProto.SeriesValue
    }
}
