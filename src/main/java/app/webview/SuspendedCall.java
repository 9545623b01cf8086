/*
 * Holds the state of a suspended DomainChecker.checkDomains call across suspensions; the fields
 * keep its values between resumptions.
 */
package app.webview;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedCall extends ContinuationImpl {
    public long timestamp;
    public boolean started;
    public Object result;
    public int label;
    public final DomainChecker owner;

    public SuspendedCall(DomainChecker owner, Continuation callback) {
        super(callback);
        this.owner = owner;
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering checkDomains with this object, which then
        // reads the flag.
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkDomains(this);
    }
}
