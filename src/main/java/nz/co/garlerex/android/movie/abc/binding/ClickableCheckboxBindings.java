/*
 * Data-binding adapters for two-way binding of android:checked on ClickableCheckBox: a setter, a
 * getter, and a hook that forwards every check change to the binding.
 */
package nz.co.garlerex.android.movie.abc.binding;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import nz.co.garlerex.android.movie.abc.ui.views.ClickableCheckBox;

/**
 * Two-way binding of a ClickableCheckBox's "checked" attribute.
 */
public class ClickableCheckboxBindings {

    @BindingAdapter("android:checked")
    public static void setChecked(ClickableCheckBox view, boolean checked) {
        // Skipping an equal value stops a loop: setChecked fires the change listener, which makes
        // the binding read and set the value again.
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    @InverseBindingAdapter(attribute = "android:checked")
    public static boolean getChecked(ClickableCheckBox view) {
        return view.isChecked();
    }

    @BindingAdapter("android:checkedAttrChanged")
    public static void setCheckedAttrChanged(ClickableCheckBox view, final InverseBindingListener checkedAttrChanged) {
        // A null binding listener clears the view's listener. Otherwise every check change,
        // including one made by setChecked, tells the binding to read the value back.
        view.setOnCheckedChangeListener(checkedAttrChanged == null ? null
                : (buttonView, isChecked) -> checkedAttrChanged.onChange());
    }
}
