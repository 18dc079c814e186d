/*
 * Request that starts an external payment for the order of a user session. It nests immutable
 * value types: ExternalPaymentInfo holds the method, return URL and connector parameters, and
 * OrderCompletionInfo groups CustomerInfo and PrintSettings with booking notes and language
 * choice. Callers build the nested objects through their constructors and then assign them to the
 * public fields. ExternalWalletPaymentRequest also reuses OrderCompletionInfo.
 */
package nz.co.garlerex.android.framework.service.requests;

import androidx.annotation.NonNull;

import java.util.List;

import nz.co.garlerex.android.framework.service.KeyValuePair;

/**
 * Payment request
 */
public class StartExternalPaymentRequest extends ClientRequest
{
	public String UserSessionId;
	public ExternalPaymentInfo ExternalPaymentInfo;
	public OrderCompletionInfo OrderCompletionInfo;
	/**
	 * False unless the caller sets it.
	 */
	public boolean AutoCompleteOrder;

	public StartExternalPaymentRequest(final String optionalClientClass, @NonNull final String optionalClientId)
	{
		super(optionalClientClass, optionalClientId);
	}

	/**
	 * All fields are private and final and have no getters, so the constructor fixes every value.
	 */
	public static class OrderCompletionInfo
	{
		private final CustomerInfo CustomerInfo;
		private final PrintSettings PrintSettings;
		private final String BookingNotes;
		private final boolean UseAlternateLanguage;
		private final String UserLanguageTag;

		public OrderCompletionInfo(CustomerInfo customerInfo, PrintSettings printSettings, String bookingNotes, boolean useAlternateLanguage, String userLanguageTag)
		{
			this.CustomerInfo = customerInfo;
			this.PrintSettings = printSettings;
			this.BookingNotes = bookingNotes;
			this.UseAlternateLanguage = useAlternateLanguage;
			this.UserLanguageTag = userLanguageTag;
		}
	}

	/**
	 * The boxed PrintStreamType may be null when no type is given, while the two boolean flags
	 * always carry a value.
	 */
	public static class PrintSettings
	{
		private final boolean GeneratePrintStream;
		private final String PrintTemplateName;
		private final Integer PrintStreamType;
		private final boolean GenerateConcessionVoucherPrintStream;

		public PrintSettings(boolean generatePrintStream, String printTemplateName, Integer printStreamType, boolean generateConcessionVoucherPrintStream)
		{
			this.GeneratePrintStream = generatePrintStream;
			this.PrintTemplateName = printTemplateName;
			this.PrintStreamType = printStreamType;
			this.GenerateConcessionVoucherPrintStream = generateConcessionVoucherPrintStream;
		}
	}

	/**
	 * The constructor stores each contact field as given, with no checks, so any of them may be
	 * null.
	 */
	public static class CustomerInfo
	{
		private final String Email;
		private final String Phone;
		private final String Name;
		private final String ZipCode;
		private final String PickupName;
		private final String OptionalMemberId;

		public CustomerInfo(String email, String phone, String name, String zipCode, String pickupName, String optionalMemberId)
		{
			this.Email = email;
			this.Phone = phone;
			this.Name = name;
			this.ZipCode = zipCode;
			this.PickupName = pickupName;
			this.OptionalMemberId = optionalMemberId;
		}
	}

	public static class ExternalPaymentInfo
	{
		/**
		 * Short form for payment methods without connector parameters. It sets
		 * PaymentConnectorParameters to null rather than to an empty list.
		 */
		public ExternalPaymentInfo(final String paymentMethod, final String returnUrl, final boolean isInAppPayment)
		{
			PaymentMethod = paymentMethod;
			ReturnUrl = returnUrl;
			IsInAppPayment = isInAppPayment;
			PaymentConnectorParameters = null;
		}

		/**
		 * Stores the caller's list reference as is, so later changes to that list show up in this
		 * object.
		 */
		public ExternalPaymentInfo(final String paymentMethod, final String returnUrl, final boolean isInAppPayment, final List<KeyValuePair> paymentConnectorParameters)
		{
			PaymentMethod = paymentMethod;
			ReturnUrl = returnUrl;
			IsInAppPayment = isInAppPayment;
			PaymentConnectorParameters = paymentConnectorParameters;
		}

		public final String PaymentMethod;
		public final String ReturnUrl;
		public final boolean IsInAppPayment;
		public final List<KeyValuePair> PaymentConnectorParameters;
	}
}
