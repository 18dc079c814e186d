/*
 * Request for a member's transaction history. Its fields are private and reached only through the
 * getters and setters. It does not extend ClientRequest, so it carries no client fields.
 */
package nz.co.garlerex.android.framework.service.requests;

import org.joda.time.DateTime;

public class GetMemberTransactionHistoryRequest
{
	/**
	 * Boxed types start null, so an unset limit, date range or detail flag stays distinct from
	 * zero or false.
	 */
	private Integer MaxResults = null;

	private String UserSessionId;

	private DateTime DateFrom = null;

	private DateTime DateTo = null;

	private Boolean ReturnMemberTransactionDetails = null;
	
    public DateTime getDateFrom()
    {
        return DateFrom;
    }

    public DateTime getDateTo()
    {
        return DateTo;
    }
    
    public Integer getMaxResults()
    {
        return MaxResults;
    }
    
    public Boolean getReturnMemberTransactionDetails()
    {
        return ReturnMemberTransactionDetails;
    }
    
    public String getUserSessionId()
    {
        return UserSessionId;
    }
    
    public void setDateFrom(DateTime dateFrom)
    {
        this.DateFrom = dateFrom;
    }
    
    public void setDateTo(DateTime dateTo)
    {
        this.DateTo = dateTo;
    }
    
    public void setMaxResults(Integer maxResults)
    {
        this.MaxResults = maxResults;
    }
    
    public void setReturnMemberTransactionDetails(Boolean returnMemberTransactionDetails)
    {
        this.ReturnMemberTransactionDetails = returnMemberTransactionDetails;
    }
    
    public void setUserSessionId(String userSessionId)
    {
        this.UserSessionId = userSessionId;
    }
}
