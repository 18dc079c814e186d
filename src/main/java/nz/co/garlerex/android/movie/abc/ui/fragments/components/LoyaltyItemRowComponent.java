/*
 * Fragment that shows one loyalty row, made of an icon, a number and a label, in a compact or
 * standard layout. newInstance packs these values into the arguments bundle, and onCreateView
 * reads them back to pick the layout and fill the views.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import nz.co.garlerex.android.movie.abc.R;

public class LoyaltyItemRowComponent extends Fragment {

    private static final String ICON = "icon";
    private static final String NUMBER = "number";
    private static final String LABEL = "label";
    private static final String COMPACT_LAYOUT = "compact_layout";

    /**
     * Held only in memory, not in the arguments, so it must be set before the view is created and
     * is lost if the system recreates the fragment.
     */
    private View.OnClickListener mOnClickListener;

    /**
     * Uses the standard, non-compact layout.
     */
    public static LoyaltyItemRowComponent newInstance(int icon, String number, String label) {
        return newInstance(icon, number, label, false);
    }

    public static LoyaltyItemRowComponent newInstance(int icon, String number, String label, boolean compactLayout) {
        LoyaltyItemRowComponent fragment = new LoyaltyItemRowComponent();
        Bundle bundle = new Bundle();
        bundle.putInt(ICON, icon);
        bundle.putString(NUMBER, number);
        bundle.putString(LABEL, label);
        bundle.putBoolean(COMPACT_LAYOUT, compactLayout);

        fragment.setArguments(bundle);

        return fragment;
    }

    public LoyaltyItemRowComponent() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // getArguments() is assumed non-null, which holds for instances made through newInstance.
        int layout = getArguments().getBoolean(COMPACT_LAYOUT) ?
                R.layout.fragment_component_loyalty_item_row_compact : R.layout.fragment_component_loyalty_item_row;

        View view = inflater.inflate(layout, container, false);

        ImageView icon = ((ImageView) view.findViewById(R.id.fragment_component_loyalty_item_row_icon));
        TextView number = ((TextView) view.findViewById(R.id.fragment_component_loyalty_item_row_number));
        TextView label = ((TextView) view.findViewById(R.id.fragment_component_loyalty_item_row_label));

        // Missing values fall back to 0 and empty strings; an icon of 0 passed to setImageResource
        // clears the image.
        int iconDrawable = getArguments().getInt(ICON, 0);
        String numberString = getArguments().getString(NUMBER, "");
        String labelString = getArguments().getString(LABEL, "");

        icon.setImageResource(iconDrawable);
        number.setText(numberString);
        label.setText(labelString);

        // The listener is applied once, here, so a listener set after onCreateView has no effect
        // on the current view.
        view.setOnClickListener(mOnClickListener);

        return view;
    }

    public void setOnClickListener(View.OnClickListener listener){
        this.mOnClickListener = listener;
    }

}
