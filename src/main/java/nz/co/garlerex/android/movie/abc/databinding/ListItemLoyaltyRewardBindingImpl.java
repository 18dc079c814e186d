/*
 * Concrete loyalty-reward binding that maps a LoyaltyRewardViewData onto the row. setViewData, or
 * setVariable with id 69, stores the data, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock. When
 * either bit is set, it reads title and imageUrl, loads the image through Bindings.loadImage, sets
 * the title text, uses the title as the image description, and hides the title when it is empty.
 * Every read and write of mDirtyFlags happens inside synchronized(this).
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.binding.Bindings;
import nz.co.garlerex.android.movie.abc.feature.loyaltyrewards.LoyaltyRewardViewData;

public class ListItemLoyaltyRewardBindingImpl extends ListItemLoyaltyRewardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views that have ids but no expressions get fixed slots 3 to 6, while the root, image and
    // title take slots 0, 1 and 2.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.chip, 3);
    sViewsWithIds.put(R.id.reward_detail_info, 4);
    sViewsWithIds.put(R.id.guideline_bottom, 5);
    sViewsWithIds.put(R.id.guideline_end, 6);
  }

  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public ListItemLoyaltyRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size, covering slots 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ListItemLoyaltyRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.google.android.material.chip.Chip) bindings[3],
        (androidx.constraintlayout.widget.Guideline) bindings[5],
        (androidx.constraintlayout.widget.Guideline) bindings[6],
        (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[1],
        (android.widget.TextView) bindings[2]);
    // The root CardView is kept privately and has no public field.
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // Clears the tags that mapBindings used to find the root, image and title.
    this.mboundView0.setTag(null);
    this.rewardImage.setTag(null);
    this.rewardTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only 0x2, so the next pass runs the 0x3 block even if no view data was ever set.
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
    // 69 is the only id routed to setViewData; any other id returns false and changes nothing.
    if (69 == variableId) {
      setViewData((LoyaltyRewardViewData) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewData(@Nullable LoyaltyRewardViewData ViewData) {
    this.mViewData = ViewData;
    synchronized(this) {
      // ORed in so that a pending 0x2 from invalidateAll is not lost.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that property 69 changed, then schedules the rebind.
    notifyPropertyChanged(69);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and clearing under the lock means an update that arrives during this pass sets fresh
    // flags and triggers another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    nz.co.garlerex.android.movie.abc.feature.loyaltyrewards.LoyaltyRewardViewData viewData = mViewData;
    java.lang.String imageUrl = null;
    java.lang.String viewDataTitle = null;
    int viewDataTitleAndroidxDatabindingViewsGoneNullViewDataTitleViewVISIBLEViewGONE = 0;
    boolean androidxDatabindingViewsGoneNullViewDataTitle = false;

    // True after a viewData change (0x1) or after invalidateAll (0x2); bits 0x4 and 0x8, set
    // below, go only into the local copy.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null viewData leaves both title and imageUrl null.
        if (viewData != null) {
          // read viewData.title
          viewDataTitle = viewData.getTitle();
          // read viewData.imageUrl
          imageUrl = viewData.getImageUrl();
        }


        // A null title counts as not empty; for example "" gives GONE, "Gold" gives VISIBLE, and
        // null gives VISIBLE with empty text.
        if (viewDataTitle != null) {
          // read viewData.title.isEmpty()
          androidxDatabindingViewsGoneNullViewDataTitle = viewDataTitle.isEmpty();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(androidxDatabindingViewsGoneNullViewDataTitle) {
            dirtyFlags |= 0x8L;
          }
          else {
            dirtyFlags |= 0x4L;
          }
        }


        // read viewData.title.isEmpty() ? View.GONE : View.VISIBLE
        viewDataTitleAndroidxDatabindingViewsGoneNullViewDataTitleViewVISIBLEViewGONE = ((androidxDatabindingViewsGoneNullViewDataTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Passes imageUrl, which may be null, with R.attr.rewardThumbnailImage and nulls or zeros
        // for the remaining arguments.
        Bindings.loadImage(this.rewardImage, imageUrl, null, null, 0, null, R.attr.rewardThumbnailImage, null, 0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardTitle, viewDataTitle);
        // Applies the GONE or VISIBLE value computed above, so an empty title takes no space.
        this.rewardTitle.setVisibility(viewDataTitleAndroidxDatabindingViewsGoneNullViewDataTitleViewVISIBLEViewGONE);
        // The content description is set only when the build SDK check passes, and it reuses the
        // title text.
        if (getBuildSdkInt() >= 4) {
            this.rewardImage.setContentDescription(viewDataTitle);
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewData
      flag 1 (0x2L): null
      flag 2 (0x4L): viewData.title.isEmpty() ? View.GONE : View.VISIBLE
      flag 3 (0x8L): viewData.title.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
