package units

/** A blood glucose level; [inMillimolesPerLiter] gives it in millimoles per liter. */
class BloodGlucose(private val millimolesPerLiter: Double) {
    val inMillimolesPerLiter: Double get() = millimolesPerLiter
}
