package fido;

/** Thrown by Transport.a for a string that names no transport. */
public class InvalidTransportException extends Exception {
    public InvalidTransportException(String message) {
        super(message);
    }
}
