/*
 * Models order details: print streams, order identifiers, member balances, loyalty point costs,
 * payment info and web payment data, plus the inherited result. Barcode lookup prefers the booking
 * id from the identifiers and falls back to scanning print stream text for a barcode field. Seat
 * info comes from the same kind of scan for a seat field. Nested classes hold the identifiers,
 * immutable loyalty costs, web payment status and language-tagged translations.
 */
package nz.co.garlerex.android.framework.service.responses;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.List;

import nz.co.garlerex.android.movie.mobileApi.models.ResultCode;

import unnamed.MemberBalanceDomain;
import unnamed.PaymentInfo;
import unnamed.PrintStreamItem;

public class OrderDetailsResponse extends Response {

    /**
     * Raw print stream entries whose text getSeatInfo and getBarcode parse for named fields.
     */
    private unnamed.PrintStreamItem[] PrintStreams;

    private OrderIdentifiers OrderIdentifiers;

    private List<MemberBalanceDomain> MemberBalances;
    private LoyaltyPointsCost[] loyaltyPointsCost;
    private List<PaymentInfo> paymentInfoList;

    private OrderWebPaymentData OrderWebPaymentData;

    /**
     * Scans streams in array order, skipping empty stream text, and returns the first non-empty
     * seat info value. It returns an empty string, not null, for a null or empty array or when no
     * stream has the field.
     */
    public static String getSeatInfo(unnamed.PrintStreamItem[] printStreams) {
        if (printStreams == null || printStreams.length <= 0) {
            return "";
        }

        for (unnamed.PrintStreamItem printStreamItem : printStreams) {
            String printStream = printStreamItem.PrintStream;
            if (!TextUtils.isEmpty(printStream)) {
                String seatInfo = unnamed.PrintStreamUtils.getValue(printStream, "txtSeatInfo");
                if (!TextUtils.isEmpty(seatInfo)) {
                    return seatInfo;
                }
            }
        }
        return "";
    }

    /**
     * Delegates to the static overload with this order's identifiers and print streams, so the
     * result can be null.
     */
    public String getBarcode() {
        return getBarcode(this.OrderIdentifiers, this.PrintStreams);
    }

    public LoyaltyPointsCost[] getLoyaltyPointsCost() {
        return loyaltyPointsCost;
    }

    public List<MemberBalanceDomain> getMemberBalances() {
        return MemberBalances;
    }

    public OrderIdentifiers getOrderIdentifiers() {
        return OrderIdentifiers;
    }

    public OrderWebPaymentData getOrderWebPaymentData() {
        return OrderWebPaymentData;
    }

    public List<PaymentInfo> getPaymentInfoList() {
        return paymentInfoList;
    }

    /**
     * Returns the first non-empty token type in list order, or an empty string when the list is
     * null, empty or has none; e.g. entries with token types null, "" and X give X.
     */
    public String getPaymentTokenType() {
        if (paymentInfoList != null && !paymentInfoList.isEmpty()) {
            for (PaymentInfo paymentInfo: getPaymentInfoList()) {
                if (!unnamed.StringUtils2.isNullOrEmpty(paymentInfo.PaymentTokenType)) {
                    return paymentInfo.PaymentTokenType;
                }
            }
        }

        return "";
    }

    public PrintStreamItem[] getPrintStreams() {
        return PrintStreams;
    }

    @Override
    public ResultCode getResult() {
        return Result;
    }

    public void setMemberBalances(List<MemberBalanceDomain> memberBalances) {
        this.MemberBalances = memberBalances;
    }

    public void setOrderIdentifiers(OrderIdentifiers orderIdentifiers) {
        this.OrderIdentifiers = orderIdentifiers;
    }

    public void setOrderWebPaymentData(OrderWebPaymentData orderWebPaymentData) {
        this.OrderWebPaymentData = orderWebPaymentData;
    }

    public void setPaymentInfoList(List<PaymentInfo> paymentInfoList) {
        this.paymentInfoList = paymentInfoList;
    }

    public void setPrintStreams(PrintStreamItem[] printStreams) {
        this.PrintStreams = printStreams;
    }

    /**
     * Writes the inherited public Result field that getResult reads back.
     */
    public void setResult(ResultCode result) {
        this.Result = result;
    }

    public static class OrderIdentifiers {
        private String CinemaId;
        private String ClientId;

        private String UserSessionId;
        private boolean IsCompletedOrder;
        private String VistaBookingId;

        private String VistaBookingNumber;

        /**
         * Boxed, so an absent transaction number can stay null instead of defaulting to zero.
         */
        private Integer VistaTransNumber;

        public String getCinemaId() {
            return CinemaId;
        }

        public String getClientId() {
            return ClientId;
        }

        public String getUserSessionId() {
            return UserSessionId;
        }

        public String getVistaBookingId() {
            return VistaBookingId;
        }

        public String getVistaBookingNumber() {
            return VistaBookingNumber;
        }

        public Integer getVistaTransNumber() {
            return VistaTransNumber;
        }

        public boolean isCompletedOrder() {
            return IsCompletedOrder;
        }
    }

    /**
     * Immutable cost entry: all three fields are final and set only by the constructor.
     */
    public static class LoyaltyPointsCost {
        private final long balanceTypeId;
        private final String balanceTypeName;
        private final double points;

        public LoyaltyPointsCost(long balanceTypeId, String balanceTypeName, double points) {
            this.balanceTypeId = balanceTypeId;
            this.balanceTypeName = balanceTypeName;
            this.points = points;
        }

        public long getBalanceTypeId() {
            return balanceTypeId;
        }

        public String getBalanceTypeName() {
            return balanceTypeName;
        }

        public double getPoints() {
            return points;
        }
    }

    public static class OrderWebPaymentData {
        /**
         * This status is the only field isSuccess reads.
         */
        public String PaymentStatus;

        private String VistaTransRef;
        private String CustomerName;
        private String CustomerPhone;
        private boolean HasCheckedSendSMS;
        private String LoyaltyCardNumber;

        private String UserId;
        private String Token;

        private String CardExpiryMonth;
        private String CardExpiryYear;
        private String BankService;
        private String CardNumber;
        private String CardType;
        private int AttemptNumber;

        public boolean isSuccess() {
            // Any non-null status other than F, in either case, counts as success, while null
            // counts as failure; e.g. "f" fails, but "S" or an empty string succeeds.
            return PaymentStatus != null && !PaymentStatus.equalsIgnoreCase("F");
        }
    }

    /**
     * Pairs a language tag with its text, using plain accessors.
     */
    public static class Translation {
        private String LanguageTag;
        private String Text;

        public String getLanguageTag() {
            return LanguageTag;
        }

        public String getText() {
            return Text;
        }

        public void setLanguageTag(String languageTag) {
            this.LanguageTag = languageTag;
        }

        public void setText(String text) {
            this.Text = text;
        }
    }

    /**
     * Only a null booking id triggers the fallback, so an empty booking id is returned as is.
     * Otherwise the method returns the first non-empty barcode field from the print streams, or
     * null when neither source yields one.
     */
    @Nullable
    public static String getBarcode(OrderIdentifiers orderIdentifiers, PrintStreamItem[] printStreams) {
        // Get barcode from order info
        if (orderIdentifiers != null && orderIdentifiers.getVistaBookingId() != null) {
            return orderIdentifiers.getVistaBookingId();
        }

        // If barcode is not available, Get barcode from print streams
        if (printStreams != null && printStreams.length > 0) {
            for (PrintStreamItem printStreamItem : printStreams) {
                // Streams with empty text are skipped before parsing, so getValue only sees
                // non-empty input.
                if (!TextUtils.isEmpty(printStreamItem.PrintStream)) {
                    String barcodeText = unnamed.PrintStreamUtils.getValue(printStreamItem.PrintStream, "bcdBooking");
                    if (!TextUtils.isEmpty(barcodeText)) {
                        return barcodeText;
                    }
                }
            }
        }
        return null;
    }
}
