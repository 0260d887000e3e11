// Stand-in for the Health Connect proto DataProto: the messages of a data point (DataType, Value, SubTypeDataValue,
// SeriesValue, DataPoint and its SubTypeDataList) on the base ProtoMessage.
package androidx.health.platform.client.proto

class DataProto private constructor() {
    // Stand-in for the Health Connect proto DataType: a record type name.
    class DataType : ProtoMessage() {
        var name = ""

        override fun copy() = DataType().also { it.name = name }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder(DataType())

            @JvmStatic
            fun setName(message: DataType, name: String) {
                message.name = name
            }
        }
    }

    // Stand-in for the Health Connect proto Value: one long, double, string, enum name or boolean.
    class Value : ProtoMessage() {
        var value: Any? = null
        var isEnum = false

        override fun copy() = Value().also {
            it.value = value
            it.isEnum = isEnum
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder(Value())

            @JvmStatic
            fun setBooleanVal(message: Value, value: Boolean) {
                message.value = value
            }
        }
    }

    // Stand-in for the Health Connect proto SubTypeDataValue: one timed entry of a named list.
    class SubTypeDataValue : ProtoMessage() {
        var startTimeMillis = 0L
        var endTimeMillis = 0L
        val values = LinkedHashMap<String, Value>()

        override fun copy() = SubTypeDataValue().also {
            it.startTimeMillis = startTimeMillis
            it.endTimeMillis = endTimeMillis
            it.values.putAll(values)
        }

        class Builder : ProtoMessage.Builder(SubTypeDataValue()) {
            private val message get() = instance as SubTypeDataValue

            fun setStartTimeMillis(startTimeMillis: Long) {
                copyOnWrite()
                message.startTimeMillis = startTimeMillis
            }

            fun setEndTimeMillis(endTimeMillis: Long) {
                copyOnWrite()
                message.endTimeMillis = endTimeMillis
            }

            fun putValues(value: Value, key: String) {
                copyOnWrite()
                message.values[key] = value
            }
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    // Stand-in for the Health Connect proto SeriesValue: one timed sample of a series record.
    class SeriesValue : ProtoMessage() {
        var timeMillis = 0L
        val values = LinkedHashMap<String, Value>()

        override fun copy() = SeriesValue().also {
            it.timeMillis = timeMillis
            it.values.putAll(values)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder(SeriesValue())
        }
    }

    // Stand-in for the Health Connect proto DataPoint: a record with its type, times, values, lists, series.
    class DataPoint : ProtoMessage() {
        var dataType: DataType? = null
        var instantTimeMillis: Long? = null
        var zoneOffsetSeconds: Int? = null
        var startTimeMillis: Long? = null
        var startZoneOffsetSeconds: Int? = null
        var endTimeMillis: Long? = null
        var endZoneOffsetSeconds: Int? = null
        val values = LinkedHashMap<String, Value>()
        val lists = LinkedHashMap<String, SubTypeDataList>()
        val seriesValues = ArrayList<SeriesValue>()

        override fun copy() = DataPoint().also {
            it.dataType = dataType
            it.instantTimeMillis = instantTimeMillis
            it.zoneOffsetSeconds = zoneOffsetSeconds
            it.startTimeMillis = startTimeMillis
            it.startZoneOffsetSeconds = startZoneOffsetSeconds
            it.endTimeMillis = endTimeMillis
            it.endZoneOffsetSeconds = endZoneOffsetSeconds
            it.values.putAll(values)
            it.lists.putAll(lists)
            it.seriesValues.addAll(seriesValues)
        }

        class Builder : ProtoMessage.Builder(DataPoint()) {
            private val message get() = instance as DataPoint

            fun setDataType(dataType: DataType) {
                copyOnWrite()
                message.dataType = dataType
            }

            fun putValues(value: Value, key: String) {
                copyOnWrite()
                message.values[key] = value
            }

            fun putSubTypeDataLists(key: String, list: SubTypeDataList) {
                copyOnWrite()
                message.lists[key] = list
            }
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()

            @JvmStatic
            fun addSeriesValues(message: DataPoint, value: SeriesValue) {
                message.seriesValues.add(value)
            }
        }

        // Stand-in for the Health Connect proto DataPoint.SubTypeDataList: an ordered list of SubTypeDataValue entries.
        class SubTypeDataList : ProtoMessage() {
            val values = ArrayList<SubTypeDataValue>()

            override fun copy() = SubTypeDataList().also { it.values.addAll(values) }

            class Builder : ProtoMessage.Builder(SubTypeDataList()) {
                fun addAllValues(values: Iterable<SubTypeDataValue>) {
                    copyOnWrite()
                    (instance as SubTypeDataList).values.addAll(values)
                }
            }

            companion object {
                @JvmStatic
                fun newBuilder() = Builder()

                /** Parses the serialized form written by toByteArray (RouteProto.kt). */
                @JvmStatic
                fun parseFrom(bytes: ByteArray) = parseRoute(bytes)
            }
        }
    }
}
