/*
 * Drives each of the seven notifiers under Robolectric and checks what their listeners receive
 * once the main Looper runs. The per-kind tests dispatch every enum value with time 100 plus its
 * ordinal. assertDelivered then drains the Looper, compares the recorded callback names, ids,
 * method names and times in order, and checks that each callback got the notifier's own info
 * object. The remaining tests pin down when the listener list is read, how a null time is filled
 * in, that listeners of another kind are passed over, that self-removal skips no one, and where a
 * null state fails.
 */
package com.lorradex.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorradex.core.EventTime;
import com.lorradex.listener.AppStateListener;
import com.lorradex.listener.BannerStateListener;
import com.lorradex.listener.DownloadStateListener;
import com.lorradex.listener.PageStateListener;
import com.lorradex.listener.PlayerStateListener;
import com.lorradex.listener.RequestStateListener;
import com.lorradex.listener.ViewStateListener;
import com.lorradex.state.AppState;
import com.lorradex.state.BannerState;
import com.lorradex.state.DownloadState;
import com.lorradex.state.PageState;
import com.lorradex.state.PlayerState;
import com.lorradex.state.RequestState;
import com.lorradex.state.ViewState;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Robolectric runner supplies a main Looper whose queue these tests drain by hand with idle().
 */
@RunWith(RobolectricTestRunner.class)
public class StateNotifierTest {
    /**
     * JUnit makes a new test instance for each test method, so each test starts with an empty
     * recorder.
     */
    private final Recorder recorder = new Recorder();

    private static void runMainLooper() {
        // idle() runs every task already due on the main Looper; until then, posted deliveries sit
        // unrun.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the looper, then checks the callbacks, each named with the given id/method and its time 100, 101, ... */
    private void assertDelivered(Object info, String idAndMethod, String... methods) {
        runMainLooper();
        List<String> expected = new ArrayList<>();
        // Builds the expected lines by position. For example, methods onStarted and onEnd with
        // app/onCreate give "onStarted app/onCreate@100" and "onEnd app/onCreate@101". This holds
        // only because the tests dispatch with time 100 plus the ordinal.
        for (int i = 0; i < methods.length; i++) {
            expected.add(methods[i] + " " + idAndMethod + "@" + (100 + i));
        }
        assertEquals(expected, recorder.calls);
        // assertSame, not assertEquals: each callback must receive the very object that getContext
        // returns.
        for (Object seen : recorder.infos) {
            assertSame(info, seen);
        }
    }

    @Test
    public void appNotifierDeliversEachState() {
        AppStateNotifier notifier = new AppStateNotifier("app", "onCreate");
        AppStateNotifier.getListeners(notifier).add(recorder.listener(AppStateListener.class));
        for (AppState state : AppState.values()) {
            // STARTED (ordinal 0) gets time 100 and END gets 103, which are the times
            // assertDelivered expects by position.
            notifier.dispatchState(state, new EventTime(100 + state.ordinal()));
        }
        assertDelivered(notifier.getContext(), "app/onCreate", "onStarted", "onForegrounded", "onBackgrounded", "onEnd");
    }

    @Test
    public void bannerNotifierDeliversEachState() {
        BannerStateNotifier notifier = new BannerStateNotifier("banner", "show");
        BannerStateNotifier.getListeners(notifier).add(recorder.listener(BannerStateListener.class));
        for (BannerState state : BannerState.values()) {
            notifier.dispatchState(state, new EventTime(100 + state.ordinal()));
        }
        // VISIBLED and INVISIBLED reach onVisible and onInvisible; the names follow the enum's
        // declared order.
        assertDelivered(notifier.getContext(), "banner/show", "onCreated", "onStarted", "onShowed", "onVisible",
                "onInvisible", "onClicked", "onEnd");
    }

    @Test
    public void downloadNotifierDeliversEachState() {
        DownloadStateNotifier notifier = new DownloadStateNotifier("download", "start");
        DownloadStateNotifier.getListeners(notifier).add(recorder.listener(DownloadStateListener.class));
        for (DownloadState state : DownloadState.values()) {
            notifier.dispatchState(state, new EventTime(100 + state.ordinal()));
        }
        assertDelivered(notifier.getContext(), "download/start", "onCreated", "onStarted", "onMarketOpened",
                "onMarketClosed", "onDownloadStarted", "onDownloadPaused", "onDownloadFailed", "onDownloadCanceled",
                "onDownloadFinished", "onEnd");
    }

    @Test
    public void pageNotifierDeliversEachState() {
        PageStateNotifier notifier = new PageStateNotifier("page", "render");
        PageStateNotifier.getListeners(notifier).add(recorder.listener(PageStateListener.class));
        for (PageState state : PageState.values()) {
            notifier.dispatchState(state, new EventTime(100 + state.ordinal()));
        }
        assertDelivered(notifier.getContext(), "page/render", "onCreated", "onStarted", "onLoaded", "onRenderStarted",
                "onRendered", "onShowed", "onClicked", "onEnd");
    }

    @Test
    public void playerNotifierDeliversEachState() {
        PlayerStateNotifier notifier = new PlayerStateNotifier("player", "play");
        PlayerStateNotifier.getListeners(notifier).add(recorder.listener(PlayerStateListener.class));
        for (PlayerState state : PlayerState.values()) {
            notifier.dispatchState(state, new EventTime(100 + state.ordinal()));
        }
        assertDelivered(notifier.getContext(), "player/play", "onCreated", "onInitialized", "onStarted", "onPrepared",
                "onPlayed", "onBuffered", "onPaused", "onStopped", "onCompleted", "onEnd");
    }

    @Test
    public void requestNotifierDeliversEachState() {
        RequestStateNotifier notifier = new RequestStateNotifier("request", "load");
        RequestStateNotifier.getListeners(notifier).add(recorder.listener(RequestStateListener.class));
        for (RequestState state : RequestState.values()) {
            notifier.dispatchState(state, new EventTime(100 + state.ordinal()));
        }
        // REQED reaches onRequested; RequestState has no END state, so only four callbacks are
        // expected.
        assertDelivered(notifier.getContext(), "request/load", "onStarted", "onRequested", "onReceived", "onLoaded");
    }

    @Test
    public void viewNotifierDeliversEachState() {
        ViewStateNotifier notifier = new ViewStateNotifier("view", "attach");
        ViewStateNotifier.getListeners(notifier).add(recorder.listener(ViewStateListener.class));
        for (ViewState state : ViewState.values()) {
            notifier.dispatchState(state, new EventTime(100 + state.ordinal()));
        }
        assertDelivered(notifier.getContext(), "view/attach", "onCreated", "onAttached", "onFocused", "onVisible",
                "onInvisible", "onDetached", "onEnd");
    }

    @Test
    public void deliveryWaitsForTheLooperAndReadsTheListenersThen() {
        AppStateNotifier notifier = new AppStateNotifier("app", "onCreate");
        // The state is dispatched before any listener exists, yet the listener added next still
        // gets it: delivery is posted and reads the list only when the Looper runs.
        notifier.dispatchState(AppState.STARTED, new EventTime(100));
        AppStateNotifier.getListeners(notifier).add(recorder.listener(AppStateListener.class));
        // Nothing has been delivered yet, since the Looper has not been idled.
        assertEquals(Arrays.asList(), recorder.calls);
        assertDelivered(notifier.getContext(), "app/onCreate", "onStarted");
    }

    @Test
    public void nullTimeIsTheTimeOfTheDispatchCall() throws InterruptedException {
        AppStateNotifier notifier = new AppStateNotifier("app", "onCreate");
        AppStateNotifier.getListeners(notifier).add(recorder.listener(AppStateListener.class));
        // Wall-clock reads bracket the dispatch call, so the filled-in time must come from inside
        // dispatchState.
        long before = System.currentTimeMillis();
        notifier.dispatchState(AppState.END, null);
        long after = System.currentTimeMillis();
        // The pause pushes the Looper run past "after", so a time taken at delivery rather than at
        // dispatch would fail the check.
        Thread.sleep(20);
        runMainLooper();
        // Takes the digits after '@' in the first recorded line; for example, "onEnd
        // app/onCreate@123" gives 123.
        long time = Long.parseLong(recorder.calls.get(0).substring(recorder.calls.get(0).indexOf('@') + 1));
        assertTrue(before <= time && time <= after);
    }

    @Test
    public void listenersOfAnotherKindInTheListGetNothing() {
        AppStateNotifier notifier = new AppStateNotifier("app", "onCreate");
        Recorder other = new Recorder();
        // A banner listener in the app notifier's list must get no call, while the app listener
        // after it still gets onStarted.
        AppStateNotifier.getListeners(notifier).add(other.listener(BannerStateListener.class));
        AppStateNotifier.getListeners(notifier).add(recorder.listener(AppStateListener.class));
        notifier.dispatchState(AppState.STARTED, new EventTime(100));
        assertDelivered(notifier.getContext(), "app/onCreate", "onStarted");
        assertEquals(Arrays.asList(), other.calls);
    }

    @Test
    public void aListenerRemovingItselfDuringDeliveryDoesNotSkipTheNextOne() {
        AppStateNotifier notifier = new AppStateNotifier("app", "onCreate");
        // The first listener removes itself, at index 0, from whichever callback it gets.
        List<Object> listeners = AppStateNotifier.getListeners(notifier);
        // This listener's handler removes index 0, which is itself, from whatever callback it
        // gets. The recorder then sitting at index 0 must still receive onStarted, because the
        // delivery walks the list as it was when the delivery began.
        listeners.add(Proxy.newProxyInstance(AppStateListener.class.getClassLoader(),
                new Class<?>[] {AppStateListener.class}, (proxy, method, args) -> listeners.remove(0)));
        listeners.add(recorder.listener(AppStateListener.class));
        notifier.dispatchState(AppState.STARTED, new EventTime(100));
        assertDelivered(notifier.getContext(), "app/onCreate", "onStarted");
    }

    @Test
    public void nullStateThrowsOnTheLooperOnlyWhenAListenerOfTheKindIsPresent() {
        AppStateNotifier notifier = new AppStateNotifier("app", "onCreate");
        // With no listener in the list, a null state posts and runs on the Looper without
        // throwing.
        notifier.dispatchState(null, new EventTime(100));
        runMainLooper();
        AppStateNotifier.getListeners(notifier).add(recorder.listener(AppStateListener.class));
        // With an app listener present, the same dispatch returns normally, and the
        // NullPointerException surfaces only when the Looper runs the delivery.
        notifier.dispatchState(null, new EventTime(100));
        assertThrows(NullPointerException.class, StateNotifierTest::runMainLooper);
    }
}
