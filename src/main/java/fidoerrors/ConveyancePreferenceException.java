/*
 * Checked exception for a conveyance preference, carrying only a message.
 */
package fidoerrors;

public class ConveyancePreferenceException extends Exception {
    public ConveyancePreferenceException(String message) {
        super(message);
    }
}
