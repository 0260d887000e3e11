// Stand-in for the Health Connect client's ChangesEvent parcelable, wrapping the changes event proto.
package androidx.health.platform.client.changes

import android.os.Parcelable
import androidx.health.platform.client.impl.data.ProtoParcelable
import androidx.health.platform.client.proto.j_2

class ChangesEvent(@JvmField val proto: j_2) : ProtoParcelable() {
    override fun protoBytes() = proto.toByteArray()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = parcels.TypedParcelCreator(26)
    }
}
