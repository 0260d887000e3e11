package tlsutil

import java.util.Collections

object TlsUtil {
    /** An unmodifiable copy, so later changes to the array do not show through. */
    @JvmStatic
    fun <T> immutableListOf(vararg elements: T): List<T> = Collections.unmodifiableList(elements.toList())
}
