// Stand-in for the Health Connect client's ReadDataRangeRequest parcelable, wrapping the read range request proto.
package androidx.health.platform.client.request

import android.os.Parcelable
import androidx.health.platform.client.impl.data.ProtoParcelable
import androidx.health.platform.client.proto.RequestProto

class ReadDataRangeRequest(@JvmField val proto: RequestProto.ReadDataRangeRequest) : ProtoParcelable() {
    override fun protoBytes() = proto.toByteArray()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = app.parcel2.ParcelCreator(29)
    }
}
