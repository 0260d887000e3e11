package parcels;

/** The version TypedParcelCreator reads when it rebuilds a result receiver. */
public final class Constants {
   public static final int version = 1;
}
