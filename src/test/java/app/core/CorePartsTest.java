/*
 * Checks three core pieces under Robolectric: ListenerDispatcher's delivery to each listener on
 * its own Handler thread, QueryStateCheck.hasSource's 0/1 answer, and the device detector's
 * one-time decision from the build's manufacturer and model.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.HandlerThread;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class CorePartsTest {
    @Test
    public void dispatcherHandsTheDataToEachListenerOnItsOwnHandler() throws Exception {
        HandlerThread first = new HandlerThread("first");
        HandlerThread second = new HandlerThread("second");
        first.start();
        second.start();
        Object listenerA = new Object();
        Object listenerB = new Object();
        // Copy-on-write, so iteration is unaffected by handler threads; each entry is built from a
        // Handler on its own thread and one listener.
        CopyOnWriteArrayList<T.w_2> listeners = new CopyOnWriteArrayList<>();
        listeners.add(new T.w_2(new Handler(first.getLooper()), listenerA));
        listeners.add(new T.w_2(new Handler(second.getLooper()), listenerB));
        Map<Object, Thread> delivered = new ConcurrentHashMap<>();
        // One count per listener; delivery lands on other threads, so the test must wait rather
        // than check right after dispatch.
        CountDownLatch done = new CountDownLatch(2);

        new ListenerDispatcher(listeners, 0, new T.r_2(new Object())).dispatch(listener -> {
            delivered.put(listener, Thread.currentThread());
            done.countDown();
        });

        // await gives false after five seconds without both deliveries, failing the test instead
        // of hanging.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // A HandlerThread is the Thread its Handler posts to, so equality shows the lambda ran on
        // that listener's own looper.
        assertEquals(first, delivered.get(listenerA));
        assertEquals(second, delivered.get(listenerB));
        // Quitting the loopers lets their threads end after the test.
        first.quit();
        second.quit();
    }

    @Test
    public void queryStateCheckGivesOneForASourceAndZeroForNone() {
        C.u_2 state = new C.u_2();
        assertEquals(0, QueryStateCheck.instance.hasSource(state));
        state.q = new Object();
        // Setting q alone turns the answer from 0 to 1.
        assertEquals(1, QueryStateCheck.instance.hasSource(state));
    }

    @Test
    public void amazonTvDetectorMatchesOnlyAmazonAftmAndAftb() throws Exception {
        // The default Robolectric build does not match, so the normally loaded class holds false.
        assertFalse(AmazonTvDetector.isAmazonTv);
        assertTrue(detect("Amazon", "AFTM"));
        assertTrue(detect("Amazon", "AFTB"));
        assertFalse(detect("Amazon", "AFTS"));
        // Matching is exact: a lowercase manufacturer or another model fails.
        assertFalse(detect("amazon", "AFTM"));
        assertFalse(detect("Google", "AFTB"));
    }

    /** The detector decides once, at class load: each build gets it loaded afresh. */
    private static boolean detect(String manufacturer, String model) throws Exception {
        // The freshly loaded class reads these shadowed Build values in its static initializer.
        ShadowBuild.setManufacturer(manufacturer);
        ShadowBuild.setModel(model);
        String name = AmazonTvDetector.class.getName();
        ClassLoader parent = AmazonTvDetector.class.getClassLoader();
        // Child-first only for the detector: its bytes are defined here so its static fields start
        // anew, while every other class, Build included, comes from the parent so the shadows
        // apply.
        ClassLoader fresh = new ClassLoader(parent) {
            @Override
            protected Class<?> loadClass(String className, boolean resolve) throws ClassNotFoundException {
                if (!className.equals(name)) {
                    return super.loadClass(className, resolve);
                }
                // A loader may define a name once; a second defineClass would throw LinkageError,
                // so a repeat lookup returns the earlier class.
                Class<?> loaded = findLoadedClass(className);
                if (loaded != null) {
                    return loaded;
                }
                // The class file is found by its binary name as a path, e.g. a.b.C becomes
                // a/b/C.class.
                try (InputStream in = parent.getResourceAsStream(className.replace('.', '/') + ".class")) {
                    byte[] bytes = in.readAllBytes();
                    return defineClass(className, bytes, 0, bytes.length);
                } catch (IOException e) {
                    throw new ClassNotFoundException(className, e);
                }
            }
        };
        // initialize=true runs the static initializer now; the field is static, so getBoolean
        // takes null as receiver.
        return Class.forName(name, true, fresh).getField("isAmazonTv").getBoolean(null);
    }
}
