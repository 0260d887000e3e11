// Stand-in for the Health Connect client's ChangesEvent parcelable, wrapping the changes event proto.
package androidx.health.platform.client.changes

import android.os.Parcelable
import androidx.health.platform.client.impl.data.ProtoParcelable
import androidx.health.platform.client.proto.ChangeProto

class ChangesEvent(@JvmField val proto: ChangeProto.ChangesEvent) : ProtoParcelable() {
    override fun protoBytes() = proto.toByteArray()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = parcels.TypedParcelCreator(26)
    }
}
