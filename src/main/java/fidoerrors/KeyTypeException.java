/*
 * Checked exception for a key type, carrying only a message.
 */
package fidoerrors;

public class KeyTypeException extends Exception {
    public KeyTypeException(String message) {
        super(message);
    }
}
