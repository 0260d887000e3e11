package units

/** A temperature, or a temperature difference, in degrees Celsius ([a]). */
class Temperature(val a: Double)
