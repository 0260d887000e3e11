package units

/** A speed; a() gives it in meters per second. */
class Velocity(private val metersPerSecond: Double) {
    fun a(): Double = metersPerSecond
}
