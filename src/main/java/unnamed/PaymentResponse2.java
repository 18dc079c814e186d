/*
 * Mutable payment response carrying card, wallet, bank and status fields. It provides value
 * equality over all 28 fields, a status-based success check and a field-by-field copy into
 * PaymentInfoEntity. Because every field is public and takes part in hashCode, changing a field
 * changes the hash, so an instance mutated after being put in a hash set or map key can no longer
 * be found there.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import nz.co.garlerex.android.framework.service.KeyValuePair;
import nz.co.garlerex.android.movie.mobileApi.models.NameValuePair;
import nz.co.garlerex.android.movie.mobileApi.models.PaymentInfoEntity;

/**
 * Payment response for payment wallet and associated fields
 */
public class PaymentResponse2
{
  /**
   * String fields default to null, ints to 0 and booleans to false, so two freshly created
   * instances are equal.
   */
  public String BankReference = null;
  public String BankTransactionNumber = null;
  public boolean BillFullOutstandingAmount = false;
  public int BillingValueCents = 0;
  public int CardBalance = 0;
  public String CardCVC = null;
  public String CardExpiryMonth = null;
  public String CardExpiryYear = null;
  public String CardHash = null;
  public String CardIssueNumber = null;
  public String CardNumber = null;
  public String CardType = null;
  public String CardValidFromMonth = null;
  public String CardValidFromYear = null;
  public String MemberId = null;
  public String PaymentErrorCode = null;
  public String PaymentErrorDescription = null;
  public String PaymentToken = null;
  public String PaymentTokenType = null;
  /**
   * Held as KeyValuePair items here and converted to NameValuePair only in toApiModel.
   */
  public List<KeyValuePair> PaymentConnectorParameters = null;
  public String PaymentStatus = null;
  public String PaymentSystemId = null;
  public String PaymentTenderCategory = null;
  public int PaymentValueCents = 0;
  public boolean SaveCardToWallet = false;
  public boolean UseAsBookingRef = false;
  public String WalletAccessToken = null;
  public String RefundPaymentMethod = null;

  @Override
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance of a subclass is never
    // equal to a plain PaymentResponse2, since this class is not final.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PaymentResponse2 that = (PaymentResponse2) o;
    // The six primitive fields are compared first. Objects.equals treats two nulls as equal but
    // null and "" as different. The parameter lists must match element by element in the same
    // order, using KeyValuePair.equals.
    return BillFullOutstandingAmount == that.BillFullOutstandingAmount
        && BillingValueCents == that.BillingValueCents
        && CardBalance == that.CardBalance
        && PaymentValueCents == that.PaymentValueCents
        && SaveCardToWallet == that.SaveCardToWallet
        && UseAsBookingRef == that.UseAsBookingRef
        && Objects.equals(BankReference, that.BankReference)
        && Objects.equals(BankTransactionNumber, that.BankTransactionNumber)
        && Objects.equals(CardCVC, that.CardCVC)
        && Objects.equals(CardExpiryMonth, that.CardExpiryMonth)
        && Objects.equals(CardExpiryYear, that.CardExpiryYear)
        && Objects.equals(CardHash, that.CardHash)
        && Objects.equals(CardIssueNumber, that.CardIssueNumber)
        && Objects.equals(CardNumber, that.CardNumber)
        && Objects.equals(CardType, that.CardType)
        && Objects.equals(CardValidFromMonth, that.CardValidFromMonth)
        && Objects.equals(CardValidFromYear, that.CardValidFromYear)
        && Objects.equals(MemberId, that.MemberId)
        && Objects.equals(PaymentErrorCode, that.PaymentErrorCode)
        && Objects.equals(PaymentErrorDescription, that.PaymentErrorDescription)
        && Objects.equals(PaymentToken, that.PaymentToken)
        && Objects.equals(PaymentTokenType, that.PaymentTokenType)
        && Objects.equals(PaymentConnectorParameters, that.PaymentConnectorParameters)
        && Objects.equals(PaymentStatus, that.PaymentStatus)
        && Objects.equals(PaymentSystemId, that.PaymentSystemId)
        && Objects.equals(PaymentTenderCategory, that.PaymentTenderCategory)
        && Objects.equals(WalletAccessToken, that.WalletAccessToken)
        && Objects.equals(RefundPaymentMethod, that.RefundPaymentMethod);
  }

  @Override
  public int hashCode()
  {
    // Hashes the same 28 fields that equals compares, so equal objects get equal hashes.
    // Primitives are boxed along the way.
    return Objects.hash(BankReference, BankTransactionNumber, BillFullOutstandingAmount,
        BillingValueCents, CardBalance, CardCVC, CardExpiryMonth, CardExpiryYear, CardHash,
        CardIssueNumber, CardNumber, CardType, CardValidFromMonth, CardValidFromYear, MemberId,
        PaymentErrorCode, PaymentErrorDescription, PaymentToken, PaymentTokenType,
        PaymentConnectorParameters, PaymentStatus, PaymentSystemId, PaymentTenderCategory,
        PaymentValueCents, SaveCardToWallet, UseAsBookingRef, WalletAccessToken,
        RefundPaymentMethod);
  }

  /**
   * Only the exact, case-sensitive statuses "P", "VSS" and "NA" count as success. A null status,
   * "p" or any other value gives false. Calling equals on the constant keeps a null PaymentStatus
   * from throwing.
   */
  public boolean isSuccessful()
  {
    if ("P".equals(PaymentStatus)) {
      return true;
    }
    if ("VSS".equals(PaymentStatus)) {
      return true;
    }
    if ("NA".equals(PaymentStatus)) {
      return true;
    }
    return false;
  }

  public PaymentInfoEntity toApiModel()
  {
    // Every field is copied by value or reference as it stands; only the connector parameters are
    // converted.
    PaymentInfoEntity entity = new PaymentInfoEntity();
    entity.setBankReference(BankReference);
    entity.setBankTransactionNumber(BankTransactionNumber);
    entity.setBillFullOutstandingAmount(BillFullOutstandingAmount);
    entity.setBillingValueCents(BillingValueCents);
    entity.setCardBalance(CardBalance);
    entity.setCardCVC(CardCVC);
    entity.setCardExpiryMonth(CardExpiryMonth);
    entity.setCardExpiryYear(CardExpiryYear);
    entity.setCardHash(CardHash);
    entity.setCardIssueNumber(CardIssueNumber);
    entity.setCardNumber(CardNumber);
    entity.setCardType(CardType);
    entity.setCardValidFromMonth(CardValidFromMonth);
    entity.setCardValidFromYear(CardValidFromYear);
    entity.setMemberId(MemberId);
    entity.setPaymentErrorCode(PaymentErrorCode);
    entity.setPaymentErrorDescription(PaymentErrorDescription);
    entity.setPaymentToken(PaymentToken);
    entity.setPaymentTokenType(PaymentTokenType);
    // With a null list the setter is skipped and the entity keeps its parameters as constructed.
    // An empty list gives an empty ArrayList.
    if (PaymentConnectorParameters != null) {
      // Sized up front to the source list. Each pair's key and value become a NameValuePair, in
      // the same order.
      ArrayList<NameValuePair> parameters = new ArrayList<>(PaymentConnectorParameters.size());
      for (KeyValuePair pair : PaymentConnectorParameters) {
        parameters.add(new NameValuePair(pair.key, pair.value));
      }
      entity.setPaymentConnectorParameters(parameters);
    }
    entity.setPaymentStatus(PaymentStatus);
    entity.setPaymentSystemId(PaymentSystemId);
    entity.setPaymentTenderCategory(PaymentTenderCategory);
    entity.setPaymentValueCents(PaymentValueCents);
    entity.setSaveCardToWallet(SaveCardToWallet);
    entity.setUseAsBookingRef(UseAsBookingRef);
    entity.setWalletAccessToken(WalletAccessToken);
    entity.setRefundPaymentMethod(RefundPaymentMethod);
    return entity;
  }
}
