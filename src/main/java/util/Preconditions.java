package util;

/** {@link checks.Preconditions} under the names app.parcel and parcels use. */
public class Preconditions {
    public static void checkParameterNotNull(String name, Object value) {
        checks.Preconditions.checkNotNullParameter(name, value);
    }

    public static <T> T checkNotNull(T value) {
        return checks.Preconditions.checkNotNull(value);
    }
}
