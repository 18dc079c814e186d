package nz.co.garlerex.android.movie.abc.feature.refund;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.google.inject.Inject;

import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.IPaymentOptionViewModel;
import nz.co.garlerex.android.movie.abc.observables.ObservableField;

/**
 * The refund form's state. The app has no refund service, so nothing fills the form and it stays
 * FORM_STATE_NOT_READY: the refund button stays disabled and refund() asks for nothing.
 */
public class RefundViewModelImpl extends BaseObservable implements RefundViewModel {

    private static final int COLLAPSED_COUNT = 3;

    private final ObservableField<String> title = new ObservableField<>();
    private final ObservableField<String> subTitle = new ObservableField<>();
    private final ObservableField<String> description = new ObservableField<>();
    private final ObservableField<String> items = new ObservableField<>();
    private final ObservableField<Integer> expandableCount = new ObservableField<>(0);
    private final ObservableField<String> totalDescription = new ObservableField<>();
    private final ObservableField<String> totalAmountToRefund = new ObservableField<>();
    private final ObservableField<String> totalPointsToRefund = new ObservableField<>();
    private final ObservableList<IPaymentOptionViewModel> refundMethods = new ObservableArrayList<>();
    private final int formState = FORM_STATE_NOT_READY;

    @Inject
    public RefundViewModelImpl() {
    }

    @Override
    public ObservableField<String> getTitle() {
        return title;
    }

    @Override
    public ObservableField<String> getSubTitle() {
        return subTitle;
    }

    @Override
    public ObservableField<String> getDescription() {
        return description;
    }

    @Override
    public ObservableField<String> getItems() {
        return items;
    }

    @Override
    public int getCollapsedCount() {
        return COLLAPSED_COUNT;
    }

    @Override
    public ObservableField<Integer> getExpandableCount() {
        return expandableCount;
    }

    @Override
    public ObservableField<String> getTotalDescription() {
        return totalDescription;
    }

    @Override
    public ObservableField<String> getTotalAmountToRefund() {
        return totalAmountToRefund;
    }

    @Override
    public ObservableField<String> getTotalPointsToRefund() {
        return totalPointsToRefund;
    }

    @Override
    public ObservableList<IPaymentOptionViewModel> getRefundMethods() {
        return refundMethods;
    }

    @Override
    public int getFormState() {
        return formState;
    }

    @Override
    public void refund() {
        // Only a ready form can be refunded, and without a refund service none becomes ready.
    }
}
