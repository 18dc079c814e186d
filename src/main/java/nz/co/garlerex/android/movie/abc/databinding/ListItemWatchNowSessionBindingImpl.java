/*
 * Implements the watch-now session binding by tracking pending work in the bit mask mDirtyFlags
 * and applying it in executeBindings. Bit 0x1 marks a change reported by the badge binding, 0x2 a
 * new session, and 0x4 a full invalidation. The constructor calls invalidateAll, so the first pass
 * loads everything. Each pass reloads the film image when 0x2 or 0x4 is set, and it always asks
 * the badge binding to bind itself. Flags are read and written under this object's monitor, while
 * view work runs outside it.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nz.co.garlerex.android.movie.abc.R;

public class ListItemWatchNowSessionBindingImpl extends ListItemWatchNowSessionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots are mapped in total. The include entry says the view in slot 1 contains the
    // layout_badge include, whose binding lands in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
        new String[] {"layout_badge"},
        new int[] {3},
        new int[] {R.layout.layout_badge});
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  /**
   * Starting at -1 sets every bit, until the constructor's invalidateAll narrows the mask to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ListItemWatchNowSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ListItemWatchNowSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are 0 for the card, 1 for the inner ConstraintLayout, 2 for the image and 3 for
    // the badge binding. One local field is observed, which is the badge binding as local field 0.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (nz.co.garlerex.android.movie.abc.databinding.LayoutBadgeBinding) bindings[3]
        );
    this.filmImage.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.watchnowSessionCard.setTag(null);
    // Linking the badge binding here lets its changes arrive through onFieldChange as local field
    // 0.
    setContainedBinding(this.watchnowSessionTime);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone passes the 0x6 test in executeBindings, so a full invalidation reloads the
        // image even when no session has been set.
        mDirtyFlags = 0x4L;
    }
    watchnowSessionTime.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work still pending in the included badge counts as pending for the whole item.
    if (watchnowSessionTime.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 52 is the only one accepted, and it is the same id setSession publishes. Any
    // other id changes nothing and returns false.
    if (52 == variableId) {
      setSession((nz.co.garlerex.android.movie.abc.feature.homepage.WatchNowSession) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSession(@Nullable nz.co.garlerex.android.movie.abc.feature.homepage.WatchNowSession Session) {
    this.mSession = Session;
    synchronized(this) {
        // The OR keeps bits that are already pending, so for example an unflushed 0x4 becomes 0x6.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    watchnowSessionTime.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeWatchnowSessionTime((nz.co.garlerex.android.movie.abc.databinding.LayoutBadgeBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeWatchnowSessionTime(nz.co.garlerex.android.movie.abc.databinding.LayoutBadgeBinding WatchnowSessionTime, int fieldId) {
    // 0 stands for a change of any property
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 is outside the 0x6 mask, so a badge change does not reload the film image. The
          // badge rebinds itself through executeBindingsOn.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared in one locked step, so a setSession arriving during the
      // view work sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    nz.co.garlerex.android.movie.abc.feature.homepage.WatchNowSession session = mSession;
    java.lang.String filmImageUrlSession = null;

    if ((dirtyFlags & 0x6L) != 0) {
        // With a null session the URL stays null, and loadImage is called with only the
        // placeholder drawables to work from.
        if (session != null) {
            filmImageUrlSession = session.getImage();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // The movie_default_image_portrait drawable is passed in two separate argument positions,
        // and the remaining arguments are null or 0.
        nz.co.garlerex.android.movie.abc.binding.Bindings.loadImage(this.filmImage, filmImageUrlSession, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.filmImage.getContext(), R.drawable.movie_default_image_portrait), 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.filmImage.getContext(), R.drawable.movie_default_image_portrait), 0, null, 0);
    }
    // This runs on every pass, whatever the dirty bits say.
    executeBindingsOn(watchnowSessionTime);
  }
}
