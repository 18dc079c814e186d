/*
 * Manages the device's push registration id and clears pending notifications when the app is
 * opened from a push. The id and the versionCode it was saved under live in a private
 * SharedPreferences file. getRegistrationId treats an id saved under another version as absent,
 * which makes either registerPushNotification variant ask Firebase for a new one. Results arrive
 * on the main thread through OnRegisterSuccess, which receives this instance, and
 * OnRegisterFailure.
 */
package nz.co.garlerex.android.movie.abc.feature.pushnotification;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.Nullable;

import com.google.firebase.iid.FirebaseInstanceId;

import nz.co.garlerex.android.movie.abc.VistaApplication;
import nz.co.garlerex.android.movie.abc.eventbus.BusInterface;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;

import io.reactivex.Completable;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.inject.Inject;
import com.google.firebase.iid.InstanceIdResult;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.internal.operators.completable.CompletableCreate;
import unnamed.OnRegisterFailure;
import unnamed.OnRegisterSuccess;
import com.google.android.gms.tasks.Task;

public class PushServiceImpl implements PushService {

    public static final String TAG = "PushService";
    /**
     * The id and the versionCode in effect when it was stored are always written together by
     * storeRegistrationId.
     */
    private static final String PROPERTY_REG_ID = "registration_id";
    private static final String PROPERTY_APP_VERSION = "appVersion";
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    private final VistaApplication mVistaApplication;
    private final NavigationController navigationController;
    private final PendingNotificationStorage mPendingNotificationStorage;

    @Inject
    public PushServiceImpl(VistaApplication application,
                           NavigationController navigationController,
                           PendingNotificationStorage pendingNotificationStorage,
                           BusInterface bus) {

        mVistaApplication = application;
        this.navigationController = navigationController;
        mPendingNotificationStorage = pendingNotificationStorage;
        // PushModule scopes PushService as a singleton, so injections of PushService share this
        // one bus-registered instance.
        bus.register(this);
    }

    @Override
    public void registerPushNotification(@Nullable OnPushNotificationRegisteredListener listener) {
        if (checkPlayServices()) {
            if (getRegistrationId().isEmpty()) {
                registerInBackground(listener);
            } else {
                if (listener != null) {
                    listener.onRegistrationComplete();
                }
            }
        } else {
            if (listener != null) {
                listener.onRegistrationComplete();
            }
        }
    }

    /**
     * Wraps the background registration in a task that completes once the registration listener is called.
     */
    @Override
    public Completable registerPushNotification() {
        // CompletableCreate runs this body once per subscription, so each subscriber starts its
        // own instance-id request and completes when the listener fires.
        CompletableOnSubscribe body = ge -> registerInBackground(ge::onComplete);
        return new CompletableCreate(body);
    }

    @Override
    public String getRegistrationId() {
        final SharedPreferences prefs = getGcmPreferences();
        String registrationId = prefs.getString(PROPERTY_REG_ID, "");
        if (registrationId.isEmpty()) {
            return "";
        }
        // The Integer.MIN_VALUE default makes an id stored without a version count as stale. For
        // example, an id saved under version 41 and read by version 42 returns "", so registration
        // runs again.
        int registeredVersion = prefs.getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE);
        int currentVersion = getAppVersion(mVistaApplication);
        if (registeredVersion != currentVersion) {
            return "";
        }
        return registrationId;
    }

    @Override
    public void processPush(Intent intent) {
        if (isPushNotification(intent)) {
            // A missing flag reads as false and leaves the pending notifications in place.
            mPendingNotificationStorage.removeAll();
        }
    }

    private boolean isPushNotification(Intent intent) {
        return intent.getBooleanExtra(PushConst.EXTRA_IS_PUSH_NOTIFICATION, false);
    }

    @Override
    public void clearRegistrationId() {
        // This stores "" under the current version, so getRegistrationId returns "" through its
        // empty check.
        storeRegistrationId("");
    }

    @Override
    public void storeRegistrationId(String regId) {
        final SharedPreferences prefs = getGcmPreferences();
        int appVersion = getAppVersion(mVistaApplication);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PROPERTY_REG_ID, regId);
        editor.putInt(PROPERTY_APP_VERSION, appVersion);
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so a
        // following getRegistrationId already sees the new id.
        editor.apply();
    }

    private boolean checkPlayServices() {
        GoogleApiAvailability instance = GoogleApiAvailability.getInstance();
        int resultCode = instance.isGooglePlayServicesAvailable(mVistaApplication);
        // 0 means the services are available
        if (resultCode != 0) {
            if (instance.isUserResolvableError(resultCode)) {
                try {
                    instance.getErrorDialog(navigationController.getMainActivity(), resultCode, PLAY_SERVICES_RESOLUTION_REQUEST).show();
                } catch (Exception e) {
                    // An exception while showing the dialog is dropped, and the method still
                    // returns false.
                    e.getMessage();
                }
            }
            return false;
        }
        return true;
    }

    private SharedPreferences getGcmPreferences() {
        // The file name is TAG, so changing TAG points at a new, empty file and any stored id
        // would look missing.
        return mVistaApplication.getSharedPreferences(TAG, Context.MODE_PRIVATE);
    }

    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // should never happen
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    private void registerInBackground(@Nullable OnPushNotificationRegisteredListener listener) {
        Task<InstanceIdResult> instanceIdTask = FirebaseInstanceId.getInstance().getInstanceId();
        // Both callbacks run on the main-thread executor rather than a background thread.
        instanceIdTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new OnRegisterSuccess(this, listener));
        instanceIdTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, new OnRegisterFailure(listener));
    }
}
