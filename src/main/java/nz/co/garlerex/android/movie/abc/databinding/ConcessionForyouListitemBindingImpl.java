/*
 * Binds the For You concession row: it maps the layout's twelve views, watches seven observables
 * exposed by ForYouConcessionItemViewModel, and pushes their values into the views. Pending work
 * is kept as bits in mDirtyFlags, one per observable, plus one for a replaced view model and one
 * for a full invalidation. setViewModel, invalidateAll and onFieldChange set bits under the object
 * lock. executeBindings then takes and clears them, recomputes only the dirty groups, re-registers
 * each recomputed observable so later changes return through onFieldChange, and writes only the
 * affected views.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.concessions.PurchasableConcession;
import nz.co.garlerex.android.movie.abc.feature.foryouconcessions.ForYouConcessionItemViewModel;

public class ConcessionForyouListitemBindingImpl extends ConcessionForyouListitemBinding {

  /**
   * Null here means the layout declares no included layouts for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Null here means mapBindings gets no extra views to look up by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1 (every bit set), so work is pending even before the constructor's invalidateAll
   * narrows it to 0x200. Bits: 0x1 currentBothButtonVisibility, 0x2
   * currentRoundPlusButtonVisibility, 0x4 stringToDisplayUnderName, 0x8
   * concessionUnavailableMessage, 0x10 imageUrl, 0x20 isConcessionAvailable, 0x40 concessionItem,
   * 0x100 view model replaced, 0x200 invalidate all.
   */
  private long mDirtyFlags = -1L;

  public ConcessionForyouListitemBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve views are mapped: bindings[0] is the root ConstraintLayout and bindings[1] to
    // bindings[11] are the named views handed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ConcessionForyouListitemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 7 is the number of observable local fields, matching cases 0 to 6 in onFieldChange and the
    // ids passed to updateRegistration in executeBindings.
    super(bindingComponent, root, 7
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.Button) bindings[9]
        , (android.widget.Button) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.Button) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        );
    // Each view's tag is cleared once the view is held in a field.
    this.ForYouItem.setTag(null);
    this.ForYouItemModifiers.setTag(null);
    this.ForYouItemName.setTag(null);
    this.ForYouMinus.setTag(null);
    this.ForYouPlus.setTag(null);
    this.ForYouQuantity.setTag(null);
    this.ForYouRoundPlus.setTag(null);
    this.imageViewConcession.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.soldOutOverlay.setTag(null);
    this.unavailableLabel.setTag(null);
    this.unavailableLabelOverlay.setTag(null);
    // Ties this binding to the root view so it can be found from that view again; invalidateAll
    // then schedules the first full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than OR-ed: 0x200 lies inside every group mask (0x301, 0x302, 0x304,
        // 0x308, 0x310, 0x320, 0x340), so the next executeBindings refreshes every view.
        mDirtyFlags = 0x200L;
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
    // Unknown ids return false, so a caller can tell the variable does not belong to this layout;
    // a value of the wrong type fails with ClassCastException at the cast.
    boolean variableSet = true;
    if (57 == variableId) {
      setSoldOutMessage((String) variable);
    }
    else if (71 == variableId) {
      setViewModel((ForYouConcessionItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSoldOutMessage(@Nullable String SoldOutMessage) {
    // Only stores the message: it sets no dirty bit, requests no rebind, and executeBindings does
    // not read it.
    this.mSoldOutMessage = SoldOutMessage;
  }

  @Override
  public void setViewModel(@Nullable ForYouConcessionItemViewModel ViewModel) {
    // Stored before the flag is raised, so executeBindings, which reads mViewModel once, sees the
    // new model. Because 0x100 is in every group mask, all seven observables are then re-read from
    // the new model and re-registered.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateRegistration, and each id maps to one dirty bit; for
    // example, id 5 (isConcessionAvailable) sets 0x20. A false return tells the caller that
    // nothing needs rebinding.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCurrentBothButtonVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelCurrentRoundPlusButtonVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelStringToDisplayUnderName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelConcessionUnavailableMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelIsConcessionAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
      case 6 :
        return onChangeViewModelConcessionItem((androidx.databinding.ObservableField<nz.co.garlerex.android.movie.abc.feature.foryouconcessions.ForYouConcessionItem>) object, fieldId);
    }
    return false;
  }
  /**
   * Like every handler below, it reacts only to field id 0, the whole-value notification that
   * ObservableBoolean and ObservableField send on set. Any other id leaves the flags untouched and
   * returns false.
   */
  private boolean onChangeViewModelCurrentBothButtonVisibility(androidx.databinding.ObservableBoolean ViewModelCurrentBothButtonVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStringToDisplayUnderName(androidx.databinding.ObservableField<java.lang.String> ViewModelStringToDisplayUnderName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelConcessionUnavailableMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelConcessionUnavailableMessage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCurrentRoundPlusButtonVisibility(androidx.databinding.ObservableBoolean ViewModelCurrentRoundPlusButtonVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsConcessionAvailable(androidx.databinding.ObservableBoolean ViewModelIsConcessionAvailable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets 0x40 when the held ForYouConcessionItem is replaced; changes made inside the item itself
   * do not reach this binding.
   */
  private boolean onChangeViewModelConcessionItem(androidx.databinding.ObservableField<nz.co.garlerex.android.movie.abc.feature.foryouconcessions.ForYouConcessionItem> ViewModelConcessionItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared inside the lock, so a change that arrives during the bind
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Every value starts at null, false or 0, so a null view model or observable still binds. For
    // example, with no item the quantity text becomes "0".
    java.lang.String viewModelImageUrlGet = null;
    androidx.databinding.ObservableBoolean viewModelCurrentRoundPlusButtonVisibility = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelStringToDisplayUnderName = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelConcessionUnavailableMessage = null;
    androidx.databinding.ObservableField<nz.co.garlerex.android.movie.abc.feature.foryouconcessions.ForYouConcessionItem> viewModelConcessionItem = null;
    int viewModelConcessionItemQuantity = 0;
    androidx.databinding.ObservableBoolean viewModelCurrentBothButtonVisibility = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
    nz.co.garlerex.android.movie.abc.feature.foryouconcessions.ForYouConcessionItemViewModel viewModel = mViewModel;
    float viewModelIsConcessionAvailableViewFloat04Viewfloat10 = 0;
    androidx.databinding.ObservableBoolean viewModelIsConcessionAvailable = null;
    boolean viewModelCurrentRoundPlusButtonVisibilityGet = false;
    java.lang.String viewModelConcessionItemGetPurchasableItemDescription = null;
    java.lang.String viewModelStringToDisplayUnderNameGet = null;
    int viewModelIsConcessionAvailableButtonPlusLightColorDarkColor = 0;
    java.lang.String viewModelQuantityToStringConcessionQuantityViewToStringInt = null;
    boolean viewModelIsConcessionAvailableGet = false;
    boolean viewModelIsConcessionAvailableViewVISIBLEBooleanViewGONEViewVISIBLE = false;
    java.lang.String viewModelConcessionUnavailableMessageGet = null;
    nz.co.garlerex.android.movie.abc.feature.foryouconcessions.ForYouConcessionItem viewModelConcessionItemGet = null;
    PurchasableConcession viewModelConcessionItemPurchasableItem = null;
    boolean viewModelCurrentBothButtonVisibilityGet = false;
    int viewModelIsConcessionAvailableViewTextColorDarkColorLightColor = 0;

    // 0x37f is the union of every group mask (0x1 to 0x40 plus 0x100 and 0x200); if none of these
    // bits is set, there is nothing to compute.
    if ((dirtyFlags & 0x37fL) != 0) {


        // Each group runs when its own bit, 0x100 or 0x200 is set; for example, 0x301 = 0x200 |
        // 0x100 | 0x1.
        if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.currentBothButtonVisibility
                    viewModelCurrentBothButtonVisibility = viewModel.getCurrentBothButtonVisibility();
                }
                // Registering under id 0 moves the listener from any earlier observable to the
                // current one; passing null drops the old registration, so a detached view model
                // stops driving this row.
                updateRegistration(0, viewModelCurrentBothButtonVisibility);


                if (viewModelCurrentBothButtonVisibility != null) {
                    // read ViewModel.currentBothButtonVisibility.get()
                    viewModelCurrentBothButtonVisibilityGet = viewModelCurrentBothButtonVisibility.get();
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.currentRoundPlusButtonVisibility
                    viewModelCurrentRoundPlusButtonVisibility = viewModel.getCurrentRoundPlusButtonVisibility();
                }
                updateRegistration(1, viewModelCurrentRoundPlusButtonVisibility);


                if (viewModelCurrentRoundPlusButtonVisibility != null) {
                    // read ViewModel.currentRoundPlusButtonVisibility.get()
                    viewModelCurrentRoundPlusButtonVisibilityGet = viewModelCurrentRoundPlusButtonVisibility.get();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.stringToDisplayUnderName
                    viewModelStringToDisplayUnderName = viewModel.getStringToDisplayUnderName();
                }
                updateRegistration(2, viewModelStringToDisplayUnderName);


                if (viewModelStringToDisplayUnderName != null) {
                    // read ViewModel.stringToDisplayUnderName.get()
                    viewModelStringToDisplayUnderNameGet = viewModelStringToDisplayUnderName.get();
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.concessionUnavailableMessage
                    viewModelConcessionUnavailableMessage = viewModel.getConcessionUnavailableMessage();
                }
                updateRegistration(3, viewModelConcessionUnavailableMessage);


                if (viewModelConcessionUnavailableMessage != null) {
                    // read ViewModel.concessionUnavailableMessage.get()
                    viewModelConcessionUnavailableMessageGet = viewModelConcessionUnavailableMessage.get();
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
                updateRegistration(4, viewModelImageUrl);


                if (viewModelImageUrl != null) {
                    // read ViewModel.imageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
        }
        // One flag drives several outputs. If isConcessionAvailable is false (or missing), both
        // plus buttons get R.color.light, the overlay flag becomes true and the text alpha becomes
        // 0.4. If it is true, they get R.color.dark, false and 1.0.
        if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isConcessionAvailable
                    viewModelIsConcessionAvailable = viewModel.isConcessionAvailable();
                }
                updateRegistration(5, viewModelIsConcessionAvailable);


                if (viewModelIsConcessionAvailable != null) {
                    // read ViewModel.isConcessionAvailable.get()
                    viewModelIsConcessionAvailableGet = viewModelIsConcessionAvailable.get();
                }


                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelIsConcessionAvailableGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read ViewModel.isConcessionAvailable ? @color/dark : @color/light
                viewModelIsConcessionAvailableButtonPlusLightColorDarkColor = viewModelIsConcessionAvailableGet ? getColorFromResource(ForYouPlus, R.color.dark) : getColorFromResource(ForYouPlus, R.color.light);
                // read ViewModel.isConcessionAvailable ? @color/dark : @color/light
                viewModelIsConcessionAvailableViewTextColorDarkColorLightColor = viewModelIsConcessionAvailableGet ? getColorFromResource(ForYouRoundPlus, R.color.dark) : getColorFromResource(ForYouRoundPlus, R.color.light);
                // read !ViewModel.isConcessionAvailable
                viewModelIsConcessionAvailableViewVISIBLEBooleanViewGONEViewVISIBLE = !viewModelIsConcessionAvailableGet;
                // read ViewModel.isConcessionAvailable ? 1.0f : 0.4f
                viewModelIsConcessionAvailableViewFloat04Viewfloat10 = viewModelIsConcessionAvailableGet ? 1.0f : 0.4f;
        }
        if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.concessionItem
                    viewModelConcessionItem = viewModel.getConcessionItem();
                }
                updateRegistration(6, viewModelConcessionItem);


                if (viewModelConcessionItem != null) {
                    // read ViewModel.concessionItem.get()
                    viewModelConcessionItemGet = viewModelConcessionItem.get();
                }


                // A null item leaves the quantity at 0 and the description null, so the quantity
                // text becomes "0" and the name text is set to null.
                if (viewModelConcessionItemGet != null) {
                    // read ViewModel.concessionItem.getQuantity()
                    viewModelConcessionItemQuantity = viewModelConcessionItemGet.getQuantity();
                    // read ViewModel.concessionItem.getPurchasableItem()
                    viewModelConcessionItemPurchasableItem = viewModelConcessionItemGet.getPurchasableItem();
                }


                if (viewModelConcessionItemPurchasableItem != null) {
                    // read ViewModel.concessionItem.getPurchasableItem().getDescription()
                    viewModelConcessionItemGetPurchasableItemDescription = viewModelConcessionItemPurchasableItem.getDescription();
                }
                // read ConcessionItem.Quantity as text
                viewModelQuantityToStringConcessionQuantityViewToStringInt = Integer.toString(viewModelConcessionItemQuantity);
        }
    }

        // View writes happen outside the compute block; each one repeats its group mask, so only
        // views whose data changed are touched.
        if ((dirtyFlags & 0x320L) != 0) {
            // An unavailable row is made non-clickable and both plus buttons are disabled, while
            // the two overlays receive true, taken from !available, exactly when the concession is
            // unavailable.
            this.ForYouItem.setClickable(viewModelIsConcessionAvailableGet);
            this.ForYouPlus.setEnabled(viewModelIsConcessionAvailableGet);
            this.ForYouPlus.setTextColor(viewModelIsConcessionAvailableButtonPlusLightColorDarkColor);
            this.ForYouRoundPlus.setEnabled(viewModelIsConcessionAvailableGet);
            this.ForYouRoundPlus.setTextColor(viewModelIsConcessionAvailableViewTextColorDarkColorLightColor);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.soldOutOverlay, viewModelIsConcessionAvailableViewVISIBLEBooleanViewGONEViewVISIBLE);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.unavailableLabelOverlay, viewModelIsConcessionAvailableViewVISIBLEBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ForYouItemModifiers, viewModelStringToDisplayUnderNameGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ForYouItemName, viewModelConcessionItemGetPurchasableItemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ForYouQuantity, viewModelQuantityToStringConcessionQuantityViewToStringInt);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The minus button, plus button and quantity share one visibility flag, while
            // ForYouRoundPlus follows currentRoundPlusButtonVisibility on its own.
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.ForYouMinus, viewModelCurrentBothButtonVisibilityGet);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.ForYouPlus, viewModelCurrentBothButtonVisibilityGet);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.ForYouQuantity, viewModelCurrentBothButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.ForYouRoundPlus, viewModelCurrentRoundPlusButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // With a null view model or imageUrl, loadImage receives a null URL together with
            // R.attr.concessionDefaultImage, which is passed in two argument positions.
            nz.co.garlerex.android.movie.abc.binding.Bindings.loadImage(this.imageViewConcession, viewModelImageUrlGet, null, null, R.attr.concessionDefaultImage, null, R.attr.concessionDefaultImage, null, 0);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unavailableLabel, viewModelConcessionUnavailableMessageGet);
        }
        // setAlpha runs only when getBuildSdkInt reports 11 or higher; on lower builds the name
        // and modifier texts are not dimmed.
        if (getBuildSdkInt() >= 11) {
            if ((dirtyFlags & 0x320L) != 0) {
                this.ForYouItemModifiers.setAlpha(viewModelIsConcessionAvailableViewFloat04Viewfloat10);
                this.ForYouItemName.setAlpha(viewModelIsConcessionAvailableViewFloat04Viewfloat10);
            }
        }
  }
}
