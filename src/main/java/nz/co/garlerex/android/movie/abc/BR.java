/*
 * Holds integer ids for data-binding properties and variables, which binding code passes to set a
 * variable or to signal that one property changed. Names are numbered in sorted order from 1, with
 * 0 set apart, so adding or removing a name renumbers every later entry; callers must use the
 * constants, never raw numbers.
 */
package nz.co.garlerex.android.movie.abc;

public class BR {
  /**
   * Zero stands for every property at once, so notifying with it refreshes all bindings of an
   * observable object rather than a single field.
   */
  public static final int _all = 0;

  public static final int actionLabel = 1;

  public static final int amount = 2;

  public static final int areAvailabilitiesTheSame = 3;

  public static final int attributeItem = 4;

  public static final int availability = 5;

  public static final int barcode = 6;

  public static final int bookingFee = 7;

  public static final int bookingItemViewModel = 8;

  public static final int comment = 9;

  public static final int controller = 10;

  public static final int day = 11;

  public static final int description = 12;

  public static final int dismissible = 13;

  public static final int emailError = 14;

  public static final int emptyContainer = 15;

  public static final int entryText = 16;

  public static final int film = 17;

  public static final int firstNameError = 18;

  public static final int footerHandler = 19;

  /**
   * formState sorts before format because ordering compares character codes and uppercase S
   * precedes lowercase a, so the ordering is case-sensitive rather than dictionary order.
   */
  public static final int formState = 20;

  public static final int format = 21;

  public static final int fullName = 22;

  public static final int hasNextBooking = 23;

  public static final int hasSelection = 24;

  public static final int hideShadow = 25;

  public static final int hideToolbarShadow = 26;

  public static final int icon = 27;

  public static final int index = 28;

  public static final int inviteViewModel = 29;

  public static final int isFooterEnabled = 30;

  public static final int isSelected = 31;

  public static final int item = 32;

  public static final int itemViewController = 33;

  public static final int items = 34;

  public static final int label = 35;

  public static final int lastNameError = 36;

  public static final int listener = 37;

  public static final int menuDrawerViewModel = 38;

  public static final int message = 39;

  public static final int model = 40;

  public static final int onRetry = 41;

  public static final int onTicketRemoveTap = 42;

  public static final int phoneError = 43;

  public static final int points = 44;

  public static final int pointsDetails = 45;

  public static final int pointsTotal = 46;

  public static final int rating = 47;

  public static final int ratingVote = 48;

  public static final int rowModel = 49;

  public static final int savings = 50;

  public static final int serviceFee = 51;

  public static final int session = 52;

  public static final int sessionListener = 53;

  public static final int showConcessions = 54;

  public static final int showDeals = 55;

  public static final int showForYouConcessions = 56;

  public static final int soldOutMessage = 57;

  public static final int startMyOrderViewModel = 58;

  public static final int text = 59;

  public static final int tipPrice = 60;

  public static final int tipPriceAvailable = 61;

  public static final int title = 62;

  public static final int total = 63;

  public static final int totalPoints = 64;

  public static final int totalPrice = 65;

  public static final int unavailableViewModel = 66;

  public static final int viewController = 67;

  /**
   * viewController, viewCtrl, viewData and viewModel are separate ids, so setting one binding
   * variable never sets another with a similar name.
   */
  public static final int viewCtrl = 68;

  public static final int viewData = 69;

  public static final int viewHolder = 70;

  public static final int viewModel = 71;

  /**
   * Highest id, so the ids run from 0 to 72 with no gaps, 73 entries in all.
   */
  public static final int visible = 72;
}
