/*
 * Reports input that breaks the expected syntax. As an IOException it is also caught by handlers
 * for any read failure, so callers that must tell bad syntax from a broken stream have to catch
 * this type first.
 */
package e.f.b.g0;

import java.io.IOException;

/**
 * IOException subtype raised for malformed input to the reader in this package.
 */
public final class MalformedJsonException extends IOException {

    /**
     * Fixed serial version for Java serialization of this exception.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Creates a new <code>MalformedJsonException</code> with the given message.
     */
    public MalformedJsonException(final String message) {
        super(message);
    }

    /**
     * Creates a new <code>MalformedJsonException</code> with the given message and cause.
     */
    public MalformedJsonException(final String message, final Throwable cause) {
        // The cause is set through initCause because this superclass constructor takes only a
        // message.
        super(message);
        super.initCause( cause );
    }

    /**
     * Creates a new <code>MalformedJsonException</code> with the given cause.
     */
    public MalformedJsonException(final Throwable cause) {
        // Built with no message, so getMessage returns null.
        super.initCause( cause );
    }
}
