/*
 * Contract for refreshing the user session token asynchronously; the promise resolves with the new
 * token or fails with a VolleyError.
 */
package nz.co.garlerex.android.movie.abc.appservice;

import com.android.volley.VolleyError;

import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionToken;
import nz.co.garlerex.android.movie.abc.service.tasks.TaskSuccessState;

import org.jdeferred.Promise;

public interface IUserSessionService {
    Promise<UserSessionToken, VolleyError, TaskSuccessState> refreshTokenPromise();
}
