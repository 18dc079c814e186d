/*
 * Resolves optional WorkSource methods once, at class initialisation, into static Method fields
 * that callers must null-check before invoking. It also checks whether the calling package holds
 * UPDATE_DEVICE_STATS.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.WorkSource;

import java.lang.reflect.Method;

public class WorkSourceUtil {
    public static final Method sizeMethod;
    public static final Method addIntMethod;
    public static final Method addIntStringMethod;
    public static final Method getNameMethod;

    // Hidden WorkSource methods are looked up by reflection; missing ones stay null.
    static {
        android.os.Process.myUid();

        Method method = null;
        // getMethod finds only public methods. Any failure, such as NoSuchMethodException, is
        // swallowed and leaves the local null.
        try {
            method = WorkSource.class.getMethod("add", int.class);
        } catch (Exception e) {
        }

        addIntMethod = method;
        Method method2 = null;
        try {
            method2 = WorkSource.class.getMethod("add", int.class, String.class);
        } catch (Exception e) {
        }

        addIntStringMethod = method2;
        Method method3 = null;
        try {
            method3 = WorkSource.class.getMethod("size");
        } catch (Exception e) {
        }

        sizeMethod = method3;
        try {
            WorkSource.class.getMethod("get", int.class);
        } catch(Exception ignored) {

        }


        Method method4 = null;
        try {
            method4 = WorkSource.class.getMethod("getName", int.class);
        } catch(Exception ignored){

        }

        getNameMethod =method4;

        // Work-chain lookups run only on API 28 (P) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            try  {
                WorkSource.class.getMethod("createWorkChain");
            } catch(Exception ignored){

            }


        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            try  {
                Class.forName("android.os.WorkSource$WorkChain").getMethod("addNode", int.class, String.class);
            } catch(Exception ignored){

            }


        }


    }

    /**
     * Returns false for a null context or one without a PackageManager. Otherwise it asks the
     * wrapped context's PackageManager whether this context's package holds the permission.
     */
    public static boolean hasUpdateDeviceStatsPermission(Context context) {
        if (context == null) {
            return false;
        } else {
            if (context.getPackageManager() == null) {
                return false;
            } else {
                WrappedContext wrapper = ContextHolder.wrap(context);
                String packageName = context.getPackageName();

                int res = wrapper.context.getPackageManager().checkPermission("android.permission.UPDATE_DEVICE_STATS", packageName);

                // checkPermission returns PERMISSION_GRANTED or PERMISSION_DENIED, so any value
                // other than granted gives false.
                return res == PackageManager.PERMISSION_GRANTED;
            }
        }
    }

    }
