/*
 * Pins down the value helpers on PermissionHelper: conversion to org.json values, index
 * precondition checks, hex coding, byte region comparison, deep equality and small numeric
 * helpers. Each assertion pairs an input at or just past a boundary with the exact result or
 * exception type expected.
 */
package app.permissions

import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ValueConversionTest {
    @Test
    fun toJsonValueConvertsNestedValues() {
        // The test object under other has no JSON form, so its key is left out, while a null
        // inside the list becomes JSON null.
        val json = PermissionHelper.toJsonValue(
            linkedMapOf(
                "list" to listOf(1, "x", null),
                "ints" to intArrayOf(1, 2),
                "map" to mapOf("ok" to true),
                "empty" to emptyList<Any>(),
                "id" to UUID(0, 0),
                "other" to this,
            )
        )
        assertEquals(
            """{"list":[1,"x",null],"ints":[1,2],"map":{"ok":true},"empty":[],"id":"00000000-0000-0000-0000-000000000000"}""",
            json.toString(),
        )
    }

    @Test
    fun toJsonValueEdgeCases() {
        // null becomes JSONObject.NULL, an existing JSONArray comes back as the same instance, and
        // a Char is returned unchanged.
        assertSame(JSONObject.NULL, PermissionHelper.toJsonValue(null))
        val array = JSONArray()
        assertSame(array, PermissionHelper.toJsonValue(array))
        assertEquals('c', PermissionHelper.toJsonValue('c'))
        // A non-String key makes the map null, and its parent drops it.
        assertNull(PermissionHelper.toJsonValue(mapOf(1 to 2)))
        assertEquals("""{"a":1}""", PermissionHelper.toJsonValue(mapOf("a" to 1, "b" to mapOf(2 to 3))).toString())
    }

    @Test
    fun lenientFormatAndIndexChecks() {
        // The arguments are appended in brackets after the fixed message, with null written as
        // null; with no arguments the message stands alone.
        assertEquals("expected a non-null reference [a, null, 7]", PermissionHelper.lenientFormat("a", null, 7))
        assertEquals("expected a non-null reference", PermissionHelper.lenientFormat())
        val broken = object { override fun toString(): String = throw IllegalStateException() }
        // A toString that throws is replaced by a placeholder naming the exception class, so
        // formatting itself does not throw.
        assertTrue(PermissionHelper.lenientFormat(broken).endsWith(" threw java.lang.IllegalStateException>]"))

        // An element index must lie in 0 until size and a position index in 0..size, so 3 of 3
        // fails as an element but passes as a position.
        PermissionHelper.checkElementIndex(2, 3)
        assertThrows(IndexOutOfBoundsException::class.java) { PermissionHelper.checkElementIndex(3, 3) }
        assertThrows(IndexOutOfBoundsException::class.java) { PermissionHelper.checkElementIndex(-1, 3) }
        PermissionHelper.checkPositionIndex(3, 3)
        assertThrows(IndexOutOfBoundsException::class.java) { PermissionHelper.checkPositionIndex(4, 3) }
        // A negative start gives IndexOutOfBoundsException, and a start after the end gives
        // IllegalArgumentException. The empty range 2..2 passes.
        PermissionHelper.checkRangeIndexes(2, 2, 10)
        assertThrows(IndexOutOfBoundsException::class.java) { PermissionHelper.checkRangeIndexes(-1, 2, 10) }
        assertThrows(IllegalArgumentException::class.java) { PermissionHelper.checkRangeIndexes(3, 2, 10) }
        PermissionHelper.checkBoundsIndexes(0, 10, 10)
        assertThrows(IndexOutOfBoundsException::class.java) { PermissionHelper.checkBoundsIndexes(0, 11, 10) }
        assertThrows(IllegalArgumentException::class.java) { PermissionHelper.checkBoundsIndexes(5, 4, 10) }
        // The arguments are array length, offset and count. 4 plus 6 reaches exactly 10 and
        // passes, while 4 plus 7 is 11 and fails. An offset past the end fails too, as does a
        // negative count.
        PermissionHelper.checkOffsetAndCount(10, 4, 6)
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { PermissionHelper.checkOffsetAndCount(10, 4, 7) }
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { PermissionHelper.checkOffsetAndCount(10, 11, 0) }
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { PermissionHelper.checkOffsetAndCount(10, 0, -1) }
    }

    @Test
    fun bytesAndValues() {
        // Encoding writes two lowercase digits per byte, so -1 becomes ff. Decoding accepts
        // uppercase, and an odd length or a non-hex digit throws.
        assertEquals("000aff", PermissionHelper.encodeHex(byteArrayOf(0, 10, -1)))
        assertArrayEquals(byteArrayOf(10, -1), PermissionHelper.decodeHex("0aFF"))
        assertThrows(IllegalArgumentException::class.java) { PermissionHelper.decodeHex("abc") }
        assertThrows(IllegalArgumentException::class.java) { PermissionHelper.decodeHex("zz") }

        val bytes = byteArrayOf(1, 2, 3, 4)
        // Bytes 1 and 2 of 1,2,3,4 are 2,3 and match. Offset 3 plus count 2 runs past length 4 and
        // throws instead of returning false.
        assertTrue(PermissionHelper.regionMatches(1, 0, 2, bytes, byteArrayOf(2, 3)))
        assertFalse(PermissionHelper.regionMatches(0, 0, 2, bytes, byteArrayOf(2, 3)))
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { PermissionHelper.regionMatches(3, 3, 2, bytes, bytes) }

        // Maps, lists, byte arrays and object arrays compare by content at every depth. Maps with
        // different keys differ, and an array does not equal a list holding the same element.
        assertTrue(PermissionHelper.deepEquals(mapOf("a" to listOf(byteArrayOf(1), arrayOf(2L))), mapOf("a" to listOf(byteArrayOf(1), arrayOf(2L)))))
        assertFalse(PermissionHelper.deepEquals(mapOf("a" to null), mapOf("b" to null)))
        assertFalse(PermissionHelper.deepEquals(arrayOf(1), listOf(1)))
        assertFalse(PermissionHelper.deepEquals(floatArrayOf(1f), floatArrayOf(1f)))

        assertEquals(Integer::class.java, PermissionHelper.toBoxedClass(Int::class))
        assertEquals(Void::class.java, PermissionHelper.toBoxedClass(Void.TYPE.kotlin))
        assertEquals(String::class.java, PermissionHelper.toBoxedClass(String::class))
        // 864 shifted right by 5 is 27, that is 864 / 32.
        assertEquals(27, PermissionHelper.extractBits(864, 5))
        // UTF-8 continuation bytes have the form 10xxxxxx: 0xBF is one, while 0x41 and 0xC0 are
        // not.
        assertTrue(PermissionHelper.isNotContinuationByte(0x41))
        assertFalse(PermissionHelper.isNotContinuationByte(0xBF.toByte()))
        assertTrue(PermissionHelper.isNotContinuationByte(0xC0.toByte()))
        // Halves round toward positive infinity, so 2.5 gives 3 and -2.5 gives -2. Values past the
        // Int range clamp to Int.MAX_VALUE, and NaN throws.
        assertEquals(3, PermissionHelper.roundToInt(2.5))
        assertEquals(-2, PermissionHelper.roundToInt(-2.5))
        assertEquals(Int.MAX_VALUE, PermissionHelper.roundToInt(1e12))
        assertThrows(IllegalArgumentException::class.java) { PermissionHelper.roundToInt(Double.NaN) }
        val sql = StringBuilder("IN (")
        PermissionHelper.appendPlaceholders(3, sql)
        // Three placeholders are joined by commas, and the closing parenthesis is left to the
        // caller.
        assertEquals("IN (?,?,?", sql.toString())
    }
}
