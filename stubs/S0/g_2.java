// Bridge for the shrunk suspend-lambda base: f, g and i are invoke, create and invokeSuspend.
package S0;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class g_2 extends SuspendLambda {
    public g_2(Continuation completion) {
        super(2, completion);
    }

    public abstract Object f(Object receiver, Object completion);

    public abstract Continuation g(Continuation completion, Object value);

    public abstract Object i(Object result);

    public final Object invoke(Object receiver, Object completion) {
        return f(receiver, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return g(completion, value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return i(result);
    }
}
