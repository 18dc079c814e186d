/*
 * Binds an order-summary header row. It copies the title, cinema, film and seats text and three
 * visibility values from an OrderSummaryRowModelHeader onto the row's views, and sends
 * close-button taps to an OrderSummaryViewController. The setters and invalidateAll record each
 * changed input as a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the instance lock and rewrites only the affected views. The controller
 * is read only when a click arrives, never while binding.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nz.co.garlerex.android.movie.abc.R;

public class OrdersummaryRowTitleBindingImpl extends OrdersummaryRowTitleBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts. The map below registers the close arrow
     * under binding index 5, so mapBindings can place it in the six-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_summary_close_arrow, 5);
    }
    /**
     * Bit 0x1 marks the model, 0x2 the controller and 0x4 a full rebind. Starting at -1 makes
     * hasPendingBindings report true until the constructor's invalidateAll narrows the flags to
     * 0x4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public OrdersummaryRowTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrdersummaryRowTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that were used to find these views in the layout, so the views carry no
        // tag after mapping.
        this.orderSummaryCinema.setTag(null);
        this.orderSummaryCloseButton.setTag(null);
        this.orderSummaryFilm.setTag(null);
        this.orderSummaryScreenSeats.setTag(null);
        this.orderSummaryTitle.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback1 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending model or controller bits are replaced by the
        // full-rebind bit 0x4. The model is still covered, because the 0x5 mask in executeBindings
        // includes 0x4.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 40 is the model and 10 is the controller, matching the ids passed to
        // notifyPropertyChanged. A value of the wrong type throws ClassCastException, and an
        // unknown id returns false without storing anything.
        if (40 == variableId) {
            setModel((nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryRowModelHeader) variable);
        }
        else if (10 == variableId) {
            setController((nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryRowModelHeader Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step. A setter that runs while the views are
        // being written then sets new bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCinema = null;
        java.lang.String modelSeats = null;
        int modelCinemaVisibility = 0;
        int modelFilmTitleVisibility = 0;
        java.lang.String modelFilmTitle = null;
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryRowModelHeader model = mModel;
        java.lang.String modelTitle = null;
        int modelSeatsVisibility = 0;

        // Mask 0x5 runs this block for a model change or a full rebind. For example, after only
        // setController the flags are 0x2: both 0x2 & 0x5 and 0x2 & 0x4 give 0, and no view is
        // touched.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the strings stay null and the visibilities stay 0, which is
                // View.VISIBLE. The rows are then shown with null text rather than hidden.
                if (model != null) {
                    // read model.filmTitleVisibility
                    modelFilmTitleVisibility = model.getFilmTitleVisibility();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.cinemaVisibility
                    modelCinemaVisibility = model.getCinemaVisibility();
                    // read model.seats
                    modelSeats = model.getSeats();
                    // read model.cinema
                    modelCinema = model.getCinema();
                    // read model.filmTitle
                    modelFilmTitle = model.getFilmTitle();
                    // read model.seatsVisibility
                    modelSeatsVisibility = model.getSeatsVisibility();
                }


                if((dirtyFlags & 0x5L) != 0) {

                TextViewBindingAdapter.setText(this.orderSummaryCinema, modelCinema);
                    this.orderSummaryCinema.setVisibility(modelCinemaVisibility);
                TextViewBindingAdapter.setText(this.orderSummaryFilm, modelFilmTitle);
                    this.orderSummaryFilm.setVisibility(modelFilmTitleVisibility);
                TextViewBindingAdapter.setText(this.orderSummaryScreenSeats, modelSeats);
                    this.orderSummaryScreenSeats.setVisibility(modelSeatsVisibility);
                TextViewBindingAdapter.setText(this.orderSummaryTitle, modelTitle);
            }
        }
        // Only a full rebind attaches the listener, since mCallback1 is set once in the
        // constructor and never replaced.
        if ((dirtyFlags & 0x4L) != 0) {

            this.orderSummaryCloseButton.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewController controller = mController;


        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {

            controller.onCollapseDrawerClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): controller
        flag 2 (0x4L): null
    flag mapping end*/
}
