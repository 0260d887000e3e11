// Stand-in for the Health Connect client's DeleteDataRequest parcelable: the uids and client ids to delete.
package androidx.health.platform.client.request

import android.os.Parcelable
import androidx.health.platform.client.impl.data.ProtoParcelable
import androidx.health.platform.client.proto.a1_2
import androidx.health.platform.client.proto.n2

class DeleteDataRequest(@JvmField val uids: a1_2, @JvmField val clientIds: a1_2) : ProtoParcelable() {
    override fun protoBytes() = n2(uids, clientIds).toByteArray()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = app.parcel2.ParcelCreator(26)
    }
}
