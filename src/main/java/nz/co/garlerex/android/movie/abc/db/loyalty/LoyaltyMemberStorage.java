/*
 * Declares the storage contract for loyalty state: the logged-in member with its ticket catalog,
 * messages, session token and saved credentials; a separate anonymous member with its own
 * messages; per-member last-update and last-login timestamps; and film and trailer ratings keyed
 * by film identifier. In the shared-preferences implementation, each remove method clears the
 * related state together, and removeLoyaltyMember reads the member first because it needs the
 * member ID to clear that member's timestamp.
 */
package nz.co.garlerex.android.movie.abc.db.loyalty;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;
import java.util.List;

import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.LoyaltyToken;

import org.joda.time.DateTime;
import unnamed.FilmIdentifier;
import nz.co.garlerex.android.framework.model.FilmTrailerRating;
import nz.co.garlerex.android.framework.model.FilmRating;
import unnamed.LoyaltyMember;
import unnamed.TicketCatalog;
import unnamed.MemberMessage;

public interface LoyaltyMemberStorage {

    void removeAnonymousLoyaltyMember();
    LoyaltyMember getAnonymousLoyaltyMember();
    void setAnonymousLoyaltyMember(LoyaltyMember loyaltyMember);
    void putAnonymousMemberMessages(MemberMessage[] messages);
    MemberMessage[] getAnonymousMemberMessages();

    void addOrUpdateFilmRating(FilmRating relatedFilmRating);
    FilmRating getFilmRatingForFilm(FilmIdentifier flm);
    void addOrUpdateFilmRatings(List<FilmRating> filmRatings);

    void addOrUpdateFilmTrailerRating(FilmTrailerRating filmTrailerRating);
    void addOrUpdateFilmTrailerRatings(List<FilmTrailerRating> filmRatings);
    /**
     * Takes the same string as the first argument of setLastUpdateDateForMemberId; the
     * implementation passes a member ID here when removing a member.
     */
    void clearLastUpdateDateForMember(String memberId);
    FilmTrailerRating getFilmTrailerRatingForFilm(Film relatedFilm);

    @Nullable
    DateTime getLastLoginForMember(@NonNull String memberId);
    @Nullable
    List<FilmRating> getFilmRatings();

    Date getLastUpdateDateForMember(String emailAddress);

    DateTime getLoyaltyDetailsLastUpdate();

    @Nullable
    LoyaltyMember getLoyaltyMember();
    @Nullable
    List<FilmTrailerRating> getFilmTrailerRatings();

    String getLoyaltyMemberId();
    @Nullable
    TicketCatalog getLoyaltyMemberItems();
    MemberMessage[] getLoyaltyMemberMessages();
    @Nullable
    LoyaltyToken getLoyaltyToken();
    String getStoredAnonymousMemberId();
    String getStoredPassword();
    String getStoredUserID();

    /**
     * In the implementation this is true exactly when getLoyaltyMember returns a non-null member.
     */
    boolean isMemberLoggedIn();
    boolean memberLevelCanViewLoyaltyTickets();
    void putLoyaltyMemberItems(TicketCatalog items);
    void putLoyaltyMemberMessages(MemberMessage[] messages);

    void removeLoyaltyMember();
    void setLastLoginForMember(@NonNull String memberId, @Nullable DateTime dob);

    void setLastUpdateDateForMemberId(String memberId);
    void setLastUpdateDateForMemberId(String memberId, Date date);
    void storeCredentials(String username, String password);

    void storeLoyaltyToken(LoyaltyToken token);
    void updateLoyaltyMember(LoyaltyMember loyaltyMember);
}
