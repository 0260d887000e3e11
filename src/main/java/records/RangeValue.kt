package records

import java.time.Instant
import units.Velocity

/** A series sample holding a speed. */
class RangeValue(val time: Instant, val value: Velocity)
