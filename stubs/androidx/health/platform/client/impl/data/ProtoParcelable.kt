// Stand-in for the Health Connect client's ProtoParcelable: a parcelable around a proto message, parcelled as storage 0 and the proto's bytes.
package androidx.health.platform.client.impl.data

import android.os.Parcel
import android.os.Parcelable

abstract class ProtoParcelable : Parcelable {
    /** The serialized form of the wrapped proto. */
    abstract fun protoBytes(): ByteArray

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(0)
        dest.writeByteArray(protoBytes())
    }
}
