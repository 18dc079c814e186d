/*
 * Binds one SessionAttributeModel to a single ImageView. setAttributeItem or setVariable stores
 * the model, sets a bit in mDirtyFlags under the object's lock and calls requestRebind.
 * executeBindings later copies the model's description into the image's content description and
 * passes its image URL to Bindings.loadImage. executeBindings reads and clears the mask in one
 * locked step, so a change made during a pass sets bits for the next pass.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class AttributeItemBindingImpl extends AttributeItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public AttributeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's views into a one-slot array; with no includes and no
        // id-mapped views, index 0 holds the root ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AttributeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.attributeImage.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2, so the first pass runs even before any
        // model is set, with a null description and URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 4 is accepted; any other id returns false and leaves the stored model
        // unchanged.
        if (4 == variableId) {
            setAttributeItem((nz.co.garlerex.android.movie.abc.feature.sessions.models.SessionAttributeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttributeItem(@Nullable nz.co.garlerex.android.movie.abc.feature.sessions.models.SessionAttributeModel AttributeItem) {
        this.mAttributeItem = AttributeItem;
        synchronized(this) {
            // ORed rather than assigned so that a pending invalidateAll bit (0x2) survives until
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String attributeItemDescription = null;
        nz.co.garlerex.android.movie.abc.feature.sessions.models.SessionAttributeModel attributeItem = mAttributeItem;
        nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl attributeItemImageUrl = null;

        // Mask 0x3 covers both bits. After setAttributeItem the flags are 0x1, and 0x1 & 0x3 = 1,
        // so the model is read. A null model leaves both values null, and they are still pushed to
        // the view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (attributeItem != null) {
                    // read attributeItem.description
                    attributeItemDescription = attributeItem.getDescription();
                    // read attributeItem.imageUrl
                    attributeItemImageUrl = attributeItem.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The content description is written only when getBuildSdkInt() returns 4 or more; the
            // image load below runs on every dirty pass regardless.
            if (getBuildSdkInt() >= 4) {
                this.attributeImage.setContentDescription(attributeItemDescription);
            }

            nz.co.garlerex.android.movie.abc.binding.Bindings.loadImage(this.attributeImage, attributeItemImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attributeItem
        flag 1 (0x2L): null
    flag mapping end*/
}
