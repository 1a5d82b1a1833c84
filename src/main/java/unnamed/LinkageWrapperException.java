/*
 * An unchecked exception that carries a message and, optionally, the LinkageError that caused it.
 */
package unnamed;

public final class LinkageWrapperException extends RuntimeException {

    private static final long serialVersionUID = -2912559384646531479L;

    public LinkageWrapperException(String message) {
        super(message);
    }

    public LinkageWrapperException(String message, LinkageError e) {
        super(message, e);
    }
}
