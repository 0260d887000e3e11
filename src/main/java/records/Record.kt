package records

import java.time.Instant
import java.time.ZoneOffset

/** A health record that can be written as a data-point proto. */
interface Record

/** A record taken at one instant. */
interface InstantaneousRecord : Record {
    val time: Instant
    val zoneOffset: ZoneOffset?
}
