package support

import android.content.Context
import android.content.res.Resources
import android.os.Process
import androidx.health.platform.client.proto.DataProto
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import records.HealthRecord
import records.InstantaneousRecord

/** Temp files for font resources, and the start of the data-point proto of a health record. */
object ParcelReader {
    /** A new empty file in the cache folder, or null when none could be created. */
    @JvmStatic
    fun getTempFile(context: Context): File? {
        val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
        for (i in 0 until 100) {
            val file = File(context.cacheDir, prefix + i)
            try {
                if (file.createNewFile()) {
                    return file
                }
            } catch (e: IOException) {
                // Try the next name.
            }
        }
        return null
    }

    /** Copies the raw resource [id] into [file]; false when it could not be written. */
    @JvmStatic
    fun copyResourceToFile(file: File, resources: Resources, id: Int): Boolean =
        try {
            resources.openRawResource(id).use { input -> FileOutputStream(file).use { input.copyTo(it) } }
            true
        } catch (e: IOException) {
            false
        }

    /** A data-point builder holding the record's time and zone offset. */
    @JvmStatic
    fun instantaneousProtoBuilder(record: InstantaneousRecord): DataProto.DataPoint.Builder {
        val builder = DataProto.DataPoint.newBuilder()
        val message = builder.instance as DataProto.DataPoint
        message.instantTimeMillis = record.time.toEpochMilli()
        message.zoneOffsetSeconds = record.zoneOffset?.totalSeconds
        return builder
    }

    /** A data-point builder holding the record's interval and zone offsets. */
    @JvmStatic
    fun intervalProtoBuilder(record: HealthRecord): DataProto.DataPoint.Builder {
        val builder = DataProto.DataPoint.newBuilder()
        val message = builder.instance as DataProto.DataPoint
        message.startTimeMillis = record.startTime.toEpochMilli()
        message.startZoneOffsetSeconds = record.startZoneOffset?.totalSeconds
        message.endTimeMillis = record.endTime.toEpochMilli()
        message.endZoneOffsetSeconds = record.endZoneOffset?.totalSeconds
        return builder
    }

    @JvmStatic
    fun dataTypeProto(name: String): DataProto.DataType {
        val builder = DataProto.DataType.newBuilder()
        builder.copyOnWrite()
        DataProto.DataType.setName(builder.instance as DataProto.DataType, name)
        return builder.build() as DataProto.DataType
    }
}
