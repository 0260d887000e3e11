// Stand-in for the Health Connect client's ErrorStatus parcelable: an error code and an optional message.
package androidx.health.platform.client.error

import androidx.health.platform.client.impl.data.ProtoParcelable
import androidx.health.platform.client.proto.ErrorProto

class ErrorStatus(@JvmField val errorCode: Int, @JvmField val errorMessage: String?) : ProtoParcelable() {
    override fun protoBytes() = ErrorProto.ErrorStatus(errorCode, errorMessage).toByteArray()

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<*> = app.parcel.TypedParcelCreator(7)
    }
}
