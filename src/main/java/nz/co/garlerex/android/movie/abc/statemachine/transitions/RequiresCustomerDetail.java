/*
 * A guard checked against the customer service: any details stored there make it allowed, whatever
 * they contain.
 */
package nz.co.garlerex.android.movie.abc.statemachine.transitions;

import androidx.annotation.NonNull;

import nz.co.garlerex.android.movie.abc.service.payment.ICustomerService;
import nz.co.garlerex.android.movie.abc.statemachine.Progress;
import nz.co.garlerex.android.movie.abc.utils.Promises;

import org.jdeferred.Promise;

/**
 * The decision IS_CUSTOMER_DETAIL_EXISTS: allowed when the customer's details are already known,
 * so the customer detail page can be passed by.
 */
public class RequiresCustomerDetail implements Transition {

    private final ICustomerService customerService;

    public RequiresCustomerDetail(ICustomerService customerService) {
        this.customerService = customerService;
    }

    @NonNull
    @Override
    public Promise<Boolean, String, Progress> isAllowed() {
        // Only null counts as missing, so an empty or partly filled details object still makes the
        // guard pass.
        return Promises.resolve(customerService.getExistingDetails() != null);
    }
}
