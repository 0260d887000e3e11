/*
 * Checks PermissionHelper.calculateNextRunTime across backoff, periodic, override and delay cases.
 * The helper's defaults describe one-shot work enqueued at 1_000_000 ms, with a 30_000 ms delay
 * and one-hour interval and flex, so each call changes only what its case needs.
 */
package app.permissions

import org.junit.Assert.assertEquals
import org.junit.Test

class NextRunTimeTest {
    private fun next(
        backedOff: Boolean = false, attempts: Int = 0, policy: Int = 1, delay: Long = 30_000,
        periodCount: Int = 0, periodic: Boolean = false, initialDelay: Long = 0,
        flex: Long = 3_600_000, interval: Long = 3_600_000, override: Long = Long.MAX_VALUE,
        lastEnqueue: Long = 1_000_000,
    ) = PermissionHelper.calculateNextRunTime(
        backedOff, attempts, policy, delay, lastEnqueue, periodCount, periodic, initialDelay, flex, interval, override,
    )

    @Test
    fun nextRunTimeFollowsTheSchedule() {
        assertEquals(1_060_000L, next(periodic = true, override = 1_060_000))
        // After the first period the override no longer wins: 1_000_000 + 900_000 = 1_900_000 is
        // later than 1_060_000.
        assertEquals(1_900_000L, next(periodic = true, periodCount = 1, override = 1_060_000))
        // Policy 2 adds 30_000 × 3 = 90_000; policy 1 doubles instead, adding 30_000 × 2² =
        // 120_000.
        assertEquals(1_090_000L, next(backedOff = true, attempts = 3, policy = 2))
        assertEquals(1_120_000L, next(backedOff = true, attempts = 3, policy = 1))
        // The first period starts at the flex window: 1_000_000 + 3_600_000 − 900_000.
        assertEquals(3_700_000L, next(periodic = true, flex = 900_000))
        // From the second period on, a full interval is added: 1_000_000 + 3_600_000.
        assertEquals(4_600_000L, next(periodic = true, periodCount = 2, flex = 900_000))
        assertEquals(1_005_000L, next(initialDelay = 5_000))
    }

    @Test
    fun limitsAndEdgeCases() {
        // Exponential backoff is capped, adding 18_000_000 at 20 attempts.
        assertEquals(19_000_000L, next(backedOff = true, attempts = 20, policy = 1))
        // With 0 attempts, exponential backoff adds half the delay (15_000), while linear backoff
        // adds nothing.
        assertEquals(1_015_000L, next(backedOff = true, attempts = 0, policy = 1))
        assertEquals(1_000_000L, next(backedOff = true, attempts = 0, policy = 2))
        // An override on one-shot work is ignored.
        assertEquals(1_000_000L, next(override = 5))
        // An enqueue time of -1 gives Long.MAX_VALUE rather than -1 + 5_000.
        assertEquals(Long.MAX_VALUE, next(lastEnqueue = -1, initialDelay = 5_000))
    }
}
