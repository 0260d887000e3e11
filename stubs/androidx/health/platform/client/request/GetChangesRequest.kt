// Stand-in for the Health Connect client's GetChangesRequest parcelable, wrapping the changes request proto.
package androidx.health.platform.client.request

import android.os.Parcelable
import androidx.health.platform.client.impl.data.ProtoParcelable
import androidx.health.platform.client.proto.RequestProto

class GetChangesRequest(@JvmField val proto: RequestProto.GetChangesRequest) : ProtoParcelable() {
    override fun protoBytes() = proto.toByteArray()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = app.parcel2.ParcelCreator(27)
    }
}
