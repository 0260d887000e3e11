/*
 * Parses shared-memory bytes into health-platform request and result objects. The constructor
 * stores a type selector, and invoke parses the proto message that the selector picks and wraps it
 * in the matching client class. The selector is fixed for the object's life, so one instance
 * always yields one type. The arity goes to Kotlin's Lambda base, so the object can be called as a
 * one-argument function.
 */
package proto;

import androidx.health.platform.client.changes.ChangesEvent;
import androidx.health.platform.client.exerciseroute.ExerciseRoute;
import androidx.health.platform.client.permission.Permission;
import androidx.health.platform.client.proto.ChangeProto;
import androidx.health.platform.client.proto.DataProto;
import androidx.health.platform.client.proto.ErrorProto;
import androidx.health.platform.client.proto.PermissionProto;
import androidx.health.platform.client.proto.RequestProto;
import androidx.health.platform.client.request.AggregateDataRequest;
import androidx.health.platform.client.request.DeleteDataRangeRequest;
import androidx.health.platform.client.request.DeleteDataRequest;
import androidx.health.platform.client.request.GetChangesRequest;
import androidx.health.platform.client.request.GetChangesTokenRequest;
import androidx.health.platform.client.request.ReadDataRangeRequest;
import errors.ErrorStatusFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The block PermissionHelper.readFromSharedMemory hands the shared-memory bytes to: a one-argument
 * function (the first int is its arity) that parses them into the parcelable the second int picks,
 * the same type the creator kind passing it builds from inline bytes. parcels.TypedParcelCreator
 * passes 0, app.parcel.TypedParcelCreator 1 and 2, and app.parcel2.ParcelCreator 3 to 9.
 */
public class ProtoReadOptions extends Lambda<Object> implements Function1<byte[], Object> {
    /**
     * Picks the parse target: 0 to 8 each have their own case, and every other value, 9 included,
     * reads a ReadDataRangeRequest.
     */
    private final int type;

    public ProtoReadOptions(int arity, int type) {
        super(arity);
        this.type = type;
    }

    @Override
    public Object invoke(byte[] bytes) {
        switch (type) {
            case 0:
                return new ChangesEvent(ChangeProto.ChangesEvent.parseFrom(bytes));
            case 1: {
                ErrorProto.ErrorStatus proto = ErrorProto.ErrorStatus.parseFrom(bytes);
                // Checking hasErrorMessage keeps an unset message null instead of passing on the
                // proto's default.
                return ErrorStatusFactory.create(proto.getErrorCode(), proto.hasErrorMessage() ? proto.getErrorMessage() : null);
            }
            case 2:
                return new ExerciseRoute(DataProto.DataPoint.SubTypeDataList.parseFrom(bytes));
            case 3:
                return new Permission(PermissionProto.Permission.parseFrom(bytes));
            case 4:
                return new AggregateDataRequest(RequestProto.AggregateDataRequest.parseFrom(bytes));
            case 5:
                return new DeleteDataRangeRequest(RequestProto.DeleteDataRangeRequest.parseFrom(bytes));
            case 6: {
                RequestProto.DeleteDataRequest proto = RequestProto.DeleteDataRequest.parseFrom(bytes);
                // Unlike the other cases, this one builds the request from its two ID lists
                // instead of wrapping the parsed proto.
                return new DeleteDataRequest(proto.getUidsList(), proto.getClientIdsList());
            }
            case 7:
                return new GetChangesRequest(RequestProto.GetChangesRequest.parseFrom(bytes));
            case 8:
                return new GetChangesTokenRequest(RequestProto.GetChangesTokenRequest.parseFrom(bytes));
            // The default branch also takes any selector outside 0 to 9: type 12, for example,
            // parses the bytes as a ReadDataRangeRequest.
            default:
                return new ReadDataRangeRequest(RequestProto.ReadDataRangeRequest.parseFrom(bytes));
        }
    }
}
