// Stand-in for the shrunk Sentry facade: hands on to io.sentry.Sentry (no DSN is set, so nothing is sent).
package io.sentry;

import io.sentry.protocol.SentryId;

public final class u1 {
    private static final u1 INSTANCE = new u1();

    public static SentryId a(Throwable throwable) {
        return Sentry.captureException(throwable);
    }

    public static u1 c() {
        return INSTANCE;
    }

    public SentryId v(String message) {
        return Sentry.captureMessage(message);
    }
}
