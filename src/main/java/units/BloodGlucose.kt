package units

/** A blood glucose level; a() gives it in millimoles per liter. */
class BloodGlucose(private val millimolesPerLiter: Double) {
    fun a(): Double = millimolesPerLiter
}
