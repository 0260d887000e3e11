package units

/** A percentage from 0 to 100 ([a]). */
class Percentage(val a: Double)
