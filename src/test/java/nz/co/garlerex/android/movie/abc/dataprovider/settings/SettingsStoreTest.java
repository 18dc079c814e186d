/*
 * Checks two parts of settings handling. A sensitive value must be written through DESEncryption
 * and read back intact, while the stored text differs from the plain value. Server setting names
 * must map onto internal keys, with a platform-specific name winning over a generic one.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import nz.co.garlerex.android.movie.abc.DESEncryption;
import nz.co.garlerex.android.movie.abc.utils.SharedPreferencesExt;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsStoreTest {

    @Test
    public void sensitiveSettingIsStoredEncryptedAndReadBack() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
        String key = SettingConstants.SETTING_YOU_TUBE_API_KEY.key;

        // commit writes synchronously, so the reads below see the value at once.
        SharedPreferencesExt.putSensitiveString(prefs.edit(), key, "key-123", new DESEncryption()).commit();

        assertNotEquals("key-123", prefs.getString(key, null));
        // A second DESEncryption instance decrypts what the first encrypted, so nothing per
        // instance affects the result.
        assertEquals("key-123", SharedPreferencesExt.getSensitiveString(prefs, key, "", new DESEncryption()));
        // A key that was never written yields the given default.
        assertEquals("none", SharedPreferencesExt.getSensitiveString(prefs, "vista_hostUrl", "none", new DESEncryption()));
    }

    @Test
    public void serverSettingsMapToInternalKeysInPriorityOrder() {
        Map<String, String> external = new HashMap<>();
        external.put("mobile_hostUrl", "http://127.0.0.1:9000");
        external.put("Mobile_ClientID", "generic");
        // Both a generic and an Android client id are given. The internal key gets "android", so
        // the Android name has priority.
        external.put("Mobile_ClientId_Android", "android");
        external.put("CdnUri", "http://cdn");

        Map<String, String> internal = SettingsMapping.DEFAULT.convertToInternalSettings(external);

        assertEquals("http://127.0.0.1:9000", internal.get("vista_hostUrl"));
        assertEquals("android", internal.get("vista_clientId"));
        assertEquals("http://cdn", internal.get("vista_cdnUrl"));
        // No external entry maps to this key, so it is simply left out of the result rather than
        // set to an empty value.
        assertEquals(null, internal.get("vista_odataUrl"));
    }
}
