/*
 * Unchecked error that carries a source's own failure message.
 */
package unnamed;

/**
 * An error a source reported (not found, no images, an API error code). Its message is shown to
 * the user, and the engines do not retry it on another host.
 */
public class SourceException extends RuntimeException {
    public SourceException(String message) {
        super(message);
    }
}
