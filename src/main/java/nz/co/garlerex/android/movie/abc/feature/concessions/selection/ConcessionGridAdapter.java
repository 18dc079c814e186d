/*
 * A RecyclerView adapter that shows concession items with their quantities in a grid. The services
 * injected into its fields are handed to every ConcessionItemViewHolder it creates, together with
 * the item callback. Binding casts the item at the position and passes it to the holder. The item
 * list is replaced as a whole through setData, and the adapter registers itself on the event bus
 * when it is built.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.selection;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.adapters.VistaAdapter;
import nz.co.garlerex.android.movie.abc.appservice.FeeService;
import nz.co.garlerex.android.movie.abc.appservice.IBusinessCalendar;
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService;
import nz.co.garlerex.android.movie.abc.databinding.ConcessionGridItemBinding;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.LoyaltySettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.PaymentSettings;
import nz.co.garlerex.android.movie.abc.eventbus.BusInterface;
import nz.co.garlerex.android.movie.abc.eventbus.events.ActivityResultEvent;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionItemWithQuantity;
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionPopupDidFinishEvent;
import nz.co.garlerex.android.movie.abc.feature.loyalty.NumberFormatHelper;
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter;
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelper;

import com.google.inject.Inject;
import unnamed.Logger;
import com.squareup.otto.Subscribe;

public class ConcessionGridAdapter extends VistaAdapter<ConcessionItemWithQuantity, RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_NORMAL = 1;
    public static final int VIEW_TYPE_FOOTER = 2;

    private final int numColumnsConcessionGrid;
    /**
     * Passed unchanged to every view holder, so all tiles report to one callback.
     */
    private final ConcessionGridItemCallback concessionGridItemCallback;

    @Inject
    private BusInterface bus;
    @Inject
    private OrderState orderState;
    @Inject
    private FeeService feeService;
    @Inject
    private CurrencyDisplayFormatter currencyDisplayFormatting;
    @Inject
    private LoyaltyService loyaltyService;
    @Inject
    private LoyaltySettings loyaltySettings;
    @Inject
    private NumberFormatHelper numberFormatHelper;
    @Inject
    private PaymentSettings paymentSettings;
    @Inject
    private IBusinessCalendar businessCalendar;
    @Inject
    private StringResources stringResources;
    @Inject
    private Picasso picasso;
    @Inject
    private CdnUrlHelper cdnUrlFactory;

    // region Adapter Data
    private List<ConcessionItemWithQuantity> listOfConcessionItemsWithQuantities;
    // endregion

    public ConcessionGridAdapter(Activity activity, ConcessionGridItemCallback concessionGridItemCallback, int numColumnsConcessionGrid, ViewGroup recyclerView) {
        super(activity, recyclerView);
        this.numColumnsConcessionGrid = numColumnsConcessionGrid;
        this.concessionGridItemCallback = concessionGridItemCallback;
        // bus is read right after super(), so the injected fields must already be set by then or
        // this throws.
        bus.register(this);
        // Starts empty, so getItemCount returns 0 until setData is called.
        this.listOfConcessionItemsWithQuantities = new ArrayList<>();
    }

    @Override
    public Object getObject(int position) {
        // Indexes the list directly, so a position outside 0 to size minus 1 throws
        // IndexOutOfBoundsException.
        return listOfConcessionItemsWithQuantities.get(position);
    }

    @Override
    public int getItemCount() {
        return listOfConcessionItemsWithQuantities.size();
    }

    // region adapter overrides
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted here, so every holder is built over concession_grid_item.
        // attachToRoot is false because RecyclerView attaches holder views itself.
        ConcessionGridItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.concession_grid_item, parent, false);
        return new ConcessionItemViewHolder(binding, orderState, currencyDisplayFormatting,
                concessionGridItemCallback, loyaltyService, stringResources, numberFormatHelper, businessCalendar,
                cdnUrlFactory);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        // This cast holds because onCreateViewHolder only ever returns ConcessionItemViewHolder.
        final ConcessionItemWithQuantity item = (ConcessionItemWithQuantity) getObject(position);
        ((ConcessionItemViewHolder) vh).bind(item);
    }

    @Override
    public void populateAdapterFromDataProvider() {
        // Only logs; items arrive through setData.
        Logger.debug.log("populateAdapterFromDataProvider");
    }
    // endregion

    // region Adapter Population Methods

    public void setData(List<ConcessionItemWithQuantity> list) {
        // The caller's list is stored without copying, so later changes to it show up on the next
        // bind. A null list would make getItemCount throw.
        this.listOfConcessionItemsWithQuantities = list;
        // Rebinds every visible holder, because no finer change information is given.
        notifyDataSetChanged();
    }
    // endregion

    // region Event Bus Events
    @Subscribe
    public void on(final ActivityResultEvent activityResultEvent) {
    }

    /**
     * Both subscriber bodies are empty, so events delivered through the constructor's bus
     * registration change nothing here.
     */
    @Subscribe
    public void on(final ConcessionPopupDidFinishEvent concessionPopupDidFinishEvent) {
    }
    // endregion
}
