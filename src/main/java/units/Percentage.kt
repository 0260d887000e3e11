package units

/** A percentage from 0 to 100 ([value]). */
class Percentage(val value: Double)
