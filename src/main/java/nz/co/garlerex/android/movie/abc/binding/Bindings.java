/*
 * Data binding adapters that map custom layout attributes onto Android views: visibility, colors
 * resolved through ViewUtils, margins, padding, tints, enabled state, clickable spans and fades.
 * Image attributes are loaded through a Picasso instance fetched from the injector on every call,
 * with optional blur, rounded corners, placeholders, error drawables, a fallback URL and an
 * optional completion callback. CDN image URLs are sized from the target view's layout params
 * before loading. One adapter appends a censor-rating icon to a film title once its bitmap
 * arrives. Several adapters hand the view to an adapter, controller or view model.
 */
package nz.co.garlerex.android.movie.abc.binding;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.BindingAdapter;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import java.util.Collection;
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.adapters.base.BindingRecyclerViewAdapter;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.concessions.delivery.DeliverySeatsController;
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.CinemaInformationViewModel;
import nz.co.garlerex.android.movie.abc.ui.views.AdvancedSpinner;
import nz.co.garlerex.android.movie.abc.ui.views.BookingDetailsSeatListContainer;
import nz.co.garlerex.android.movie.abc.ui.views.EllipsizeTextView;
import nz.co.garlerex.android.movie.abc.ui.views.SimpleExpandableTextView;
import nz.co.garlerex.android.movie.abc.ui.views.ViewUtils;

import jp.wasabeef.picasso.transformations.BlurTransformation;
import unnamed.FadeEndAction;
import unnamed.FadeStartAction;
import unnamed.ImageLoadCallback;

@SuppressWarnings("unused")
public class Bindings
{
    /**
     * The bound int is not passed to setTextColor directly; it goes through
     * ViewUtils.getColorFromAttribute with the view's context, so it is a value to resolve rather
     * than a finished color.
     */
    @BindingAdapter("textColor")
    public static void bindTextColor(TextView textView, int color)
    {
        textView.setTextColor(ViewUtils.getColorFromAttribute(color, textView.getContext()));
    }

    /**
     * false maps to GONE rather than INVISIBLE, so a hidden view also gives up its space in the
     * layout.
     */
    @BindingAdapter("visible")
    public static void bindVisibility(View view, boolean visible)
    {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * All three attributes are required, since requireAll defaults to true. Only the first
     * occurrence of clickableText becomes clickable. If it does not occur, the plain text is shown
     * and no span or listener is attached.
     */
    @BindingAdapter({"android:text", "clickableText", "onClickableTextClicked"})
    public static void clickableText(final TextView textView, String text, final String clickableText, final OnClickableTextClickedListener listener)
    {
        // Example: for text "Forgot password? Reset" and clickableText "Reset", index is 17 and
        // the span covers 17 to 22.
        int index = text.indexOf(clickableText);

        if (index < 0)
        {
            textView.setText(text);
            return;
        }

        final Context context = textView.getContext();
        SpannableString spannableString = new SpannableString(text);
        // The span draws in the accent color with no underline and forwards each tap to the bound
        // listener.
        ClickableSpan clickableSpan = new ClickableSpan()
        {
            @Override
            public void updateDrawState(TextPaint textPaint)
            {
                textPaint.setColor(ContextCompat.getColor(context, R.color.accent));
                textPaint.setUnderlineText(false);
            }

            @Override
            public void onClick(View view)
            {
                listener.onClick();
            }
        };
        // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge out of the clickable range.
        spannableString.setSpan(clickableSpan, index, index + clickableText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * With requireAll false, an omitted fade_affect_visibility arrives as false. Alpha animates to
     * 1 when fade is true and to 0 otherwise, so true means fade in. The start and end actions
     * both receive the view and both flags.
     */
    @BindingAdapter(value = {"fade", "fade_affect_visibility"}, requireAll = false)
    public static void fadeView(View view, boolean fade, boolean affectVisibility)
    {
        ViewCompat.animate(view)
                .setInterpolator(new FastOutSlowInInterpolator())
                .alpha(fade ? 1f : 0f)
                .withStartAction(new FadeStartAction(view, fade, affectVisibility))
                .withEndAction(new FadeEndAction(fade, affectVisibility, view));
    }

    /**
     * This is looked up from the injector on each call rather than cached in a field.
     */
    private static Picasso getDefaultPicasso()
    {
        return Injection.getInjector().getInstance(Picasso.class);
    }

    /**
     * Every attribute is optional, and omitted ints arrive as 0, which turns off both attribute
     * lookups and the blur. emitter may stay null, in which case load results are simply not
     * reported.
     */
    @BindingAdapter(value = {"imageUrl", "fallbackImageUrl", "placeHolder", "placeHolderAttr", "error", "errorAttr", "emitter", "radiusBlur"}, requireAll = false)
    public static void loadImage(final ImageView imageView, final String imageUrl, final String fallbackImageUrl, final Drawable placeHolder,
                                 @AttrRes final int placeHolderAttr, final Drawable error, @AttrRes final int errorAttr, @Nullable final ImageLoadCallback emitter, final int radiusBlur)
    {
        final Drawable finalError;
        //If attribute was provided use that, if not just use the resource (only if resource was provided)
        if (errorAttr > 0)
        {
            finalError = ViewUtils.getDrawableFromAttribute(errorAttr, imageView.getContext());
        }
        else
        {
            finalError = error;
        }

        // The placeholder follows the same rule as the error drawable: a positive attribute id
        // takes precedence over the placeHolder drawable.
        final Drawable finalHolder;
        if (placeHolderAttr > 0)
        {
            finalHolder = ViewUtils.getDrawableFromAttribute(placeHolderAttr, imageView.getContext());
        }
        else
        {
            finalHolder = placeHolder;
        }

        // A positive radiusBlur adds a BlurTransformation with that radius; 0 or a negative value
        // loads the image unblurred.
        RequestCreator picassoRequest = getDefaultPicasso().load(imageUrl);
        if (radiusBlur > 0)
        {
            picassoRequest = picassoRequest.transform(new BlurTransformation(imageView.getContext(), radiusBlur));
        }

        // emitter hears once per binding: onComplete after the primary or fallback load succeeds,
        // and onError only after every source given has failed.
        picassoRequest
                .placeholder(finalHolder)
                .error(finalError)
                .into(imageView, new Callback()
                {
                    @Override
                    public void onSuccess()
                    {
                        if (emitter != null)
                        {
                            emitter.onComplete();
                        }
                    }

                    // On failure the fallback URL is tried with the same blur and error drawable.
                    // If there is no fallback URL, the emitter is told about the error directly.
                    @Override
                    public void onError()
                    {
                        if (!TextUtils.isEmpty(fallbackImageUrl))
                        {
                            RequestCreator fallbackRequest = getDefaultPicasso().load(fallbackImageUrl);
                            if (radiusBlur > 0)
                            {
                                fallbackRequest = fallbackRequest.transform(new BlurTransformation(imageView.getContext(), radiusBlur));
                            }
                            fallbackRequest
                                    .placeholder(placeHolder)
                                    .error(finalError)
                                    .into(imageView, new Callback()
                            {
                                @Override
                                public void onError()
                                {
                                    if (emitter != null)
                                    {
                                        emitter.onError(new Throwable("Can't load image with url: " + imageUrl));
                                    }
                                }

                                @Override
                                public void onSuccess()
                                {
                                    if (emitter != null)
                                    {
                                        emitter.onComplete();
                                    }
                                }
                            });
                        }
                        else if (emitter != null)
                        {
                            emitter.onError(new Throwable("Can't load image with url: " + imageUrl));
                        }
                    }
                });
    }

    /**
     * All four attributes are required. placeHolder and error are resource ids, and a positive
     * errorAttr replaces the error resource with a drawable resolved from the theme.
     */
    @BindingAdapter(value = {"roundImageUrl", "placeHolder", "error", "errorAttr"})
    public static void loadRoundImage(ImageView imageView, String imageUrl, int placeHolder, int error, @AttrRes int errorAttr)
    {
        // Radius 10 and margin 0, rounding only the right-hand corners of the loaded bitmap.
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.RIGHT);

        Drawable errorDrawable;
        //If attribute was provided use that, if not just use the resource (only if resource was provided)
        if (errorAttr > 0)
        {
            errorDrawable = ViewUtils.getDrawableFromAttribute(errorAttr, imageView.getContext());
        }
        else
        {
            // Without an attribute, the error id is resolved up front, before the load starts, so
            // it has to name an existing drawable even if the image then loads fine.
            errorDrawable = imageView.getContext().getResources().getDrawable(error);
        }
        getDefaultPicasso()
                .load(imageUrl)
                .transform(transformation)
                .placeholder(placeHolder)
                .error(errorDrawable)
                .into(imageView);
    }

    @BindingAdapter("onFocusChange")
    public static void onFocusChange(TextInputEditText textInputEditText, View.OnFocusChangeListener listener)
    {
        textInputEditText.setOnFocusChangeListener(listener);
    }

    @BindingAdapter("selected")
    public static void selected(View view, boolean selected)
    {
        view.setSelected(selected);
    }

    @BindingAdapter("activated")
    public static void setActivated(View view, boolean activated)
    {
        view.setActivated(activated);
    }

    /**
     * The resource is set first and started only if the resulting drawable is Animatable, so the
     * same attribute takes both static and animated drawables.
     */
    @BindingAdapter("animatedResID")
    public static void setAnimation(ImageView imageView, @DrawableRes int res)
    {
        imageView.setImageResource(res);

        Drawable drawable = imageView.getDrawable();
        if (drawable != null && drawable instanceof Animatable)
        {
            ((Animatable) drawable).start();
        }
    }

    /**
     * Zero means no attribute was given and yields a transparent background; any other value is
     * resolved through ViewUtils against the view's context.
     */
    @BindingAdapter("background")
    public static void setBackground(View view, @AttrRes int color)
    {
        int backgroundColor;
        if (color == 0)
        {
            backgroundColor = Color.TRANSPARENT;
        }
        else
        {
            backgroundColor = ViewUtils.getColorFromAttribute(color, view.getContext());
        }

        view.setBackgroundColor(backgroundColor);
    }

    /**
     * A list whose default color is 0 (fully transparent) clears the tint by passing null instead
     * of applying a transparent tint. For example, ColorStateList.valueOf(Color.TRANSPARENT)
     * removes any background tint.
     */
    @BindingAdapter(value = {"android:backgroundTint"})
    public static void setBackgroundTintCompat(View view, ColorStateList colorStateList)
    {
        ViewCompat.setBackgroundTintList(view, colorStateList.getDefaultColor() == 0 ? null : colorStateList);
    }

    @BindingAdapter("imageBitmap")
    public static void setBitmap(ImageView imageView, Bitmap bitmap)
    {
        // A null bitmap leaves whatever image is already shown.
        if (bitmap != null)
        {
            imageView.setImageBitmap(bitmap);
        }
    }

    @BindingAdapter("deliverySeatsController")
    public static void setDeliverySeatsController(ViewGroup viewGroup, DeliverySeatsController controller)
    {
        // The controller receives the container together with an inflater built from the
        // container's context.
        controller.setView(viewGroup, LayoutInflater.from(viewGroup.getContext()));
    }

    @BindingAdapter("drawableResId")
    public static void setDrawable(ImageView imageView, @DrawableRes int resId)
    {
        imageView.setImageResource(resId);
    }

    /**
     * The state is applied to the view and then recursively, depth first, to every descendant, so
     * disabling a container also disables all nested inputs.
     */
    @BindingAdapter("enabled")
    public static void setEnabled(View view, boolean isEnabled)
    {
        view.setEnabled(isEnabled);

        if (view instanceof ViewGroup)
        {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++)
            {
                setEnabled(viewGroup.getChildAt(i), isEnabled);
            }
        }
    }

    @BindingAdapter("errorMessage")
    public static void setErrorMessage(final TextInputLayout textInputLayout, final String errorMessage)
    {
        // null both clears the message and turns the error slot off; a non-null message is set and
        // shown.
        if (errorMessage == null)
        {
            textInputLayout.setErrorEnabled(false);
        }

        textInputLayout.setError(errorMessage);
    }

    @BindingAdapter("expandable")
    public static void setExpandable(SimpleExpandableTextView textView, boolean expandable)
    {
        textView.setHasExpandableText(expandable);
    }

    /**
     * This writes goneTopMargin, the top margin ConstraintLayout uses when the view's top
     * constraint target is GONE. The float is truncated (12.7 becomes 12), and views not laid out
     * by a ConstraintLayout are left unchanged.
     */
    @BindingAdapter("layout_goneMarginTop")
    public static void setGoneMarginBottom(View view, float margin)
    {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams)
        {
            ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) layoutParams;
            constraintLayoutParams.goneTopMargin = (int) margin;
            view.setLayoutParams(constraintLayoutParams);
        }
    }

    @BindingAdapter("setHtmlLinkClickable")
    public static void setHtmlLinkClickable(final TextView textView, Boolean isClickable)
    {
        // We need to link our <a> tag in HTMl string to make it clickable
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @BindingAdapter("imageResource")
    public static void setImageResource(ImageView view, int resId)
    {
        view.setImageResource(resId);
    }

    /**
     * Items are replaced only if an adapter is already attached; binding before setAdapter drops
     * the collection. The cast requires the adapter to be a BindingRecyclerViewAdapter.
     */
    @BindingAdapter("items")
    public static <T> void setItems(RecyclerView recyclerView, Collection<T> items)
    {
        BindingRecyclerViewAdapter adapter = (BindingRecyclerViewAdapter) recyclerView.getAdapter();
        if (adapter != null)
        {
            adapter.setItems(items);
        }
    }

    /**
     * The int goes straight into LayoutParams.width in pixels, so -1 and -2 act as MATCH_PARENT
     * and WRAP_CONTENT. The view must already have layout params.
     */
    @BindingAdapter("layout_width")
    public static void setLayoutWidth(View view, int width)
    {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }

    /**
     * Only views whose params support margins are changed. The float dimension is truncated toward
     * zero, so 8.9 becomes 8.
     */
    @BindingAdapter("android:layout_marginBottom")
    public static void setMarginBottom(View view, float margin)
    {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams)
        {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParams.bottomMargin = (int) margin;
            view.setLayoutParams(marginLayoutParams);
        }
    }

    /**
     * The same rule as the bottom margin applies: MarginLayoutParams only, with the value
     * truncated to int.
     */
    @BindingAdapter("android:layout_marginTop")
    public static void setMarginTop(View view, float margin)
    {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams)
        {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParams.topMargin = (int) margin;
            view.setLayoutParams(marginLayoutParams);
        }
    }

    @BindingAdapter("onDismiss")
    public static void setOnDismiss(AdvancedSpinner spinner, DialogInterface.OnDismissListener listener)
    {
        spinner.setDismissListener(listener);
    }

    /**
     * Left, top and right padding are kept and only the bottom is replaced, with the float
     * truncated to int.
     */
    @BindingAdapter("android:paddingBottom")
    public static void setPaddingBOttom(View view, float padding)
    {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), (int) padding);
    }

    /**
     * Both attributes are required. getQuantityString picks the plural form that matches quantity
     * for the current locale and receives no format arguments.
     */
    @BindingAdapter(value = {"textResource", "quantity"})
    public static void setPluralText(TextView textView, int res, int quantity)
    {
        Resources resources = textView.getResources();
        textView.setText(resources.getQuantityString(res, quantity));
    }

    /**
     * Only the indeterminate drawable is recolored, and a determinate progress drawable is
     * untouched. SRC_IN keeps the drawable's shape and alpha but replaces every pixel's color with
     * the resolved color.
     */
    @BindingAdapter("tint")
    public static void setTint(ProgressBar progressBar, int color)
    {
        int tintColor = ViewUtils.getColorFromAttribute(color, progressBar.getContext());
        Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable();
        if (indeterminateDrawable != null)
        {
            indeterminateDrawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * The same attribute on an ImageView resolves the color the same way and applies it as a color
     * filter to the image.
     */
    @BindingAdapter("tint")
    public static void setTint(ImageView imageView, int color)
    {
        imageView.setColorFilter(ViewUtils.getColorFromAttribute(color, imageView.getContext()));
    }

    /**
     * As with the background tint, a default color of 0 removes the image tint rather than
     * applying a transparent one.
     */
    @BindingAdapter("tintCompat")
    public static void setTintCompat(ImageView imageView, ColorStateList colorStateList)
    {
        ImageViewCompat.setImageTintList(imageView, colorStateList.getDefaultColor() == 0 ? null : colorStateList);
    }

    /**
     * The view model is stored before the seat rows are built from viewModel.getSeats(); both
     * happen on every call.
     */
    @BindingAdapter(value = {"setViewModel"}, requireAll = false)
    public static void setViewModel(BookingDetailsSeatListContainer bookingDetailsSeatListContainer, CinemaInformationViewModel viewModel)
    {
        bookingDetailsSeatListContainer.setViewModel(viewModel);
        bookingDetailsSeatListContainer.initializeWithGroupRows(viewModel.getSeats());
    }

    /**
     * Only true has an effect, greying and italicizing the text. false leaves the current color
     * and typeface, so it does not undo an earlier true.
     */
    @BindingAdapter("showDisableColor")
    public static void showDisableColor(TextInputEditText motSearchF, final Boolean shouldDisabled)
    {
        if (shouldDisabled)
        {
            motSearchF.setTextColor(motSearchF.getContext().getResources().getColor(R.color.medium_old));
            motSearchF.setTypeface(null, Typeface.ITALIC);
        }
    }

    @BindingAdapter("showPasswordToggle")
    public static void showPasswordToggle(final TextInputLayout passwordInputLayout, Boolean showPasswordToggle)
    {
        passwordInputLayout.setPasswordVisibilityToggleEnabled(showPasswordToggle);
    }

    @BindingAdapter("toolbarElevation")
    public static void toolbarElevation(AppBarLayout view, boolean enabled)
    {
        view.setEnabled(!enabled);
    }

    /**
     * Callback for the clickableText adapter, fired when the clickable span is tapped.
     */
    public interface OnClickableTextClickedListener
    {
        void onClick();
    }

    public enum CornerType
    {
        ALL, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, TOP, BOTTOM, LEFT, RIGHT, OTHER_TOP_LEFT, OTHER_TOP_RIGHT, OTHER_BOTTOM_LEFT, OTHER_BOTTOM_RIGHT, DIAGONAL_FROM_TOP_LEFT, DIAGONAL_FROM_TOP_RIGHT
    }

    /**
     * Spinner overload of the same attribute; as with the text field, only true changes anything.
     */
    @BindingAdapter("showDisableColor")
    public static void showDisableColor(final AdvancedSpinner motSearchSpinner, final Boolean shouldDisabled)
    {
        if (shouldDisabled)
        {
            motSearchSpinner.showDisabledColor(true);
        }
    }

    /**
     * All three attributes are required. A null CdnUrl loads nothing and keeps the current image.
     * The URL is sized from the view's layout params, so the requested size follows the declared
     * layout dimensions rather than the measured size.
     */
    @BindingAdapter(value = {"cdnUrl", "placeHolder", "error"})
    public static void loadImage(ImageView imageView, final CdnUrl imageUrl, int placeHolder, int error)
    {
        if (imageUrl != null)
        {
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            getDefaultPicasso()
                    .load(imageUrl.setSize(params.width, params.height).toString())
                    .placeholder(placeHolder)
                    .error(error)
                    .into(imageView);
        }
    }

    /**
     * fit() waits until the view is measured and then resizes the image to its bounds.
     */
    @BindingAdapter(value = {"imageUrl"})
    public static void loadImage(ImageView imageView, final String imageUrl)
    {
        getDefaultPicasso()
                .load(imageUrl)
                .fit()
                .into(imageView);
    }

    /**
     * Sized the same way as the three-attribute overload, but without placeholder or error images;
     * a null URL loads nothing.
     */
    @BindingAdapter(value = {"cdnUrl"})
    public static void loadImage(ImageView imageView, final CdnUrl imageUrl)
    {
        if (imageUrl != null)
        {
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            getDefaultPicasso()
                    .load(imageUrl.setSize(params.width, params.height).toString())
                    .into(imageView);
        }
    }

    /**
     * All three attributes are required, though censorRating and imageUrl may be null. Text is set
     * first so the title, or title with rating, shows at once. If an icon URL is given, that text
     * is replaced by the title plus the icon when the bitmap loads.
     */
    @BindingAdapter(value = {"filmTitle", "censorRating", "censorRatingCdnUrl"})
    public static void loadImage(final EllipsizeTextView textView, final String filmTitle, @Nullable final String censorRating, @Nullable final CdnUrl imageUrl)
    {
        if (censorRating == null || censorRating.isEmpty())
        {
            // no censor rating so set the text as film title
            textView.setText(filmTitle);
        }
        else
        {
            // have censor rating so format
            final String textViewText = textView.getContext().getResources().getString(R.string.censor_rating_film_title, filmTitle, censorRating);
            textView.setText(textViewText);
            // The second argument is the rating's length plus two, e.g. 5 for a three-character
            // rating.
            textView.setEllipsizeText("...", censorRating.length() + 2);
        }

        if (imageUrl != null)
        {
            // The rating icon is requested and resized to a square two thirds of the line height
            final int height = Math.round(textView.getLineHeight() * 0.6666667f);
            final int width = height;
            final String size = imageUrl
                    .setSize(width, height)
                    .toString();

            getDefaultPicasso()
                    .load(size)
                    .resize(width, height)
                    .into(new Target()
                    {
                        // While the icon loads, the text set before the request stays in place.
                        @Override
                        public void onPrepareLoad(Drawable drawable)
                        {
                        }

                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom picasso)
                        {
                            // The icon takes the place of the rating text, and ALIGN_BASELINE
                            // seats it on the text baseline.
                            ImageSpan pict = new ImageSpan(textView.getContext(), bitmap, ImageSpan.ALIGN_BASELINE);
                            // Four spaces are appended and the span covers the last two, leaving
                            // two plain spaces between title and icon. For "Up", content is 6
                            // characters and the icon spans indices 4 to 6.
                            String content = filmTitle + "    ";
                            SpannableString spanned = new SpannableString(content);
                            spanned.setSpan(pict, spanned.length() - 2, spanned.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            textView.setText(spanned);
                            // Here the call gets "... " and 2, unlike the rating length plus two
                            // used in the text-only branch.
                            textView.setEllipsizeText("... ", 2);
                            textView.invalidate();
                        }

                        // Nothing happens on failure, so the formatted title and rating text set
                        // earlier stays.
                        @Override
                        public void onBitmapFailed(Drawable drawable)
                        {
                        }
                    });
        }
    }
}
