package nz.co.garlerex.android.movie.abc.statemachine.transitions;

import androidx.annotation.NonNull;

import nz.co.garlerex.android.movie.abc.service.payment.ICustomerService;
import nz.co.garlerex.android.movie.abc.statemachine.Progress;
import nz.co.garlerex.android.movie.abc.utils.Promises;

import org.jdeferred.Promise;

/** Allowed when the customer's details exist already, so the flow can skip asking for them. */
public class RequiresCustomerDetail implements Transition {

    @NonNull
    private final ICustomerService customerService;

    public RequiresCustomerDetail(@NonNull ICustomerService customerService) {
        this.customerService = customerService;
    }

    @NonNull
    @Override
    public Promise<Boolean, String, Progress> isAllowed() {
        return Promises.resolve(customerService.getExistingDetails() != null);
    }
}
