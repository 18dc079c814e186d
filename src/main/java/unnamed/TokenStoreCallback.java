/*
 * Task continuation that receives a token string and persists it as a JSON record holding the
 * token, app version and current timestamp. The record is stored in shared preferences under a key
 * built from a prefix, the authorized entity and the scope. It then returns an already-completed
 * task carrying the sender id and the token. The four constructor fields fix which entry is
 * written and what result is returned.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.firebase.iid.FirebaseInstanceId;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenStoreCallback
        implements TaskContinuation {
    public final FirebaseInstanceId instanceId;
    public final String authorizedEntity;
    public final String scope;
    public final String senderId;

    public TokenStoreCallback(FirebaseInstanceId firebaseInstanceId, String authorizedEntity, String scope,
                              String senderId) {
        this.instanceId = firebaseInstanceId;
        this.authorizedEntity = authorizedEntity;
        this.scope = scope;
        this.senderId = senderId;
    }

    @Override
    public final Task2 then(Object object) {
        FirebaseInstanceId firebaseInstanceId = this.instanceId;
        String entity = this.authorizedEntity;
        String tokenScope = this.scope;
        String id = this.senderId;
        String token = (String) object;
        SharedPreferencesHolder store = FirebaseInstanceId.j;
        String keyPrefix = firebaseInstanceId.i();
        String appVersion = firebaseInstanceId.c.a();
        // The timestamp, JSON build and write happen while holding the store's monitor, so
        // concurrent continuations writing to the same store do not interleave their edits.
        synchronized (store) {
            long timestamp = System.currentTimeMillis();
            int version = ((SharedPreferencesHolder.StoredToken) null).version;
            String json;
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("token", token);
                jsonObject.put("appVersion", appVersion);
                jsonObject.put("timestamp", timestamp);
                json = jsonObject.toString();
            } catch (JSONException e) {
                String.valueOf(e).length();
                json = null;
            }
            // If building the JSON fails, nothing is written, but the completed result below is
            // still returned.
            if (json != null) {
                SharedPreferences.Editor editor = store.preferences.edit();
                editor.putString(store.createTokenKey(keyPrefix, entity, tokenScope), json);
                // commit writes synchronously before the lock is released.
                editor.commit();
            }
        }
        // The result carries senderId, not the entity or scope used for the storage key.
        return StringUtils2.completedTask(new TokenResult(id, token));
    }

}
