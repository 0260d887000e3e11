/*
 * Holds a length in meters, read back unchanged as inMeters.
 */
package units

class Length(val inMeters: Double)
