// Stand-in for the Health Connect client's GetChangesTokenRequest parcelable, wrapping the changes token request proto.
package androidx.health.platform.client.request

import android.os.Parcelable
import androidx.health.platform.client.impl.data.ProtoParcelable
import androidx.health.platform.client.proto.RequestProto

class GetChangesTokenRequest(@JvmField val proto: RequestProto.GetChangesTokenRequest) : ProtoParcelable() {
    override fun protoBytes() = proto.toByteArray()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = app.parcel2.ParcelCreator(28)
    }
}
