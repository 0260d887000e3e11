package l2;

/** {@link proto.ProtoReadOptions} under the name parcels.TypedParcelCreator uses. */
public class ProtoReadOptions extends proto.ProtoReadOptions {
    public ProtoReadOptions(int arity, int type) {
        super(arity, type);
    }
}
