/*
 * Checks that AuthorizationException and InvalidRequestException reject a null message by throwing
 * NullPointerException at construction.
 */
package com.samsung.android.sdk.health.data.error

import org.junit.Assert.assertThrows
import org.junit.Test

class SdkExceptionsTest {
    @Test
    fun nullMessageIsRejected() {
        assertThrows(NullPointerException::class.java) { AuthorizationException(2001, null) }
        assertThrows(NullPointerException::class.java) { InvalidRequestException(1001, null) }
    }
}
