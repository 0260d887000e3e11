/*
 * A checked exception that holds only the message it is given.
 */
package u2f;

public class UnknownProtocolVersionException extends Exception {
    public UnknownProtocolVersionException(String message) {
        super(message);
    }
}
