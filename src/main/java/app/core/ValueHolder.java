/*
 * A mutable box for one object reference; value stays null until a caller sets it.
 */
package app.core;

public final class ValueHolder {
    public Object value;
}
