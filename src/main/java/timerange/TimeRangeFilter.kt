package timerange

import java.time.Instant
import java.time.LocalDateTime

/** A time range for reading or aggregating health records. */
sealed class TimeRangeFilter {
    companion object {
        /** The range from [start] up to [end]. */
        @JvmStatic
        fun between(start: Instant, end: Instant): TimeRangeFilter = AbsoluteTimeRange(start, end)
    }
}

/** A range between two instants. */
class AbsoluteTimeRange(val start: Instant, val end: Instant) : TimeRangeFilter()

/** A range between two local date-times, resolved with each record's own zone offset. */
class PeriodTimeRange(val start: LocalDateTime, val end: LocalDateTime) : TimeRangeFilter()
