// Stand-in for the Health Connect client's DeleteDataRequest parcelable: the uids and client ids to delete.
package androidx.health.platform.client.request

import android.os.Parcelable
import androidx.health.platform.client.impl.data.ProtoParcelable
import androidx.health.platform.client.proto.ProtocolStringList
import androidx.health.platform.client.proto.RequestProto

class DeleteDataRequest(@JvmField val uids: ProtocolStringList, @JvmField val clientIds: ProtocolStringList) : ProtoParcelable() {
    override fun protoBytes() = RequestProto.DeleteDataRequest(uids, clientIds).toByteArray()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = app.parcel2.ParcelCreator(26)
    }
}
