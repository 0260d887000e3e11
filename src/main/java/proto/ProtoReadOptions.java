package proto;

import androidx.health.platform.client.changes.ChangesEvent;
import androidx.health.platform.client.exerciseroute.ExerciseRoute;
import androidx.health.platform.client.permission.Permission;
import androidx.health.platform.client.proto.a2_2;
import androidx.health.platform.client.proto.g2_2;
import androidx.health.platform.client.proto.j_2;
import androidx.health.platform.client.proto.l2_2;
import androidx.health.platform.client.proto.n0_2;
import androidx.health.platform.client.proto.n2;
import androidx.health.platform.client.proto.o2_2;
import androidx.health.platform.client.proto.p2_2;
import androidx.health.platform.client.proto.r2_2;
import androidx.health.platform.client.proto.v_2;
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
    private final int type;

    public ProtoReadOptions(int arity, int type) {
        super(arity);
        this.type = type;
    }

    @Override
    public Object invoke(byte[] bytes) {
        switch (type) {
            case 0:
                return new ChangesEvent(j_2.q(bytes));
            case 1: {
                n0_2 proto = n0_2.w(bytes);
                return ErrorStatusFactory.create(proto.s(), proto.u() ? proto.t() : null);
            }
            case 2:
                return new ExerciseRoute(v_2.u(bytes));
            case 3:
                return new Permission(a2_2.t(bytes));
            case 4:
                return new AggregateDataRequest(g2_2.v(bytes));
            case 5:
                return new DeleteDataRangeRequest(l2_2.t(bytes));
            case 6: {
                n2 proto = n2.v(bytes);
                return new DeleteDataRequest(proto.t(), proto.s());
            }
            case 7:
                return new GetChangesRequest(o2_2.q(bytes));
            case 8:
                return new GetChangesTokenRequest(p2_2.q(bytes));
            default:
                return new ReadDataRangeRequest(r2_2.x(bytes));
        }
    }
}
