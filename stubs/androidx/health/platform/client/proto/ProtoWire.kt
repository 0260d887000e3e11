// Stand-in for protobuf-lite's wire codec: the Health Connect proto stand-ins below write and parse their own serialized form with it.
package androidx.health.platform.client.proto

import java.io.ByteArrayOutputStream

internal class ProtoWriter {
    private val out = ByteArrayOutputStream()

    private fun varint(value: Long) {
        var v = value
        while (v and 0x7FL.inv() != 0L) {
            out.write((v and 0x7F or 0x80).toInt())
            v = v ushr 7
        }
        out.write(v.toInt())
    }

    fun long(field: Int, value: Long) = apply {
        varint((field shl 3).toLong())
        varint(value)
    }

    fun fixed64(field: Int, value: Long) = apply {
        varint((field shl 3 or 1).toLong())
        for (i in 0 until 8) out.write((value ushr 8 * i).toInt() and 0xFF)
    }

    fun bytes(field: Int, value: ByteArray) = apply {
        varint((field shl 3 or 2).toLong())
        varint(value.size.toLong())
        out.write(value)
    }

    fun string(field: Int, value: String) = bytes(field, value.toByteArray())

    fun toByteArray(): ByteArray = out.toByteArray()
}

/** Calls [field] with each field number and its value: a Long for varint and fixed64 fields, a ByteArray for
 * length-delimited ones. A truncated message or an unsupported wire type throws IllegalArgumentException. */
internal fun parseProto(bytes: ByteArray, field: (Int, Any) -> Unit) {
    var pos = 0
    fun byte(): Long {
        require(pos < bytes.size) { "Truncated message" }
        return bytes[pos++].toLong() and 0xFF
    }
    fun varint(): Long {
        var result = 0L
        var shift = 0
        while (true) {
            val b = byte()
            result = result or (b and 0x7F shl shift)
            if (b and 0x80 == 0L) return result
            shift += 7
        }
    }
    while (pos < bytes.size) {
        val tag = varint().toInt()
        field(tag ushr 3, when (tag and 7) {
            0 -> varint()
            1 -> (0 until 8).fold(0L) { v, i -> v or (byte() shl 8 * i) }
            2 -> {
                val size = varint().toInt()
                require(size >= 0 && pos + size <= bytes.size) { "Truncated message" }
                bytes.copyOfRange(pos, pos + size).also { pos += size }
            }
            else -> throw IllegalArgumentException("Unsupported wire type in tag $tag")
        })
    }
}
