/*
 * Binds a CinemaInformationCollapsedViewModel to a card showing one line of information, and a tap
 * on the card asks the view model to expand. setViewModel sets dirty bit 0x1 and invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the lock, reads getInformation
 * once and writes it into the text view. The card's listener is attached only when bit 0x2 is set,
 * and each click reads the view model current at that moment.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.CinemaInformationCollapsedViewModel;

public class BookingDetailCinemaInformationCollapsedBindingImpl extends BookingDetailCinemaInformationCollapsedBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is mapped by id, in slot 2; slots 0 and 1 hold the card and the text
        // view.
        sViewsWithIds.put(R.id.imageView, 2);
    }

    /**
     * Shared listener with source id 1 that forwards clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback;
    /**
     * The root card, kept private because the base class exposes only imageView.
     */
    @NonNull
    private final CardView cardView;
    @NonNull
    private final TextView informationView;
    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full rebind; -1L keeps every bit set
     * until invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public BookingDetailCinemaInformationCollapsedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root card, the information text and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BookingDetailCinemaInformationCollapsedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        // The text view is private as well, and is reached only through executeBindings.
        this.informationView = (TextView) bindings[1];
        this.informationView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Sets bit 0x2 for the first bind, so the listener is attached on that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags; the 0x3 mask in executeBindings still refreshes the text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 71 maps to the view model; any other id returns false.
        if (71 == variableId) {
            setViewModel((CinemaInformationCollapsedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CinemaInformationCollapsedViewModel ViewModel) {
        // A null model is accepted; on the next bind the text is set to null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps any flag set during the bind for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelInformation = null;
        CinemaInformationCollapsedViewModel viewModel = mViewModel;

        // Either bit rereads the text; with a null model it stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.information
                    viewModelInformation = viewModel.getInformation();
                }
        }

        // The listener goes on the whole card and is set only on a full invalidation, because the
        // click handler reads mViewModel when it runs.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cardView.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.informationView, viewModelInformation);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        CinemaInformationCollapsedViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Copying the model to a local first means a concurrent setViewModel(null) cannot race the
        // call; with no model the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.expand();
        }
    }
}
