package timeutil

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import timerange.AbsoluteTimeRange
import timerange.PeriodTimeRange
import timerange.TimeRangeFilter

object TimeUtils {
    /** Resolves a local time with [offset]; a record without an offset uses the device zone. */
    @JvmStatic
    fun toInstantWithZone(local: LocalDateTime, offset: ZoneOffset?): Instant =
        local.atZone(offset ?: ZoneId.systemDefault()).toInstant()

    /** True when [time] is at or after the filter's start and before its end. */
    @JvmStatic
    fun isWithinTimeRange(time: Instant, filter: TimeRangeFilter, offset: ZoneOffset?): Boolean {
        val (start, end) = when (filter) {
            is AbsoluteTimeRange -> filter.start to filter.end
            is PeriodTimeRange -> toInstantWithZone(filter.start, offset) to toInstantWithZone(filter.end, offset)
        }
        return !time.isBefore(start) && time.isBefore(end)
    }
}
