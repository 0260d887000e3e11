package units

/** A speed; [inMetersPerSecond] gives it in meters per second. */
class Velocity(private val metersPerSecond: Double) {
    val inMetersPerSecond: Double get() = metersPerSecond
}
