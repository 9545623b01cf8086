package app.webview;

import kotlin.jvm.functions.Function2;

public final class BooleanContinuation extends S0.g_2 implements Function2 {
    public boolean value;

    public BooleanContinuation(Q0.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        return ((BooleanContinuation) g((Q0.d_2) obj2, (Boolean) obj)).i(O0.h_2.a);
    }

    @Override
    public final Q0.d_2 g(Q0.d_2 completion, Object obj) {
        BooleanContinuation booleanFlag = new BooleanContinuation(completion);
        // A null argument throws NullPointerException on unboxing.
        booleanFlag.value = ((Boolean) obj).booleanValue();
        return booleanFlag;
    }

    @Override
    public final Object i(Object obj) {
        boolean result = this.value;
        a.a_2.N(obj);
        return Boolean.valueOf(result);
    }
}
