package units

/** A volume; [inLiters] gives it in liters. */
class Volume(private val liters: Double) {
    val inLiters: Double get() = liters
}
