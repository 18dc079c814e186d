/*
 * Acts on the "CMD" extra of the intent given at construction and always returns -1. A missing
 * extra does nothing, and unknown command values are ignored.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Iterator;
import java.util.concurrent.Callable;

/**
 * Handles the command carried in an intent's "CMD" extra.
 *
 * <p>RST and RST_FULL reset the instance id. SYNC removes the stored "|T|" entries for the
 * current id and then triggers a sync.
 */
public final class InstanceIdCommandTask implements Callable {
  public final Intent intent;

  @Override
  public final Object call() {
    Intent intent = this.intent;
    String stringExtra = intent.getStringExtra("CMD");
    if (stringExtra != null) {
      // Level 3 is Log.DEBUG, so the extras are only stringified when debug logging is enabled for
      // that tag.
      boolean isLoggable = Log.isLoggable("FirebaseInstanceId", 3);
      if (isLoggable) {
        String valueOf = String.valueOf(intent.getExtras());
        stringExtra.length();
        valueOf.length();
      }
      if ("RST".equals(stringExtra) || "RST_FULL".equals(stringExtra)) {
        FirebaseInstanceId.f().n();
      } else if ("SYNC".equals(stringExtra)) {
        FirebaseInstanceId f = FirebaseInstanceId.f();
        String i = f.i();
        SharedPreferencesHolder sharedPreferencesHolder = FirebaseInstanceId.j;
        // Holding the holder's lock while scanning and removing keys keeps this work in one step
        // for any code that synchronizes on the same object.
        synchronized (sharedPreferencesHolder) {
          String valueOf2 = String.valueOf(i);
          // The prefix is the id followed by "|T|", so id "abc" removes keys such as "abc|T|x". An
          // empty id gives just "|T|". A null id becomes "null|T|" through String.valueOf.
          String concat = valueOf2.length() == 0 ? new String("|T|") : valueOf2.concat("|T|");
          SharedPreferences.Editor edit = sharedPreferencesHolder.preferences.edit();
          // Keys are collected from getAll() but removed through the editor, so the map being
          // iterated is not changed during the loop.
          Iterator it =
              sharedPreferencesHolder.preferences.getAll().keySet().iterator();
          while (it.hasNext()) {
            String str = (String) it.next();
            if (str.startsWith(concat)) {
              edit.remove(str);
            }
          }
          // commit writes the removals synchronously, before the lock is released and before f.p()
          // runs.
          edit.commit();
        }
        f.p();
      }
    }
    return -1;
  }

  public InstanceIdCommandTask(Intent intent2) {
    this.intent = intent2;
  }
}
