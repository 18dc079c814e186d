/*
 * Writes a TitleHeaderModel into the title_header views: the title text, a rating image passed
 * through Bindings.loadImage on the title view, and the subtitle text with its visibility.
 * setModel stores the model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the instance lock. If either bit is set, it
 * reads the model once and pushes every value to the views. Because of the lock, a setter on
 * another thread can add a bit while a pass runs, and that bit triggers another pass.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TitleHeaderBindingImpl extends TitleHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TitleHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 3: root at slot 0, filmTitle at 1 and subtitle at 2, matching the casts below.
        // sViewsWithIds is null because each mapped view is found by the tag mapBindings reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (nz.co.garlerex.android.movie.abc.ui.views.EllipsizeTextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Tags used for lookup are cleared so that they no longer identify the views once mapping
        // is done.
        this.filmTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because 0x2 alone already forces every value to be
            // rewritten.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setModel((nz.co.garlerex.android.movie.abc.feature.header.TitleHeaderModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable nz.co.garlerex.android.movie.abc.feature.header.TitleHeaderModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners using the same id that setVariable routes to this method.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a setModel arriving after this
            // point sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nz.co.garlerex.android.movie.abc.feature.header.TitleHeaderModel model = mModel;
        java.lang.String modelCensorRating = null;
        java.lang.String modelTitle = null;
        java.lang.String modelSubtitle = null;
        boolean modelSubtitleNotNullAndIsEmpty = false;
        int modelSubtitleEmptyViewGONEViewVISIBLE = 0;
        nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl modelCensorRatingCdnUrl = null;

        // The mask 0x3 covers both a model change (0x1) and invalidateAll (0x2); with neither bit
        // set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves every value null: the views get null text and the subtitle stays
            // VISIBLE.
            if (model != null) {
                // read model.censorRating
                modelCensorRating = model.getCensorRating();
                // read model.title
                modelTitle = model.getTitle();
                // read model.subtitle
                modelSubtitle = model.getSubtitle();
                // read model.censorRatingCdnUrl
                modelCensorRatingCdnUrl = model.getCensorRatingCdnUrl();
            }


            // Only a non-null empty subtitle counts as empty. "" gives true and hides the view,
            // while null gives false and keeps it visible.
            if (modelSubtitle != null) {
                // read model.subtitle.empty
                modelSubtitleNotNullAndIsEmpty = modelSubtitle.isEmpty();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelSubtitleNotNullAndIsEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read model.subtitle.empty ? View.GONE : View.VISIBLE
            modelSubtitleEmptyViewGONEViewVISIBLE = ((modelSubtitleNotNullAndIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filmTitle, modelTitle);
            // loadImage receives the title text plus the rating string and CdnUrl, which are all
            // null when the model is null.
            nz.co.garlerex.android.movie.abc.binding.Bindings.loadImage(this.filmTitle, modelTitle, modelCensorRating, modelCensorRatingCdnUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, modelSubtitle);
            // Example: the subtitle "Rated M" gives VISIBLE, and "" gives GONE.
            this.subtitle.setVisibility(modelSubtitleEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
