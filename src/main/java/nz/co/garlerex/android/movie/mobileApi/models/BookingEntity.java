/*
 * Holds one booking as a mutable record of identifiers, dates, cent amounts, loyalty point figures
 * and arrays of sessions, concessions, payments and tags. Its getters and setters store and return
 * the same references they are given. equals compares 25 of the fields and hashCode folds exactly
 * those 25, so equal bookings always hash alike. The fields childBookingIds, inSeatDeliveryFees
 * and canSwapSeat take part in neither, so bookings that differ only in those fields are equal.
 */
package nz.co.garlerex.android.movie.mobileApi.models;

import androidx.annotation.Nullable;

import java.util.Arrays;

import org.joda.time.DateTime;

public class BookingEntity {

  /**
   * Nullable, and the getter and setter carry the same marker; equals and hashCode treat null as a
   * distinct value.
   */
  @Nullable
  private BookingTipEntity bookingTip;
  private boolean isRefundable;
  private String bookingId;
  private String bookingNumber;
  private int vistaTransactionId;
  private DateTime createdDate;
  private DateTime collectedDate;
  private BookingDeliveryInfoEntity deliveryInfo;
  private String linkedBookingId;
  /**
   * For both loyalty fields, null and 0.0 are distinct states in equals, because null matches only
   * null.
   */
  @Nullable
  private Double loyaltyPointsRedeemed;
  @Nullable
  private Double loyaltyPointsEarned;
  /**
   * Primitive, so it starts at 0.0 and can never be null, unlike the earned and redeemed figures.
   */
  private double loyaltyPointsBalance;
  private int bookingFeeInCents;
  private int totalPurchaseValueInCents;
  private String cinemaId;
  /**
   * These arrays are held by reference and the getters hand out the same instance, so a caller
   * that edits an element or slot also changes this booking's equals and hashCode results.
   */
  private BookingSessionEntity[] sessions;
  private BookingConcessionEntity[] concessions;
  private boolean hasBeenRefunded;
  private boolean hasBeenModified;
  private String userComment;
  private BookingPaymentEntity[] payments;
  private int prepareStatus;
  private String[] tags;
  private DateTime prepareStatusDate;
  private String[] childBookingIds;
  private DateTime expiryDate;
  /**
   * Starts as a zero-length array rather than null, so the getter returns an empty array until the
   * setter runs; the setter stores whatever it receives, null included.
   */
  private InSeatDeliveryFeeEntity[] inSeatDeliveryFees = {};
  /**
   * Starts false and is read through canSwapSeats; it is not part of equals or hashCode.
   */
  private boolean canSwapSeat;

  /**
   * Because this compares getClass rather than using instanceof, an instance of a subclass is
   * never equal to a plain BookingEntity. The fields are checked one at a time, and the first
   * mismatch returns false.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    BookingEntity that = (BookingEntity) o;

    if (vistaTransactionId != that.vistaTransactionId) {
      return false;
    }
    if (totalPurchaseValueInCents != that.totalPurchaseValueInCents) {
      return false;
    }
    // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 are unequal.
    if (loyaltyPointsRedeemed != null ? !loyaltyPointsRedeemed.equals(that.loyaltyPointsRedeemed)
                                      : that.loyaltyPointsRedeemed != null) {
      return false;
    }
    if (loyaltyPointsEarned != null ? !loyaltyPointsEarned.equals(that.loyaltyPointsEarned)
                                    : that.loyaltyPointsEarned != null) {
      return false;
    }
    // Double.compare keeps the same rules for the primitive balance: 0.0 against -0.0 gives a
    // nonzero result, so those two bookings are unequal.
    if (Double.compare(that.loyaltyPointsBalance, loyaltyPointsBalance) != 0) {
      return false;
    }
    if (bookingFeeInCents != that.bookingFeeInCents) {
      return false;
    }
    // bookingTip is compared with equals. A null tip is equal only to another null.
    if (bookingTip != null ? !bookingTip.equals(that.bookingTip) : that.bookingTip != null) {
      return false;
    }
    if (hasBeenRefunded != that.hasBeenRefunded) {
      return false;
    }
    if (hasBeenModified != that.hasBeenModified) {
      return false;
    }
    if (prepareStatus != that.prepareStatus) {
      return false;
    }
    if (isRefundable != that.isRefundable) {
      return false;
    }
    // String IDs match only when their contents are identical, case included.
    if (bookingId != null ? !bookingId.equals(that.bookingId) : that.bookingId != null) {
      return false;
    }
    if (bookingNumber != null ? !bookingNumber.equals(that.bookingNumber)
                              : that.bookingNumber != null) {
      return false;
    }
    // A Joda DateTime is equal only when both its instant and its chronology match, so the same
    // moment in two time zones counts as a difference.
    if (createdDate != null ? !createdDate.equals(that.createdDate) : that.createdDate != null) {
      return false;
    }
    if (collectedDate != null ? !collectedDate.equals(that.collectedDate)
                              : that.collectedDate != null) {
      return false;
    }
    if (cinemaId != null ? !cinemaId.equals(that.cinemaId) : that.cinemaId != null) {
      return false;
    }
    // Arrays.equals treats two null arrays as equal and a null array as unequal to an empty one.
    // It compares elements pairwise with their own equals, so order matters.
    if (!Arrays.equals(sessions, that.sessions)) {
      return false;
    }

    if (!Arrays.equals(concessions, that.concessions)) {
      return false;
    }

    if (userComment != null ? !userComment.equals(that.userComment) : that.userComment != null) {
      return false;
    }

    if (deliveryInfo != null ? !deliveryInfo.equals(that.deliveryInfo)
                             : that.deliveryInfo != null) {
      return false;
    }

    if (linkedBookingId != null ? !linkedBookingId.equals(that.linkedBookingId)
                                : that.linkedBookingId != null) {
      return false;
    }

    if (prepareStatusDate != null ? !prepareStatusDate.equals(that.prepareStatusDate)
                                  : that.prepareStatusDate != null) {
      return false;
    }

    if (!Arrays.equals(tags, that.tags)) {
      return false;
    }

    if (!Arrays.equals(payments, that.payments)) {
      return false;
    }

    //noinspection RedundantIfStatement
    if (expiryDate != null ? !expiryDate.equals(that.expiryDate) : that.expiryDate != null) {
      return false;
    }

    // Reached only when all 25 compared fields match.
    return true;
  }

  public int getBookingFeeInCents() {
    return bookingFeeInCents;
  }

  public String getBookingId() {
    return bookingId;
  }

  public String getBookingNumber() {
    return bookingNumber;
  }

  public String[] getChildBookingIds() {
    return childBookingIds;
  }

  @Nullable
  public BookingTipEntity getBookingTip() {
    return bookingTip;
  }

  public String getCinemaId() {
    return cinemaId;
  }

  public DateTime getCollectedDate() {
    return collectedDate;
  }

  public BookingConcessionEntity[] getConcessions() {
    return concessions;
  }

  public DateTime getCreatedDate() {
    return createdDate;
  }

  public BookingDeliveryInfoEntity getDeliveryInfo() {
    return deliveryInfo;
  }

  public DateTime getExpiryDate() {
    return expiryDate;
  }

  public boolean getHasBeenModified() {
    return hasBeenModified;
  }

  public boolean getHasBeenRefunded() {
    return hasBeenRefunded;
  }

  /**
   * Returns the shared array, which is empty rather than null unless the setter was given null.
   */
  public InSeatDeliveryFeeEntity[] getInSeatDeliveryFees() {
    return inSeatDeliveryFees;
  }

  public String getLinkedBookingId() {
    return linkedBookingId;
  }

  public double getLoyaltyPointsBalance() {
    return loyaltyPointsBalance;
  }

  @Nullable
  public Double getLoyaltyPointsEarned() {
    return loyaltyPointsEarned;
  }

  @Nullable
  public Double getLoyaltyPointsRedeemed() {
    return loyaltyPointsRedeemed;
  }

  public BookingPaymentEntity[] getPayments() {
    return payments;
  }

  public int getPrepareStatus() {
    return prepareStatus;
  }

  public DateTime getPrepareStatusDate() {
    return prepareStatusDate;
  }

  public BookingSessionEntity[] getSessions() {
    return sessions;
  }

  public String[] getTags() {
    return tags;
  }

  public int getTotalPurchaseValueInCents() {
    return totalPurchaseValueInCents;
  }

  public String getUserComment() {
    return userComment;
  }

  public int getVistaTransactionId() {
    return vistaTransactionId;
  }

  /**
   * Builds the usual 31-multiplier chain over the same fields that equals reads. It adds 0 for
   * each null reference, Arrays.hashCode for each array (0 when the array is null) and 1 or 0 for
   * each boolean. Any int overflow wraps and stays part of the result.
   */
  @Override
  public int hashCode() {
    int result = bookingId != null ? bookingId.hashCode() : 0;
    result = 31 * result + (bookingNumber != null ? bookingNumber.hashCode() : 0);
    result = 31 * result + vistaTransactionId;
    result = 31 * result + (createdDate != null ? createdDate.hashCode() : 0);
    result = 31 * result + (collectedDate != null ? collectedDate.hashCode() : 0);
    result = 31 * result + totalPurchaseValueInCents;
    long temp;
    // Each double is folded from 64 bits to 32 by XOR-ing the high half into the low half; for 1.0
    // the bits 0x3FF0000000000000 give 0x3FF00000, which is 1072693248. A null value adds the same
    // 0 that a stored 0.0 adds, which is permitted because equals still tells the two apart.
    temp = loyaltyPointsRedeemed != null ? Double.doubleToLongBits(loyaltyPointsRedeemed) : 0L;
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    temp = loyaltyPointsEarned != null ? Double.doubleToLongBits(loyaltyPointsEarned) : 0L;
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    temp = Double.doubleToLongBits(loyaltyPointsBalance);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    result = 31 * result + bookingFeeInCents;
    result = 31 * result + (bookingTip != null ? bookingTip.hashCode() : 0);
    result = 31 * result + (cinemaId != null ? cinemaId.hashCode() : 0);
    result = 31 * result + Arrays.hashCode(sessions);
    result = 31 * result + Arrays.hashCode(concessions);
    result = 31 * result + (hasBeenRefunded ? 1 : 0);
    result = 31 * result + (hasBeenModified ? 1 : 0);
    result = 31 * result + (userComment != null ? userComment.hashCode() : 0);
    result = 31 * result + (deliveryInfo != null ? deliveryInfo.hashCode() : 0);
    result = 31 * result + (linkedBookingId != null ? linkedBookingId.hashCode() : 0);
    result = 31 * result + prepareStatus;
    result = 31 * result + (prepareStatusDate != null ? prepareStatusDate.hashCode() : 0);
    result = 31 * result + Arrays.hashCode(tags);
    result = 31 * result + (isRefundable ? 1 : 0);
    result = 31 * result + Arrays.hashCode(payments);
    result = 31 * result + (expiryDate != null ? expiryDate.hashCode() : 0);
    return result;
  }

  /**
   * The getter is named after the field; the matching setter is setRefundable.
   */
  public boolean isRefundable() {
    return isRefundable;
  }

  public boolean canSwapSeats() {
    return canSwapSeat;
  }

  public void setBookingFeeInCents(int bookingFeeInCents) {
    this.bookingFeeInCents = bookingFeeInCents;
  }

  public void setBookingId(String bookingId) {
    this.bookingId = bookingId;
  }

  public void setBookingTip(@Nullable BookingTipEntity tip) {
    this.bookingTip = tip;
  }

  public void setCinemaId(String cinemaId) {
    this.cinemaId = cinemaId;
  }

  public void setCollectedDate(DateTime collectedDate) {
    this.collectedDate = collectedDate;
  }

  public void setConcessions(BookingConcessionEntity[] concessions) {
    this.concessions = concessions;
  }

  public void setCreatedDate(DateTime createdDate) {
    this.createdDate = createdDate;
  }

  public void setDeliveryInfo(BookingDeliveryInfoEntity deliveryInfo) {
    this.deliveryInfo = deliveryInfo;
  }

  public void setHasBeenModified(boolean hasBeenModified) {
    this.hasBeenModified = hasBeenModified;
  }

  public void setHasBeenRefunded(boolean hasBeenRefunded) {
    this.hasBeenRefunded = hasBeenRefunded;
  }

  public void setInSeatDeliveryFees(InSeatDeliveryFeeEntity[] inSeatDeliveryFees) {
    this.inSeatDeliveryFees = inSeatDeliveryFees;
  }

  public void setLinkedBookingId(String linkedBookingId) {
    this.linkedBookingId = linkedBookingId;
  }

  public void setLoyaltyPointsBalance(double loyaltyPointsBalance) {
    this.loyaltyPointsBalance = loyaltyPointsBalance;
  }

  /**
   * This takes a primitive that is boxed into the Double field, so this setter and
   * setLoyaltyPointsRedeemed never store null.
   */
  public void setLoyaltyPointsEarned(double loyaltyPointsEarned) {
    this.loyaltyPointsEarned = loyaltyPointsEarned;
  }

  public void setLoyaltyPointsRedeemed(double loyaltyPointsRedeemed) {
    this.loyaltyPointsRedeemed = loyaltyPointsRedeemed;
  }

  public void setPayments(BookingPaymentEntity[] payments) {
    this.payments = payments;
  }

  /**
   * This writes the isRefundable field, which equals and hashCode both read.
   */
  public void setRefundable(boolean refundable) {
    isRefundable = refundable;
  }

  public void setSessions(BookingSessionEntity[] sessions) {
    this.sessions = sessions;
  }

  public void setTotalPurchaseValueInCents(int totalPurchaseValueInCents) {
    this.totalPurchaseValueInCents = totalPurchaseValueInCents;
  }

  public void setUserComment(String userComment) {
    this.userComment = userComment;
  }

  public void setVistaTransactionId(int vistaTransactionId) {
    this.vistaTransactionId = vistaTransactionId;
  }
}
