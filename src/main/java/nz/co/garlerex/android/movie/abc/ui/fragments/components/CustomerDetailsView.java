/*
 * A compound form that collects a customer's first name, last name, email and phone and mirrors
 * every edit into the injected OrderState. init injects dependencies, inflates the layout through
 * view binding, fills the fields from OrderState or the stored loyalty member, and only then
 * attaches the text watchers. Each watched edit writes to OrderState and calls stateChanged, which
 * silently validates the form and reports completion to an optional listener. The validation
 * annotations on the public fields drive FormValidator: validate() shows errors, the presenter
 * hands back failures through setFailedValidations, and focusFirstErrorField moves focus to the
 * first failure. Settings decide whether the phone and email fields are shown.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.Custom;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.comparators.ErrorViewComparator;
import nz.co.garlerex.android.movie.abc.databinding.FragmentComponentCustomerDetailsBinding;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.EmailField;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.LocationSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.LoyaltySettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.TicketingSettings;
import nz.co.garlerex.android.movie.abc.db.loyalty.LoyaltyMemberStorage;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.eventbus.BusInterface;
import nz.co.garlerex.android.movie.abc.feature.loyalty.signup.SimpleTextWatcher;
import nz.co.garlerex.android.movie.abc.ui.elements.SilentValidationCallback;
import nz.co.garlerex.android.movie.abc.ui.elements.SimpleTextViewErrorCallback;
import nz.co.garlerex.android.movie.abc.utils.KeyboardUtils;
import nz.co.garlerex.android.movie.abc.utils.PhoneNoUtils;
import nz.co.garlerex.android.movie.abc.validation.EmailFieldValidator;
import nz.co.garlerex.android.movie.abc.validation.PhoneNumberValidator;

import unnamed.HashAndStringHelper;
import com.google.inject.Inject;
import unnamed.LoyaltyMember;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import unnamed.StringUtils2;

public class CustomerDetailsView extends RelativeLayout implements CustomerDetailsErrorPresenterCallbacks
{
	public ViewGroup mFormContainer;
	/**
	 * The order values set the sequence of checks; the phone field carries two rules, non-empty at
	 * order 4 and the PhoneNumberValidator format check at order 6.
	 */
	@NotEmpty(order = 1, messageId = R.string.customer_details_validation_error_first_name_empty)
	public EditText mFirstNameField;
	@NotEmpty(order = 2, messageId = R.string.customer_details_validation_error_last_name_empty)
	public EditText mLastNameField;
	@Custom(value = EmailFieldValidator.class, order = 3, messageId = R.string.customer_details_validation_error_email_empty)
	public AutoCompleteTextView mEmailField;
	@NotEmpty(order = 4, messageId = R.string.customer_details_validation_error_phone_empty)
	@Custom(value= PhoneNumberValidator.class, order = 6, messageId = R.string.customer_details_validation_error_phone_invalid)
	public EditText mPhoneField;

	@Inject
	private BusInterface mBus;
	@Inject
	private TicketingSettings ticketingSettings;
	@Inject
	private OrderState orderState;
	@Inject
	private LoyaltyMemberStorage loyaltyMemberStorage;
	@Inject
	private LoyaltySettings loyaltySettings;
	@Inject
	private LocationSettings locationSettings;

	/**
	 * The all-empty result from the last check; it starts true to match an empty form.
	 */
	private boolean mAllFieldsEmptyOld = true;

	private CompletionStateChangedListener mStateChangeListener;
	/**
	 * The failures from the last validation run, set by the error presenter; focusFirstErrorField
	 * does nothing while this is null or empty.
	 */
	private List<FormValidator.ValidationFail> mFailedValidations;

	/**
	 * Every constructor calls init, so injection and inflation happen whichever constructor the
	 * layout inflater uses.
	 */
	public CustomerDetailsView(Context context)
	{
		super(context);
		init();
	}

	public CustomerDetailsView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	public CustomerDetailsView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		init();
	}

	/**
	 * Reads OrderState rather than the views, and returns true only when all four stored values
	 * are empty.
	 */
	private boolean allFieldsAreEmpty()
	{
		final String firstName = orderState.getCustomerFirstName();
		final String lastName = orderState.getCustomerLastName();
		final String email = orderState.getCustomerEmail();
		final String phoneNumber = orderState.getCustomerPhoneNumber();

		return StringUtils2.isEmpty(firstName) && StringUtils2.isEmpty(lastName) && StringUtils2.isEmpty(email) && StringUtils2.isEmpty(phoneNumber);
	}

	/**
	 * Recomputes the all-empty state and stores it in mAllFieldsEmptyOld only when it differs from
	 * the last value.
	 */
	private void broadcastCustomerDetailsEmpty()
	{
		final boolean allFieldsAreEmpty = allFieldsAreEmpty();
		if (allFieldsAreEmpty != mAllFieldsEmptyOld)
		{
			mAllFieldsEmptyOld = allFieldsAreEmpty;
		}
	}

	/**
	 * Calling setText here fires the phone watcher, so OrderState receives the number with its
	 * formatting stripped again.
	 */
	private void formatPhoneNo(EditText phoneField)
	{
		String phoneRegionCode = locationSettings.phoneRegionCode();
		String inputPhoneNo = phoneField.getText().toString();
		String formattedNo = PhoneNoUtils.getFormattedPhoneNumber(inputPhoneNo, phoneRegionCode);
		phoneField.setText(formattedNo);
	}

	private void init()
	{
		// Must come first, because populateFields and the listeners below use the injected
		// OrderState and settings.
		Injection.getInjector().injectMembers(this);
		FragmentComponentCustomerDetailsBinding binding = FragmentComponentCustomerDetailsBinding.inflate(LayoutInflater.from(getContext()), this, true);

		mFormContainer = binding.customerDetailsFormContainer;
		mFirstNameField = binding.fragmentComponentCustomerDetailsFirstNameEdit;
		mLastNameField = binding.fragmentComponentCustomerDetailsLastNameEdit;
		mEmailField = binding.fragmentComponentCustomerDetailsEmailEdit;
		mPhoneField = binding.fragmentComponentCustomerDetailsPhoneEdit;

		// Runs before any watcher is attached, so these setText calls neither write back to
		// OrderState nor call stateChanged.
		populateFields();

		// Add simple listener to views to persist their latest values to the order state
		mFirstNameField.addTextChangedListener(new SimpleTextWatcher()
		{
			@Override
			public void afterTextChanged(Editable s)
			{
				orderState.setCustomerFirstName(s.toString());
				stateChanged(mFirstNameField);
			}
		});

		mFirstNameField.setOnFocusChangeListener(new View.OnFocusChangeListener()
		{
			@Override
			public void onFocusChange(View v, boolean hasFocus)
			{
				if (!hasFocus)
				{
					//Prevent textbox from autoscrolling
					mFirstNameField.setSelection(0);
				}
			}
		});

		mLastNameField.addTextChangedListener(new SimpleTextWatcher()
		{
			@Override
			public void afterTextChanged(Editable s)
			{
				orderState.setCustomerLastName(s.toString());
				stateChanged(mLastNameField);
			}
		});

		mLastNameField.setOnFocusChangeListener(new View.OnFocusChangeListener()
		{
			@Override
			public void onFocusChange(View v, boolean hasFocus)
			{
				if (!hasFocus)
				{
					//Prevent textbox from autoscrolling
					mLastNameField.setSelection(0);
				}
			}
		});
		//If EmailFieldRequired status is Disabled individual textlistener is not required
		EmailField emailFieldStatus=ticketingSettings.getEmailFieldRequired();
		// When the email field is disabled, email edits never reach OrderState.
		if(emailFieldStatus!=EmailField.DISABLED )
			{
		mEmailField.addTextChangedListener(new SimpleTextWatcher()
		{
			@Override
			public void afterTextChanged(Editable s)
			{
				orderState.setCustomerEmail(s.toString());
				stateChanged(mEmailField);
			}
		});
		}
		// Formats the number on focus loss, but only when a phone region code is configured.
		mPhoneField.setOnFocusChangeListener(new View.OnFocusChangeListener()
		{
			@Override
			public void onFocusChange(View v, boolean hasFocus)
			{
				if (!hasFocus && !StringUtils2.isEmpty(locationSettings.phoneRegionCode()))
				{
					formatPhoneNo((EditText)v);
				}
			}
		});

		// With a region code set, the number is stored with its formatting stripped; without one,
		// the raw text is stored.
		mPhoneField.addTextChangedListener(new SimpleTextWatcher()
		{
			@Override
			public void afterTextChanged(Editable s)
			{
				String natPhoneNo = s.toString();
				String regionCode = locationSettings.phoneRegionCode();
				if (!StringUtils2.isEmpty(regionCode))
				{
					natPhoneNo = PhoneNoUtils.stripPhoneNumberFormatting(natPhoneNo, regionCode);
				}

				orderState.setCustomerPhoneNumber(natPhoneNo);
				stateChanged(mPhoneField);
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				String regionCode = locationSettings.phoneRegionCode();
				if (!StringUtils2.isEmpty(regionCode))
				{
					PhoneNumberUtil phoneNumberHelper = PhoneNumberUtil.getInstance();
					// count 0 means no characters were inserted, as with a deletion. If the
					// region's country code is 44, the prefix is "+44", and deleting back to "+44"
					// or "+" empties the field and the stored number.
					if (count == 0)
					{
						// Clear the field when only the country code prefix is left
						final String countryCodePlus = HashAndStringHelper.newStringBuilder("+").append(phoneNumberHelper.getCountryCodeForRegion(regionCode)).toString();
						if (s.toString().equals(countryCodePlus) || s.toString().equals("+"))
						{
							mPhoneField.setText("");

							orderState.setCustomerPhoneNumber("");
							stateChanged(mPhoneField);
						}
					}
				}
			}
		});

		mPhoneField.setOnEditorActionListener(new TextView.OnEditorActionListener()
		{
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
			{
				boolean handled = false;
				//Confirm phone no, when the hardware enter key or the soft keyboard done key is pressed
				if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE)
				{
					// The null check on event covers soft keyboard actions, which arrive with
					// actionId set and no key event.
					formatPhoneNo((EditText)v);
				}
				//Not consumed, so the default editor action still runs
				return handled;
			}
		});

		// Tag each field for validation ordering
		mFirstNameField.setTag(0);
		mLastNameField.setTag(1);
		mEmailField.setTag(2);
		mPhoneField.setTag(3);

		// The phone field is shown only when the settings use a customer phone number.
		if (ticketingSettings.isCustomerPhoneUsed())
		{
			mPhoneField.setVisibility(VISIBLE);
		}
		else
		{
			mPhoneField.setVisibility(GONE);
		}

		if (ticketingSettings.getEmailFieldRequired() != EmailField.DISABLED)
		{
			mEmailField.setVisibility(VISIBLE);
		}
		else
		{
			mEmailField.setVisibility(GONE);
		}
	}

	/**
	 * Uses silent validation, so completion is reported without showing errors; the empty-state
	 * check runs even when no listener is set.
	 */
	private void stateChanged(View view)
	{
		if (mStateChangeListener != null)
		{
			mStateChangeListener.onCompletionStateChanged(isCompleted(view, false));
		}
		broadcastCustomerDetailsEmpty();
	}

	/**
	 * Sorts the failed views with ErrorViewComparator when there is more than one, focuses the
	 * first, and puts an edit text's cursor at the end of its text.
	 */
	public void focusFirstErrorField()
	{
		View focusField = null;
		if (mFailedValidations != null && !mFailedValidations.isEmpty())
		{
			List<View> failedViews = new ArrayList<>();
			// Collect the failed views, then sort them
			for (FormValidator.ValidationFail fail : mFailedValidations)
			{
				failedViews.add(fail.view);
			}

			if (failedViews.size() > 1)
			{
				Collections.sort(failedViews, new ErrorViewComparator());
			}
			focusField = failedViews.get(0);
			focusField.requestFocus();

			if (focusField instanceof EditText)
			{
				((EditText)focusField).setSelection(((EditText)focusField).getText().length());
			}
		}
	}

	/**
	 * Silent check: reports whether the form validates without showing errors.
	 */
	public boolean isCompleted()
	{
		return isCompleted(null, false);
	}

	public void phoneFieldClearFocus()
	{
		if (mPhoneField != null)
		{
			if (mPhoneField.hasFocus())
			{
				mPhoneField.clearFocus();
			}
		}
	}

	/**
	 * Loyalty data overwrites OrderState only once, marked by the populated-through-loyalty flag.
	 * A field that already holds text keeps it, so only empty fields are filled. The mobile number
	 * is used first, with the home phone as a fallback.
	 */
	public void populateFields()
	{
		String firstName = orderState.getCustomerFirstName();
		String lastName = orderState.getCustomerLastName();
		String email = orderState.getCustomerEmail();
		String phone = orderState.getCustomerPhoneNumber();

		LoyaltyMember loyaltyMember = null;

		if (loyaltySettings.getLoyaltyEnabled() && loyaltySettings.getUseLoyaltyForCustomerDetails())
		{
			loyaltyMember = loyaltyMemberStorage.getLoyaltyMember();
		}

		// Only overwrite the details once, from the stored loyalty member
		if (loyaltyMember != null && !orderState.isCustomerPopulatedThroughLoyalty())
		{
			firstName = loyaltyMember.firstName;
			lastName = loyaltyMember.lastName;
			email = loyaltyMember.email;

			if (StringUtils2.isEmpty(loyaltyMember.mobilePhone))
			{
				phone = loyaltyMember.homePhone;
			}
			else
			{
				phone = loyaltyMember.mobilePhone;
			}

			orderState.setCustomerPopulatedThroughLoyalty(true);
			orderState.setCustomerFirstName(firstName);
			orderState.setCustomerLastName(lastName);
			orderState.setCustomerEmail(email);
			orderState.setCustomerPhoneNumber(phone);
		}

		if (StringUtils2.isEmpty(mFirstNameField.getText().toString()))
		{
			mFirstNameField.setText(firstName);
		}

		if (StringUtils2.isEmpty(mLastNameField.getText().toString()))
		{
			mLastNameField.setText(lastName);
		}

		if (StringUtils2.isEmpty(mEmailField.getText().toString()))
		{
			mEmailField.setText(email);
		}

		if (StringUtils2.isEmpty(mPhoneField.getText().toString()))
		{
			mPhoneField.setText(phone);
		}
	}

	/**
	 * Calls stateChanged at once, so a new listener receives the current completion state without
	 * waiting for an edit.
	 */
	public void setCompletionStateChangedListener(CompletionStateChangedListener listener)
	{
		mStateChangeListener = listener;
		stateChanged(null);
	}

	@Override
	public void setFailedValidations(List<FormValidator.ValidationFail> failedValidations)
	{
		mFailedValidations = failedValidations;
	}

	/**
	 * Focuses the first name and shows the keyboard only when that field is empty.
	 */
	public void setInitialFocus(Context context)
	{
		mFirstNameField.requestFocus();
		if(mFirstNameField.getText().toString().matches(""))
		{
			KeyboardUtils.showKeyboard(mFirstNameField);
		}
	}

	/**
	 * Full validation that shows errors through SimpleTextViewErrorCallback; callers use its
	 * result to decide whether to continue.
	 */
	public boolean validate()
	{
		return isCompleted(null, true);
	}

	/**
	 * Returns false without validating when a needed field is null: a required email needs
	 * mEmailField, and a used phone needs mPhoneField. force chooses the error-showing callback
	 * over the silent one.
	 */
	private boolean isCompleted(View view, boolean force)
	{
		boolean isCompleted = false;
		if (mFirstNameField != null && mLastNameField != null
				&& (ticketingSettings.getEmailFieldRequired()!=EmailField.REQUIRED || mEmailField != null)
				&& (!ticketingSettings.isCustomerPhoneUsed() || mPhoneField != null))
		{
			isCompleted = FormValidator.validate(getContext(), this, force ?
					new SimpleTextViewErrorCallback(view, this) :
					new SilentValidationCallback());
		}

		return isCompleted;
	}

	/**
	 * Told whether the form currently passes silent validation after each watched edit and
	 * whenever a listener is set.
	 */
	public interface CompletionStateChangedListener
	{
		void onCompletionStateChanged(boolean completed);
	}
}
