/*
 * Builds ServiceError values whose message is a localized string chosen by error type.
 * create(ResultCode) first maps the code to a type through ServiceError.Type.from and keeps the
 * code on the error.
 */
package nz.co.garlerex.android.movie.abc.appservice;

import androidx.annotation.NonNull;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;
import nz.co.garlerex.android.movie.mobileApi.models.ResultCode;

import com.google.inject.Inject;

@Deprecated
public class ErrorFactory implements IErrorFactory {

    private final StringResources stringResources;

    @Inject
    public ErrorFactory(StringResources stringResources) {
        this.stringResources = stringResources;
    }

    @Override
    @NonNull
    public ServiceError create(@NonNull ServiceError.Type type) {
        return new ServiceError(type, createMessage(type));
    }

    @Override
    @NonNull
    public String createMessage(@NonNull ServiceError.Type type) {
        // ServerError and BusinessError share one message. All four current Type constants have a
        // case, so the default branch fires only for a constant added without one.
        switch (type) {
        case NetworkError:
            return stringResources.getString(R.string.list_empty_check_connection);
        case ServerError:
        case BusinessError:
            return stringResources.getString(R.string.list_empty_problem_contact_cinema);
        case Unauthorised:
            return stringResources.getString(R.string.alert_not_signed_in);
        default:
            throw new IllegalArgumentException("Unsupported error type: " + type.name());
        }
    }

    @Override
    @NonNull
    public ServiceError create(@NonNull ResultCode resultCode) {
        return new ServiceError(resultCode, createMessage(ServiceError.Type.from(resultCode)));
    }

}
