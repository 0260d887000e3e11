package units

/** An energy; [inKilocalories] gives it in kilocalories. */
class Energy(private val kilocalories: Double) {
    val inKilocalories: Double get() = kilocalories
}
