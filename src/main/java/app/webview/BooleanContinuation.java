/*
 * A two-argument suspend lambda that returns its Boolean argument. invoke builds a fresh instance
 * through create, which stores the unboxed flag, and invokeSuspend hands the flag back boxed.
 */
package app.webview;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BooleanContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean value;

    public BooleanContinuation(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        return ((BooleanContinuation) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        BooleanContinuation booleanFlag = new BooleanContinuation(completion);
        booleanFlag.value = ((Boolean) obj).booleanValue();
        return booleanFlag;
    }

    @Override
    protected final Object invokeSuspend(Object obj) {
        boolean result = this.value;
        // Throws if the resume value is a failure; invoke passes Unit, so on that path the flag is
        // returned.
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(result);
    }
}
