// Stand-in for the serialized form of the Health Connect route protos: a DataProto.DataPoint.SubTypeDataList holds its
// DataProto.SubTypeDataValue entries as field 1; a SubTypeDataValue holds its start (1), end (2) and named DataProto.Value
// values (3: key 1, value 2); a Value is a long (1), double (2), string (3), enum name (4) or boolean (5).
package androidx.health.platform.client.proto

fun DataProto.DataPoint.SubTypeDataList.toByteArray(): ByteArray = ProtoWriter().apply { values.forEach { bytes(1, it.toByteArray()) } }.toByteArray()

private fun DataProto.SubTypeDataValue.toByteArray() = ProtoWriter().long(1, startTimeMillis).long(2, endTimeMillis).apply {
    values.forEach { (key, value) -> bytes(3, ProtoWriter().string(1, key).bytes(2, value.toByteArray()).toByteArray()) }
}.toByteArray()

private fun DataProto.Value.toByteArray() = ProtoWriter().apply {
    when (val v = value) {
        is Long -> long(1, v)
        is Double -> fixed64(2, v.toRawBits())
        is String -> string(if (isEnum) 4 else 3, v)
        is Boolean -> long(5, if (v) 1 else 0)
    }
}.toByteArray()

internal fun parseRoute(bytes: ByteArray) = DataProto.DataPoint.SubTypeDataList().also { route ->
    parseProto(bytes) { field, value -> if (field == 1) route.values.add(parseEntry(value as ByteArray)) }
}

private fun parseEntry(bytes: ByteArray) = DataProto.SubTypeDataValue().also { entry ->
    parseProto(bytes) { field, value ->
        when (field) {
            1 -> entry.startTimeMillis = value as Long
            2 -> entry.endTimeMillis = value as Long
            3 -> {
                var key = ""
                var item = DataProto.Value()
                parseProto(value as ByteArray) { f, v -> if (f == 1) key = String(v as ByteArray) else if (f == 2) item = parseValue(v as ByteArray) }
                entry.values[key] = item
            }
        }
    }
}

private fun parseValue(bytes: ByteArray) = DataProto.Value().also { message ->
    parseProto(bytes) { field, value ->
        message.value = when (field) {
            2 -> Double.fromBits(value as Long)
            3, 4 -> String(value as ByteArray)
            5 -> value == 1L
            else -> value
        }
        message.isEnum = field == 4
    }
}
