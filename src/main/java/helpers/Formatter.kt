/*
 * Writes a mass into a data-point proto builder as a double value in grams, under the given field
 * name.
 */
package helpers

import androidx.health.platform.client.proto.DataProto
import protovalues.ProtoValues
import units.Mass

object Formatter {
    /** Writes [mass] in grams under [name]. */
    @JvmStatic
    fun putMass(mass: Mass, builder: DataProto.DataPoint.Builder, name: String) {
        builder.putValues(ProtoValues.doubleValue(mass.inGrams), name)
    }
}
