package checks;

public final class Preconditions {
    private Preconditions() {
    }

    /** The name comes first; the value is what is checked. */
    public static void checkNotNullParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** The label names the expression whose value is checked. */
    public static void checkNotNullExpression(String label, Object value) {
        if (value == null) {
            throw new NullPointerException(label + " must not be null");
        }
    }
}
