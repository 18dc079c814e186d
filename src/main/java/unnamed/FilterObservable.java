/*
 * Passes on only the upstream values the predicate accepts. subscribeActual wraps each observer in
 * a FilterObserver holding the same predicate. Values are either pushed through onNext and tested
 * there, or, once queue fusion is agreed through requestFusion, pulled through poll, which applies
 * the same test to the fused queue.
 */
package unnamed;

import com.android.volley.VolleyError;

import java.io.IOException;
import java.sql.SQLException;

import nz.co.garlerex.android.movie.abc.feature.payments.errors.EmptyGiftCardException;
import nz.co.garlerex.android.movie.abc.feature.payments.errors.ExpiredGiftCardException;
import nz.co.garlerex.android.movie.abc.feature.payments.qantas.QantasPointsInvalidQueryParametersResponseException;
import nz.co.garlerex.android.movie.abc.feature.payments.qantas.QantasPointsInvalidTokenResponseException;
import nz.co.garlerex.android.movie.abc.feature.payments.webpayment.WebPaymentException;
import nz.co.garlerex.android.movie.abc.feature.ratings.experience.ExperienceRatingIdentifierUtils;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.BraintreeException;
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.LoyaltyTokenException;

/**
 * Filters values that pass a predicate.
 *
 * @param <T> the value type
 */
public final class FilterObservable<T> extends AbstractObservableOperator<T, T> {
    public final Predicate<? super T> predicate;

    public FilterObservable(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new FilterObserver<T>(observer, predicate));
    }

    public static final class FilterObserver<T> extends BasicFuseableObserver<T, T> {
        public final Predicate<? super T> predicate;

        public FilterObserver(Observer<? super T> actual, Predicate<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            // Under fusion the value is not tested here; null is forwarded as a signal so the
            // downstream drains through poll, where the predicate runs.
            if (sourceMode != 0) {
                downstream.onNext(null);
                return;
            }

            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                // The value that made the predicate throw is dropped, and nothing is emitted for
                // it.
                fail(e);
                return;
            }
            if (b) {
                downstream.onNext(t);
            }
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveBoundaryFusion(mode);
        }

        @Override
        public T poll() throws VolleyError, IOException, SQLException, EmptyGiftCardException, ExpiredGiftCardException,
                QantasPointsInvalidQueryParametersResponseException, QantasPointsInvalidTokenResponseException,
                WebPaymentException, ExperienceRatingIdentifierUtils.BookingConversionException, BraintreeException,
                LoyaltyTokenException {
            // Rejected items are skipped inside the loop, and null means the queue is empty, which
            // ends the drain. With queue 1, 2, 3 and an even-number test, the first call returns 2
            // and the next returns null after skipping 3. Predicate exceptions here go to the
            // caller of poll rather than through fail.
            for (; ; ) {
                T v = qd.poll();

                if (v == null || predicate.test(v)) {
                    return v;
                }
            }
        }
    }
}
