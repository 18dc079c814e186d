/*
 * Public-field model of the reply to a member ticket request: the order amounts after the change,
 * and the approval result with one approval entry per card and ticket type.
 */
package nz.co.garlerex.android.movie.mobileApi.models;

import java.util.List;

import org.joda.time.DateTime;

public class MemberTicketResponse{

    public UpdatedOrderValue updatedOrderValues;
    public TicketResponse response;

    /**
     * Non-static inner classes, so each instance is tied to an enclosing MemberTicketResponse; all
     * money amounts are whole cents held in int.
     */
    public class UpdatedOrderValue{
        public int orderTotalInCents;
        public DateTime lastUpdatedTime;
        public int bookingFeeInCents;
        public int deliveryFeeInCents;
        public boolean requiresPostage;
    }

    public class TicketResponse{

        /**
         * TotalTicketFeesPerTicketInCentsForDisplay is a separate String alongside the int amount,
         * and nothing here keeps the two consistent.
         */
        public boolean IsApproved;
        public boolean IsPartialApproval;
        public int TotalQuantity;
        public String MemberProviderMessage;
        public int TotalTicketFeesPerTicketInCents;
        public String TotalTicketFeesPerTicketInCentsForDisplay;
        public List<MemberTicketApproval> MemberTicketApprovals;


        /**
         * Each entry gives, for one card number and ticket type code, the approved quantity and
         * price in cents.
         */
        public class MemberTicketApproval{
            public String MemberProviderName;
            public String CardNumber;
            public String TicketTypeCode;
            public int ApprovedQty;
            public int ApprovedPriceInCents;
        }
    }

}
