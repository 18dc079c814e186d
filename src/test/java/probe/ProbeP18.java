package probe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import nz.co.garlerex.android.movie.abc.MenuOption;
import nz.co.garlerex.android.movie.abc.feature.menudrawer.MenuDrawerItem;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;
import nz.co.garlerex.android.movie.abc.feature.splash.SplashActivity;
import nz.co.garlerex.android.movie.abc.ui.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ProbeP18 {
    static Application app;

    static Intent next(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent n = shadowOf(app).getNextStartedActivity();
            if (n != null && n.getComponent() != null) return n;
            Thread.sleep(50);
        }
        return null;
    }
    static void idle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
    }
    static void dump(String label, Activity a) {
        System.out.println("=== " + label + " " + a.getClass().getSimpleName());
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            System.out.println("  fragment " + f.getClass().getName());
            for (Fragment c : f.getChildFragmentManager().getFragments()) System.out.println("    child " + c.getClass().getName());
        }
        texts(a.getWindow().getDecorView(), "  ");
    }
    static void texts(View v, String ind) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() > 0 ? safeName(v) : "";
        if (v instanceof TextView) System.out.println(ind + "| " + id + " " + ((TextView) v).getText() + " @" + v.getLeft() + "," + v.getTop());
        if (v instanceof androidx.recyclerview.widget.RecyclerView) System.out.println(ind + "recycler " + id + " items=" + ((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), ind);
    }
    static String safeName(View v) { try { return v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { return "" + v.getId(); } }

    @Test
    public void probe() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo p : providers == null ? new ProviderInfo[0] : providers)
            Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "probe-device");
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent i = next(10000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, i).setup().get();
        idle(1500);
        dump("main", main);
        String job = System.getProperty("job", "login");
        main.onEntrySelected(new MenuDrawerItem(MenuOption.LoyaltyMember, 0, 0, 0, false, NavigationController.Type.LOYALTY));
        idle(3000);
        dump("loyalty", main);
        Probes.run(job, main);
    }
}
