/*
 * Runs a visible countdown toward the order deadline stored in OrderState, appending the remaining
 * minutes and seconds to a TextView's existing text once a second. Static helpers set, clear and
 * read that deadline. startTimer builds an instance only when the timer is enabled and the order
 * holds content, and resumeTimer does so only if a deadline is already stored. Each instance
 * registers on the event bus to count pending concession-update responses. When the countdown ends
 * it calls the listener and, if no responses are pending, shows the timeout dialog; cancelTimer
 * stops the countdown, leaves the bus and removes the countdown from the text.
 */
package nz.co.garlerex.android.movie.abc.utils;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.alerts.AlertManager;
import nz.co.garlerex.android.movie.abc.alerts.AlertType;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.PaymentSettings;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.eventbus.BusInterface;
import nz.co.garlerex.android.movie.abc.feature.filter.FilterActivity;
import nz.co.garlerex.android.movie.abc.service.tasks.TaskSuccessState;
import nz.co.garlerex.android.movie.abc.service.tasks.notifications.SetConcessionsForOrderNotification;
import nz.co.garlerex.android.movie.abc.ui.fragments.dialog.AlertDialogTimeoutFragment;

import org.joda.time.DateTime;
import com.google.inject.Inject;
import unnamed.Logger;
import unnamed.StringPadder;
import unnamed.StringUtils2;
import com.squareup.otto.Subscribe;

public class OrderTimeout
{
    /**
     * Sentinel passed to updateText meaning "show the original text with no countdown appended";
     * real remaining times are never negative here, so it cannot clash with a tick value.
     */
    private static final int NoTimeOut = -1;
    private final CountDownTimer countDownTimer;
    private boolean addCarriageReturn;
    @Inject
    private AlertManager alertManager;
    @Inject
    private BusInterface bus;
    /**
     * Optional callback, run in onFinish before the dialog decision, and run even when the dialog
     * is held back by pending responses.
     */
    private TimeoutListener listener;
    private TextView textView;
    private boolean useFormattedText = true;
    /**
     * Goes up on Started or Running notifications and down on finished or failed ones; onFinish
     * shows the dialog only while this is zero or below.
     */
    private int numOfResponsesPending = 0;
    /**
     * Guards unregisterFromBus so that onFinish followed by cancelTimer leaves the bus only once.
     */
    private boolean registeredOnBus = false;
    
    private OrderTimeout(final FragmentManager fragmentManager, final OrderState orderState, final TextView textView, final Context context, long countdownTime, boolean addCarriageReturn)
    {
        // Must run before the bus is used, because the bus field is filled in by this injection.
        Injection.getInjector().injectMembers(this);
        
        this.bus.register(this);
        this.registeredOnBus = true;
        this.textView = textView;
        this.addCarriageReturn = addCarriageReturn;
        
        // Draws the starting value at once; otherwise the view would show no countdown until the
        // first tick a second later.
        updateText(textView, countdownTime);
        
        // Ticks every 1000 ms for the remaining time; start() is chained so the timer is running
        // as soon as the constructor returns.
        this.countDownTimer = new CountDownTimer(countdownTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished)
            {
                boolean isOrderInProgress = orderState.isOrderInProgress();
                // The order can end while the timer is running; the countdown then cancels itself
                // instead of waiting to expire.
                if (!isOrderInProgress) {
                    cancelTimer(OrderTimeout.this);
                    // Restore the original content.
                    if (textView != null) {
                        // cancelTimer has already written the text without a countdown; this
                        // re-applies the saved tag text, and if no tag was saved the code falls
                        // through and writes one more countdown value.
                        Object mainText = textView.getTag(R.id.tag_main_text);
                        if (mainText != null) {
                            textView.setText((String)mainText);
                            return;
                        }
                    }
                }
                updateText(textView, millisUntilFinished);
            }
            
            @Override
            public void onFinish()
            {
                // Leaves the bus before anything else, so notifications arriving after expiry no
                // longer change the pending count.
                unregisterFromBus();
                // Filter screens just close instead of showing the timeout dialog
                if (context instanceof FilterActivity) {
                    ((Activity)context).finish();
                    return;
                }
                
                if (listener != null) {
                    listener.onTimeout();
                }
                // If there are not any pending responses from the service then show the time out dialog.
                if (numOfResponsesPending <= 0) {
                    updateText(textView, 0);
                    resetAndShowDialog(context, fragmentManager);
                }
            }
        }.start();
    }
    
    /**
     * Static and null-tolerant so callers can pass a reference that was never set, such as the
     * null that startTimer returns when no timer was needed.
     */
    public static void cancelTimer(final OrderTimeout orderTimeout)
    {
        if (orderTimeout != null) {
            orderTimeout.countDownTimer.cancel();
            orderTimeout.unregisterFromBus();
            orderTimeout.updateText(orderTimeout.textView, NoTimeOut);
        }
    }
    
    private void unregisterFromBus()
    {
        if (registeredOnBus) {
            registeredOnBus = false;
            bus.unregister(this);
        }
    }
    
    /**
     * Clearing the stored deadline means the next startTimer call creates a fresh full-length
     * deadline through retrieveRemainingTimeInMillis.
     */
    public static void cancelTimerAndResetDateStamp(final OrderTimeout currentOrderTimeout,
                                                    final OrderState orderState)
    {
        cancelTimer(currentOrderTimeout);
        persistNewTimeoutValue(orderState, null);
    }
    
    private static String formatMinutesColonSeconds(final long millisRemaining)
    {
        // Shows whole minutes, then the leftover seconds as two digits. For example, 125000 ms
        // gives 2 minutes and 125 - 120 = 5 seconds, which becomes 2:05 before being passed to
        // StringPadder with 5 and a space.
        return StringPadder.pad(String.format(Locale.UK, "%d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisRemaining),
                TimeUnit.MILLISECONDS.toSeconds(millisRemaining) -
                           TimeUnit.MINUTES.toSeconds( TimeUnit.MILLISECONDS.toMinutes( millisRemaining ) )), 5, ' ');
    }
    
    private static void persistNewTimeoutValue(final OrderState orderState,
                                               final DateTime value)
    {
        orderState.setOrderTimeOutDateTime(value);
    }
    
    /**
     * Any state not listed leaves the count unchanged. Each Running notification adds one, just as
     * Started does.
     */
    private void processNotification(final TaskSuccessState state)
    {
        switch (state) {
            case Started:
            case Running:
                numOfResponsesPending++;
                break;
            case Finished:
            case FailedServerError:
            case FailedNetworkError:
            case FailedBadData:
                numOfResponsesPending--;
                break;
        }
    }
    
    /**
     * Called both from onFinish and from startTimer when the deadline has already passed. The
     * catch keeps the app running when the FragmentManager refuses to show the fragment, for
     * example after its state has been saved.
     */
    public static void resetAndShowDialog(final Context context, final FragmentManager fragmentManager)
    {
        String title = context.getString(R.string.order_timeout_title);
        String message = context.getString(R.string.order_timeout_message);
        
        try {
            AlertDialogTimeoutFragment alertDialogTimeoutFragment =
                    AlertDialogTimeoutFragment.newInstance(title, message, false, AlertType.BUCKET_A);
            alertDialogTimeoutFragment.show(fragmentManager, "tag");
        } catch (IllegalStateException ex) {
            Logger.root.error(ex, "Can't display timeout dialog");
        }
    }
    
    public static void resetTimeoutIfNull(OrderState orderState, PaymentSettings paymentSettings)
    {
        // Keeps an existing deadline, so reopening a screen does not extend the time the user has.
        if (orderState.getOrderTimeOutDateTime() == null) {
            resetTimeoutValue(orderState, paymentSettings);
        }
    }
    
    public static int resetTimeoutValue(OrderState orderState, PaymentSettings paymentSettings)
    {
        // The settings hold seconds, so for example 600 s becomes 600000 ms, and the deadline is
        // set to now plus that.
        int orderTimeLimitInMillis = paymentSettings.getOrderTimeLimitInSeconds() * 1000;
        DateTime newTimeoutValue = (DateTime.now()).plus(orderTimeLimitInMillis);
        persistNewTimeoutValue(orderState, newTimeoutValue);
        return orderTimeLimitInMillis;
    }
    
    /**
     * Unlike startTimer, this never creates a deadline, because it returns null before
     * retrieveRemainingTimeInMillis could set one.
     */
    public static OrderTimeout resumeTimer(FragmentManager fragmentManager, OrderState orderState, PaymentSettings paymentSettings,
                                           TextView textView, Context context, boolean addCarriageReturn)
    {
        // Reinstate the timer if there is already an existing out time out in the state
        if (orderState.getOrderTimeOutDateTime() != null) {
            return startTimer(fragmentManager, orderState, paymentSettings, textView, context, addCarriageReturn);
        }
        return null;
    }
    
    public static int retrieveRemainingTimeInMillis(OrderState orderState, PaymentSettings paymentSettings)
    {
        int timeout;
        // retrieve value from current orders
        if (orderState.getOrderTimeOutDateTime() != null) {
            // Deadline minus now. This is negative once the deadline has passed, and startTimer
            // treats zero or below as expired.
            timeout = (int)(orderState.getOrderTimeOutDateTime().minus(DateTime.now().getMillis())).getMillis();
        }
        // Default to initial timeout value in the payment settings
        else {
            // Has a side effect: with no stored deadline, a new one is saved and the full limit is
            // returned.
            timeout = resetTimeoutValue(orderState, paymentSettings);
        }
        return timeout;
    }
    
    /**
     * Returns null when no countdown is running. That covers a disabled timer, the food-and-drink
     * flow, an order with no ticket, concession or seat, and an already expired deadline.
     */
    public static OrderTimeout startTimer(final FragmentManager fragmentManager, final OrderState orderState, final PaymentSettings paymentSettings,
                                          final TextView textView, final Context context, final boolean addCarriageReturn)
    {
        if (!paymentSettings.isShowOrderTimer()) {
            return null;
        }
        
        if (orderState.isFoodAndDrinkFlow()) {
            return null;
        }
        
        if (!orderState.isOrderInProgressAndUserHasAtLeastOneTicketOrConcessionOrSeat()) {
            return null;
        }
        
        long timeout = retrieveRemainingTimeInMillis(orderState, paymentSettings);
        
        // For example, with 30000 ms left a 30 s countdown starts; with -5000 ms a filter screen
        // closes, and any other screen gets the timeout dialog straight away.
        if (timeout > 0) {
            return new OrderTimeout(fragmentManager, orderState, textView, context, timeout, addCarriageReturn);
        } else if (context instanceof FilterActivity) {
            // Filter screens just close instead of showing the timeout dialog
            ((Activity)context).finish();
        } else {
            resetAndShowDialog(context, fragmentManager);
        }
        return null;
    }
    
    private void updateText(TextView view, long millisRemaining)
    {
        if (view == null) {
            return;
        }
        
        Context context = view.getContext();
        
        final StringBuilder timeOutTextBuffer = new StringBuilder();
        
        // Save the original text so it can be restored later
        if (view.getTag(R.id.tag_main_text) == null) {
            // The first call saves the view's text before any countdown is added, so later calls
            // rebuild from the same base instead of adding countdown onto countdown.
            view.setTag(R.id.tag_main_text, view.getText());
        }
        String originalTimerText = (String)view.getTag(R.id.tag_main_text);
        
        // Only continue processing if original timer is not empty or if we're not using formatted text
        if (StringUtils2.isEmpty(originalTimerText) && useFormattedText) {
            return;
        }
        
        timeOutTextBuffer.append(originalTimerText);
        
        if (millisRemaining != NoTimeOut) {
            // Adds a separator only after existing text. For example, "Pay" with 65000 ms and no
            // carriage return gives "Pay", a space and then the formatted 1:05.
            if (timeOutTextBuffer.length() > 0) {
                timeOutTextBuffer.append(addCarriageReturn ? "\n" : " ");
            }
            String timeUnitFormatted = formatMinutesColonSeconds(millisRemaining);
            
            // Formatted mode places the time inside the order_timeout_format_string resource;
            // otherwise the bare time is appended.
            timeOutTextBuffer.append(useFormattedText ?
                    context.getString(R.string.order_timeout_format_string, timeUnitFormatted) :
                    timeUnitFormatted);
        }
        
        view.setText(timeOutTextBuffer);
    }
    
    /**
     * Otto delivers each SetConcessionsForOrderNotification while this instance is registered,
     * which is from construction until unregisterFromBus.
     */
    @Subscribe
    public void onSetConcessionsForOrderNotification(SetConcessionsForOrderNotification notification)
    {
        processNotification(notification.getState().state);
    }
    
    /**
     * The constructor has already drawn the first value, so this and setUseFormattedText take
     * effect from the next tick on.
     */
    public void setAddCarriageReturn(boolean addCarriageReturn)
    {
        this.addCarriageReturn = addCarriageReturn;
    }
    
    public void setListener(TimeoutListener listener)
    {
        this.listener = listener;
    }
    
    public void setUseFormattedText(boolean useFormattedText)
    {
        this.useFormattedText = useFormattedText;
    }
    
    /**
     * Interface to implement if need to be notified when the order timeout occurs
     */
    public interface TimeoutListener {
        void onTimeout();
    }
}
