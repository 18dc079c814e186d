/*
 * Decides whether MasterPass can be offered. It requires a non-zero order total, the MasterPass
 * payment setting switched on, and device support, and the support result is computed once and
 * then cached.
 */
package nz.co.garlerex.android.movie.abc.feature.payments.masterpass;

import android.app.Activity;

import nz.co.garlerex.android.movie.abc.appservice.IContextProvider;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.PaymentSettings;
import nz.co.garlerex.android.movie.abc.utils.CustomTabsHelper;

import com.google.inject.Inject;

public class MasterPass implements IMasterPass {
    private final PaymentSettings paymentSettings;
    private final OrderState orderState;
    private final IContextProvider contextProvider;
    /**
     * Null until support has been checked while an activity was available. After that it holds the
     * cached answer for the life of this singleton.
     */
    private Boolean supported;

    @Inject
    public MasterPass(PaymentSettings paymentSettings, OrderState orderState, IContextProvider contextProvider) {
        this.paymentSettings = paymentSettings;
        this.orderState = orderState;
        this.contextProvider = contextProvider;
    }

    @Override
    public boolean isAllowed() {
        // MasterPass is only allowed when there is something to pay
        return orderState.getOrderTotalInCentsIncludingAllFees() > 0 && isEnabled();
    }

    @Override
    public boolean isEnabled() {
        return paymentSettings.getPaymentMasterPassEnabled() && isSupported();
    }

    @Override
    public boolean isSupported() {
        // A cached answer is returned even if the installed apps have changed since it was
        // computed.
        if (supported != null)
            return supported;

        Activity activity = contextProvider.getCurrentActivity();

        // Without a current activity the answer is false but is not cached, so a later call with
        // an activity checks again.
        if (activity == null)
            return false;

        // Supported only when CustomTabsHelper returns a non-null package name for the current
        // activity.
        supported = CustomTabsHelper.getPackageNameToUse(contextProvider.getCurrentActivity()) != null;
        return supported;
    }
}
