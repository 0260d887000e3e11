package protoio;

/** {@link proto.ProtoReadOptions} under the name app.parcel2.ParcelCreator uses. */
public class ProtoReadOptions extends proto.ProtoReadOptions {
    public ProtoReadOptions(int arity, int type) {
        super(arity, type);
    }
}
