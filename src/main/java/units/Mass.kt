package units

/** A mass; [inGrams] gives it in grams. */
class Mass(private val grams: Double) {
    val inGrams: Double get() = grams
}
