/*
 * Checked exception for a resident key value, carrying only a message.
 */
package fidoerrors;

public class ResidentKeyException extends Exception {
    public ResidentKeyException(String message) {
        super(message);
    }
}
