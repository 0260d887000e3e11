package records

import java.time.Instant

/** A series sample holding a percentage. */
class PercentValue(val time: Instant, val value: Double)
