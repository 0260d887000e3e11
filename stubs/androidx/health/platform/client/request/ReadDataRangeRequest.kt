// Stand-in for the Health Connect client's ReadDataRangeRequest parcelable, wrapping the read range request proto.
package androidx.health.platform.client.request

import android.os.Parcelable
import androidx.health.platform.client.impl.data.ProtoParcelable
import androidx.health.platform.client.proto.r2_2

class ReadDataRangeRequest(@JvmField val proto: r2_2) : ProtoParcelable() {
    override fun protoBytes() = proto.toByteArray()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = app.parcel2.ParcelCreator(29)
    }
}
