/*
 * Base for asynchronous service calls that report through an OperationCompletionListener and pass
 * along a shared list of OperationResult values. Subclasses implement executeAsync and attach one
 * of the Volley error listeners built here. The retrying listener handles an HTTP 401 by
 * refreshing the user session token, then rerunning executeAsync with the same listener and
 * results list. Because retriesLeft starts at 1 and is never reset, each instance refreshes and
 * reruns at most once. Other errors map to a network or server failure state.
 */
package nz.co.garlerex.android.movie.abc.service.tasks.operations;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.List;

import nz.co.garlerex.android.movie.abc.VistaApplication;
import nz.co.garlerex.android.movie.abc.appservice.IUserSessionService;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.service.tasks.TaskSuccessState;
import nz.co.garlerex.android.movie.mobileApi.models.ResultCode;

public abstract class ServiceOperation {

    private VistaApplication mVistaApplication;
    /**
     * Token-refresh reruns still allowed for this instance; only loginAndRetry lowers it.
     */
    private int retriesLeft = 1;

    public ServiceOperation(VistaApplication vistaApplication) {
        mVistaApplication = vistaApplication;
    }

    /**
     * Also invoked again by loginAndRetry with the same listener and list, so results appended
     * before a retry remain in the list.
     */
    public abstract void executeAsync(OperationCompletionListener completionListener, List<OperationResult> results);

    public Response.ErrorListener getErrorListener(final OperationCompletionListener completionListener) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // No HTTP response at all, for example a timeout or no connection, counts as a
                // network failure.
                if (volleyError.networkResponse == null) {
                    completionListener.onOperationFailure(TaskSuccessState.FailedNetworkError);
                } else if (volleyError.networkResponse.statusCode == 500) {
                    // Reached only for status 500; any other status, for example 404 or 503, takes
                    // the next branch and is reported as a network error.
                    completionListener.onOperationFailure(TaskSuccessState.FailedServerError);
                } else {
                    completionListener.onOperationFailure(TaskSuccessState.FailedNetworkError);
                }
            }
        };
    }

    public Response.ErrorListener getErrorListenerWithRetry(final OperationCompletionListener completionListener, final List<OperationResult> results) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Checked first so a retryable 401 never reaches the status mapping; once the
                // retry is spent, a 401 falls through and is reported as FailedNetworkError.
                if (shouldLoginAndRetry(volleyError)) {
                    loginAndRetry(completionListener, results);
                } else if (volleyError.networkResponse == null) {
                    completionListener.onOperationFailure(TaskSuccessState.FailedNetworkError);
                } else if (volleyError.networkResponse.statusCode == 500) {
                    completionListener.onOperationFailure(TaskSuccessState.FailedServerError);
                } else {
                    completionListener.onOperationFailure(TaskSuccessState.FailedNetworkError);
                }
            }
        };
    }

    public VistaApplication getVistaApplication() {
        return mVistaApplication;
    }

    public void loginAndRetry(final OperationCompletionListener completionListener, final List<OperationResult> results)
    {
        // The session service is looked up from the injector on each call rather than kept in a
        // field.
        IUserSessionService userSessionService = Injection.getInjector().getInstance(IUserSessionService.class);
        // Only the REJECTED and RESOLVED states are handled; for any other state the listener is
        // not called.
        userSessionService.refreshTokenPromise().always((state, resolve, reject) -> {
            switch (state) {
                case REJECTED:
                    // A failed token refresh ends the operation as bad data, with no rerun.
                    completionListener.onOperationFailure(TaskSuccessState.FailedBadData);
                    break;
                case RESOLVED:
                    // Decremented before rerunning so that a 401 on the rerun sees zero retries
                    // left and does not loop: from 1, exactly one refresh and one rerun happen.
                    retriesLeft--;
                    executeAsync(completionListener, results);
                    break;
            }
        });
    }

    /**
     * All four must hold: a retry left, an HTTP response, status 401, and the subclass hook
     * allowing it; a 403 or a missing response gives false.
     */
    public boolean shouldLoginAndRetry(VolleyError volleyError) {
        return retriesLeft > 0
                && volleyError.networkResponse != null
                && volleyError.networkResponse.statusCode == 401
                && shouldLoginAndRetryIfUnauthorised();
    }

    /**
     * Returns whether the operation makes use of the user session lifecycle
     * @return a boolean determining if user session lifecycle will be used
     */
    public boolean isUserSessionDependent() {
        // Nothing in this class reads this flag, so overriding it does not change the retry logic
        // here.
        return false;
    }

    /**
     * Subclasses return false to have a 401 reported as an ordinary failure instead of triggering
     * a token refresh.
     */
    public boolean shouldLoginAndRetryIfUnauthorised() {
        return true;
    }

    /**
     * The error listeners in this class call only the single-argument onOperationFailure.
     */
    public interface OperationCompletionListener {

        void onOperationComplete(OperationResult operationResult);

        void onOperationComplete();

        void onOperationFailure(TaskSuccessState taskSuccessState, OperationResult operationResult);

        void onOperationFailure(TaskSuccessState taskSuccessState);

    }

    /**
     * Outcome of one operation, linked back to the operation that produced it; result code,
     * message and untyped data are optional and stay null when a constructor leaves them out.
     */
    public static class OperationResult {
        private ServiceOperation mOperation;
        private ResultCode mResultCode;
        private String mMessage;
        private Object mData;

        public OperationResult(ServiceOperation serviceOperation) {
            mOperation = serviceOperation;
        }

        public OperationResult(ServiceOperation serviceOperation, String message) {
            this(serviceOperation);
            mMessage = message;
        }

        public OperationResult(ServiceOperation serviceOperation, String message, Object data) {
            this(serviceOperation);
            mMessage = message;
            mData = data;
        }

        public OperationResult(ServiceOperation serviceOperation, Object data) {
            this(serviceOperation);
            mData = data;
        }

        public OperationResult(ServiceOperation serviceOperation, ResultCode ResultCode) {
            this(serviceOperation);
            mResultCode = ResultCode;
        }

        public OperationResult(ServiceOperation serviceOperation, ResultCode ResultCode, Object data) {
            this(serviceOperation);
            mResultCode = ResultCode;
            mData = data;
        }

        public Object getData() {
            return mData;
        }

        public String getMessage() {
            return mMessage;
        }

        public ServiceOperation getOperation() {
            return mOperation;
        }

        public ResultCode getResultCode() {
            return mResultCode;
        }

        public void setData(Object mData) {
            this.mData = mData;
        }

        public void setMessage(String mMessage) {
            this.mMessage = mMessage;
        }

        public void setResultCode(ResultCode ResultCode) {
            this.mResultCode = ResultCode;
        }
    }
}
