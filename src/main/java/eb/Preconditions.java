package eb;

/** {@link checks.Preconditions} under the names parcels.TypedParcelCreator uses. */
public class Preconditions extends util.Preconditions {
}
