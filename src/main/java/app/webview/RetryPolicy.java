/*
 * Supplies a retry delay that grows with the attempt count up to a cap, and maps an int to a code.
 */
package app.webview;

import H0.E_2;

public final class RetryPolicy extends io.sentry.hints.i_2 {
    @Override
    public final long C(E_2 rawRetryState) {
        int attempt = rawRetryState.a_3;
        T.o_2 source = (T.o_2) rawRetryState.b;
        // If source.a is 1, attempt 3 gives 3000 and attempt 9 gives 5000. Otherwise, attempt 3
        // gives 6000 and attempt 6 reaches the 10000 cap.
        return source.a == 1 ? Math.min(attempt * 1000L, 5000L) : Math.min(attempt * 2000L, 10000L);
    }

    @Override
    public final int z(int networkType) {
        // An input of 1 gives 6, an input of 4 gives 5, and every other input gives 4.
        return networkType != 1 ? networkType != 4 ? 4 : 5 : 6;
    }
}
