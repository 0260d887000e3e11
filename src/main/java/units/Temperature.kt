package units

/** A temperature, or a temperature difference, in degrees Celsius ([inCelsius]). */
class Temperature(val inCelsius: Double)
