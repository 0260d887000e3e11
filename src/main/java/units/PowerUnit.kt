package units

/** A power unit, with the watts that one of it is worth. */
enum class PowerUnit(val watts: Double) {
    WATTS(1.0),
    KILOCALORIES_PER_DAY(4184.0 / 86400),
}
