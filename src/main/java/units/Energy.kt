package units

/** An energy; b() gives it in kilocalories. */
class Energy(private val kilocalories: Double) {
    fun b(): Double = kilocalories
}
