/*
 * Carries an integer result, an extended code, error text and member ticket approvals giving price
 * in cents and quantity per ticket type.
 */
package nz.co.garlerex.android.framework.service.responses;

import java.util.List;

import nz.co.garlerex.android.movie.mobileApi.models.ResultCode;

public class ValidateMemberTicketResponse implements IResponse {
    public int Result;
    public String ExtendedResultCode;
    public String ErrorDescription;

    public List<MemberTicketApproval> MemberTicketApprovals;


    /**
     * A non-static inner class, so each approval needs an enclosing response instance.
     */
    public class MemberTicketApproval {
        public String TicketTypeCode;
        public int ApprovedPriceInCents;
        public int ApprovedQty;

        public String CardNumber;
        public String MemberProviderName;
    }

    @Override
    public ResultCode getResult() {
        // Converts the integer result through findByAbbr on every call.
        return ResultCode.findByAbbr(Result);
    }
}
