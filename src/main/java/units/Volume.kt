package units

/** A volume; a() gives it in liters. */
class Volume(private val liters: Double) {
    fun a(): Double = liters
}
