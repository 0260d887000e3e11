package records

import java.time.Instant

/** A series sample holding a plain number. */
class ValueRecord(val time: Instant, val value: Double)
