package units

/** A power as it was given: [value] in [unit]. */
class Power(val value: Double, val unit: PowerUnit) {
    val inWatts: Double get() = value * unit.watts
}
