// Stand-in for the serialized form of the Health Connect route protos: v_2 holds its i0 entries as field 1; an i0 holds
// its start (1), end (2) and named k0_2 values (3: key 1, value 2); a k0_2 is a long (1), double (2), string (3),
// enum name (4) or boolean (5).
package androidx.health.platform.client.proto

fun v_2.toByteArray(): ByteArray = ProtoWriter().apply { values.forEach { bytes(1, it.toByteArray()) } }.toByteArray()

private fun i0.toByteArray() = ProtoWriter().long(1, startTimeMillis).long(2, endTimeMillis).apply {
    values.forEach { (key, value) -> bytes(3, ProtoWriter().string(1, key).bytes(2, value.toByteArray()).toByteArray()) }
}.toByteArray()

private fun k0_2.toByteArray() = ProtoWriter().apply {
    when (val v = value) {
        is Long -> long(1, v)
        is Double -> fixed64(2, v.toRawBits())
        is String -> string(if (isEnum) 4 else 3, v)
        is Boolean -> long(5, if (v) 1 else 0)
    }
}.toByteArray()

internal fun parseRoute(bytes: ByteArray) = v_2().also { route ->
    parseProto(bytes) { field, value -> if (field == 1) route.values.add(parseEntry(value as ByteArray)) }
}

private fun parseEntry(bytes: ByteArray) = i0().also { entry ->
    parseProto(bytes) { field, value ->
        when (field) {
            1 -> entry.startTimeMillis = value as Long
            2 -> entry.endTimeMillis = value as Long
            3 -> {
                var key = ""
                var item = k0_2()
                parseProto(value as ByteArray) { f, v -> if (f == 1) key = String(v as ByteArray) else if (f == 2) item = parseValue(v as ByteArray) }
                entry.values[key] = item
            }
        }
    }
}

private fun parseValue(bytes: ByteArray) = k0_2().also { message ->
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
