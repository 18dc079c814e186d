/*
 * Persists loyalty state in one private SharedPreferences file and caches most loaded values in
 * fields, so later reads skip deserialization. Member records, the anonymous member and the token
 * pass through SharedPreferencesExt with the Encryption instance, and the password is encrypted
 * separately under a key tied to the user ID; items and messages are plain JSON. Writing items or
 * messages also stamps or clears one shared details-updated time and posts a change event on the
 * bus. Film ratings exist only in memory, while trailer ratings are merged with the stored set and
 * rewritten in full.
 */
package nz.co.garlerex.android.movie.abc.db.loyalty;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nz.co.garlerex.android.movie.abc.Encryption;
import nz.co.garlerex.android.movie.abc.eventbus.BusInterface;
import nz.co.garlerex.android.movie.abc.eventbus.events.LoyaltyMemberItemsChangedEvent;
import nz.co.garlerex.android.movie.abc.eventbus.events.LoyaltyMemberMessagesChangedEvent;
import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.utils.SharedPreferencesExt;
import nz.co.garlerex.android.movie.mobileApi.json.Json;
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.LoyaltyToken;

import org.joda.time.DateTime;
import unnamed.FilmIdentifier;
import nz.co.garlerex.android.framework.model.FilmTrailerRating;
import nz.co.garlerex.android.framework.model.FilmRating;
import unnamed.HashAndStringHelper;
import com.google.gson.reflect.TypeToken;
import com.google.inject.Inject;
import unnamed.JsonDeserializer;
import unnamed.JsonSerializer;
import unnamed.LoyaltyMember;
import unnamed.Logger;
import unnamed.TicketCatalog;
import unnamed.MemberMessage;
import unnamed.StringUtils2;

public class SharedPreferencesLoyaltyMemberStorage implements LoyaltyMemberStorage {

  public static final String PREFERENCES_FILE_NAME = "nz.co.garlerex.android.movie.abc.db.loyalty.LoyaltyMemberStorage";
  public static final String KEY_ANONYMOUS_MEMBER_MESSAGES = "anonymousMemberMessages";
  public static final String KEY_LOYALTY_SESSION_TOKEN = "loyalty_session_token";
  public static final String KEY_USER_SESSION_ID = "user_session_id";
  public static final String KEY_ANONYMOUS_LOYALTY_MEMBER = "anonymousLoyaltyMember";
  public static final String KEY_LAST_UPDATED_DATE_FOR_MEMBER_ID = "lastUpdatedDateForMemberId_";
  public static final String KEY_LAST_LOGIN_DATE_FOR_MEMBER_ID = "lastLoginDateForMemberId_";
  public static final String KEY_LOYALTY_PASSWORD = "loggedMemberPasswordToken";
  public static final String KEY_LOYALTY_USERID = "loggedMemberUsername";
  public static final String KEY_LOYALTY_MEMBER = "loggedInLoyaltyMember";
  public static final String KEY_LOYALTY_MEMBER_FILM_TRAILER_RATINGS = "loggedInLoyaltyMemberFilmTrailerRatings";
  public static final String KEY_LOYALTY_MEMBER_ITEMS = "loggedInLoyaltyMemberItems";
  public static final String KEY_LOYALTY_DETAILS_LAST_UPDATED = "loggedMemberLastUpdate";
  public static final String KEY_LOYALTY_MEMBER_MESSAGES = "loggedInLoyaltyMemberMessages";
  private static final String KEY_LOYALTY_TOKEN = "loyaltyToken";
  private static final String PASSWORD_SEED = "PASSWORD_SEED_PLACEHOLDER";
  private String loyaltySessionToken;
  private String userSessionId;
  /**
   * Cached copies of stored values; null means not yet read or nothing stored, so the matching
   * getter goes back to preferences.
   */
  private LoyaltyMember mAnonymousLoyaltyMember;
  private MemberMessage[] mAnonymousMemberMessages;
  private LoyaltyMember mLoyaltyMember;
  private MemberMessage[] mMemberMessages;
  private TicketCatalog mMemberItemList;
  /**
   * Film ratings are held only here and are never written to preferences, so they are absent after
   * the process restarts.
   */
  private Map<FilmIdentifier, FilmRating> mFilmRatingMap;
  /**
   * Trailer ratings, loaded lazily from KEY_LOYALTY_MEMBER_FILM_TRAILER_RATINGS and rewritten
   * there on every merge.
   */
  private Map<FilmIdentifier, FilmTrailerRating> mFilmTrailerRatingMap;

  private final Encryption mEncryption;
  private final SharedPreferences mSharedPrefs;
  private final BusInterface mBus;

  @Inject
  public SharedPreferencesLoyaltyMemberStorage(Context context, Encryption encryption, BusInterface bus) {
    // The file name is the interface's fully qualified name, the same string as
    // PREFERENCES_FILE_NAME, and the application context keeps the storage from holding a
    // shorter-lived context.
    this(context.getApplicationContext().getSharedPreferences(LoyaltyMemberStorage.class.getName(), Context.MODE_PRIVATE), encryption, bus);
  }

  /**
   * Takes the preferences directly; the injected constructor delegates here.
   */
  public SharedPreferencesLoyaltyMemberStorage(SharedPreferences sharedPreferences, Encryption encryption, BusInterface bus) {
    mEncryption = encryption;
    mSharedPrefs = sharedPreferences;
    mBus = bus;
  }

  /**
   * Keys each rating by its FilmIdentifier; if two ratings in the list share an identifier, the
   * later one wins.
   */
  private Map<FilmIdentifier, FilmRating> buildFilmRatingMapFromList(@NonNull List<FilmRating> ratings) {
    Map<FilmIdentifier, FilmRating> ratingMap = new HashMap<>();
    for (FilmRating filmRating : ratings) {
      ratingMap.put(filmRating.FilmIdentifier, filmRating);
    }

    return ratingMap;
  }

  private Map<FilmIdentifier, FilmTrailerRating> buildTrailerRatingMapFromList(@NonNull List<FilmTrailerRating> ratings) {
    Map<FilmIdentifier, FilmTrailerRating> ratingMap = new HashMap<>();
    for (FilmTrailerRating filmRating : ratings) {
      ratingMap.put(filmRating.FilmIdentifier, filmRating);
    }

    return ratingMap;
  }

  private void clearFilmRatings() {
    mFilmRatingMap = null;
  }

  private void clearFilmTrailerRatings() {
    mFilmTrailerRatingMap = null;
    // Writing an empty string rather than leaving the old JSON makes getFilmTrailerRatings return
    // null after the cache is cleared, instead of reloading the old ratings.
    getPrefs().edit().putString(KEY_LOYALTY_MEMBER_FILM_TRAILER_RATINGS, "").apply();
  }

  private void deleteLoyaltyToken() {
    HashAndStringHelper.removePreference(getPrefs(), KEY_LOYALTY_TOKEN);
  }

  private SharedPreferences getPrefs() {
    return mSharedPrefs;
  }

  /**
   * Null stores an empty string, removes the shared details timestamp and posts nothing; a
   * non-null array is stored as JSON, stamps the current time and posts a
   * LoyaltyMemberMessagesChangedEvent. Callers set their cache field themselves before calling.
   */
  private void putMessages(MemberMessage[] messages, String key) {
    String json = messages == null ? "" : JsonSerializer.toJson(messages);
    getPrefs().edit().putString(key, json).apply();
    if (messages != null) {
      setLastUpdateForDetails(new DateTime());
      mBus.post(new LoyaltyMemberMessagesChangedEvent(messages));
    } else {
      setLastUpdateForDetails(null);
    }
  }

  /**
   * One timestamp serves both anonymous and logged-in data, so clearing either side's messages or
   * items removes it.
   */
  private void setLastUpdateForDetails(DateTime date) {
    if (date == null) {
      HashAndStringHelper.removePreference(getPrefs(), KEY_LOYALTY_DETAILS_LAST_UPDATED);
    } else {
      getPrefs().edit().putLong(KEY_LOYALTY_DETAILS_LAST_UPDATED, date.getMillis()).apply();
    }
  }

  @Override
  public void addOrUpdateFilmRating(FilmRating relatedFilmRating) {
    addOrUpdateFilmRatings(Arrays.asList(relatedFilmRating));
  }

  @Override
  public void addOrUpdateFilmRatings(List<FilmRating> filmRatings) {
    // Null or empty input leaves the map as it was, so a null map stays null.
    if(filmRatings == null || filmRatings.isEmpty()) return;
    Map<FilmIdentifier, FilmRating> ratingMap = buildFilmRatingMapFromList(filmRatings);

    // The first batch is adopted as the map; later batches overwrite by identifier, e.g. {A: r1}
    // merged with [A: r2, B: r3] gives {A: r2, B: r3}.
    if(mFilmRatingMap == null) {
      mFilmRatingMap = ratingMap;
    } else {
      mFilmRatingMap.putAll(ratingMap);
    }
  }

  @Override
  public void addOrUpdateFilmTrailerRating(FilmTrailerRating filmTrailerRating) {
    addOrUpdateFilmTrailerRatings(Arrays.asList(filmTrailerRating));
  }

  @Override
  public void addOrUpdateFilmTrailerRatings(List<FilmTrailerRating> filmRatings) {
    if(filmRatings == null || filmRatings.isEmpty()) return;
    Map<FilmIdentifier, FilmTrailerRating> ratingMap = buildTrailerRatingMapFromList(filmRatings);
    // Loads any stored ratings into the cache first, so the merge keeps them instead of replacing
    // the stored set with only the new ones.
    getFilmTrailerRatings();

    if(mFilmTrailerRatingMap == null) {
      mFilmTrailerRatingMap = ratingMap;
    } else {
      mFilmTrailerRatingMap.putAll(ratingMap);
    }

    // The whole merged map is serialized and stored, not just the new entries.
    String filmRatingsJson = JsonSerializer.toJson(mFilmTrailerRatingMap);
    getPrefs().edit().putString(KEY_LOYALTY_MEMBER_FILM_TRAILER_RATINGS, filmRatingsJson).apply();
  }

  @Override
  public void clearLastUpdateDateForMember(String emailAddress) {
    getPrefs().edit().remove(KEY_LAST_UPDATED_DATE_FOR_MEMBER_ID + emailAddress).apply();
  }

  @Override
  public LoyaltyMember getAnonymousLoyaltyMember() {
    LoyaltyMember loyaltyMember = mAnonymousLoyaltyMember;
    if (loyaltyMember != null) return loyaltyMember;
    // Decrypts through SharedPreferencesExt; a missing key yields the empty default and thus null.
    String json = SharedPreferencesExt.getSensitiveString(getPrefs(), KEY_ANONYMOUS_LOYALTY_MEMBER, "", mEncryption);
    if (StringUtils2.isNullOrEmpty(json)) return null;
    // A deserialization failure is logged and leaves null in the cache, so the next call reads
    // preferences again.
    try {
      loyaltyMember = JsonDeserializer.fromJson(json, LoyaltyMember.class);
    } catch (Exception e) {
      Logger.log.error(e, "failed to deserialize anonymous LoyaltyNumber json");
    }
    mAnonymousLoyaltyMember =  loyaltyMember;
    return mAnonymousLoyaltyMember;
  }

  @Override
  public MemberMessage[] getAnonymousMemberMessages() {
    if (mAnonymousMemberMessages != null) return mAnonymousMemberMessages;
    String json = getPrefs().getString(KEY_ANONYMOUS_MEMBER_MESSAGES, "");
    // An empty or missing entry returns null without caching, which is also how a cleared message
    // list reads back.
    if (StringUtils2.isNullOrEmpty(json)) return null;
    mAnonymousMemberMessages = JsonDeserializer.fromJson(json, MemberMessage[].class);
    return mAnonymousMemberMessages;
  }

  @Override
  public FilmRating getFilmRatingForFilm(FilmIdentifier flm) {
    // Returns null when no ratings have been added, for a null identifier, or when the film has no
    // rating.
    return mFilmRatingMap != null && flm != null ? mFilmRatingMap.get(flm) : null;
  }

  @Nullable
  @Override
  public List<FilmRating> getFilmRatings() {
    // Returns a new list, so callers can change it without touching the map.
    return mFilmRatingMap == null ? null : new ArrayList<>(mFilmRatingMap.values());
  }

  @Override
  public FilmTrailerRating getFilmTrailerRatingForFilm(Film relatedFilm) {
    // Called for its side effect of loading stored trailer ratings into the map.
    getFilmTrailerRatings();
    return mFilmTrailerRatingMap != null && relatedFilm != null ? mFilmTrailerRatingMap.get(relatedFilm.getFilmIdentifier()) : null;
  }

  @Nullable
  @Override
  public List<FilmTrailerRating> getFilmTrailerRatings() {
    if(mFilmTrailerRatingMap == null) {
      String filmRatingsJson = getPrefs().getString(KEY_LOYALTY_MEMBER_FILM_TRAILER_RATINGS, "");
      if (StringUtils2.isNullOrEmpty(filmRatingsJson)) return null;

      // After a reload from preferences, the map is read back with its key and value types, from
      // the key and value pairs that the shared Gson writes for a map with object keys.
      mFilmTrailerRatingMap = Json.gson.fromJson(filmRatingsJson, new TypeToken<Map<FilmIdentifier, FilmTrailerRating>>() {}.getType());
    }
    // A fresh list each call, so edits by the caller leave the cache unchanged.
    return new ArrayList<>(mFilmTrailerRatingMap.values());
  }

  @Nullable
  @Override
  public DateTime getLastLoginForMember(@NonNull String memberId) {
    SharedPreferences prefs = getPrefs();
    String key = HashAndStringHelper.concat(KEY_LAST_LOGIN_DATE_FOR_MEMBER_ID, memberId);
    // A stored value of 0 is treated the same as no entry.
    if(prefs.contains(key)) {
      long dateInMillis = prefs.getLong(key, 0);
      return dateInMillis == 0 ? null : new DateTime(dateInMillis);
    }

    return null;
  }

  @Override
  public Date getLastUpdateDateForMember(String emailAddress) {
    SharedPreferences preferences = getPrefs();
    String key = HashAndStringHelper.concat(KEY_LAST_UPDATED_DATE_FOR_MEMBER_ID, emailAddress);
    if (!preferences.contains(key)) return null;
    long timeInMillis = preferences.getLong(key, 0);
    return timeInMillis == 0 ? null : new Date(timeInMillis);
  }

  @Override
  public DateTime getLoyaltyDetailsLastUpdate() {
    SharedPreferences preferences = getPrefs();
    // With no stored value this returns a DateTime at 0 milliseconds, the Unix epoch, rather than
    // null.
    long updateTime = preferences.getLong(KEY_LOYALTY_DETAILS_LAST_UPDATED, 0);
    return new DateTime(updateTime);
  }

  @Override
  @Nullable
  public LoyaltyMember getLoyaltyMember() {
    LoyaltyMember instance = mLoyaltyMember;
    if (instance != null) return instance;
    // Same decrypt, deserialize and cache steps as the anonymous member, under the logged-in key.
    String json = SharedPreferencesExt.getSensitiveString(getPrefs(), KEY_LOYALTY_MEMBER, "", mEncryption);
    if (StringUtils2.isNullOrEmpty(json)) return null;
    try {
      instance = JsonDeserializer.fromJson(json, LoyaltyMember.class);
    } catch (Exception e) {
      Logger.log.error(e, "failed to deserialize LoyaltyNumber json");
    }
    mLoyaltyMember = instance;
    return instance;
  }

  @Override public String getLoyaltyMemberId() {
    LoyaltyMember member = getLoyaltyMember();
    return member != null ? member.memberId : null;
  }

  @Override
  @Nullable
  public TicketCatalog getLoyaltyMemberItems() {
    if (mMemberItemList != null) return mMemberItemList;
    String json = getPrefs().getString(KEY_LOYALTY_MEMBER_ITEMS, "");
    if (StringUtils2.isNullOrEmpty(json)) return null;
    mMemberItemList = JsonDeserializer.fromJson(json, TicketCatalog.class);
    return mMemberItemList;
  }

  @Override
  public MemberMessage[] getLoyaltyMemberMessages() {
    if (mMemberMessages != null) return mMemberMessages;
    String json = getPrefs().getString(KEY_LOYALTY_MEMBER_MESSAGES, "");
    if (StringUtils2.isNullOrEmpty(json)) return null;
    mMemberMessages = JsonDeserializer.fromJson(json, MemberMessage[].class);
    return mMemberMessages;
  }

  @Override
  public LoyaltyToken getLoyaltyToken() {
    // Not cached: each call decrypts and deserializes again, and a missing key gives null.
    String json = SharedPreferencesExt.getSensitiveString(getPrefs(), KEY_LOYALTY_TOKEN, null, mEncryption);
    return json != null ? JsonDeserializer.fromJson(json, LoyaltyToken.class) : null;
  }

  @Override public String getStoredAnonymousMemberId() { return getAnonymousLoyaltyMember() != null ? getAnonymousLoyaltyMember().memberId : null; }

  @Override
  public String getStoredPassword() {
    // The decryption key is built from the seed and the lower-cased user ID, matching the key
    // storeCredentials uses, so a password only reads back under the user name it was stored with.
    if (getStoredUserID() == null) return null;
    return mEncryption.decrypt(HashAndStringHelper.newBuilder(PASSWORD_SEED).append(getStoredUserID().toLowerCase()).toString(),
      getPrefs().getString(KEY_LOYALTY_PASSWORD, null));
  }

  @Override public String getStoredUserID() { return getPrefs().getString(KEY_LOYALTY_USERID, null); }

  @Override public boolean isMemberLoggedIn() { return getLoyaltyMember() != null; }

  @Override
  public void putAnonymousMemberMessages(MemberMessage[] messages) { putMessages(mAnonymousMemberMessages = messages, KEY_ANONYMOUS_MEMBER_MESSAGES); }

  @Override
  public void putLoyaltyMemberItems(TicketCatalog items) {
    // Same rules as putMessages: null stores an empty string and clears the details timestamp,
    // while non-null stamps the time and posts a LoyaltyMemberItemsChangedEvent.
    String json = items == null ? "" : JsonSerializer.toJson(items);
    getPrefs().edit().putString(KEY_LOYALTY_MEMBER_ITEMS, json).apply();
    mMemberItemList = items;
    if (items != null) {
      setLastUpdateForDetails(new DateTime());
      mBus.post(new LoyaltyMemberItemsChangedEvent(items));
    } else {
      setLastUpdateForDetails(null);
    }
  }

  @Override
  public void putLoyaltyMemberMessages(MemberMessage[] messages) { putMessages(mMemberMessages = messages, KEY_LOYALTY_MEMBER_MESSAGES); }

  @Override
  public void removeAnonymousLoyaltyMember() {
    // The member is read first because its ID is needed to clear its last-update entry before the
    // record is blanked.
    LoyaltyMember anonymousLoyaltyMember = getAnonymousLoyaltyMember();
    if (anonymousLoyaltyMember != null) {
      clearLastUpdateDateForMember(anonymousLoyaltyMember.memberId);
      setAnonymousLoyaltyMember(null);
      // This also removes the shared details timestamp, through putMessages.
      putAnonymousMemberMessages(null);
    }
  }

  @Override
  public void removeLoyaltyMember() {
    // Reads the member before anything is cleared, since the later updateLoyaltyMember(null)
    // blanks both the record and the cache the ID comes from.
    LoyaltyMember member = getLoyaltyMember();
    if (member != null) {
      clearLastUpdateDateForMember(member.memberId);
      setLastUpdateForDetails(null);
      // Null is not anonymous, so this writes an empty string under the logged-in key and clears
      // mLoyaltyMember, making isMemberLoggedIn false.
      updateLoyaltyMember(null);
      putLoyaltyMemberItems(null);
      putLoyaltyMemberMessages(null);
      clearFilmRatings();
      clearFilmTrailerRatings();
    }
    // Credentials and the token are cleared even when no member record exists;
    // storeCredentials(null, null) removes both the user ID and the password.
    if (getStoredUserID() != null || getStoredPassword() != null) {
      storeCredentials(null, null);
    }
    if (getLoyaltyToken() != null) deleteLoyaltyToken();
  }

  @SuppressLint("CommitPrefEdits")
  @Override
  public void setAnonymousLoyaltyMember(LoyaltyMember loyaltyNumber) {
    // Null stores an empty string, which getAnonymousLoyaltyMember reads as no member.
    String json = loyaltyNumber == null ? "" : JsonSerializer.toJson(loyaltyNumber);
    SharedPreferencesExt.putSensitiveString(getPrefs().edit(), KEY_ANONYMOUS_LOYALTY_MEMBER, json, mEncryption).apply();
    mAnonymousLoyaltyMember = loyaltyNumber;
  }

  @Override
  public void setLastLoginForMember(@NonNull String memberId, @Nullable DateTime dob) {
    SharedPreferences prefs = getPrefs();
    // A null date removes the entry, so getLastLoginForMember returns null for it.
    if(dob == null) {
      prefs.edit().remove(KEY_LAST_LOGIN_DATE_FOR_MEMBER_ID + memberId).apply();
    } else {
      String key = HashAndStringHelper.concat(KEY_LAST_LOGIN_DATE_FOR_MEMBER_ID, memberId);
      prefs.edit().putLong(key, dob.getMillis()).apply();
    }
  }

  @Override
  public void setLastUpdateDateForMemberId(String emailAddress) {
    // Stamps the current wall-clock time in milliseconds.
    getPrefs().edit().putLong(HashAndStringHelper.concat(KEY_LAST_UPDATED_DATE_FOR_MEMBER_ID, emailAddress), System.currentTimeMillis()).apply();
  }

  @Override
  public void setLastUpdateDateForMemberId(String emailAddress, Date date) {
    getPrefs().edit().putLong(HashAndStringHelper.concat(KEY_LAST_UPDATED_DATE_FOR_MEMBER_ID, emailAddress), date.getTime()).apply();
  }

  @Override
  public void storeCredentials(String username, String password) {
    try {
      SharedPreferences.Editor editor = getPrefs().edit();
      if(username != null) {
        editor.putString(KEY_LOYALTY_USERID, username);
      } else {
        editor.remove(KEY_LOYALTY_USERID);
      }

      // The password is encrypted with a key derived from the seed and the lower-cased user name
      if(password == null || username == null) {
        // Without a user name no key can be derived, so the password is removed even if one is
        // given.
        editor.remove(KEY_LOYALTY_PASSWORD);
      } else {
        editor.putString(KEY_LOYALTY_PASSWORD, mEncryption.encrypt(PASSWORD_SEED + username.toLowerCase(), password));
      }
      // Encryption runs before apply, so if it throws, the catch skips apply and none of the edits
      // in this call are saved.
      editor.apply();
    } catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  @SuppressLint("CommitPrefEdits")
  @Override
  public void storeLoyaltyToken(LoyaltyToken token) {
    // The token is stored as encrypted JSON under its own key and read back by getLoyaltyToken.
    String json = JsonSerializer.toJson(token);
    SharedPreferencesExt.putSensitiveString(getPrefs().edit(), KEY_LOYALTY_TOKEN, json, mEncryption)
        .apply();
  }

  @SuppressLint("CommitPrefEdits")
  @Override
  public void updateLoyaltyMember(LoyaltyMember loyaltyMember) {
    String json = loyaltyMember == null ? "" : JsonSerializer.toJson(loyaltyMember);
    // Anonymous members are kept under their own key; anything else replaces the logged-in member
    if (loyaltyMember != null && loyaltyMember.isAnonymous) {
      SharedPreferencesExt.putSensitiveString(getPrefs().edit(), KEY_ANONYMOUS_LOYALTY_MEMBER, json, mEncryption).apply();
      mAnonymousLoyaltyMember = loyaltyMember;
    } else {
      // Null also lands here, storing an empty string so the logged-in member reads back as
      // absent.
      SharedPreferencesExt.putSensitiveString(getPrefs().edit(), KEY_LOYALTY_MEMBER, json, mEncryption).apply();
      mLoyaltyMember = loyaltyMember;
    }
  }

  @Override
  public boolean memberLevelCanViewLoyaltyTickets() {
    // The answer does not depend on the stored member; every call returns true.
    return true;
  }
}
