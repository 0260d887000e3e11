package units

/** A pressure in millimeters of mercury ([a]). */
class Pressure(val a: Double)
