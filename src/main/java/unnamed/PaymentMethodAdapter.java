/*
 * Backs the list of payment options on the drop-in screen. Each row shows the option's icon and
 * localized name, and a click starts the matching payment flow through the host activity's
 * session. The host given to the constructor is cast to DropInActivity on click, so it must be
 * one. Flows that need remote configuration call fetchConfiguration and then post an
 * AwaitConfigurationAction that carries the flow's task. Google payment failures are posted to the
 * session as DispatchAction errors and tracked as analytics events.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.braintreepayments.api.GooglePaymentActivity;
import com.braintreepayments.api.dropin.AddCardActivity;
import com.braintreepayments.api.dropin.DropInActivity;
import com.braintreepayments.api.exceptions.BraintreeException;
import com.braintreepayments.api.models.GooglePaymentRequest;
import com.braintreepayments.api.models.PayPalRequest;

import java.util.ArrayList;

public class PaymentMethodAdapter extends BaseAdapter {
    public Context context;
    /**
     * Starts empty, and getCount and getItem read it directly, so getItem throws
     * IndexOutOfBoundsException for a position outside it.
     */
    public ArrayList<PaymentOption> items;
    public DropInHost listener;

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    public interface DropInHost {
    }

    public PaymentMethodAdapter(Context context2, DropInHost dropInHost) {
        this.context = context2;
        this.listener = dropInHost;
        this.items = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Reuses a recycled row when the list supplies one. Inflation passes attachToRoot false
        // because the list view attaches the row itself.
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(LayoutIds.bt_payment_method_list_item, viewGroup, false);
        }
        // Captured as final so the click listener acts on the option this row was bound to.
        final PaymentOption local = this.items.get(i);
        ((ImageView) view.findViewById(ViewIds.bt_payment_method_icon)).setImageResource(local.getDrawable());
        ((TextView) view.findViewById(ViewIds.bt_payment_method_type)).setText(this.context.getString(local.getLocalizedName()));
        // A fresh listener is set on every bind, which replaces the one from the row's previous
        // position when the view is recycled.
        view.setOnClickListener(new View.OnClickListener() {

            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                DropInHost host = PaymentMethodAdapter.this.listener;
                PaymentOption option = local;
                // Throws ClassCastException if the host is not a DropInActivity.
                DropInActivity activity = (DropInActivity) host;
                ViewSwitcher switcher = activity.g;
                int themeMissing = 0;
                // Shows the switcher's first child before any flow starts.
                switcher.setDisplayedChild(0);
                // Dispatch is on the option's enum ordinal: 1 starts the Google payment flow, 7
                // PayPal, 9 a ThirdPartyAuthTask and 13 AddCardActivity. Any other ordinal only
                // switches the view.
                int ordinal = option.ordinal();
                if (ordinal != 1) {
                    if (ordinal != 7) {
                        if (ordinal != 9) {
                            if (ordinal == 13) {
                                // Request code 1 identifies this result when it returns to the
                                // activity, and the activity's field a travels as the checkout
                                // request extra.
                                activity.startActivityForResult(new Intent(activity, AddCardActivity.class)
                                        .putExtra("com.braintreepayments.api.EXTRA_CHECKOUT_REQUEST", activity.a), 1);
                            }
                        } else {
                            PaymentSession session = activity.b;
                            boolean flag = activity.a.q;
                            // Built with a null second argument and the flag q read from the
                            // activity's request.
                            ThirdPartyAuthTask authTask = new ThirdPartyAuthTask(session, null, flag);
                            // Configuration is requested first, then the action that holds the
                            // task is posted.
                            session.fetchConfiguration();
                            session.post(new AwaitConfigurationAction(session, authTask));
                        }
                    } else {
                        PayPalRequest payPalRequest = activity.a.g;
                        // A missing PayPal request falls back to a default one, whose field a then
                        // decides the flow.
                        if (payPalRequest == null) {
                            payPalRequest = new PayPalRequest();
                        }
                        String amount = payPalRequest.a;
                        // A non-null amount selects the single-payment flow and a null one selects
                        // billing agreement. Both build the callback and the task with a boolean
                        // that is false for single payment and true for billing agreement.
                        if (amount != null) {
                            PaymentSession session = activity.b;
                            session.trackEvent("paypal.single-payment.selected");
                            // The credit-offered event is tracked in addition when the request's
                            // flag l is set.
                            if (payPalRequest.l) {
                                session.trackEvent("paypal.single-payment.credit.offered");
                            }
                            PayPalApprovalCallback approvalCallback = new PayPalApprovalCallback(session, payPalRequest, false, null);
                            PayPalCheckoutTask checkoutTask = new PayPalCheckoutTask(session, payPalRequest, false, approvalCallback);
                            session.fetchConfiguration();
                            session.post(new AwaitConfigurationAction(session, checkoutTask));
                        } else {
                            PaymentSession session = activity.b;
                            if (amount == null) {
                                session.trackEvent("paypal.billing-agreement.selected");
                                if (payPalRequest.l) {
                                    session.trackEvent("paypal.billing-agreement.credit.offered");
                                }
                                PayPalApprovalCallback approvalCallback = new PayPalApprovalCallback(session, payPalRequest, true, null);
                                PayPalCheckoutTask checkoutTask = new PayPalCheckoutTask(session, payPalRequest, true, approvalCallback);
                                session.fetchConfiguration();
                                session.post(new AwaitConfigurationAction(session, checkoutTask));
                            } else {
                                ErrorDispatcher.postError(session, new BraintreeException("There must be no amount specified for the Billing Agreement flow"));
                            }
                        }
                    }
                } else {
                    PaymentSession session = activity.b;
                    GooglePaymentRequest googlePaymentRequest = activity.a.f;
                    session.trackEvent("google-payment.selected");
                    // Looks up GooglePaymentActivity in the app manifest through the session's
                    // application context.
                    ActivityInfo info = ManifestHelper.getActivityInfo(session.applicationContext, GooglePaymentActivity.class);
                    // The ternary yields 1 only when the activity is declared and its theme is
                    // bt_transparent_activity. Otherwise it yields themeMissing, which is 0 and
                    // means the check failed; a declared activity with any other theme is one
                    // example.
                    if ((info != null && info.getThemeResource() == StyleIds.bt_transparent_activity ? 1 : themeMissing) == 0) {
                        BraintreeException e = new BraintreeException("GooglePaymentActivity was not found in the Android manifest, or did not have a theme of R.style.bt_transparent_activity");
                        // Errors are posted through the session rather than thrown, and each
                        // failure branch also tracks google-payment.failed.
                        session.post(new PaymentSession.DispatchAction(session, e));
                        session.trackEvent("google-payment.failed");
                    } else if (googlePaymentRequest == null) {
                        BraintreeException e = new BraintreeException("Cannot pass null GooglePaymentRequest to requestPayment");
                        session.post(new PaymentSession.DispatchAction(session, e));
                        session.trackEvent("google-payment.failed");
                    } else if (googlePaymentRequest.a == null) {
                        BraintreeException e = new BraintreeException("Cannot pass null TransactionInfo to requestPayment");
                        session.post(new PaymentSession.DispatchAction(session, e));
                        session.trackEvent("google-payment.failed");
                    } else {
                        GooglePaymentTask googlePaymentTask = new GooglePaymentTask(session, googlePaymentRequest);
                        session.fetchConfiguration();
                        session.post(new AwaitConfigurationAction(session, googlePaymentTask));
                    }
                }
            }
        });
        return view;
    }
}
