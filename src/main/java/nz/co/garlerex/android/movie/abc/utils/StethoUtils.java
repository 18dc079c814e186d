/*
 * Sets up the Stetho debugging library through reflection when it is on the classpath. It
 * initialises Stetho, adds its tree to the logger, and supplies its OkHttp interceptor. When
 * Stetho is absent, the setup is skipped or returns null.
 */
package nz.co.garlerex.android.movie.abc.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Method;

import okhttp3.Interceptor;

import unnamed.Logger;

public final class StethoUtils {
    
    public static void onCreate(@NonNull Context context) {
        if (!hasStetho()) {
            return;
        }
        
        try {
            // Stetho is reached through reflection so it stays an optional dependency
            Class<?> clazz = Class.forName("com.facebook.stetho.Stetho");
            Method initializeWithDefaultsMethod = clazz.getMethod("initializeWithDefaults", Context.class);
            // initializeWithDefaults is static, so the object passed as receiver is ignored by the
            // reflective call.
            initializeWithDefaultsMethod.invoke(clazz, context);
            
            Class<?> stethoTreeClass = Class.forName("com.facebook.stetho.timber.StethoTree");
            Object stethoTree = stethoTreeClass.newInstance();
            // Assumes the StethoTree instance is a Logger.Tree; a failed cast is caught below like
            // any other error.
            Logger.plant((Logger.Tree)stethoTree);
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Nullable
    public static Interceptor createStethoInterceptor() {
        try {
            Class<?> clazz = Class.forName("com.facebook.stetho.okhttp3.StethoInterceptor");
            Object interceptor = clazz.newInstance();
            // Returns null after printing the stack trace when the class is absent, so callers
            // must check before adding it to a client.
            return (Interceptor)interceptor;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
    public static boolean hasStetho() {
        try {
            Class.forName("com.facebook.stetho.Stetho");
        } catch (ClassNotFoundException e) {
            return false;
        }
        return true;
    }
    
}
