/*
 * Overlays the header text of a collapsing app bar: a title, a subtitle, optional address and
 * distance lines and a play icon. setState clears the previous content, fills the fields, records
 * the margin and works out how far the title should shrink. onOffsetChanged then uses those values
 * on each app bar scroll to scale the text block, shift its margins and hide the detail row near
 * collapse. setState has to run before offsets arrive, since the offset handler reads the play
 * icon state and scale it stores.
 */
package nz.co.garlerex.android.movie.abc.ui.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.youtube.PlayIcon;

import unnamed.Logger;
import unnamed.StringUtils2;

public class CollapsingToolbarOverlayView extends FrameLayout implements ICollapsingToolbarOverlayView {


	/**
	 * Offset fractions run from 0 (expanded) to -1 (collapsed); at or below -0.62 the detail row,
	 * play icon and distance are hidden, and only at -1 does the title switch to the toolbar
	 * typeface.
	 */
	private static final float HIDE_SUBTEXT_THRESHOLD = -0.62f;
	private static final float TITLE_TEXT_THRESHOLD = -1f;

	private static final Typeface toolbarTypeface = Typeface.create("sans-serif-medium", 0);

	private LinearLayout root;
	private LinearLayout innerDetailContentContainer;
	private RelativeLayout cinemaDistanceContainer;
	private LinearLayout outerTextContentContainer;
	private TextView primaryText;
	private TextView secondaryText;
	private TextView addressText2;
	private TextView addressText3;
	private TextView cinemaDistanceText;
	/**
	 * Last offset handled, used to skip repeated callbacks with the same value.
	 */
	private int previousVerticalOffset;
	private Typeface mPrimaryTextFontFaceDefault;
	private float marginExtraPaddingInPx;
	/**
	 * Fraction by which the title block shrinks at full collapse, set in setState.
	 */
	private float titleTextScale;
	private ImageView playIconView;
	private PlayIcon playIcon;

	public CollapsingToolbarOverlayView(Context context) {
		super(context);
		init();
	}

	public CollapsingToolbarOverlayView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CollapsingToolbarOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public CollapsingToolbarOverlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	private LayoutParams getDefaultLayoutParams(float marginExtraPaddingInPixel) {
		final LayoutParams params =
				new LayoutParams(LayoutParams.MATCH_PARENT,
						LayoutParams.WRAP_CONTENT);

		// Set gravity to bottom so that a collapsing scroll will raise the view upwards
		params.gravity = Gravity.BOTTOM;

		// Apply the extra margin on every side
		int margin = (int) marginExtraPaddingInPixel;
		params.setMargins(margin, margin, margin, margin);

		return params;
	}

	/**
	 * Returns how much the title size exceeds the collapsed toolbar size, as a fraction of the
	 * title size. Example: a 40dp title with a 20dp toolbar gives (40 - 20) / 40 = 0.5, so the
	 * block is drawn at half size when fully collapsed.
	 */
	private float getTitleTextDimensions(float minToolbarSizeInPixels, float currentTitleTextSizeInPixels) {
		float minToolbarSizeInDp = ViewUtils.convertPixelsToDp(minToolbarSizeInPixels, getContext());
		float titleTextSizeInDp = ViewUtils.convertPixelsToDp(currentTitleTextSizeInPixels, getContext());

		return (titleTextSizeInDp - minToolbarSizeInDp) / titleTextSizeInDp;
	}

	private void init() {
		View v = inflate(getContext(), R.layout.collapsing_toolbar_overlay_layout, this);
		root = (LinearLayout) v.findViewById(R.id.collapsing_toolbar_overlay_layout);
		outerTextContentContainer = (LinearLayout) v.findViewById(R.id.collapsing_toolbar_content_text_container);
		innerDetailContentContainer = (LinearLayout) v.findViewById(R.id.collapsing_toolbar_content_detail_text_container);
		playIconView = (ImageView) findViewById(R.id.play_icon);
		primaryText = (TextView) v.findViewById(R.id.collapsing_toolbar_content_primary_text);
		secondaryText = (TextView) v.findViewById(R.id.collapsing_toolbar_content_secondary_text);
		addressText2 = (TextView) v.findViewById(R.id.collapsing_toolbar_content_address2);
		addressText3 = (TextView) v.findViewById(R.id.collapsing_toolbar_content_city);
		cinemaDistanceText = (TextView) v.findViewById(R.id.collapsing_toolbar_content_info_cinema_distance);
		cinemaDistanceContainer = (RelativeLayout) v.findViewById(R.id.cinema_distance_container);
		mPrimaryTextFontFaceDefault = primaryText.getTypeface();

		// Logs the view and its class name once inflation is done.
		String name = ((ViewGroup) v).getClass().getName();
		Object[] args = {this};
		Logger.Tree tree = Logger.tree;
		tree.log("Initializing Overlay view: %s", args);
		tree.log("Initializing Overlay view: %s", name);
	}

	/**
	 * Clears all text and hides the optional lines and the distance container so that values from
	 * a previous setState do not remain.
	 */
	private void resetState() {
		primaryText.setText(null);
		secondaryText.setText(null);
		setTextFieldValueOrHide(addressText2,null);
		setTextFieldValueOrHide(addressText3,null);
		setTextFieldValueOrHide(cinemaDistanceText,null);
		if (cinemaDistanceText.getVisibility() == View.GONE
				|| cinemaDistanceText.getVisibility() == View.INVISIBLE) cinemaDistanceContainer.setVisibility(View.GONE);
	}

	/**
	 * Null or empty values hide the field with GONE, so it takes no layout space.
	 */
	private void setTextFieldValueOrHide(TextView textView, String value) {
		if (!StringUtils2.isNullOrEmpty(value)) {
			textView.setText(value);
			textView.setVisibility(View.VISIBLE);
		} else {
			textView.setText(null);
			textView.setVisibility(View.GONE);
		}
	}

	@Override
	public int getDetailContentContainerHeight() {
		return innerDetailContentContainer.getHeight();
	}

	@Override
	public int getCollapsingToolbarOffset() {
		return previousVerticalOffset;
	}

	@Override
	public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
		// Repeated offsets and app bars with no scroll range are ignored.
		if (previousVerticalOffset != verticalOffset &&
				appBarLayout.getTotalScrollRange() > 0) {

			previousVerticalOffset = verticalOffset;
			float offsetAlpha = appBarLayout.getTotalScrollRange() == 0 ? // Avoid dividing by zero
					0 : (float) verticalOffset / appBarLayout.getTotalScrollRange();

			//Scale down the header title text from an offset
			float scale = 1 + (offsetAlpha * titleTextScale);
			// With a scale fraction of 0.5, an offset fraction of -0.5 draws the block at 1 - 0.25
			// = 0.75 of its size.
			outerTextContentContainer.setScaleX(scale);
			outerTextContentContainer.setScaleY(scale);

			//Keep the header on the bottom of the toolbar as it scrolls
			LayoutParams layoutParams = (LayoutParams) root.getLayoutParams();
			// The left margin grows and the bottom margin shrinks as the bar collapses. Example: a
			// 16px margin, a 20px detail row and a fraction of -0.5 give a left margin of 16 + 8 =
			// 24 and a bottom margin of 16 - 10 = 6.
			int selfScrollX = (int) (marginExtraPaddingInPx - (marginExtraPaddingInPx * offsetAlpha));
			int bottomPadding = (int) (marginExtraPaddingInPx + (getDetailContentContainerHeight() * offsetAlpha));
			layoutParams.setMargins(selfScrollX, (int) marginExtraPaddingInPx, (int) marginExtraPaddingInPx, bottomPadding);

			// Hide the little label box when we get closer to collapsing the coordinator.
			// 0 = Not collapsed at all. -1 = Fully collapsed
			if (offsetAlpha <= HIDE_SUBTEXT_THRESHOLD) {

				innerDetailContentContainer.setVisibility(View.INVISIBLE);
				playIconView.setVisibility(View.INVISIBLE);
				cinemaDistanceText.setVisibility(View.INVISIBLE);

				//Swap the primary text typeface once fully collapsed
				if (offsetAlpha <= TITLE_TEXT_THRESHOLD){
					primaryText.setTypeface(toolbarTypeface);
				} else {
					primaryText.setTypeface(mPrimaryTextFontFaceDefault);
				}
			} else {

				innerDetailContentContainer.setVisibility(View.VISIBLE);
				// The play icon reappears only when the stored state asks for it.
				if (playIcon.isShowIcon()){
					playIconView.setVisibility(View.VISIBLE);
				}
				cinemaDistanceText.setVisibility(View.VISIBLE);
			}

			// The margins were changed on the existing params object; setting it back requests a
			// new layout.
			root.setLayoutParams(layoutParams);
		}
	}

	public void setState(float minToolbarSize, float marginExtraPaddingInPixel,
						 String primaryTextValue, String secondaryTextValue,
						 String address2TextValue, String address3TextValue, String cinemaDistanceTextValue,
						 PlayIcon playIconState) {

		resetState();
		// Computed from the title's current text size and stored for the offset handler.
		titleTextScale = getTitleTextDimensions(minToolbarSize, primaryText.getTextSize());
		marginExtraPaddingInPx = marginExtraPaddingInPixel;
		primaryText.setText(primaryTextValue);
		secondaryText.setText(secondaryTextValue);

		setTextFieldValueOrHide(addressText2,address2TextValue);
		setTextFieldValueOrHide(addressText3,address3TextValue);
		setTextFieldValueOrHide(cinemaDistanceText,cinemaDistanceTextValue);
		// The distance container is shown only when the distance text has a value.
		cinemaDistanceContainer.setVisibility(cinemaDistanceText.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);

        playIcon = playIconState;

        if (playIcon.isShowIcon()){
			playIconView.setVisibility(View.VISIBLE);
			playIconView.setOnClickListener(playIcon.getOnClickListener());
		} else {
			playIconView.setVisibility(View.GONE);
		}

		// Restores the bottom-gravity params with uniform margins, discarding any offset-driven
		// margins from earlier scrolling.
		root.setLayoutParams(getDefaultLayoutParams(marginExtraPaddingInPx));
	}
}
