package fido;

/** Thrown by Transport.fromString for a string that names no transport. */
public class InvalidTransportException extends Exception {
    public InvalidTransportException(String message) {
        super(message);
    }
}
