// Stand-in for the Health Connect client's Permission parcelable, wrapping the permission proto.
package androidx.health.platform.client.permission

import android.os.Parcelable
import androidx.health.platform.client.impl.data.ProtoParcelable
import androidx.health.platform.client.proto.PermissionProto

class Permission(@JvmField val proto: PermissionProto.Permission) : ProtoParcelable() {
    override fun protoBytes() = proto.toByteArray()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = app.parcel2.ParcelCreator(23)
    }
}
