// Stand-in for the shrunk lifecycleScope getter: one LifecycleCoroutineScopeImpl per Lifecycle, kept
// where the real getter keeps it, registered by HlsLoaderContinuation's state 3.
package androidx.lifecycle;

import app.webview.HlsLoaderContinuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class C_2 {
    public static LifecycleCoroutineScopeImpl b(LifecycleOwner owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        while (true) {
            LifecycleCoroutineScopeImpl existing = (LifecycleCoroutineScopeImpl) lifecycle.getInternalScopeRef().get();
            if (existing != null) {
                return existing;
            }
            LifecycleCoroutineScopeImpl scope = new LifecycleCoroutineScopeImpl(lifecycle,
                    SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
            if (lifecycle.getInternalScopeRef().compareAndSet(null, scope)) {
                // Where androidx calls scope.register() to start the observer registration, this
                // launches HlsLoaderContinuation on the immediate main dispatcher.
                BuildersKt.launch(scope, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, new HlsLoaderContinuation(scope, null));
                return scope;
            }
        }
    }
}
