/*
 * Checked exception for an unknown algorithm, carrying only a message.
 */
package fido.parcel2;

public class UnknownAlgorithmException extends Exception {
    public UnknownAlgorithmException(String message) {
        super(message);
    }
}
