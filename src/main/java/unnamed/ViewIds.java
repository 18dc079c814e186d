/*
 * Declares named int constants and nothing else. The values rise strictly as the names go up in
 * character-code order, so no two names share a value. Each is a static final int with a constant
 * initializer, so javac copies the value into every class that reads it, and a changed value
 * reaches only the callers that are recompiled.
 */
package unnamed;

public final class ViewIds {
    /**
     * This is the smallest value in the class. The first values run one apart: action0 is
     * 2131296341 and action_bar is 2131296342.
     */
    public static final int action0 = 2131296341;
    public static final int action_bar = 2131296342;
    public static final int action_bar_activity_content = 2131296343;
    public static final int action_bar_container = 2131296344;
    public static final int action_bar_root = 2131296345;
    public static final int action_bar_spinner = 2131296346;
    public static final int action_bar_subtitle = 2131296347;
    public static final int action_bar_title = 2131296348;
    /**
     * From action_bar_title at 2131296348 to action_container at 2131296351 two values are
     * skipped, so a value cannot be worked out from a name's place in the list.
     */
    public static final int action_container = 2131296351;
    public static final int action_context_bar = 2131296352;
    public static final int action_divider = 2131296353;
    public static final int action_image = 2131296354;
    public static final int action_menu_divider = 2131296355;
    public static final int action_menu_presenter = 2131296356;
    public static final int action_mode_bar = 2131296357;
    public static final int action_mode_bar_stub = 2131296358;
    public static final int action_mode_close_button = 2131296359;
    public static final int action_text = 2131296361;
    /**
     * action_text at 2131296361 and actions at 2131296363 are two apart, another gap between
     * neighbours.
     */
    public static final int actions = 2131296363;
    public static final int activity_chooser_view_content = 2131296366;
    public static final int add = 2131296373;
    public static final int alertTitle = 2131296385;
    public static final int async = 2131296400;
    public static final int blocking = 2131296434;
    public static final int bottom = 2131296467;
    public static final int box_count = 2131296475;
    public static final int button = 2131296532;
    public static final int buttonPanel = 2131296533;
    public static final int cancel_action = 2131296546;
    public static final int cancel_button = 2131296547;
    public static final int center = 2131296554;
    public static final int checkbox = 2131296562;
    public static final int chronometer = 2131296570;
    /**
     * These five names share a prefix and hold the consecutive values 2131296605 through
     * 2131296609.
     */
    public static final int com_facebook_device_auth_instructions = 2131296605;
    public static final int com_facebook_fragment_container = 2131296606;
    public static final int com_facebook_login_fragment_progress_bar = 2131296607;
    public static final int com_facebook_smart_instructions_0 = 2131296608;
    public static final int com_facebook_smart_instructions_or = 2131296609;
    public static final int confirmation_code = 2131296630;
    public static final int contentPanel = 2131296644;
    public static final int custom = 2131296652;
    public static final int customPanel = 2131296654;
    public static final int decor_content_parent = 2131296670;
    public static final int default_activity_button = 2131296673;
    public static final int edit_query = 2131296717;
    public static final int end_padder = 2131296729;
    public static final int expand_activities_button = 2131296745;
    public static final int expanded_menu = 2131296747;
    public static final int forever = 2131296792;
    /**
     * This is the widest step in the class: home at 2131297003 is 211 above forever at 2131296792.
     */
    public static final int home = 2131297003;
    public static final int icon = 2131297018;
    public static final int icon_group = 2131297019;
    public static final int image = 2131297022;
    public static final int info = 2131297041;
    public static final int inline = 2131297045;
    public static final int italic = 2131297052;
    public static final int left = 2131297065;
    /**
     * line1 and line3 hold the adjacent values 2131297067 and 2131297068, and no constant here is
     * named line2.
     */
    public static final int line1 = 2131297067;
    public static final int line3 = 2131297068;
    public static final int listMode = 2131297075;
    public static final int list_item = 2131297129;
    public static final int media_actions = 2131297235;
    public static final int message = 2131297242;
    public static final int multiply = 2131297280;
    public static final int none = 2131297288;
    public static final int normal = 2131297289;
    public static final int notification_background = 2131297290;
    public static final int notification_main_column = 2131297291;
    public static final int notification_main_column_container = 2131297292;
    public static final int open_graph = 2131297301;
    public static final int page = 2131297348;
    public static final int parentPanel = 2131297352;
    public static final int progress_bar = 2131297387;
    public static final int progress_circular = 2131297391;
    public static final int progress_horizontal = 2131297392;
    public static final int radio = 2131297402;
    public static final int right = 2131297446;
    public static final int right_icon = 2131297447;
    public static final int right_side = 2131297448;
    public static final int screen = 2131297469;
    public static final int scrollIndicatorDown = 2131297473;
    public static final int scrollIndicatorUp = 2131297474;
    public static final int scrollView = 2131297475;
    public static final int search_badge = 2131297479;
    public static final int search_bar = 2131297480;
    public static final int search_button = 2131297483;
    public static final int search_close_btn = 2131297484;
    public static final int search_edit_frame = 2131297485;
    public static final int search_go_btn = 2131297486;
    /**
     * The search_ group runs from 2131297479 to 2131297491, leaving out 2131297481, 2131297482 and
     * 2131297490.
     */
    public static final int search_mag_icon = 2131297487;
    public static final int search_plate = 2131297488;
    public static final int search_src_text = 2131297489;
    public static final int search_voice_btn = 2131297491;
    public static final int select_dialog_listview = 2131297499;
    public static final int shortcut = 2131297518;
    public static final int spacer = 2131297545;
    public static final int split_action_bar = 2131297548;
    /**
     * src_atop, src_in and src_over hold three consecutive values starting at 2131297551.
     */
    public static final int src_atop = 2131297551;
    public static final int src_in = 2131297552;
    public static final int src_over = 2131297553;
    public static final int standard = 2131297559;
    public static final int status_bar_latest_event_content = 2131297569;
    public static final int submenuarrow = 2131297575;
    public static final int submit_area = 2131297577;
    public static final int tabMode = 2131297581;
    public static final int tag_transition_group = 2131297594;
    public static final int text = 2131297609;
    public static final int text2 = 2131297610;
    public static final int textSpacerNoButtons = 2131297612;
    public static final int textSpacerNoTitle = 2131297613;
    public static final int time = 2131297656;
    public static final int title = 2131297672;
    public static final int titleDividerNoCustom = 2131297673;
    public static final int title_template = 2131297678;
    public static final int top = 2131297688;
    public static final int topPanel = 2131297689;
    public static final int uniform = 2131297754;
    public static final int unknown = 2131297755;
    public static final int up = 2131297757;
    /**
     * This is the largest value, 2131297822. A constant added after it by name needs a larger
     * unused value to keep values rising with the names.
     */
    public static final int wrap_content = 2131297822;
}
