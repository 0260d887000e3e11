// Stand-in for the Health Connect client's ExerciseRoute parcelable, wrapping the route proto.
package androidx.health.platform.client.exerciseroute

import androidx.health.platform.client.impl.data.ProtoParcelable
import androidx.health.platform.client.proto.DataProto
import androidx.health.platform.client.proto.toByteArray

class ExerciseRoute(@JvmField val proto: DataProto.DataPoint.SubTypeDataList) : ProtoParcelable() {
    override fun protoBytes() = proto.toByteArray()

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<*> = app.parcel.TypedParcelCreator(22)
    }
}
