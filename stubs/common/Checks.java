// Stand-in for the renamed media library's input checks.
package common;

public final class Checks {
    /** Throws IllegalStateException with the message when the input is malformed. */
    public static void checkInput(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }
}
