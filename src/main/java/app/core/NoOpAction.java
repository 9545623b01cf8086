/*
 * A shared singleton whose only method, doNothing, has an empty body.
 */
package app.core;

public final class NoOpAction {
    public static final NoOpAction instance = new NoOpAction();

    public final void doNothing() {
    }
}
