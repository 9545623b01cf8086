// Stand-in for the shrunk Media3 LoadErrorHandlingPolicy: C the retry delay (ms), z the minimum retry count.
package io.sentry.hints;

public abstract class i_2 {
    public abstract long C(H0.E_2 info);

    public abstract int z(int dataType);
}
