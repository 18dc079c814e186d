/*
 * Holds an extended result code, an array of ticket types and optional error text, and meets the
 * common result interface by translating the extended code into a plain result code.
 */
package nz.co.garlerex.android.framework.service.responses;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Objects;

import nz.co.garlerex.android.movie.mobileApi.models.ExtendedResultCode;
import nz.co.garlerex.android.movie.mobileApi.models.ResultCode;

public class GetTicketsForSessionResponse implements IResponse {
    public ExtendedResultCode ResponseCode = null;
    public unnamed.TicketType2[] Tickets = null;
    @Nullable
    public String ErrorDescription = null;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GetTicketsForSessionResponse that = (GetTicketsForSessionResponse) o;
        // Tickets are compared element by element, so two separately built arrays with equal
        // entries still match.
        return ResponseCode == that.ResponseCode
                && Arrays.equals(this.Tickets, that.Tickets)
                && Objects.equals(ErrorDescription, that.ErrorDescription);
    }

    @Override
    public ResultCode getResult() {
        // A null extended code yields null instead of a lookup.
        return this.ResponseCode == null ? null : ResultCode.findByAbbr(this.ResponseCode.getValue());
    }

    @Override
    public int hashCode() {
        // ErrorDescription is left out of the hash, which still keeps equal objects hashing alike.
        int result = 31 + (ResponseCode != null ? ResponseCode.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(Tickets);
        return result;
    }
}
