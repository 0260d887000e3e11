/*
 * Checked exception for an attachment value, carrying only a message.
 */
package fidoerrors;

public class AttachmentException extends Exception {
    public AttachmentException(String message) {
        super(message);
    }
}
