// Stand-in for the Samsung Health data SDK's local time window [start, end).
package com.samsung.android.sdk.health.data.request

import java.time.LocalDateTime

class LocalTimeFilter private constructor(val start: LocalDateTime, val end: LocalDateTime) {
    operator fun contains(time: LocalDateTime) = !time.isBefore(start) && time.isBefore(end)

    companion object {
        @JvmStatic
        fun of(start: LocalDateTime, end: LocalDateTime) = LocalTimeFilter(start, end)
    }
}
