package app.webview;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class BooleanContinuation extends S0.g_2 implements Function2<Object, Object, Object> {
    public boolean value;

    public BooleanContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        return ((BooleanContinuation) g((Continuation) obj2, (Boolean) obj)).i(Unit.INSTANCE);
    }

    @Override
    public final Continuation g(Continuation completion, Object obj) {
        BooleanContinuation booleanFlag = new BooleanContinuation(completion);
        // A null argument throws NullPointerException on unboxing.
        booleanFlag.value = ((Boolean) obj).booleanValue();
        return booleanFlag;
    }

    @Override
    public final Object i(Object obj) {
        boolean result = this.value;
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(result);
    }
}
