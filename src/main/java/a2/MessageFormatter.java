package a2;

/** {@link text.MessageFormatter} under the name parcels.TypedParcelCreator uses. */
public class MessageFormatter extends text.MessageFormatter {
}
