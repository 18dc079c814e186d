/*
 * Drives SideAttachedBarManager with callbacks that log each show and dismiss as text, then
 * compares the log. A second bar shown while another is current first dismisses the current bar
 * with the consecutive event and waits as next. It only shows once the first bar reports its
 * dismissal. A shown bar with a 1000 ms duration isn't dismissed while its timeout is paused, even
 * after 2 s of main looper time, and it times out once the timeout is restored.
 */
package nz.co.garlerex.android.movie.abc.ui.views.sideview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SideAttachedBarManagerTest {

    private final List<String> calls = new ArrayList<>();
    private final SideAttachedBarManager manager = new SideAttachedBarManager();

    /**
     * Each callback writes "name show" or "name dismiss event" into calls, so order and dismiss
     * events can be asserted together.
     */
    private SideAttachedBarManager.Callback bar(String name) {
        return new SideAttachedBarManager.Callback() {
            @Override
            public void show() {
                calls.add(name + " show");
            }

            @Override
            public void dismiss(long event) {
                calls.add(name + " dismiss " + event);
            }
        };
    }

    @Test
    public void aSecondBarWaitsUntilTheFirstIsDismissed() {
        SideAttachedBarManager.Callback first = bar("first");
        SideAttachedBarManager.Callback second = bar("second");

        // With nothing current, show calls back show at once.
        manager.show(BaseSideAttachedBar.LENGTH_INDEFINITE, first);
        manager.onShown(first);
        manager.show(BaseSideAttachedBar.LENGTH_INDEFINITE, second);
        assertEquals(List.of("first show", "first dismiss " + BaseSideAttachedBar.Callback.DISMISS_EVENT_CONSECUTIVE), calls);
        assertTrue(manager.isCurrentOrNext(second));
        assertFalse(manager.isCurrent(second));

        // Only after the first bar reports its dismissal does the queued bar get show and become
        // current.
        manager.onDismissed(first);
        assertEquals("second show", calls.get(2));
        assertTrue(manager.isCurrent(second));
    }

    @Test
    public void aShownBarTimesOutUnlessPaused() {
        SideAttachedBarManager.Callback only = bar("only");
        manager.show(1000, only);
        manager.onShown(only);
        manager.pauseTimeout(only);
        // Two seconds of looper time is past the 1000 ms duration, so the absence of a dismiss
        // shows the pause held.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(List.of("only show"), calls);

        manager.restoreTimeoutIfPaused(only);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("only dismiss " + BaseSideAttachedBar.Callback.DISMISS_EVENT_TIMEOUT, calls.get(1));
    }
}
