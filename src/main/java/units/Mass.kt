package units

/** A mass; b() gives it in grams. */
class Mass(private val grams: Double) {
    fun b(): Double = grams
}
