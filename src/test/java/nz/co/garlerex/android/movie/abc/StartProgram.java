/*
 * Drives the app screen by screen in one Robolectric test. It creates every content provider the
 * manifest lists, lets AppTestSupport issue the push token, and resolves the launcher activity. It
 * then loops: build the activity, wait on the main looper for the intent it starts next, and dump
 * that screen's visible text and a PNG. The walk ends when nothing new starts within WAIT_MILLIS
 * or after MAX_SCREENS screens. Native graphics mode makes drawing the decor view into a Bitmap
 * give real pixels.
 */
package nz.co.garlerex.android.movie.abc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import nz.co.garlerex.android.movie.abc.feature.multiterritory.view.TerritorySelectionActivity;

/**
 * Starts the program under Robolectric (the README's start command): the application from the
 * manifest and its content providers, then the launcher activity, then each activity that the shown one starts. Prints the
 * text on each screen and saves a PNG of it under target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    /**
     * Caps the walk so that screens which start each other in a cycle still end; at most files 01
     * to 08 are written.
     */
    private static final int MAX_SCREENS = 8;
    private static final long WAIT_MILLIS = 5000;

    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + application.getClass().getName());
        // Robolectric does not create the manifest's content providers by itself (the library
        // initialisers among them), so they are set up here, as the device would at start.
        ProviderInfo[] providers = application.getPackageManager()
                .getPackageInfo(application.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        // The package info may hold no providers array at all, so null is walked as an empty one.
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            // Each provider class is loaded by its manifest name and created with its own
            // ProviderInfo, so it gets the authority declared there; a class that is not a
            // ContentProvider fails in asSubclass.
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        // A device has an ANDROID_ID, from which the app makes its user session ids; Robolectric's has none,
        // and the host (Play services) issues the app's push token: both are played here.
        AppTestSupport.hostIssuesPushToken();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(application.getPackageName());
        List<ResolveInfo> launchers = application.getPackageManager().queryIntentActivities(intent, 0);
        // The first resolved launcher is taken, and with none, get(0) throws. The explicit class
        // name gives the intent a component, which the loop reads to choose the activity type.
        intent.setClassName(application, launchers.get(0).activityInfo.name);
        File folder = new File("target/start");
        folder.mkdirs();
        // intent turns null when waitForNextActivity times out, and that ends the walk; screen
        // numbers start at 1 to match the PNG prefixes.
        for (int screen = 1; intent != null && screen <= MAX_SCREENS; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, post-create, resume and visible,
            // so its views are laid out before text and pixels are read.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // The first start asks for a country (the stand-in's regions): the visitor ticks the first and taps OK.
            if (activity instanceof TerritorySelectionActivity) AppTestSupport.chooseTerritory(activity, 0);
            // Waiting comes before printing so that work posted to the main looper has run and
            // filled the screen being captured.
            intent = waitForNextActivity(application);
            System.out.println("Screen " + screen + ": " + type.getName());
            View root = activity.getWindow().getDecorView();
            printTexts(root);
            File png = new File(folder, String.format("%02d-%s.png", screen, type.getSimpleName()));
            savePng(root, png);
            System.out.println("  saved " + png.getPath());
        }
    }

    /** Runs the main looper until the shown activity (or the application) starts another one. */
    private static Intent waitForNextActivity(Application application) throws InterruptedException {
        // Each pass drains the main looper, then takes the application's next started activity.
        // Sleeping 50 ms between passes lets work on other threads post back before the deadline.
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(application).getNextStartedActivity();
            // An intent without a component is consumed and skipped, because the loop needs a
            // class to build.
            if (next != null && next.getComponent() != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /**
     * Walks the tree depth first and skips any view that is not VISIBLE, together with its whole
     * subtree. It prints every non-empty TextView text, Buttons included, on its own indented
     * line.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("  | " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void savePng(View root, File file) throws Exception {
        // A view not yet laid out has zero size, and createBitmap rejects a zero dimension, so
        // each side is at least 1 pixel.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
