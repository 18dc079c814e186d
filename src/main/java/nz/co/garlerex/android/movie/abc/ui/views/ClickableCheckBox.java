/*
 * A compound view made of a check box followed by a label split into three text sections, where
 * the middle section holds a clickable phrase found inside the full text. Setting either the text
 * or the clickable phrase recomputes all three sections, and taps on the first two sections toggle
 * the check box. The checked state and its change listener are delegated straight to the inner
 * check box.
 */
package nz.co.garlerex.android.movie.abc.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import nz.co.garlerex.android.movie.abc.R;

public class ClickableCheckBox extends LinearLayout implements Checkable {

	private CheckBox mCheckBox;
	private TextView mPart1, mPart2, mPart3;
	private String mText;
	private String mClickableText;

	public ClickableCheckBox(Context context) {
		super(context);

		setupViews(context);
	}

	public ClickableCheckBox(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Views are inflated before attributes are read, because the setters called there write
		// into the section text views.
		setupViews(context);
		loadAttributes(context, attrs, 0);
	}

	public ClickableCheckBox(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		setupViews(context);
		loadAttributes(context, attrs, defStyle);
	}

	private void loadAttributes(Context context, AttributeSet attrs, int defStyle) {
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ClickableCheckBox, defStyle, 0);
		try {
			// Only the first attribute of the custom styleable is read, as the clickable phrase;
			// the platform text attribute is read separately below.
			String clickableText = a.getString(0);
			setClickableText(clickableText);
		} finally {
			a.recycle();
		}

		a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
		try {
			CharSequence textValue = a.getText(0);
			String text = textValue != null ? textValue.toString() : null;
			setText(text);
		} finally {
			a.recycle();
		}

	}

	private void setTextSections() {
		if (mText == null && mClickableText == null) {
			mPart1.setText("");
			mPart2.setText("");
			mPart3.setText("");
		} else if (mText == null) {
			mPart1.setText("");
			mPart2.setText(mClickableText);
			mPart3.setText("");
		} else if (mClickableText == null) {
			mPart1.setText(mText);
			mPart2.setText("");
			mPart3.setText("");
		} else {
			int indexOfClickable = mText.indexOf(mClickableText);
			int indexEndOfClickable = -1;
			if (indexOfClickable >= 0) {
				indexEndOfClickable = indexOfClickable + mClickableText.length();
			}

			// When the phrase is not found, the full text is shown first with a trailing space and
			// the phrase is appended after it as the middle section.
			if (indexOfClickable < 0 && indexEndOfClickable < 0) {
				mPart1.setText(mText + " ");
				mPart2.setText(mClickableText);
				mPart3.setText("");
			} else {
				if (indexOfClickable > 0) {
					mPart1.setText(mText.substring(0, indexOfClickable));
				} else {
					mPart1.setText("");
				}

				mPart2.setText(mClickableText);

				if (indexEndOfClickable < mText.length()) {
					mPart3.setText(mText.substring(indexEndOfClickable));
				} else {
					mPart3.setText("");
				}
			}
		}
	}

	private void setupViews(Context context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.view_clickable_checkbox, this, true);
		mCheckBox = (CheckBox) view.findViewById(R.id.view_clickable_checkbox_checkbox);
		mPart1 = (TextView) view.findViewById(R.id.view_clickable_checkbox_first_text);
		mPart2 = (TextView) view.findViewById(R.id.view_clickable_checkbox_second_text);
		mPart3 = (TextView) view.findViewById(R.id.view_clickable_checkbox_second_third);

		// The third section gets no listener, so only the text up to and including the phrase
		// toggles the box.
		mPart1.setOnClickListener(textClickListener);
		mPart2.setOnClickListener(textClickListener);
	}

	private View.OnClickListener textClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			mCheckBox.toggle();
		}

	};

	public String getClickableText() {
		return mClickableText;
	}

	public String getText() {
		return mText;
	}

	@Override
	public boolean isChecked() {
		return mCheckBox.isChecked();
	}

	@Override
	public void setChecked(boolean checked) {
		mCheckBox.setChecked(checked);
	}

	public void setClickableText(String text) {
		mClickableText = text;
		setTextSections();
	}

	public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
		mCheckBox.setOnCheckedChangeListener(listener);
	}

	@Override
	public void setOnClickListener(OnClickListener listener) {
		mPart2.setOnClickListener(listener);
	}

	public void setText(String text) {
		mText = text;
		setTextSections();
	}

	@Override
	public void toggle() {
		mCheckBox.toggle();
	}

}
