/*
 * Checked exception for an unknown error code, carrying only a message.
 */
package fido.parcel2;

public class UnknownErrorCodeException extends Exception {
    public UnknownErrorCodeException(String message) {
        super(message);
    }
}
