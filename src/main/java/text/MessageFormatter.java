package text;

public class MessageFormatter {
    /** The prefix followed by the value, e.g. "Unknown storage: 2". */
    public static String format(int value, String prefix) {
        return prefix + value;
    }
}
