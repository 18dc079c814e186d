/*
 * Supplies the application Context and the current Activity, which may be null.
 */
package nz.co.garlerex.android.movie.abc.appservice;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

public interface IContextProvider {
    Context getApplicationContext();
    @Nullable Activity getCurrentActivity();
}
