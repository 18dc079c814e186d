package nz.co.garlerex.android.movie.abc.feature.menudrawer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.FreshInjector;
import nz.co.garlerex.android.movie.abc.ui.activities.MainActivity;

/**
 * The menu drawer of the main screen: each entry opens its section.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuDrawerTest {

    @Rule
    public final FreshInjector freshInjector = new FreshInjector();

    @Test
    public void eachEntryOpensItsSection() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The launch steps end by showing their landing section; the entries are tried after it.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
                && shadowOf(activity.getApplication()).getNextStartedActivity() == null; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        ListView menu = activity.findViewById(R.id.lv_menu_drawer_center);
        List<String> shown = new ArrayList<>();
        for (int row = 0; row < menu.getAdapter().getCount(); row++) {
            menu.getAdapter().getView(row, null, menu).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
            shown.add(started != null ? started.getComponent().getShortClassName().replaceAll(".*\\.", "")
                    : activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_content_frame).getClass().getSimpleName());
        }
        // Films, cinemas and food are the first steps of a purchase, shown in its flow.
        assertEquals(Arrays.asList("HomePageFragment", "PurchaseFlowActivity", "PurchaseFlowActivity",
                "PurchaseFlowActivity", "LoyaltyMemberContentFragment", "LoyaltyMessageContentFragment",
                "CardWalletFragment"), shown);
    }
}
