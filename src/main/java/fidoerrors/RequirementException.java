/*
 * Checked exception for a requirement value, carrying only a message.
 */
package fidoerrors;

public class RequirementException extends Exception {
    public RequirementException(String message) {
        super(message);
    }
}
