package nz.co.garlerex.android.movie.abc;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Holds one private int code per data-bound layout, 237 in all, numbered 1 through 237 with no
 * gaps and no repeats. Only this class can read the codes, so they just need to be distinct and
 * non-zero here. They are not resource ids and carry no meaning outside the lookup below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbering starts at 1, not 0, because SparseIntArray.get(key) returns 0 when the key is
   * absent. With 0 kept free, a lookup result of 0 can only mean the resource id has no entry. If
   * a layout used 0, it could not be told apart from a miss.
   */
  private static final int LAYOUT_ACTIONBARBANNERLOGO = 1;

  /**
   * Each code is one more than the code before it, so the value of any constant equals its
   * position in this list. Inserting a layout in the middle means every later constant must move
   * up by one to stay unique. Otherwise two layouts would share a code, and the lookup could not
   * tell them apart.
   */
  private static final int LAYOUT_ACTIONBARSTANDARD = 2;

  private static final int LAYOUT_ACTIVITYCONCESSIONPOPUP = 3;

  private static final int LAYOUT_ACTIVITYEDITCUSTOMERDETAIL = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYFILTER = 6;

  private static final int LAYOUT_ACTIVITYGETHELP = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYPURCHASEFLOW = 10;

  private static final int LAYOUT_ACTIVITYRATING = 11;

  private static final int LAYOUT_ACTIVITYREFUND = 12;

  private static final int LAYOUT_ACTIVITYSELECTIONLIST = 13;

  private static final int LAYOUT_ACTIVITYSPLASH = 14;

  private static final int LAYOUT_ACTIVITYTERRITORYSELECTION = 15;

  private static final int LAYOUT_ACTIVITYTEXTENTRY = 16;

  private static final int LAYOUT_ADDTIPFRAGMENT = 17;

  private static final int LAYOUT_ATTRIBUTEITEM = 18;

  private static final int LAYOUT_BOOKINGDETAILBOOKINGFEE = 19;

  private static final int LAYOUT_BOOKINGDETAILBOOKINGFEEALT = 20;

  private static final int LAYOUT_BOOKINGDETAILCINEMAINFORMATION2 = 21;

  private static final int LAYOUT_BOOKINGDETAILCINEMAINFORMATIONCOLLAPSED = 22;

  private static final int LAYOUT_BOOKINGDETAILCINEMAINFORMATIONSIMPLE = 23;

  private static final int LAYOUT_BOOKINGDETAILCINEMAUNALLOCATEDSEATS = 24;

  private static final int LAYOUT_BOOKINGDETAILINSEATDELIVERYFEE = 25;

  private static final int LAYOUT_BOOKINGDETAILPICKUPNUMBER = 26;

  private static final int LAYOUT_BOOKINGDETAILPRIMARYINFO = 27;

  private static final int LAYOUT_BOOKINGDETAILSECTIONHEADER = 28;

  private static final int LAYOUT_BOOKINGDETAILTICKETS = 29;

  private static final int LAYOUT_BOOKINGDETAILTRACKINGORDER = 30;

  private static final int LAYOUT_BOOKINGINFO = 31;

  private static final int LAYOUT_BOOKINGINFOCOLLAPSINGTOOLBAROVERLAYLAYOUT = 32;

  private static final int LAYOUT_BOOKINGINFOINVITE = 33;

  private static final int LAYOUT_BOOKINGINFOINVITEPROGRESSLAYOUT = 34;

  private static final int LAYOUT_BOOKINGINFOLINKEDCONCESSIONCARDVIEW = 35;

  private static final int LAYOUT_BOOKINGINFOLINKEDTICKETCARDVIEW = 36;

  private static final int LAYOUT_BOOKINGINFOREFUNDED = 37;

  private static final int LAYOUT_BOOKINGINFOSTARTMYORDER = 38;

  private static final int LAYOUT_BOOKINGOVERLAYVIEW = 39;

  private static final int LAYOUT_CALENDARDAYITEM = 40;

  private static final int LAYOUT_CALENDARVIEW = 41;

  private static final int LAYOUT_CINEMASESSIONSDETAILS = 42;

  private static final int LAYOUT_COLLAPSINGTOOLBARLAYOUT = 43;

  private static final int LAYOUT_COMPONENTADVERTITEM = 44;

  private static final int LAYOUT_COMPONENTADVERTPAGER = 45;

  private static final int LAYOUT_CONCESSIONCHECKBOXROW = 46;

  private static final int LAYOUT_CONCESSIONDETAILROWSUMMARY = 47;

  private static final int LAYOUT_CONCESSIONFAILEDDIALOG = 48;

  private static final int LAYOUT_CONCESSIONFAILEDITEM = 49;

  private static final int LAYOUT_CONCESSIONFORYOULISTITEM = 50;

  private static final int LAYOUT_CONCESSIONGRIDITEM = 51;

  private static final int LAYOUT_CONCESSIONITEMLISTMAIN = 52;

  private static final int LAYOUT_CONCESSIONSEARCHRESULTHEADERVIEW = 53;

  private static final int LAYOUT_CONCESSIONSEARCHRESULTVIEW = 54;

  private static final int LAYOUT_CONCESSIONSELLINGTIMEDIALOG = 55;

  private static final int LAYOUT_CONCESSIONSELLINGTIMEITEM = 56;

  private static final int LAYOUT_DIALOGBARCODELANDSCAPE = 57;

  private static final int LAYOUT_DIALOGBARCODEPORTRAIT = 58;

  private static final int LAYOUT_DIALOGCINEMAPICKER = 59;

  private static final int LAYOUT_DIALOGQANTASPOINTSSLIDER = 60;

  private static final int LAYOUT_DIALOGSOCIALSIGNONLOYALTYNOTFOUND = 61;

  private static final int LAYOUT_DIALOGTHIRDPARTYADDCARD = 62;

  private static final int LAYOUT_DIALOGTHIRDPARTYSAVEDCARDS = 63;

  private static final int LAYOUT_EXPANDABLEDESCRIPTION = 64;

  private static final int LAYOUT_FEEDBACKPROMPTVIEW = 65;

  private static final int LAYOUT_FILMDETAILSRATINGS = 66;

  private static final int LAYOUT_FILMSESSIONSDETAILS = 67;

  private static final int LAYOUT_FORMDATE = 68;

  private static final int LAYOUT_FORMHEADERSIGNUP = 69;

  private static final int LAYOUT_FORMHEADERUPDATE = 70;

  private static final int LAYOUT_FORMMULTICHOICE = 71;

  private static final int LAYOUT_FORMPASSWORDENTRY = 72;

  private static final int LAYOUT_FORMSTRINGENTRY = 73;

  private static final int LAYOUT_FRAGMENTABOUT = 74;

  private static final int LAYOUT_FRAGMENTCARDWALLET = 75;

  private static final int LAYOUT_FRAGMENTCINEMAPICKER = 76;

  private static final int LAYOUT_FRAGMENTCOMPONENTBASICPAYMENT = 77;

  private static final int LAYOUT_FRAGMENTCOMPONENTCONCESSIONDELIVERYSEATS = 78;

  private static final int LAYOUT_FRAGMENTCOMPONENTCUSTOMERDETAILS = 79;

  private static final int LAYOUT_FRAGMENTCOMPONENTFILMDETAIL = 80;

  private static final int LAYOUT_FRAGMENTCOMPONENTFILMDETAILINFO = 81;

  private static final int LAYOUT_FRAGMENTCOMPONENTFILMTICKETSDETAIL = 82;

  private static final int LAYOUT_FRAGMENTCOMPONENTGIFTCARDPAYMENT = 83;

  private static final int LAYOUT_FRAGMENTCOMPONENTLOYALTYLOGIN = 84;

  private static final int LAYOUT_FRAGMENTCOMPONENTLOYALTYMEMBER = 85;

  private static final int LAYOUT_FRAGMENTCOMPONENTLOYALTYMEMBERQRCODE = 86;

  private static final int LAYOUT_FRAGMENTCOMPONENTPURCHASES = 87;

  private static final int LAYOUT_FRAGMENTCONCESSIONGRID = 88;

  private static final int LAYOUT_FRAGMENTCONCESSIONLISTOPTIONS = 89;

  private static final int LAYOUT_FRAGMENTCONCESSIONPICKUPORDELIVERYSELECTION = 90;

  private static final int LAYOUT_FRAGMENTCONCESSIONPOPUP = 91;

  private static final int LAYOUT_FRAGMENTCUSTOMERDETAIL = 92;

  private static final int LAYOUT_FRAGMENTFILMCONTENT = 93;

  private static final int LAYOUT_FRAGMENTFILMLIST = 94;

  private static final int LAYOUT_FRAGMENTFILTERCINEMA = 95;

  private static final int LAYOUT_FRAGMENTFILTERLISTHEADER = 96;

  private static final int LAYOUT_FRAGMENTGETHELP = 97;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 98;

  private static final int LAYOUT_FRAGMENTLOYALTYMESSAGE = 99;

  private static final int LAYOUT_FRAGMENTLOYALTYMESSAGECHOOSERLIST = 100;

  private static final int LAYOUT_FRAGMENTLOYALTYMESSAGECHOOSERNONE = 101;

  private static final int LAYOUT_FRAGMENTLOYALTYMESSAGECHOOSERNUMBER = 102;

  private static final int LAYOUT_FRAGMENTLOYALTYMESSAGECHOOSERTEXT = 103;

  private static final int LAYOUT_FRAGMENTLOYALTYREWARDDETAILS = 104;

  private static final int LAYOUT_FRAGMENTLOYALTYREWARDS = 105;

  private static final int LAYOUT_FRAGMENTLOYALTYSIGNUPFORM = 106;

  private static final int LAYOUT_FRAGMENTLOYALTYSOCIALSIGNON = 107;

  private static final int LAYOUT_FRAGMENTLOYALTYUPDATEFORM = 108;

  private static final int LAYOUT_FRAGMENTLOYALTYUPDATEPASSWORD = 109;

  private static final int LAYOUT_FRAGMENTMODALTEXTENTRY = 110;

  private static final int LAYOUT_FRAGMENTNOWSHOWINGFILMLIST = 111;

  private static final int LAYOUT_FRAGMENTPAYWITHPOINTS = 112;

  private static final int LAYOUT_FRAGMENTPAYMENTOPTIONS = 113;

  private static final int LAYOUT_FRAGMENTRATINGSFORM = 114;

  private static final int LAYOUT_FRAGMENTREFUND = 115;

  private static final int LAYOUT_FRAGMENTREWARDDETAIL = 116;

  private static final int LAYOUT_FRAGMENTSEATFIRSTSEATMAP = 117;

  private static final int LAYOUT_FRAGMENTSEATSWAP = 118;

  private static final int LAYOUT_FRAGMENTSMARTMODIFIERS = 119;

  private static final int LAYOUT_FRAGMENTTERRITORYSELECTION = 120;

  private static final int LAYOUT_FRAGMENTWATCHLIST = 121;

  private static final int LAYOUT_FRAGMENTWEB = 122;

  private static final int LAYOUT_FRAGMENTWIZARDITEMSELECT = 123;

  private static final int LAYOUT_FRAGMENTWIZARDLISTFOOTER = 124;

  private static final int LAYOUT_FRAGMENTWIZARDSEATSELECT = 125;

  private static final int LAYOUT_FRAGMENTWIZARDTICKETSELECT = 126;

  private static final int LAYOUT_GRIDITEMGETHELP = 127;

  private static final int LAYOUT_KEYBOARDTOP = 128;

  private static final int LAYOUT_LAYOUTBADGE = 129;

  private static final int LAYOUT_LAYOUTCONCESSIONPOPUPTOTAL = 130;

  private static final int LAYOUT_LAYOUTFLOATINGBUTTONBARSINGLEACTION = 131;

  private static final int LAYOUT_LAYOUTFLOATINGBUTTONBARTWOLINESACTION = 132;

  private static final int LAYOUT_LAYOUTFLOATINGBUTTONBARVIEW = 133;

  private static final int LAYOUT_LAYOUTFOOTERCONTINUE = 134;

  private static final int LAYOUT_LAYOUTINAPPMESSAGE = 135;

  private static final int LAYOUT_LAYOUTINAPPNOTIFICATION = 136;

  private static final int LAYOUT_LAYOUTNEXTBOOKINGRADIOBUTTONVIEW = 137;

  private static final int LAYOUT_LAYOUTORDERTOTAL = 138;

  private static final int LAYOUT_LAYOUTSELECTIONITEM = 139;

  private static final int LAYOUT_LAYOUTSELECTIONLIST = 140;

  private static final int LAYOUT_LAYOUTSUMMARYTOTAL = 141;

  private static final int LAYOUT_LAYOUTTOTAL = 142;

  private static final int LAYOUT_LISTCINEMAPICKERSECTIONHEADER = 143;

  private static final int LAYOUT_LISTEMPTYLOADINGGENERIC = 144;

  private static final int LAYOUT_LISTEMPTYLOADINGTICKETLIST = 145;

  private static final int LAYOUT_LISTEMPTYRETRY = 146;

  private static final int LAYOUT_LISTHEADINGROW = 147;

  private static final int LAYOUT_LISTHOMEPAGERETRYBUTTONITEM = 148;

  private static final int LAYOUT_LISTITEMADVERTCOMPONENT = 149;

  private static final int LAYOUT_LISTITEMBOOKINGDELIVERYOPTION = 150;

  private static final int LAYOUT_LISTITEMCINEMAPICKER = 151;

  private static final int LAYOUT_LISTITEMCUSTOMERDETAIL = 152;

  private static final int LAYOUT_LISTITEMDEAL = 153;

  private static final int LAYOUT_LISTITEMDISABLEDPAYMENTOPTIONS = 154;

  private static final int LAYOUT_LISTITEMFILM = 155;

  private static final int LAYOUT_LISTITEMFILMWATCHLIST = 156;

  private static final int LAYOUT_LISTITEMHOMEPAGECINEMAPICKERHEADER = 157;

  private static final int LAYOUT_LISTITEMHOMEPAGEHEADER = 158;

  /**
   * The order does not follow plain sorting of these constant names. RECOMMENDFILMFOOTER comes
   * before RECOMMENDEDFILM, although E sorts before F. When adding a layout, place it by its
   * neighbours here rather than by re-sorting the constant names.
   */
  private static final int LAYOUT_LISTITEMHOMEPAGERECOMMENDFILMFOOTER = 159;

  private static final int LAYOUT_LISTITEMHOMEPAGERECOMMENDEDFILM = 160;

  private static final int LAYOUT_LISTITEMHOMEPAGEWATCHNOWSESSIONS = 161;

  private static final int LAYOUT_LISTITEMLOYALTYREWARD = 162;

  private static final int LAYOUT_LISTITEMPARTIALPAYMENT = 163;

  private static final int LAYOUT_LISTITEMPAYMENTBRAINTREE = 164;

  private static final int LAYOUT_LISTITEMPAYMENTCREDITCARD = 165;

  private static final int LAYOUT_LISTITEMPAYMENTGIFTCARD = 166;

  private static final int LAYOUT_LISTITEMPAYMENTLOYALTYGIFTCARD = 167;

  private static final int LAYOUT_LISTITEMPAYMENTLOYALTYPOINTS = 168;

  private static final int LAYOUT_LISTITEMPAYMENTMASTERPASS = 169;

  private static final int LAYOUT_LISTITEMPAYMENTOCBC = 170;

  private static final int LAYOUT_LISTITEMPAYMENTQANTASPOINTS = 171;

  private static final int LAYOUT_LISTITEMPAYMENTSAVEDCARD = 172;

  private static final int LAYOUT_LISTITEMPAYMENTWEBREDIRECT = 173;

  private static final int LAYOUT_LISTITEMPICKERHEADER = 174;

  private static final int LAYOUT_LISTITEMTERRITORYSELECTION = 175;

  private static final int LAYOUT_LISTITEMTHIRDPARTYTICKETROWITEM = 176;

  private static final int LAYOUT_LISTITEMWATCHNOWCINEMAPICKERCINEMA = 177;

  private static final int LAYOUT_LISTITEMWATCHNOWCINEMAPICKERHEADER = 178;

  private static final int LAYOUT_LISTITEMWATCHNOWCINEMAPICKERSITEGROUPHEADER = 179;

  private static final int LAYOUT_LISTITEMWATCHNOWSESSION = 180;

  private static final int LAYOUT_LISTMENUROWITEM = 181;

  private static final int LAYOUT_LISTPAYWITHPOINTSHEADER = 182;

  private static final int LAYOUT_LISTSECTIONDIVIDER = 183;

  private static final int LAYOUT_LISTTICKETTHIRDPARTYITEM = 184;

  private static final int LAYOUT_LISTTICKETVOUCHERITEM = 185;

  private static final int LAYOUT_LOYALTYDETAILSLISTITEMBALANCE = 186;

  private static final int LAYOUT_LOYALTYDETAILSLISTITEMBALANCEPROFILE = 187;

  private static final int LAYOUT_LOYALTYDETAILSLISTITEMBUTTON = 188;

  private static final int LAYOUT_LOYALTYDETAILSLISTITEMMENUITEM = 189;

  private static final int LAYOUT_LOYALTYDETAILSLISTITEMPROFILE = 190;

  private static final int LAYOUT_LOYALTYDETAILSLISTITEMPROFILEANON = 191;

  private static final int LAYOUT_LOYALTYDETAILSMAIN = 192;

  private static final int LAYOUT_MANUALSEATINPUT = 193;

  private static final int LAYOUT_MENUDRAWERCONTENT = 194;

  private static final int LAYOUT_MENUDRAWERHEADER = 195;

  private static final int LAYOUT_NUMERICSTEPPER = 196;

  private static final int LAYOUT_ORDERSUMMARYMAINLAYOUT = 197;

  private static final int LAYOUT_ORDERSUMMARYROWCOMMENT = 198;

  private static final int LAYOUT_ORDERSUMMARYROWCONCESSION = 199;

  private static final int LAYOUT_ORDERSUMMARYROWMESSAGE = 200;

  private static final int LAYOUT_ORDERSUMMARYROWSECTION = 201;

  private static final int LAYOUT_ORDERSUMMARYROWTICKETS = 202;

  private static final int LAYOUT_ORDERSUMMARYROWTITLE = 203;

  private static final int LAYOUT_ORDERSUMMARYROWTOTALS = 204;

  private static final int LAYOUT_PAYWITHPOINTSCONCESSIONITEM = 205;

  private static final int LAYOUT_RADIOBUTTONVIEW = 206;

  private static final int LAYOUT_RATINGVIEW = 207;

  private static final int LAYOUT_RATINGSSECTION = 208;

  private static final int LAYOUT_SECTIONHEADINGROW = 209;

  private static final int LAYOUT_SELECTIONCHECKBOXROW = 210;

  private static final int LAYOUT_SELECTIONDETAIL = 211;

  private static final int LAYOUT_SELECTIONEDITINGREDIENTSROW = 212;

  private static final int LAYOUT_SELECTIONINFOROW = 213;

  private static final int LAYOUT_SELECTIONQUANTITYSTEPPERROW = 214;

  private static final int LAYOUT_SELECTIONRADIOROW = 215;

  private static final int LAYOUT_SESSIONFILMIMAGEHEADER = 216;

  private static final int LAYOUT_SESSIONHEADERROWVIEW = 217;

  private static final int LAYOUT_SESSIONTILE = 218;

  /**
   * SESSIONSADVANCEDBOOKING follows SESSIONTILE, another spot where the order differs from a plain
   * sort of these names. Keep the existing sequence and renumber anything after a new entry,
   * rather than reordering the block.
   */
  private static final int LAYOUT_SESSIONSADVANCEDBOOKING = 219;

  private static final int LAYOUT_SESSIONSEMPTYCONTAINER = 220;

  private static final int LAYOUT_SHAREBOOKINGIMAGE = 221;

  private static final int LAYOUT_SHAREIMAGE = 222;

  private static final int LAYOUT_SHAREIMAGENORMAL = 223;

  private static final int LAYOUT_SHAREMOVIEIMAGE = 224;

  private static final int LAYOUT_SMARTMODIFIERHEADER = 225;

  private static final int LAYOUT_SMARTMODIFIERITEMROW = 226;

  private static final int LAYOUT_TEXTENTRYROW = 227;

  private static final int LAYOUT_THIRDPARTYSAVEDCARD = 228;

  private static final int LAYOUT_THIRDPARTYTICKET = 229;

  private static final int LAYOUT_TITLEHEADER = 230;

  private static final int LAYOUT_TITLEHEADERWITHBOOKMARK = 231;

  private static final int LAYOUT_TOOLBARLAYOUT = 232;

  private static final int LAYOUT_VIEWCONCESSIONITEMCOMMENT = 233;

  private static final int LAYOUT_VIEWCONCESSIONSFLEXIBLESPACEHEADER = 234;

  private static final int LAYOUT_VIEWDELIVERYINFOEDITABLE = 235;

  private static final int LAYOUT_VIEWTICKETCOUNTER = 236;

  /**
   * This is the highest code, and 237 also equals the number of constants and the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP. A new layout makes the top code 238, and the capacity
   * should rise to match. SparseIntArray grows on its own when it fills, so a stale capacity costs
   * an internal array copy rather than a failure. A capacity set too high only leaves unused
   * slots.
   */
  private static final int LAYOUT_VIEWTICKETVOUCHERENTRY = 237;

  // Maps layout resource ids to the LAYOUT_* constants above.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(237);

}
