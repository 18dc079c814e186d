/*
 * Shows the signed-in loyalty member's card screen: name and level, points balance with an
 * optional currency equivalent, points expiring this month, up to three extra balance types, a
 * barcode of the card number, and up to three child row fragments for gift card balance, unread
 * messages and rewards. updateViews rebuilds every section from the member held by LoyaltyService.
 * It runs after the activity is created, on each resume, and on every emission of the repository's
 * loyalty data stream. Subscriptions and the points count-up animator are released in
 * onDestroyView so their callbacks stop writing into old views. Taps on rows or the barcode
 * navigate away through the activity's fragment manager or NavigationController.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.animation.ValueAnimator;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.inject.Inject;

import java.util.Objects;
import java.util.Stack;

import nz.co.garlerex.android.movie.abc.MenuOption;
import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService;
import nz.co.garlerex.android.movie.abc.databinding.FragmentComponentLoyaltyMemberBinding;
import nz.co.garlerex.android.movie.abc.databinding.FragmentComponentLoyaltyMemberQrCodeBinding;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.LoyaltySettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.PaymentSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.eventbus.BusInterface;
import nz.co.garlerex.android.movie.abc.feature.actionbar.ActionBarUtilsKt;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;
import nz.co.garlerex.android.movie.abc.feature.loyalty.NumberFormatHelper;
import nz.co.garlerex.android.movie.abc.feature.loyalty.repositories.LoyaltyRepository;
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter;
import nz.co.garlerex.android.movie.abc.ui.fragments.VistaContentFragmentFactory;
import nz.co.garlerex.android.movie.abc.ui.utils.ButtonUtils;
import nz.co.garlerex.android.movie.abc.ui.utils.RotationManager;
import nz.co.garlerex.android.movie.abc.ui.views.SimpleMembershipCardView;
import nz.co.garlerex.android.movie.abc.utils.MemberBalanceUtils;
import nz.co.garlerex.android.movie.abc.utils.StringUtils;

import io.reactivex.disposables.CompositeDisposable;
import com.google.zxing.BarcodeFormat;
import org.joda.time.base.AbstractDateTime;
import org.joda.time.DateTime;
import unnamed.ExpiryPointDomain;
import io.reactivex.internal.functions.Functions;
import unnamed.LoyaltyDataErrorConsumer;
import unnamed.LoyaltyMember;
import unnamed.LoyaltyMemberDetailsConsumer;
import unnamed.LoyaltyMemberErrorConsumer;
import unnamed.TicketCatalog;
import unnamed.MemberBalanceDomain;
import unnamed.StringUtils2;

public class LoyaltyMemberDetailsComponent extends Fragment {


    /**
     * Cap on non-default balance types listed under the points balance; with five non-default
     * types, only the first three in list order are shown.
     */
    private static final int MAXIMUM_NON_DEFAULT_BALANCE_TYPES_TO_DISPLAY = 3;
    /**
     * Length of the count-up from zero to the points balance, used whenever updateViews is called
     * with animation on.
     */
    private static int POINTS_ANIMATION_DURATION_MS = 750;
    /**
     * These flags gate the item rows in initLoyaltyItemRows; being static and non-final, a change
     * to one affects every instance of this fragment.
     */
    private static boolean SHOW_MESSAGES = true;
    private static boolean SHOW_REWARDS = true;
    private static boolean SHOW_GIFT_CARD_BALANCE = true;

    /**
     * Returned by getResIdFromAttr when there is no activity; it is also the fallback that
     * getResourceId yields for an attribute the theme does not define.
     */
    public static final int NO_RESOURCE_ID = 0;

    /**
     * The injected fields are null until onCreate runs the injector, so onCreateView and every
     * later callback depend on that order.
     */
    @Inject
    private NavigationController navigationController;
    @Inject
    private RotationManager mRotationManager;
    @Inject
    private VistaContentFragmentFactory fragmentFactory;
    @Inject
    private NumberFormatHelper numberFormatHelper;
    @Inject
    private LoyaltyRepository mLoyaltyRepository;
    @Inject
    private LoyaltyService mLoyaltyService;
    @Inject
    private LoyaltySettings mLoyaltySettings;
    @Inject
    private BusInterface bus;
    @Inject
    private StringResources stringResources;
    @Inject
    private UiFlowSettings uiFlowSettings;
    @Inject
    private PaymentSettings paymentSettings;
    @Inject
    private CurrencyDisplayFormatter currencyDisplayFormatting;

    /**
     * Holds the subscriptions made in onActivityCreated; onDestroyView clears rather than disposes
     * it, so the same container can take new subscriptions when the view is re-created.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * The current count-up animator, replaced on each animated refresh and cancelled in
     * onDestroyView.
     */
    private ValueAnimator mPointsAnimation;
    /**
     * Toolbar from whichever layout onCreateView inflated; onResume installs it as the action bar.
     */
    private Toolbar toolbar;

    /**
     * Given to the messages row fragment so a tap opens the messages screen.
     */
    private OnClickListener mMessagesOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            openMessages();
        }
    };

    /**
     * Given to the rewards row fragment so a tap opens the rewards screen.
     */
    private OnClickListener mRewardsOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            openRewards();
        }
    };

    /**
     * Draws once with the count-up, then subscribes so that each later data emission redraws
     * without animation and the count-up does not replay on every update.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        bus.register(this);

        // Uses the member already cached by LoyaltyService; if there is none yet, updateViews
        // returns without touching the views.
        updateViews(true);

        // Errors go to the shared error consumer; completion and subscription callbacks are
        // no-ops, so only the data emissions matter here.
        mDisposables.add(mLoyaltyRepository.getLoyaltyDataObservable().subscribe(loyaltyData -> {
            updateViews(false);
        }, LoyaltyDataErrorConsumer.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer()));

        // Starts a refresh of the member's details; the subscription is kept in mDisposables so it
        // is cleared together with the view.
        mDisposables.add(mLoyaltyRepository.refreshCurrentLoyaltyMemberDetails().subscribe(LoyaltyMemberDetailsConsumer.INSTANCE, LoyaltyMemberErrorConsumer.INSTANCE));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before onCreateView, which reads mLoyaltySettings, uiFlowSettings,
        // stringResources and mRotationManager.
        Injection.getInjector().injectMembers(this);

        // A disposed CompositeDisposable disposes anything added later at once, so a fresh one is
        // needed before onActivityCreated subscribes if the container was ever disposed.
        if (mDisposables.isDisposed()) {
            mDisposables = new CompositeDisposable();
        }
    }


    /**
     * Picks the QR layout when the configured barcode format is QR_CODE and the standard layout
     * otherwise; both provide an action bar toolbar and the bottom button set up below.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentComponentLoyaltyMemberBinding mainView;
        FragmentComponentLoyaltyMemberQrCodeBinding qrCodeBinding;
        View returnedView;
        if (mLoyaltySettings.getLoyaltyBarcodeFormat() == BarcodeFormat.QR_CODE) {
            qrCodeBinding = FragmentComponentLoyaltyMemberQrCodeBinding.inflate(inflater, container, false);
            toolbar = qrCodeBinding.actionBar.toolbar;
            returnedView = qrCodeBinding.getRoot();
        } else {
            mainView = FragmentComponentLoyaltyMemberBinding.inflate(inflater, container, false);
            toolbar = mainView.actionBar.toolbar;
            returnedView = mainView.getRoot();
        }
        ButtonUtils.initBottomButton(uiFlowSettings, stringResources, returnedView, navigationController);
        // Locks the activity to portrait whenever this fragment's view is created.
        mRotationManager.setRequestedOrientation(getActivity(), ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return returnedView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Balances the register in onActivityCreated, so bus events stop once the view is gone.
        bus.unregister(this);
        mDisposables.clear();
        if (mPointsAnimation != null) {
            // Update listeners go first so no further frame writes into the old points TextView;
            // cancel still runs the end listener, which only changes the old details group's
            // visibility.
            mPointsAnimation.removeAllUpdateListeners();
            mPointsAnimation.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        final View rootView = getView();
        // Without a view there is no toolbar or rows to set up, so nothing is done.
        if (rootView == null) {
            return;
        }
        FragmentActivity activity = getActivity();
        // Throws at once if the fragment is detached; the cast below expects the host to be an
        // AppCompatActivity.
        Objects.requireNonNull(activity);
        ActionBarUtilsKt.setupActionBar((AppCompatActivity) activity, toolbar);
        toolbar.setTitle(R.string.app_name);
        // Redraws with the count-up, so the animation replays every time the screen returns to the
        // foreground.
        updateViews(true);
        rootView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        // Removed first so the icon check runs only for the first layout pass
                        // after this resume.
                        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        View iconView = rootView.findViewById(R.id.fragment_component_loyalty_member_icon);
                        //if the logo is offset we don't want it so make it gone
                        if (iconView.getY() < 0) {
                            iconView.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void updateViews(boolean animatePoints) {
        LoyaltyMember loyaltyMember = mLoyaltyService.getLoyaltyMember();
        // Every init method below calls getView and dereferences it without a check, so this guard
        // is what keeps them from failing before the view exists.
        if (loyaltyMember == null || getView() == null) {
            return;
        }
        initMemberNameAndLevel(loyaltyMember);
        initPointsExpiryView(loyaltyMember);
        initPointsView(loyaltyMember, animatePoints);
        initLoyaltyItemRows(loyaltyMember);
        initBarcodeView(loyaltyMember);
    }

    private void initMemberNameAndLevel(LoyaltyMember loyaltyMember) {
        View rootView = getView();

        TextView name = (TextView) rootView.findViewById(R.id.fragment_component_loyalty_member_full_name);
        name.setText(StringUtils.joinNullableStrings(loyaltyMember.firstName, loyaltyMember.lastName));

        TextView level = (TextView) rootView.findViewById(R.id.fragment_component_loyalty_member_level);
        // Reset to visible first because an earlier refresh may have hidden it; the level name
        // wins over the club name, and with neither the label is hidden.
        level.setVisibility(View.VISIBLE);

        if (!StringUtils2.isNullOrEmpty(loyaltyMember.memberLevelName)) {
            level.setText(loyaltyMember.memberLevelName);
        } else if (!StringUtils2.isNullOrEmpty(loyaltyMember.clubName)) {
            level.setText(loyaltyMember.clubName);
        } else {
            level.setVisibility(View.GONE);
        }
    }

    private void initPointsExpiryView(LoyaltyMember loyaltyMember) {
        // Sums points from expiry entries of the default balance's type whose expiry date is in
        // the same calendar year and month as now, whatever the day. Example: default type "7"
        // with entries (7, 40 points, this month), (7, 25, next month) and (3, 10, this month)
        // gives 40.
        double totalPointsExpiring = 0.0;
        if (loyaltyMember.getExpiryPointsList() != null) {
            AbstractDateTime currentDate = new DateTime();
            // We assume that the member balance type is the one with the default=true
            MemberBalanceDomain memberPoints = MemberBalanceUtils.INSTANCE.getDefaultMemberBalance(loyaltyMember.getBalanceList());

            if (memberPoints != null) {
                for (ExpiryPointDomain expiryPoint : loyaltyMember.getExpiryPointsList()) {
                    // Check point to expire is for the currently selected loyalty type
                    if (memberPoints.balanceTypeId != null && memberPoints.balanceTypeId.equals(String.valueOf(expiryPoint.balanceTypeId))) {
                        // We only consider the expiry points to be from now if they expire within the remaining part of the month.
                        if (expiryPoint.expiryDate != null
                                && expiryPoint.expiryDate.getYear() == currentDate.getYear()
                                && expiryPoint.expiryDate.getMonthOfYear() == currentDate.getMonthOfYear()) {
                            totalPointsExpiring += expiryPoint.points;
                        }
                    }
                }
            }
        }

        View rootView = getView();

        TextView pointsExpiryLabel = (TextView) rootView.findViewById(R.id.fragment_component_loyalty_member_points_expire_label);
        TextView pointsExpiryValue = (TextView) rootView.findViewById(R.id.fragment_component_loyalty_member_points_expire_value);
        // When the total is zero, which includes no expiry list or no default balance, both the
        // label and the value are hidden.
        if (totalPointsExpiring > 0) {
            pointsExpiryLabel.setVisibility(View.VISIBLE);
            pointsExpiryValue.setVisibility(View.VISIBLE);
            pointsExpiryValue.setText(numberFormatHelper.formatPointsValue(totalPointsExpiring));
        } else {
            pointsExpiryLabel.setVisibility(View.GONE);
            pointsExpiryValue.setVisibility(View.GONE);
        }
    }

    private void initPointsView(LoyaltyMember loyaltyMember, boolean animate) {
        final View rootView = getView();

        final TextView memberPoints = (TextView) rootView.findViewById(R.id.fragment_component_loyalty_member_points_balance);
        final ViewGroup memberPointsDetails = (ViewGroup) rootView.findViewById(R.id.fragment_component_loyalty_member_points_details);
        memberPoints.setVisibility(View.VISIBLE);

        // updateViews runs repeatedly, so old rows are removed first; the group stays invisible,
        // keeping its space, until the count-up ends or the text is set directly.
        memberPointsDetails.removeAllViews();
        memberPointsDetails.setVisibility(View.INVISIBLE);

        MemberBalanceDomain memberPointsObj = MemberBalanceUtils.INSTANCE.getDefaultMemberBalance(loyaltyMember.getBalanceList());
        double points = 0;
        if (memberPointsObj != null) {
            // With no default balance the primary figure shows zero.
            points = memberPointsObj.balance;
        }

        final TextView memberPointsExtra = (TextView) rootView.findViewById(R.id.fragment_component_loyalty_member_points_balance_extra);

        // Non-null only when the primary figure is a currency value; the raw points then appear
        // here. This label is only ever made visible in this method.
        String secondaryLoyaltyPointsLabel = getSecondaryLoyaltyPointsFormatted(points);
        if (memberPointsExtra != null && secondaryLoyaltyPointsLabel != null) {
            memberPointsExtra.setText(secondaryLoyaltyPointsLabel);
            memberPointsExtra.setVisibility(View.VISIBLE);
        }

        int numDisplayedBalanceTypes = 0;
        if (loyaltyMember.getBalanceList() != null) {
            for (MemberBalanceDomain type : loyaltyMember.getBalanceList()) {
                // The count only rises for non-default types, so default entries never use up one
                // of the three places.
                if (numDisplayedBalanceTypes >= MAXIMUM_NON_DEFAULT_BALANCE_TYPES_TO_DISPLAY) {
                    break;
                }
                if (!type.isDefault) {
                    TextView point = (TextView) View.inflate(getContext(), R.layout.fragment_loyalty_member_points_balance_type, null);
                    // Each row reads as the formatted balance, a space, then the balance type's
                    // name.
                    point.setText(String.format("%s %s",
                            numberFormatHelper.formatPointsValue(type.balance), type.balanceTypeName));
                    memberPointsDetails.addView(point);
                    numDisplayedBalanceTypes++;
                }
            }
        }

        final boolean balanceTypesToBeDisplayed = numDisplayedBalanceTypes > 0;
        if (!balanceTypesToBeDisplayed) {
            // keep it hidden if nothing to display
            memberPointsDetails.setVisibility(View.GONE);
        }

        if (animate) {
            if (mPointsAnimation != null) {
                // The old animator is stopped before the field is replaced, so two count-ups never
                // write to the same TextView.
                mPointsAnimation.cancel();
            }

            // Example: 1200 points counts up from 0 to 1200 over 750 ms, slowing near the end,
            // with each frame formatted the same way as the final figure.
            mPointsAnimation = ValueAnimator.ofFloat(0, (float) points);
            mPointsAnimation.setDuration(POINTS_ANIMATION_DURATION_MS);
            mPointsAnimation.setInterpolator(new DecelerateInterpolator());
            mPointsAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // ofFloat animators yield a Float, which is unboxed and widened to double for
                    // the formatter.
                    double value = (float) animation.getAnimatedValue();
                    String pointsLabel = getPrimaryLoyaltyPointsFormatted(value);
                    memberPoints.setText(pointsLabel);
                }
            });

            mPointsAnimation.addListener(new AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Detaches the frame listener from the animator in the field, then reveals the
                    // details group only if it has rows.
                    mPointsAnimation.removeAllUpdateListeners();
                    if (balanceTypesToBeDisplayed) {
                        memberPointsDetails.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // Routes cancel through the end path, so a cancelled count-up still reveals
                    // the balance type rows.
                    onAnimationEnd(animation);
                }
            });

            mPointsAnimation.start();
        } else {
            memberPoints.setText(getPrimaryLoyaltyPointsFormatted(points));
            if (balanceTypesToBeDisplayed) {
                memberPointsDetails.setVisibility(View.VISIBLE);
            }
        }
    }

    @NonNull
    private String getPrimaryLoyaltyPointsFormatted(double value) {
        // label text is either the currency value or the points value depending on settings
        String currencyDollarValue = getCurrencyValueIfApplicable(value);
        double points = value;
        String labelText;
        // When loyalty point payment is enabled the currency equivalent is shown; otherwise the
        // label is the formatted points followed by the localized points word.
        if (currencyDollarValue != null) {
            labelText = currencyDollarValue;
        } else {
            labelText = getFormattedLoyaltyPoints(points);
        }
        return labelText;
    }

    @Nullable
    private String getSecondaryLoyaltyPointsFormatted(double value) {
        // if there was no $ value to show then no extra value to show
        if (getCurrencyValueIfApplicable(value) != null) {
            return getFormattedLoyaltyPoints(value);
        }
        return null;
    }

    private String getFormattedLoyaltyPoints(double value) {
        // Formatted number, a space, then the localized points word from resources.
        return numberFormatHelper.formatPointsValue(value) + " " + getResources().getString(R.string.loyalty_login_points);
    }

    @Nullable
    private String getCurrencyValueIfApplicable(double value) {
        // The converter gets the points and the redemption rate of the payment balance type from
        // LoyaltyService.
        if (paymentSettings.isLoyaltyPointPaymentEnabled()) {
            double pointRate = mLoyaltyService.getPaymentBalanceTypeRedemptionRate();
            return numberFormatHelper.convertCurrencyValue(value, pointRate);
        } else {
            return null;
        }
    }

    /**
     * Initialises the loyalty item rows, filling the available rows with the gift card balance,
     * messages and rewards, and hiding any rows left unused.
     *
     * @param loyaltyMember loyalty Member
     */
    private void initLoyaltyItemRows(LoyaltyMember loyaltyMember) {
        Stack<Integer> theFragmentRowIds;
        View rootView = getView();
        Fragment fragment;
        int rewardCount = 0;

        Integer[] fragmentRowIds = new Integer[]{R.id.fragment_component_loyalty_member_item_1, R.id.fragment_component_loyalty_member_item_2,
                R.id.fragment_component_loyalty_member_item_3};
        // Rows are pushed in layout order and popped from the top, so the first row filled is the
        // last one found. Example: with all three rows present, a gift card balance and unread
        // messages but no rewards, the gift card goes into item 3, messages into item 2, and item
        // 1 is hidden.
        theFragmentRowIds = new Stack<>();

        // Show all available entries
        for (Integer id : fragmentRowIds) {
            // Rows absent from the layout are skipped; present ones are made visible again because
            // an earlier refresh may have hidden them.
            if (rootView.findViewById(id) != null) {
                theFragmentRowIds.push(id);
                rootView.findViewById(id).setVisibility(View.VISIBLE);
            }
        }

        // Gift card balance
        if (!theFragmentRowIds.isEmpty()
                && SHOW_GIFT_CARD_BALANCE
                && loyaltyMember.giftCard) {
            double giftCardBalance = loyaltyMember.giftCardBalance;
            // A member flagged with a gift card but with a zero or negative balance gets no gift
            // card row, leaving that slot for messages or rewards.
            if (giftCardBalance > 0) {
                fragment = buildGiftCardBalanceComponent(giftCardBalance);
                insertFragmentAtPosition(fragment, theFragmentRowIds.pop());
            }
        }

        // Messages
        int messageCount = mLoyaltyService.getUnreadMessageCount();
        if (!theFragmentRowIds.isEmpty()
                && SHOW_MESSAGES
                && !mLoyaltySettings.getLoyaltyHideMessages()
                && messageCount > 0) {
            fragment = buildMessagesComponent(messageCount);
            insertFragmentAtPosition(fragment, theFragmentRowIds.pop());
        }

        // Rewards
        TicketCatalog rewardItems = mLoyaltyService.getLoyaltyMemberItems();
        if (rewardItems != null) {
            // With no reward catalog the count stays zero and no rewards row is added.
            rewardCount = rewardItems.getLoyaltyRewards().size();
        }
        if (!theFragmentRowIds.isEmpty()
                && SHOW_REWARDS
                && rewardCount > 0) {
            fragment = buildRewardsComponent(rewardCount);
            insertFragmentAtPosition(fragment, theFragmentRowIds.pop());
        }

        //hide remaining views
        for (Integer id : theFragmentRowIds) {
            View view = rootView.findViewById(id);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    private void initBarcodeView(LoyaltyMember member) {
        View rootView = getView();

        LinearLayout memberBarcodeContainer = (LinearLayout) rootView.findViewById(R.id.fragment_component_loyalty_member_card_container);

        LinearLayout memberBarcode = (LinearLayout) rootView.findViewById(R.id.fragment_component_loyalty_member_card);
        // A layout without the card view skips the barcode entirely; the container is looked up
        // above and is used without a null check in both branches below, so a layout with the card
        // view must also have the container.
        if (memberBarcode == null) {
            return;
        }
        if (memberBarcode.getChildCount() > 0) {
            // Clears the barcode from a previous refresh so only one card view is ever shown.
            memberBarcode.removeAllViews();
        }

        // card number is required for a barcode to be displayed and activate this component
        if (!StringUtils2.isNullOrEmpty(member.cardNumber)) {
            final BarcodeFormat barcodeFormat = mLoyaltySettings.getLoyaltyBarcodeFormat();
            // The card view is built from the card number and the configured format, the same
            // format onCreateView used to choose the layout.
            View barcodeView = new SimpleMembershipCardView(getActivity(), member.cardNumber, barcodeFormat);
            // insert the textview with the card number text

            barcodeView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            memberBarcode.addView(barcodeView);

            TextView membershipNumber = (TextView) rootView.findViewById(R.id.fragment_component_loyalty_member_membership_no);
            membershipNumber.setText(getString(R.string.loyalty_details_membership_number, member.cardNumber));

            // The listener captures this refresh's member and format; a later refresh replaces the
            // view and its listener together.
            barcodeView.setOnClickListener(view -> openMemberBarcode(member, barcodeFormat, view));
            memberBarcodeContainer.setVisibility(View.VISIBLE);
        } else {
            memberBarcodeContainer.setVisibility(View.GONE);
        }
    }

    public static String getFormattedGiftCardBalance(CurrencyDisplayFormatter currencyDisplayFormatter, double balance) {
        // need to round first before converting to an int otherwise some values will round down due to precision
        return currencyDisplayFormatter.formatCurrency((String) null, (int) Math.round(balance * 100));
    }

    private int getResIdFromAttr(int attrResourceId) {
        // Resolve the resource id for the attribute from the activity's theme.
        if (getActivity() == null) return NO_RESOURCE_ID;
        // The attribute is resolved against the activity's current theme; recycle releases the
        // TypedArray once the id is read.
        TypedArray ta = getActivity().getTheme().obtainStyledAttributes(new int[]{attrResourceId});
        int resourceId = ta.getResourceId(0, 0);
        ta.recycle();
        return resourceId;
    }

    private Fragment buildMessagesComponent(int messageCount) {
        // The row shows the messages icon from the theme, the unread count as its value and the
        // localized messages label; a tap opens the messages screen.
        LoyaltyItemRowComponent component = LoyaltyItemRowComponent.newInstance(getResIdFromAttr(R.attr.loyaltyMessagesIcon),
                String.valueOf(messageCount), getString(R.string.loyalty_details_messages));
        component.setOnClickListener(mMessagesOnClickListener);
        return component;
    }

    private Fragment buildRewardsComponent(int rewardsCount) {
        // Same row shape as messages, with the rewards icon, the reward count and the rewards
        // label; a tap opens the rewards screen.
        LoyaltyItemRowComponent component = LoyaltyItemRowComponent.newInstance(getResIdFromAttr(R.attr.loyaltyRewardsIcon),
                String.valueOf(rewardsCount), getString(R.string.loyalty_details_rewards));
        component.setOnClickListener(mRewardsOnClickListener);
        return component;
    }

    private Fragment buildGiftCardBalanceComponent(double giftCardBalance) {
        // The value is the balance formatted by getFormattedGiftCardBalance; no click listener is
        // set, so this row does nothing when tapped.
        LoyaltyItemRowComponent component = LoyaltyItemRowComponent.newInstance(getResIdFromAttr(R.attr.loyaltyGiftCardIcon),
                getFormattedGiftCardBalance(currencyDisplayFormatting, giftCardBalance), getString(R.string.loyalty_details_giftcard_balance), true);
        return component;
    }

    private void insertFragmentAtPosition(Fragment fragment, int position) {
        // The position is a row container id; replace swaps out any child fragment already in that
        // row, so repeated refreshes do not stack fragments. commitAllowingStateLoss lets the
        // commit run even after state has been saved, at the cost that the change may not survive
        // a restore.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(position, fragment);
        transaction.commitAllowingStateLoss();
    }

    private void openMessages() {
        // Shows the loyalty messages screen in the main content frame.
        openFragment(MenuOption.LoyaltyMessages);
    }

    private void openRewards() {
        // Shows the loyalty rewards screen in the main content frame.
        openFragment(MenuOption.LoyaltyRewards);
    }

    public void openMemberBarcode(LoyaltyMember loyaltyMemberDomain, BarcodeFormat loyaltyBarcodeFormat, View sourceView) {
        // Hands the card number and barcode format to NavigationController to show the member
        // barcode.
        navigationController.showMemberBarcode(loyaltyMemberDomain.cardNumber, loyaltyBarcodeFormat);
    }

    private void openFragment(MenuOption menuItem) {
        // The factory builds the target fragment for the menu option; it replaces the main content
        // frame and is added to the back stack so Back returns to this screen, and nothing happens
        // when the fragment is detached.
        Fragment fragment = fragmentFactory.getFragment(menuItem);

        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            fragmentManager.beginTransaction().replace(R.id.activity_main_content_frame, fragment).addToBackStack(null).commit();

            // Ensure that the new fragment is attached before any other interaction
            fragmentManager.executePendingTransactions();
        }
    }

}
