/*
 * Identifies one experience rating by cinema, transaction number, session time and rating kind,
 * and acts as a value key through equals and hashCode. The constructor assigns all four final
 * fields and then validates them, throwing a checked exception if the session time or the rating
 * kind is null, so every instance that exists has both set.
 */
package nz.co.garlerex.android.framework.model;

import org.joda.time.DateTime;

import unnamed.RatingFeature;

/// <summary>
/// Unique locator to select a single experience object.
/// </summary>

public final class ExperienceRatingIdentifier {

	public final int LoyaltyCinemaId;
	public final int CinemaTransactionNumber;
	public final DateTime SessionTime;
	public final RatingFeature RatingType;

	public ExperienceRatingIdentifier(int cinemaId, int transactionNumber, DateTime sessionTime, RatingFeature ratingType) throws ExperienceRatingIdentifierInvalidException {
		LoyaltyCinemaId = cinemaId;
		CinemaTransactionNumber = transactionNumber;
		SessionTime = sessionTime;
		RatingType = ratingType;
		// Validation runs after assignment because it reads the fields; an invalid object never
		// leaves the constructor.
		validateState();
	}

	private void validateState() throws ExperienceRatingIdentifierInvalidException {
		if (SessionTime == null) {
			throw new ExperienceRatingIdentifierInvalidException("SessionTime cannot be null");
		}

		if (RatingType == null) {
			throw new ExperienceRatingIdentifierInvalidException("RatingType cannot be null");
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || o.getClass() != this.getClass())
			return false;

		ExperienceRatingIdentifier identifierObj = (ExperienceRatingIdentifier) o;

		if (LoyaltyCinemaId != identifierObj.LoyaltyCinemaId)
			return false;

		if (CinemaTransactionNumber != identifierObj.CinemaTransactionNumber)
			return false;

		// No null check is needed here because the constructor rejects a null SessionTime.
		if (!SessionTime.equals(identifierObj.SessionTime))
			return false;

		// Compared by reference, which is sufficient if RatingFeature is an enum.
		if (RatingType != identifierObj.RatingType)
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result = LoyaltyCinemaId;
		result = 31 * result + CinemaTransactionNumber;
		// These two dereferences rely on the constructor's null checks for SessionTime and
		// RatingType.
		result = 31 * result + SessionTime.hashCode();
		result = 31 * result + RatingType.hashCode();

		return result;
	}

	public static class ExperienceRatingIdentifierInvalidException extends Exception {
		public ExperienceRatingIdentifierInvalidException(String detailMessage) {
			super(detailMessage);
		}
	}
}
