package units

/** A pressure in millimeters of mercury ([inMillimetersOfMercury]). */
class Pressure(val inMillimetersOfMercury: Double)
