/*
 * Runs one of four short jobs for the main activity as a Kotlin suspend lambda. invoke always goes
 * through create, which builds a fresh instance with the same state, then runs invokeSuspend once
 * with Unit and returns Unit. No branch suspends, so each run finishes inside that call. The long
 * state 1 branch first makes sure the activity has a player. It then turns the URL into an HLS
 * media source, makes that source the player's whole playlist and prepares it.
 */
package app.webview;

import C.B_2;
import C.E_2;
import C.H_2;
import C.i0_2;
import C.v_2;
import C.y_2;

import F.J_2;

import H0.A_2;
import H0.T_2;

import J.D_2;
import J.G_2;
import J.K_2;
import J.c0_2;
import J.e0_2;
import J.k0_2;

import app.binding.MainBinding;

import O.t_2;

import T.F_2;

import android.net.Uri;
import android.webkit.WebView;

import androidx.lifecycle.C_2;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.media3.exoplayer.hls.HlsMediaSource$Factory;

import com.telnevio.mazanatv2023.MainActivity;

import io.sentry.Sentry;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;

import androidx.lifecycle.Lifecycle;

/**
 * A single body switched on state. 0 passes arg to a page script, 1 plays arg as an HLS URL, 2
 * writes arg to a private file, and 3 attaches a lifecycle scope. The state is fixed per instance
 * and copied by create.
 */
public final class HlsLoaderContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the invokeSuspend branch. create copies this value, so it holds for every instance
     * derived from this one.
     */
    public final int state;
    /**
     * Holds the MainActivity for states 0 to 2. For state 3, create fills it with the receiver,
     * which the default branch of invokeSuspend casts to CoroutineScope.
     */
    public Object activityRef;
    /**
     * A String for states 0 to 2, and the LifecycleCoroutineScopeImpl for state 3.
     */
    public final Object arg;

    public HlsLoaderContinuation(MainActivity activity, String url, Continuation completion, int state) {
        super(2, completion);
        this.state = state;
        this.activityRef = activity;
        this.arg = url;
    }

    /**
     * State 3 only: arg holds the scope, and activityRef gets the receiver later in create.
     */
    public HlsLoaderContinuation(LifecycleCoroutineScopeImpl owner, Continuation completion) {
        super(2, completion);
        this.state = 3;
        this.arg = owner;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int state = this.state;
        CoroutineScope thisRef = (CoroutineScope) o;
        Continuation continuation = (Continuation) o1;
        // All four branches are identical. Whatever invokeSuspend returns is discarded, and Unit
        // is returned instead.
        switch (state) {
            case 0:
                HlsLoaderContinuation instance0 = (HlsLoaderContinuation) create(thisRef, continuation);
                Unit result0 = Unit.INSTANCE;
                instance0.invokeSuspend(result0);
                return result0;
            case 1:
                HlsLoaderContinuation instance1 = (HlsLoaderContinuation) create(thisRef, continuation);
                Unit result1 = Unit.INSTANCE;
                instance1.invokeSuspend(result1);
                return result1;
            case 2:
                HlsLoaderContinuation instance2 = (HlsLoaderContinuation) create(thisRef, continuation);
                Unit result2 = Unit.INSTANCE;
                instance2.invokeSuspend(result2);
                return result2;
            default:
                HlsLoaderContinuation instance3 = (HlsLoaderContinuation) create(thisRef, continuation);
                Unit result3 = Unit.INSTANCE;
                instance3.invokeSuspend(result3);
                return result3;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // States 0 to 2 reuse the activity and the string. State 3 sets activityRef afterwards
        // because its constructor takes only the scope.
        switch (this.state) {
            case 0:
                return new HlsLoaderContinuation((MainActivity) this.activityRef, (String) this.arg, continuation, 0);
            case 1:
                return new HlsLoaderContinuation((MainActivity) this.activityRef, (String) this.arg, continuation, 1);
            case 2:
                return new HlsLoaderContinuation((MainActivity) this.activityRef, (String) this.arg, continuation, 2);
            default:
                HlsLoaderContinuation instance3 = new HlsLoaderContinuation((LifecycleCoroutineScopeImpl) this.arg, continuation);
                instance3.activityRef = obj;
                return instance3;
        }
    }

    @Override
    protected final Object invokeSuspend(Object obj) {
        int state = this.state;
        Unit result = Unit.INSTANCE;

        switch (state) {
            case 0:
                // Rethrows if the resume value is a failure. invoke passes Unit, so on that path
                // it returns normally.
                ResultKt.throwOnFailure(obj);
                MainBinding binding0 = ((MainActivity) this.activityRef).binding;

                // A null binding is passed to throwUninitializedPropertyAccessException("binding"),
                // which throws.
                if (binding0 != null) {
                    // Backslashes are doubled first and single quotes are prefixed second, so
                    // a'b\c becomes a\'b\\c. In the reverse order, the backslash added before each
                    // quote would itself be doubled, leaving the quote unescaped. A null value is
                    // concatenated as the text null.
                    String macAddress = (String) this.arg;
                    // Escaped so the value cannot break out of the JavaScript string literal
                    String escaped = macAddress != null ? macAddress.replace("\\", "\\\\").replace("'", "\\'") : null;
                    ((WebView) binding0.webView).evaluateJavascript("readmacadrres('" + escaped + "');", null);
                    // evaluateJavascript gets a null callback, so whatever the script returns is
                    // ignored.
                    return result;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

            case 1:
                ResultKt.throwOnFailure(obj);
                MainActivity activity1 = (MainActivity) this.activityRef;
                // With no player yet, a PlayerController coroutine is launched to create one.
                // launch does not wait, so viewModel may still be null when it is read again
                // below; in that case the whole block is skipped and nothing is loaded.
                if (activity1.viewModel == null) {
                    BuildersKt.launch(C_2.b(activity1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerController(activity1, 1));
                }
                D_2 player = ((MainActivity) this.activityRef).viewModel;

                if (player != null) {
                    // Builds an HLS media source for the URL and makes it the player's only item
                    String url = (String) this.arg;
                    H.f_2 dataSourceFactory = new H.f_2();
                    HlsMediaSource$Factory mediaSourceFactory = new HlsMediaSource$Factory(dataSourceFactory);
                    // The h field set here is read back below and passed to both O.c_2 and N.k_2.
                    mediaSourceFactory.h = new RetryPolicy();
                    int mediaItemFlag = E_2.g;
                    i0_2 mediaIdTask = new i0_2();
                    A_2 mediaItemTask = H0.C_2.h;
                    T_2 emptyEntries = T_2.k;
                    List list = Collections.EMPTY_LIST;
                    C.z_2 configBuilder = new C.z_2();
                    C.C_2 metadata = C.C_2.a;
                    Uri uri = Uri.parse(url);
                    // A null uri would leave localConfig null, and the getClass call below would
                    // then throw a NullPointerException.
                    B_2 localConfig = uri != null ? new B_2(uri, emptyEntries) : null;
                    y_2 clipping = new y_2(mediaIdTask);
                    C.A_2 liveConfig = new C.A_2(configBuilder);
                    H_2 mediaMetadata = H_2.x;
                    // The media item gets an empty id and the local config built from the parsed
                    // URL.
                    E_2 mediaItem = new E_2("", clipping, localConfig, liveConfig, mediaMetadata, metadata);
                    localConfig.getClass();

                    // Creates the factory's b object only when it is unset, with a k.b_2(3) in its
                    // a field. A value that is already set is kept.
                    if (mediaSourceFactory.b == null) {
                        N.b_2 loadErrorHandling0 = new N.b_2();
                        loadErrorHandling0.a = new k.b_2(3);
                        mediaSourceFactory.b = loadErrorHandling0;
                    }

                    N.b_2 loadErrorHandling1 = mediaSourceFactory.b;
                    // The factory's c field is copied into b on every call, even when b was
                    // created earlier.
                    loadErrorHandling1.b = mediaSourceFactory.c;
                    List list2 = localConfig.c;
                    boolean empty = list2.isEmpty();
                    t_2 playlistParser = mediaSourceFactory.d;
                    // With an empty localConfig.c list, the factory's d parser is used unchanged.
                    // Otherwise it is wrapped in a c_2 together with that list.
                    t_2 parserFactory = !empty ? new io.sentry.internal.debugmeta.c_2(6, playlistParser, list2) : playlistParser;
                    // These getClass calls act only as null checks on g and e.
                    mediaSourceFactory.g.getClass();
                    io.sentry.hints.i_2 loadErrorHandling2 = mediaSourceFactory.h;
                    mediaSourceFactory.e.getClass();
                    O.c_2 media3 = new O.c_2(mediaSourceFactory.a, loadErrorHandling2, parserFactory);
                    boolean flag = mediaSourceFactory.i;
                    int startPositionMs = mediaSourceFactory.j;
                    C.a_2 dataSourceFactoryCopy = mediaSourceFactory.a;
                    io.sentry.hints.i_2 drmPolicy = mediaSourceFactory.f;
                    long mediaId = mediaSourceFactory.k;

                    // Combines the media item with the factory's data source, b object, f, h,
                    // parser and remaining settings into one source.
                    N.k_2 mediaSource = new N.k_2(mediaItem, dataSourceFactoryCopy, loadErrorHandling1, drmPolicy, loadErrorHandling2, media3, mediaId, flag, startPositionMs);
                    player.S();

                    List list3 = Collections.singletonList(mediaSource);
                    player.S();
                    player.S();
                    player.v(player.j0);
                    player.r();
                    player.H++;
                    ArrayList arrayList = player.p;
                    // Every existing entry in p is removed, back to front, so the indices of the
                    // remaining entries do not shift during removal.
                    if (!arrayList.isEmpty()) {
                        int removedCount = arrayList.size();
                        for (int j = removedCount - 1; j >= 0; --j) {
                            arrayList.remove(j);
                        }
                        F_2 shuffleOrder0 = player.O;
                        // Shuffle entries that point into the removed range [0, removedCount) are
                        // dropped, and the rest shift down by removedCount; negative entries are
                        // kept. For b = {4,1,3,0,2} and removedCount 3, the result is {1,0}.
                        int[] newShuffleIndices = new int[shuffleOrder0.b.length - removedCount];
                        int numberOfDeletedItems = 0;
                        for (int k = 0; k < shuffleOrder0.b.length; ++k) {
                            int index = shuffleOrder0.b[k];
                            if (index >= 0 && index < removedCount) {
                                ++numberOfDeletedItems;
                            } else {
                                int target = k - numberOfDeletedItems;
                                newShuffleIndices[target] = index >= 0 ? index - removedCount : index;
                            }
                        }
                        // The new order is seeded with the next long drawn from the old order's a
                        // field.
                        Random random = new Random(shuffleOrder0.a.nextLong());
                        player.O = new T.F_2(newShuffleIndices, random);
                    }

                    // Each new source is wrapped in a c0_2 with player.q, and an entry built from
                    // it is inserted into p at the same index. With the single source, p ends up
                    // with exactly one entry.
                    ArrayList list1 = new ArrayList();
                    for (int j = 0; j < list3.size(); ++j) {
                        T.a_2 source = (T.a_2) list3.get(j);
                        c0_2 holder = new c0_2(source, player.q);
                        list1.add(holder);
                        arrayList.add(j, new J.C_2(holder.b, holder.a));
                    }

                    // The shuffle order is replaced by the result of a with the number of added
                    // holders, here 1.
                    player.O = player.O.a(list1.size());
                    F_2 shuffleOrder = player.O;
                    k0_2 timeline = new k0_2(arrayList, shuffleOrder);
                    boolean emptyTimeline = timeline.p();
                    int windowCount = timeline.d;

                    // Throws v_2 only when the timeline is not empty but its window count d is -1
                    // or less.
                    if (!emptyTimeline && -1 >= windowCount) {
                        throw new v_2();
                    }

                    // The start index comes from the timeline's a applied to player.G.
                    int firstWindow = timeline.a(player.G);
                    e0_2 playbackInfo = player.C(player.j0, timeline, player.D(timeline, firstWindow, -9223372036854775807L));
                    int playbackState = playbackInfo.e;
                    // A firstWindow of -1, or a state of 1, keeps the state. Otherwise the state
                    // becomes 2 when the timeline is non-empty and contains the index, and 4 if
                    // not. For state 3, firstWindow 0 and windowCount 1, the result is 2.
                    if (firstWindow != -1 && playbackState != 1) {
                        if (!timeline.p() && firstWindow < windowCount) {
                            playbackState = 2;
                        } else {
                            playbackState = 4;
                        }
                    }
                    e0_2 newPlaybackInfo = D_2.B(playbackInfo, playbackState);
                    K_2 internalPlayer = player.l;
                    long startPositionUs = J_2.H(-9223372036854775807L);
                    F_2 currentShuffleOrder = player.O;
                    // Message 17 carries the holders, the shuffle order, the start index and the
                    // converted start position to the internal player's n, and b is then called on
                    // the returned object.
                    internalPlayer.n.a(17, new G_2(list1, currentShuffleOrder, firstWindow, startPositionUs)).b();
                    // The third argument is true only when the period identifier b.a has changed
                    // and the old timeline j0.a was not empty.
                    player.Q(newPlaybackInfo, 0, !player.j0.b.a.equals(newPlaybackInfo.b.a) && !player.j0.a.p(), 4, player.s(newPlaybackInfo), -1, false);
                    // Ends with the same F, S and P(1, true) calls that PlayerEventListener makes
                    // after error 1002.
                    player.F();
                    player.S();
                    player.P(1, true);
                }
                return result;

            case 2:
                ResultKt.throwOnFailure(obj);
                try {
                    // Mode 0 is Context.MODE_PRIVATE, so each run replaces the file's contents
                    // rather than appending to them.
                    FileOutputStream stream = ((MainActivity) this.activityRef).openFileOutput("macIdCode20.txt", 0);
                    try {
                        // The string is stored as UTF-8 bytes.
                        byte[] bytes = ((String) this.arg).getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        stream.write(bytes);
                    } catch (Throwable writeError) {
                        // The stream and the error go to closeFinally before the rethrow; an
                        // IOException then reaches the outer catch, and other Throwables
                        // propagate.
                        CloseableKt.closeFinally(stream, writeError);
                        throw writeError;
                    }
                    // close sits after the inner try, so an IOException from closing also reaches
                    // the outer catch.
                    stream.close();
                } catch (IOException e) {
                    // I/O failures from opening, writing or closing are logged and reported to
                    // Sentry. The lambda then returns Unit as if it had succeeded.
                    io.sentry.android.core.C_2.d("MainActivity", "", e);
                    Intrinsics.checkNotNull(Sentry.captureException(e));
                }
                return result;

            default:
                ResultKt.throwOnFailure(obj);
                CoroutineScope thisRef = (CoroutineScope) this.activityRef;
                LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl) this.arg;
                Lifecycle lifecycle = lifecycleScope.getLifecycle$lifecycle_common();
                // From INITIALIZED upward the scope registers itself on the lifecycle; below that,
                // the receiver's context is cancelled.
                if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    lifecycle.addObserver(lifecycleScope);
                } else {
                    JobKt.cancel(thisRef.getCoroutineContext(), null);
                }
                return result;
        }
    }
}
