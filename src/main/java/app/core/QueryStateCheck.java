/*
 * A singleton check that returns 1 when the given state's q field is set, otherwise 0.
 */
package app.core;

import C.u_2;

public final class QueryStateCheck {
    public static final QueryStateCheck instance = new QueryStateCheck();

    public final int hasSource(u_2 state) {
        return state.q != null ? 1 : 0;
    }
}
