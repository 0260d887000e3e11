package helpers

import androidx.health.platform.client.proto.y
import protovalues.ProtoValues
import units.Mass

object Formatter {
    /** Writes [mass] in grams under [name]. */
    @JvmStatic
    fun putMass(mass: Mass, builder: y.Builder, name: String) {
        builder.e(ProtoValues.doubleValue(mass.b()), name)
    }
}
