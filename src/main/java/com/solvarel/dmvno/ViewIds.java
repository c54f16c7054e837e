/*
 * Holds a flat table of named int identifiers, one public static final field per name, with no
 * methods and no other state. The values run from 2131361792 to 2131362717 and rise by one from
 * field to field, so each field holds its own value and its place in the list decides its number.
 * Most fields are constant variables fixed where they are declared, and the compiler copies their
 * values into any class that reads them. The 115 fields declared without a value are filled by the
 * static initializer at the end, so reads of those go through this class at run time. Callers only
 * read these values; nothing here computes or changes them.
 */
package com.solvarel.dmvno;

/**
 * Declared final and holding only static members, so a caller always names a value as
 * ViewIds.field and never needs an instance. The order of the fields follows the character codes
 * of their names, and the numbers climb by one along that order. That is why neighbours in the
 * list have neighbouring values. It is also why a value says nothing about what its name refers to
 * beyond where that name sorts.
 */
public final class ViewIds {
    /**
     * Lowest value in the table. Uppercase names come first because uppercase letters have lower
     * character codes than lowercase ones. ALT = 2131361792 starts the run, TOP_START ends the
     * uppercase block at 2131361801, then ZOOM_STATE = 2131361802. The first lowercase name below
     * takes the next number.
     */
    public static final int ALT = 2131361792;
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    public static final int CTRL = 2131361795;
    public static final int FUNCTION = 2131361796;
    public static final int META = 2131361797;
    public static final int SHIFT = 2131361798;
    public static final int SYM = 2131361799;
    public static final int TOP_END = 2131361800;
    public static final int TOP_START = 2131361801;
    public static final int ZOOM_STATE = 2131361802;
    /**
     * First lowercase name, at 2131361803, one above ZOOM_STATE. From here on the values keep
     * climbing one per field through the rest of the alphabet.
     */
    public static final int accessibility_action_clickable_span = 2131361803;
    /**
     * These names sort as strings, not by their trailing number. _0 = 2131361804 and _1 =
     * 2131361805, then _10 through _19 take 2131361806 to 2131361815, so _2 lands at 2131361816
     * rather than 2131361806. A caller cannot get action n by adding n to a base value and must
     * read each field by name.
     */
    public static final int accessibility_custom_action_0 = 2131361804;
    public static final int accessibility_custom_action_1 = 2131361805;
    public static final int accessibility_custom_action_10 = 2131361806;
    public static final int accessibility_custom_action_11 = 2131361807;
    public static final int accessibility_custom_action_12 = 2131361808;
    public static final int accessibility_custom_action_13 = 2131361809;
    public static final int accessibility_custom_action_14 = 2131361810;
    public static final int accessibility_custom_action_15 = 2131361811;
    public static final int accessibility_custom_action_16 = 2131361812;
    public static final int accessibility_custom_action_17 = 2131361813;
    public static final int accessibility_custom_action_18 = 2131361814;
    public static final int accessibility_custom_action_19 = 2131361815;
    /**
     * Example of the string ordering above: _2 follows _19 and comes before _20, because '2' is
     * compared against "19" one character at a time and '1' is lower than '2'.
     */
    public static final int accessibility_custom_action_2 = 2131361816;
    public static final int accessibility_custom_action_20 = 2131361817;
    public static final int accessibility_custom_action_21 = 2131361818;
    public static final int accessibility_custom_action_22 = 2131361819;
    public static final int accessibility_custom_action_23 = 2131361820;
    public static final int accessibility_custom_action_24 = 2131361821;
    public static final int accessibility_custom_action_25 = 2131361822;
    public static final int accessibility_custom_action_26 = 2131361823;
    public static final int accessibility_custom_action_27 = 2131361824;
    public static final int accessibility_custom_action_28 = 2131361825;
    public static final int accessibility_custom_action_29 = 2131361826;
    public static final int accessibility_custom_action_3 = 2131361827;
    public static final int accessibility_custom_action_30 = 2131361828;
    public static final int accessibility_custom_action_31 = 2131361829;
    public static final int accessibility_custom_action_4 = 2131361830;
    public static final int accessibility_custom_action_5 = 2131361831;
    public static final int accessibility_custom_action_6 = 2131361832;
    public static final int accessibility_custom_action_7 = 2131361833;
    public static final int accessibility_custom_action_8 = 2131361834;
    public static final int accessibility_custom_action_9 = 2131361835;
    public static final int account = 2131361836;
    public static final int account_input_layout = 2131361837;
    /**
     * action0 (2131361838) comes before action_bar (2131361839) because the digit '0' has a lower
     * character code than the underscore. In the same way, actions (2131361861) comes after
     * action_text (2131361860), because the underscore sorts before lowercase 's'.
     */
    public static final int action0 = 2131361838;
    public static final int action_bar = 2131361839;
    public static final int action_bar_activity_content = 2131361840;
    public static final int action_bar_container = 2131361841;
    public static final int action_bar_root = 2131361842;
    public static final int action_bar_spinner = 2131361843;
    public static final int action_bar_subtitle = 2131361844;
    public static final int action_bar_title = 2131361845;
    public static final int action_container = 2131361846;
    public static final int action_context_bar = 2131361847;
    public static final int action_dashboard = 2131361848;
    public static final int action_divider = 2131361849;
    public static final int action_faq = 2131361850;
    public static final int action_image = 2131361851;
    public static final int action_menu_divider = 2131361852;
    public static final int action_menu_presenter = 2131361853;
    public static final int action_mode_bar = 2131361854;
    public static final int action_mode_bar_stub = 2131361855;
    public static final int action_mode_close_button = 2131361856;
    public static final int action_notifications = 2131361857;
    public static final int action_settings = 2131361858;
    public static final int action_store = 2131361859;
    public static final int action_text = 2131361860;
    public static final int actions = 2131361861;
    public static final int activate = 2131361862;
    public static final int activate_esim = 2131361863;
    public static final int activity_chooser_view_content = 2131361864;
    public static final int add = 2131361865;
    public static final int add_or_change = 2131361866;
    public static final int address = 2131361867;
    public static final int adjust_height = 2131361868;
    public static final int adjust_width = 2131361869;
    public static final int agreed_desc = 2131361870;
    /**
     * Mixed-case names sort within the same order. alertTitle (2131361871) sits between
     * agreed_desc (2131361870) and all (2131361872): "ag" is below "al", and at the third letter
     * 'e' is below 'l'.
     */
    public static final int alertTitle = 2131361871;
    public static final int all = 2131361872;
    public static final int already_chosen_title = 2131361873;
    public static final int always = 2131361874;
    public static final int amount = 2131361875;
    public static final int amount_layout = 2131361876;
    public static final int anchorLeft = 2131361877;
    public static final int anchorRight = 2131361878;
    public static final int app_bar_layout = 2131361879;
    public static final int area = 2131361880;
    public static final int arrow = 2131361881;
    public static final int assistAnimationIv = 2131361882;
    public static final int async = 2131361883;
    public static final int auto = 2131361884;
    public static final int auto_connect_layout = 2131361885;
    public static final int auto_switch = 2131361886;
    public static final int automatic = 2131361887;
    public static final int availability = 2131361888;
    public static final int available_languages = 2131361889;
    public static final int avatar = 2131361890;
    public static final int back = 2131361891;
    public static final int back_to_main = 2131361892;
    public static final int badge_frame_layout = 2131361893;
    public static final int badge_text_view = 2131361894;
    public static final int balance = 2131361895;
    public static final int balance_desc = 2131361896;
    public static final int balance_layout = 2131361897;
    public static final int balance_transfer_block = 2131361898;
    public static final int barcode_fragment = 2131361899;
    public static final int barrier = 2131361900;
    public static final int batteryLeftIv = 2131361901;
    public static final int batteryRightIv = 2131361902;
    public static final int beginning = 2131361903;
    public static final int big_text = 2131361904;
    public static final int bleEnableTxt = 2131361905;
    public static final int bleStateLeftIv = 2131361906;
    public static final int bleStateRightIv = 2131361907;
    public static final int blocking = 2131361908;
    public static final int bottom = 2131361909;
    public static final int bottom_navigation = 2131361910;
    public static final int bottom_sheet = 2131361911;
    public static final int box_count = 2131361912;
    public static final int browser_actions_header_text = 2131361913;
    public static final int browser_actions_menu_item_icon = 2131361914;
    public static final int browser_actions_menu_item_text = 2131361915;
    public static final int browser_actions_menu_items = 2131361916;
    public static final int browser_actions_menu_view = 2131361917;
    /**
     * First of the fields left blank here. Its value, 2131361918, is set in the static initializer
     * and fills the gap between browser_actions_menu_view (2131361917) and bubble (2131361928).
     * The ten btn fields take 2131361918 through 2131361927 in this listed order. Because it is
     * not a constant expression, a switch statement cannot use it as a case label; code that
     * branches on it has to compare with if statements.
     */
    public static final int btnApply;
    public static final int btnChatWithOperator;
    public static final int btnEnterPromoCode;
    public static final int btnHelp;
    public static final int btnNext;
    public static final int btnNo;
    public static final int btnRetry;
    public static final int btnShare;
    public static final int btnTryAgain;
    public static final int btnYes;
    /**
     * Constant again, at 2131361928, one past the last btn value btnYes = 2131361927. Blank and
     * constant fields share one numbering, so the gap left by the blank run is exactly its length.
     */
    public static final int bubble = 2131361928;
    /**
     * The button family shows the full character order: button 2131361929, buttonInvite
     * 2131361930, buttonNext 2131361931, buttonPanel 2131361932, buttonReadMore 2131361933,
     * buttonSave 2131361934, button_layout 2131361935, buttonsLayout 2131361936. Uppercase letters
     * sort below the underscore, and the underscore sorts below lowercase letters.
     */
    public static final int button = 2131361929;
    public static final int buttonInvite;
    public static final int buttonNext;
    /**
     * A constant placed between blank fields. Whether a field gets its value here or in the static
     * initializer does not depend on its position. buttonNext (2131361931) and buttonReadMore
     * (2131361933) are blank, while this one sits between them at 2131361932.
     */
    public static final int buttonPanel = 2131361932;
    public static final int buttonReadMore;
    public static final int buttonSave;
    public static final int button_layout = 2131361935;
    public static final int buttonsLayout = 2131361936;
    public static final int buy = 2131361937;
    public static final int calendar_grid = 2131361938;
    public static final int calendar_view = 2131361939;
    public static final int call = 2131361940;
    public static final int calligraphy_tag_id = 2131361941;
    public static final int cameraPreviewHolder = 2131361942;
    public static final int cameraUi = 2131361943;
    public static final int camera_preview = 2131361944;
    public static final int cancel = 2131361945;
    public static final int cancel_action = 2131361946;
    public static final int cancel_button = 2131361947;
    public static final int captureBtn = 2131361948;
    public static final int card = 2131361949;
    public static final int card_code = 2131361950;
    public static final int card_layout = 2131361951;
    public static final int cards_header = 2131361952;
    public static final int center = 2131361953;
    public static final int center_horizontal = 2131361954;
    public static final int center_vertical = 2131361955;
    public static final int chains = 2131361956;
    public static final int changeFrameBtn = 2131361957;
    public static final int change_error_number = 2131361958;
    public static final int change_number = 2131361959;
    public static final int change_order = 2131361960;
    public static final int change_period = 2131361961;
    public static final int charge_name = 2131361962;
    public static final int charges = 2131361963;
    public static final int chat = 2131361964;
    public static final int chat_view = 2131361965;
    public static final int check = 2131361966;
    public static final int checkbox = 2131361967;
    public static final int checked = 2131361968;
    public static final int checked_image = 2131361969;
    public static final int chip = 2131361970;
    public static final int chip_group = 2131361971;
    public static final int choice_item_view = 2131361972;
    public static final int choice_refund_view = 2131361973;
    public static final int choice_view = 2131361974;
    public static final int choose_title = 2131361975;
    public static final int chronometer = 2131361976;
    public static final int city = 2131361977;
    public static final int city_input_layout = 2131361978;
    public static final int clamp = 2131361979;
    public static final int clear = 2131361980;
    public static final int clear_button = 2131361981;
    public static final int clear_text = 2131361982;
    public static final int clip_horizontal = 2131361983;
    public static final int clip_vertical = 2131361984;
    public static final int clock = 2131361985;
    public static final int close = 2131361986;
    public static final int close_chat = 2131361987;
    public static final int code_layout = 2131361988;
    public static final int collapseActionView = 2131361989;
    public static final int color_view = 2131361990;
    /**
     * Ten names sharing the com_ prefix take 2131361991 through 2131362000. As with every prefix
     * group, they stay together only because they sort together, not because of any grouping in
     * the code.
     */
    public static final int com_facebook_body_frame = 2131361991;
    public static final int com_facebook_button_xout = 2131361992;
    public static final int com_facebook_device_auth_instructions = 2131361993;
    public static final int com_facebook_fragment_container = 2131361994;
    public static final int com_facebook_login_fragment_progress_bar = 2131361995;
    public static final int com_facebook_smart_instructions_0 = 2131361996;
    public static final int com_facebook_smart_instructions_or = 2131361997;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131361998;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131361999;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362000;
    public static final int comment = 2131362001;
    public static final int comment_layout = 2131362002;
    public static final int complete_and_sign_in = 2131362003;
    public static final int confirm = 2131362004;
    public static final int confirm_button = 2131362005;
    public static final int confirmation_code = 2131362006;
    public static final int connect = 2131362007;
    public static final int connected_services_view = 2131362008;
    public static final int constraintLayout = 2131362009;
    public static final int container = 2131362010;
    public static final int content = 2131362011;
    public static final int contentPanel = 2131362012;
    public static final int coordinator = 2131362013;
    public static final int country = 2131362014;
    public static final int country_desc = 2131362015;
    public static final int country_layout = 2131362016;
    public static final int country_name = 2131362017;
    public static final int create = 2131362018;
    public static final int currency = 2131362019;
    public static final int currentDatagroupLayout = 2131362020;
    public static final int currentRfidDgTv = 2131362021;
    public static final int currentRfidIv = 2131362022;
    public static final int currentRfidTv = 2131362023;
    public static final int currentStatusClockTv = 2131362024;
    public static final int currentStatusCounterTv = 2131362025;
    public static final int currentStatusPortTv = 2131362026;
    public static final int custom = 2131362027;
    public static final int customLabelLandscapeLeftTv = 2131362028;
    public static final int customLabelLandscapeRightTv = 2131362029;
    public static final int customLabelTv = 2131362030;
    public static final int customPanel = 2131362031;
    public static final int custom_date_layout = 2131362032;
    public static final int cut = 2131362033;
    public static final int cvBackground = 2131362034;
    public static final int cvIcon = 2131362035;
    public static final int dark = 2131362036;
    public static final int dataBinding = 2131362037;
    /**
     * Blank field with value 2131362038, taken between currentStatus and custom names ending at
     * cvIcon 2131362035 and dark 2131362036. Before it sits dataBinding (2131362037): 'B' is below
     * 't', so dataBinding sorts before date. The constant date_image follows at 2131362039.
     */
    public static final int date;
    public static final int date_image = 2131362039;
    public static final int date_input_layout = 2131362040;
    public static final int date_layout = 2131362041;
    public static final int date_picker_actions = 2131362042;
    public static final int day_view_adapter_class = 2131362043;
    public static final int decor_content_parent = 2131362044;
    public static final int decorated_disabled = 2131362045;
    public static final int default_activity_button = 2131362046;
    public static final int defaults = 2131362047;
    public static final int deliver = 2131362048;
    public static final int delivery = 2131362049;
    public static final int desc = 2131362050;
    /**
     * description (2131362051) and description_image (2131362052) are both blank, yet
     * description_image_layout at 2131362053 is a constant. Changing one of these three names'
     * kind would not shift any numbers, since values come from position alone.
     */
    public static final int description;
    public static final int description_image;
    public static final int description_image_layout = 2131362053;
    public static final int design_bottom_sheet = 2131362054;
    public static final int design_menu_item_action_area = 2131362055;
    public static final int design_menu_item_action_area_stub = 2131362056;
    public static final int design_menu_item_text = 2131362057;
    public static final int design_navigation_view = 2131362058;
    public static final int detailing_layout = 2131362059;
    public static final int details = 2131362060;
    public static final int details_layout = 2131362061;
    public static final int details_view = 2131362062;
    public static final int diagram = 2131362063;
    public static final int dialog_button = 2131362064;
    public static final int dialog_ratingbar = 2131362065;
    public static final int dimensions = 2131362066;
    public static final int direct = 2131362067;
    public static final int disableHome = 2131362068;
    public static final int disable_hint = 2131362069;
    public static final int display_always = 2131362070;
    public static final int distance = 2131362071;
    public static final int divider = 2131362072;
    /**
     * divider (2131362072), divider2 (2131362073) and divider3 (2131362074) are consecutive
     * because no other name sorts between them. The digit suffix happens to match the order but
     * plays no part in the value.
     */
    public static final int divider2 = 2131362073;
    public static final int divider3 = 2131362074;
    public static final int doRfidCb = 2131362075;
    public static final int doc_input_layout = 2131362076;
    public static final int document = 2131362077;
    public static final int documentImageIv = 2131362078;
    public static final int documentImageIv2 = 2131362079;
    public static final int done = 2131362080;
    public static final int dot = 2131362081;
    public static final int dropdown_menu = 2131362082;
    public static final int edit = 2131362083;
    public static final int edit_query = 2131362084;
    public static final int elevated = 2131362085;
    /**
     * Blank, assigned 2131362086, between elevated (2131362085) and enableBtBtn (2131362087).
     * "emp" is below "ena" because 'm' is below 'n'.
     */
    public static final int empty;
    public static final int enableBtBtn = 2131362087;
    public static final int enableLocationBtn = 2131362088;
    public static final int enableNfcBtn = 2131362089;
    public static final int end = 2131362090;
    public static final int end_padder = 2131362091;
    public static final int english = 2131362092;
    public static final int enterAlways = 2131362093;
    public static final int enterAlwaysCollapsed = 2131362094;
    public static final int esim = 2131362095;
    public static final int esim_header = 2131362096;
    public static final int esim_image = 2131362097;
    public static final int esim_layout = 2131362098;
    public static final int esim_price = 2131362099;
    public static final int esim_replace_layout = 2131362100;
    public static final int esim_title = 2131362101;
    /**
     * The two et fields are blank and take 2131362102 and 2131362103, after esim_title
     * (2131362101). "es" sorts before "et", and etPromoCode sorts before etSearch because 'P' is
     * below 'S'.
     */
    public static final int etPromoCode;
    public static final int etSearch;
    public static final int exitBtn = 2131362104;
    public static final int exitUntilCollapsed = 2131362105;
    public static final int expand_activities_button = 2131362106;
    public static final int expanded_menu = 2131362107;
    public static final int faceBoundView = 2131362108;
    public static final int fade = 2131362109;
    public static final int family_description = 2131362110;
    public static final int family_image = 2131362111;
    public static final int family_layout = 2131362112;
    public static final int family_title = 2131362113;
    public static final int fieldName;
    public static final int fieldPhone;
    public static final int field_layout = 2131362116;
    public static final int fill = 2131362117;
    public static final int fill_horizontal = 2131362118;
    public static final int fill_vertical = 2131362119;
    public static final int filled = 2131362120;
    public static final int filter_chip = 2131362121;
    public static final int find_faq = 2131362122;
    public static final int finishedDatagroupsLv = 2131362123;
    public static final int fitToContents = 2131362124;
    public static final int fixed = 2131362125;
    /**
     * Blank, value 2131362126, between fixed (2131362125) and flashLayout (2131362127). At the
     * third character, uppercase 'P' is below lowercase 'a', so flProgress comes before
     * flashLayout.
     */
    public static final int flProgress;
    public static final int flashLayout = 2131362127;
    public static final int flat = 2131362128;
    public static final int flat_input_layout = 2131362129;
    public static final int flipCam = 2131362130;
    public static final int flipInAnimation = 2131362131;
    public static final int flipOutAnimation = 2131362132;
    public static final int floatingCurrentStatusClockTv = 2131362133;
    public static final int floatingCurrentStatusCounterTv = 2131362134;
    public static final int floatingCurrentStatusPortTv = 2131362135;
    public static final int floatingStatusLandscapeClockTv = 2131362136;
    public static final int floatingStatusLandscapeCounterTv = 2131362137;
    public static final int floatingStatusTv = 2131362138;
    public static final int fm_container = 2131362139;
    public static final int forever = 2131362140;
    public static final int fragment_container = 2131362141;
    public static final int fragment_container_view_tag = 2131362142;
    public static final int friday = 2131362143;
    public static final int fromBottom = 2131362144;
    public static final int ghost_view = 2131362145;
    public static final int ghost_view_holder = 2131362146;
    public static final int go_to_esim = 2131362147;
    public static final int gone = 2131362148;
    public static final int graphicOverlay = 2131362149;
    public static final int group_divider = 2131362150;
    public static final int groups = 2131362151;
    public static final int have_sim = 2131362152;
    public static final int have_sim_card = 2131362153;
    public static final int have_sim_header = 2131362154;
    /**
     * Blank, value 2131362155, while header123 right after it is a constant at 2131362156. A
     * shorter name sorts before any longer name that starts with it, so a bare word always comes
     * just before its suffixed forms.
     */
    public static final int header;
    public static final int header123 = 2131362156;
    public static final int header_layout = 2131362157;
    public static final int hide_free = 2131362158;
    public static final int hide_free_layout = 2131362159;
    public static final int hideable = 2131362160;
    public static final int hint_amount = 2131362161;
    public static final int home = 2131362162;
    public static final int homeAsUp = 2131362163;
    public static final int horizontal = 2131362164;
    public static final int house = 2131362165;
    public static final int house_input_layout = 2131362166;
    public static final int hybrid = 2131362167;
    public static final int icon = 2131362168;
    public static final int icon_group = 2131362169;
    public static final int icon_only = 2131362170;
    public static final int icon_view = 2131362171;
    public static final int ifRoom = 2131362172;
    public static final int image = 2131362173;
    public static final int imageBackground = 2131362174;
    public static final int imageClose;
    public static final int imageContacts;
    public static final int imageIcon = 2131362177;
    public static final int imageView = 2131362178;
    /**
     * Values follow the names that exist, not the digits in them. imageView2 = 2131362179 and
     * imageView4 = 2131362180 are one apart, because no imageView3 sits between them. Likewise
     * line1 = 2131362225 and line3 = 2131362226 below.
     */
    public static final int imageView2 = 2131362179;
    public static final int imageView4 = 2131362180;
    public static final int imageView5 = 2131362181;
    public static final int imageView6 = 2131362182;
    public static final int image_view = 2131362183;
    public static final int incoming = 2131362184;
    public static final int indicatorPb = 2131362185;
    public static final int info = 2131362186;
    public static final int info_layout = 2131362187;
    public static final int info_view = 2131362188;
    public static final int inline = 2131362189;
    public static final int inner_container = 2131362190;
    public static final int input_edit_text = 2131362191;
    public static final int input_frame = 2131362192;
    public static final int input_layout = 2131362193;
    public static final int instructionLayout = 2131362194;
    public static final int invisible = 2131362195;
    public static final int italic = 2131362196;
    public static final int item = 2131362197;
    public static final int item_cancel = 2131362198;
    public static final int item_count = 2131362199;
    public static final int item_edit = 2131362200;
    /**
     * Blank, 2131362201, between item_edit (2131362200) and item_logout (2131362202). The item_
     * names sort among themselves after the underscore: 'e' is below 'l', and at the next
     * character 'a' is below 'o'.
     */
    public static final int item_layout;
    public static final int item_logout = 2131362202;
    public static final int item_touch_helper_previous_elevation = 2131362203;
    /**
     * The iv family alternates kinds. ivArrow (2131362204) is a constant, the next five blank
     * fields take 2131362205 to 2131362209, ivPull (2131362210) is a constant, and two blank
     * fields take 2131362211 and 2131362212.
     */
    public static final int ivArrow = 2131362204;
    public static final int ivBackground;
    public static final int ivBundleServicesInfo;
    public static final int ivClear;
    public static final int ivClose;
    public static final int ivIcon;
    public static final int ivPull = 2131362210;
    public static final int ivSettings;
    public static final int ivSubscriptionServicesInfo;
    public static final int labeled = 2131362213;
    public static final int language_button = 2131362214;
    public static final int large = 2131362215;
    public static final int largeLabel = 2131362216;
    public static final int layout = 2131362217;
    public static final int layout1 = 2131362218;
    public static final int left = 2131362219;
    public static final int leftTextViewGroup = 2131362220;
    public static final int letter = 2131362221;
    public static final int light = 2131362222;
    public static final int lightBtn = 2131362223;
    public static final int line = 2131362224;
    /**
     * See the imageView note: line1 and line3 are adjacent in value, 2131362225 and 2131362226,
     * with no slot held for a missing line2.
     */
    public static final int line1 = 2131362225;
    public static final int line3 = 2131362226;
    public static final int linearLayout = 2131362227;
    public static final int listMode = 2131362228;
    public static final int list_item = 2131362229;
    /**
     * The seven blank ll fields take 2131362230 to 2131362236, through llRoot. Then llSettings
     * (2131362237) and llToolbar (2131362238) are constants. Their values are still fixed by sort
     * order, since 'R' is below 'S' and 'S' is below 'T'.
     */
    public static final int llAcceptedInvites;
    public static final int llArticle;
    public static final int llItem;
    public static final int llNoInternet;
    public static final int llNotFound;
    public static final int llPendingInvites;
    public static final int llRoot;
    public static final int llSettings = 2131362237;
    public static final int llToolbar = 2131362238;
    public static final int loading = 2131362239;
    public static final int loadingPb = 2131362240;
    public static final int login = 2131362241;
    public static final int logoImg = 2131362242;
    public static final int logoLabel = 2131362243;
    public static final int main = 2131362244;
    public static final int mainStatusClockTv = 2131362245;
    public static final int mainStatusCounterTv = 2131362246;
    public static final int mainStatusPortTv = 2131362247;
    public static final int main_layout = 2131362248;
    public static final int map = 2131362249;
    public static final int masked = 2131362250;
    public static final int maskedView = 2131362251;
    public static final int match_parent = 2131362252;
    public static final int mcv_pager = 2131362253;
    /**
     * Thirty mdtp_ names run contiguously from 2131362254 to 2131362283. mdtp_am_label comes
     * before mdtp_ampm_layout because the underscore is below 'p'.
     */
    public static final int mdtp_am_label = 2131362254;
    public static final int mdtp_ampm_layout = 2131362255;
    public static final int mdtp_animator = 2131362256;
    public static final int mdtp_cancel = 2131362257;
    public static final int mdtp_center_view = 2131362258;
    public static final int mdtp_date_picker_day = 2131362259;
    public static final int mdtp_date_picker_header = 2131362260;
    public static final int mdtp_date_picker_month = 2131362261;
    public static final int mdtp_date_picker_month_and_day = 2131362262;
    public static final int mdtp_date_picker_year = 2131362263;
    public static final int mdtp_day_picker_selected_date_layout = 2131362264;
    public static final int mdtp_done_background = 2131362265;
    public static final int mdtp_hour_space = 2131362266;
    public static final int mdtp_hours = 2131362267;
    public static final int mdtp_minutes = 2131362268;
    public static final int mdtp_minutes_space = 2131362269;
    public static final int mdtp_month_text_view = 2131362270;
    public static final int mdtp_next_month_arrow = 2131362271;
    public static final int mdtp_ok = 2131362272;
    public static final int mdtp_pm_label = 2131362273;
    public static final int mdtp_previous_month_arrow = 2131362274;
    public static final int mdtp_seconds = 2131362275;
    public static final int mdtp_seconds_space = 2131362276;
    public static final int mdtp_separator = 2131362277;
    public static final int mdtp_separator_seconds = 2131362278;
    public static final int mdtp_time_display = 2131362279;
    public static final int mdtp_time_display_background = 2131362280;
    public static final int mdtp_time_picker = 2131362281;
    public static final int mdtp_time_picker_dialog = 2131362282;
    public static final int mdtp_time_picker_header = 2131362283;
    public static final int media_actions = 2131362284;
    public static final int member = 2131362285;
    public static final int member_calls = 2131362286;
    public static final int member_description = 2131362287;
    public static final int member_divider = 2131362288;
    public static final int member_image = 2131362289;
    public static final int member_internet = 2131362290;
    public static final int member_layout = 2131362291;
    public static final int member_sms = 2131362292;
    public static final int member_title = 2131362293;
    public static final int members_title = 2131362294;
    public static final int message = 2131362295;
    public static final int message_text_view = 2131362296;
    public static final int messages_recycler_view = 2131362297;
    public static final int messenger_send_button = 2131362298;
    public static final int middle = 2131362299;
    public static final int mini = 2131362300;
    public static final int mirror = 2131362301;
    public static final int monday = 2131362302;
    public static final int month = 2131362303;
    public static final int month_grid = 2131362304;
    public static final int month_name = 2131362305;
    public static final int month_navigation_bar = 2131362306;
    public static final int month_navigation_fragment_toggle = 2131362307;
    public static final int month_navigation_next = 2131362308;
    public static final int month_navigation_previous = 2131362309;
    public static final int month_title = 2131362310;
    public static final int msisdn_layout = 2131362311;
    /**
     * Twenty mtrl_ names follow in one block, from 2131362312 to 2131362331. The calendar names
     * come before the card, child, internal and picker names purely by spelling.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131362312;
    public static final int mtrl_calendar_days_of_week = 2131362313;
    public static final int mtrl_calendar_frame = 2131362314;
    public static final int mtrl_calendar_main_pane = 2131362315;
    public static final int mtrl_calendar_months = 2131362316;
    public static final int mtrl_calendar_selection_frame = 2131362317;
    public static final int mtrl_calendar_text_input_frame = 2131362318;
    public static final int mtrl_calendar_year_selector_frame = 2131362319;
    public static final int mtrl_card_checked_layer_id = 2131362320;
    public static final int mtrl_child_content_container = 2131362321;
    public static final int mtrl_internal_children_alpha_tag = 2131362322;
    public static final int mtrl_picker_fullscreen = 2131362323;
    public static final int mtrl_picker_header = 2131362324;
    public static final int mtrl_picker_header_selection_text = 2131362325;
    public static final int mtrl_picker_header_title_and_selection = 2131362326;
    public static final int mtrl_picker_header_toggle = 2131362327;
    public static final int mtrl_picker_text_input_date = 2131362328;
    public static final int mtrl_picker_text_input_range_end = 2131362329;
    public static final int mtrl_picker_text_input_range_start = 2131362330;
    public static final int mtrl_picker_title_text = 2131362331;
    public static final int multiple = 2131362332;
    public static final int multiply = 2131362333;
    public static final int my_numbers_title = 2131362334;
    /**
     * Blank, 2131362335. nameTv (2131362336) comes next because 'T' is below the underscore, then
     * name_input_layout (2131362337) and name_layout (2131362338).
     */
    public static final int name;
    public static final int nameTv = 2131362336;
    public static final int name_input_layout = 2131362337;
    public static final int name_layout = 2131362338;
    public static final int name_number = 2131362339;
    public static final int navigation_header_container = 2131362340;
    public static final int never = 2131362341;
    public static final int never_display = 2131362342;
    /**
     * Blank, 2131362343. never_display (2131362342) precedes it because "nev" is below "new", and
     * new_number (2131362344) follows because at the fifth character 'n' is below 'u'.
     */
    public static final int new_notification;
    public static final int new_number = 2131362344;
    public static final int new_number_header = 2131362345;
    public static final int next = 2131362346;
    public static final int noScroll = 2131362347;
    public static final int no_number = 2131362348;
    public static final int none = 2131362349;
    public static final int normal = 2131362350;
    public static final int not_found_layout = 2131362351;
    public static final int notification_background = 2131362352;
    public static final int notification_main_column = 2131362353;
    public static final int notification_main_column_container = 2131362354;
    public static final int notifications_recycler_view = 2131362355;
    public static final int number = 2131362356;
    public static final int number_header = 2131362357;
    public static final int off = 2131362358;
    public static final int offers_view = 2131362359;
    public static final int on = 2131362360;
    public static final int onAttachStateChangeListener = 2131362361;
    public static final int onDateChanged = 2131362362;
    public static final int open_graph = 2131362363;
    public static final int operator_change = 2131362364;
    public static final int opponent = 2131362365;
    /**
     * Blank, 2131362366, between opponent (2131362365) and other (2131362367). "or" is below "ot"
     * because 'r' is below 't'.
     */
    public static final int orders_view;
    public static final int other = 2131362367;
    public static final int other_input_layout = 2131362368;
    public static final int other_months = 2131362369;
    public static final int out_of_range = 2131362370;
    public static final int outline = 2131362371;
    public static final int overlayDrawView = 2131362372;
    public static final int overlayFocusView = 2131362373;
    public static final int overlayFrameView = 2131362374;
    public static final int own_number_header = 2131362375;
    public static final int owner = 2131362376;
    /**
     * owners_title (2131362377) and owners_view (2131362378) are both blank and adjacent. owner
     * (2131362376) is a constant one below them.
     */
    public static final int owners_title;
    public static final int owners_view;
    public static final int packed = 2131362379;
    public static final int page = 2131362380;
    public static final int parallax = 2131362381;
    public static final int parent = 2131362382;
    public static final int parentPanel = 2131362383;
    public static final int parent_matrix = 2131362384;
    public static final int password_toggle = 2131362385;
    public static final int pay = 2131362386;
    public static final int payment_item_arrow = 2131362387;
    public static final int peekHeight = 2131362388;
    public static final int percent = 2131362389;
    public static final int period = 2131362390;
    public static final int period_input_layout = 2131362391;
    public static final int permissionBtn = 2131362392;
    /**
     * Blank, 2131362393, following permissionBtn (2131362392); "pe" is below "ph". The phone_
     * names after it are constants from 2131362394 to 2131362398.
     */
    public static final int phone;
    public static final int phone_image = 2131362394;
    public static final int phone_input_layout = 2131362395;
    public static final int phone_layout = 2131362396;
    public static final int phone_price = 2131362397;
    public static final int phone_title = 2131362398;
    public static final int photo = 2131362399;
    public static final int pickup = 2131362400;
    public static final int pin = 2131362401;
    public static final int popIn = 2131362402;
    public static final int preview = 2131362403;
    public static final int previewParent = 2131362404;
    public static final int previous = 2131362405;
    public static final int price = 2131362406;
    public static final int price_name = 2131362407;
    /**
     * Blank, 2131362408. After it come progress1 to progress4 (2131362409 to 2131362412),
     * progressBar (2131362413), progressBar2 (2131362414), then progress_bar (2131362415). Digits
     * sort below uppercase letters, and uppercase letters sort below the underscore.
     */
    public static final int progress;
    public static final int progress1 = 2131362409;
    public static final int progress2 = 2131362410;
    public static final int progress3 = 2131362411;
    public static final int progress4 = 2131362412;
    public static final int progressBar = 2131362413;
    public static final int progressBar2 = 2131362414;
    public static final int progress_bar = 2131362415;
    public static final int progress_circular = 2131362416;
    public static final int progress_horizontal = 2131362417;
    public static final int provider = 2131362418;
    public static final int provider_layout = 2131362419;
    public static final int pulling = 2131362420;
    public static final int push = 2131362421;
    public static final int push_row = 2131362422;
    public static final int push_switcher = 2131362423;
    public static final int qr_image = 2131362424;
    public static final int radio = 2131362425;
    public static final int radio_button = 2131362426;
    public static final int range = 2131362427;
    public static final int range_layout = 2131362428;
    public static final int rating = 2131362429;
    public static final int rating_layout = 2131362430;
    public static final int reasonTextView = 2131362431;
    public static final int receiver = 2131362432;
    public static final int receiver_message = 2131362433;
    public static final int receiver_name = 2131362434;
    public static final int receiver_time = 2131362435;
    public static final int recycler_view = 2131362436;
    public static final int refill = 2131362437;
    public static final int refinance_layout = 2131362438;
    public static final int refresh = 2131362439;
    public static final int regulaLogoLayout = 2131362440;
    public static final int relative_scan_take_single = 2131362441;
    public static final int repeat = 2131362442;
    public static final int replace_price = 2131362443;
    /**
     * request_for_access (2131362444) and requests_view (2131362445) are both blank; the
     * underscore after "request" is below 's'. rescan at 2131362446 is a constant.
     */
    public static final int request_for_access;
    public static final int requests_view;
    public static final int rescan = 2131362446;
    public static final int resend_code = 2131362447;
    public static final int resend_limit_time = 2131362448;
    public static final int retry = 2131362449;
    public static final int rfidIcon = 2131362450;
    public static final int rfidNotFoundTv = 2131362451;
    public static final int rfidStatus = 2131362452;
    public static final int right = 2131362453;
    public static final int rightTextViewGroup = 2131362454;
    public static final int right_icon = 2131362455;
    public static final int right_side = 2131362456;
    /**
     * Blank, 2131362457, between right_side (2131362456) and roaming_bundles_view (2131362458);
     * "ri" is below "rl", which is below "ro".
     */
    public static final int rlStatistics;
    public static final int roaming_bundles_view = 2131362458;
    public static final int roaming_image = 2131362459;
    public static final int roaming_view = 2131362460;
    public static final int root_coordinator = 2131362461;
    public static final int rounded = 2131362462;
    public static final int russian = 2131362463;
    /**
     * The rv run of blank fields starts here at 2131362464. rvFaqActicles (2131362471) and
     * rvFaqArticles (2131362472) are separate fields with separate values, so code must use
     * whichever name matches the view it needs. At the fifth character 'c' is below 'r'.
     */
    public static final int rvAcceptedInvites;
    public static final int rvAccessGrantedAccounts;
    public static final int rvAccessRequestedAccounts;
    public static final int rvAccounts;
    public static final int rvAvailableServices;
    public static final int rvCallsServices;
    public static final int rvConnectedServices;
    public static final int rvFaqActicles;
    public static final int rvFaqArticles;
    public static final int rvFaqCategories;
    /**
     * A constant in the middle of the rv run, at 2131362474. It is the only one there, so the
     * blank rv fields take 2131362464 to 2131362473 before it and 2131362475 to 2131362483 after
     * it.
     */
    public static final int rvHorizontal = 2131362474;
    public static final int rvInternetServices;
    public static final int rvMembers;
    public static final int rvMoreServices;
    public static final int rvPendingInvites;
    public static final int rvRequestedAccounts;
    public static final int rvSMSServices;
    public static final int rvSettings;
    public static final int rvSubscriptionServices;
    public static final int rvTitles;
    public static final int satellite = 2131362484;
    public static final int saturday = 2131362485;
    public static final int save_non_transition_alpha = 2131362486;
    public static final int save_overlay_view = 2131362487;
    public static final int scale = 2131362488;
    public static final int scan_overlay = 2131362489;
    public static final int screen = 2131362490;
    public static final int scroll = 2131362491;
    public static final int scrollIndicatorDown = 2131362492;
    public static final int scrollIndicatorUp = 2131362493;
    public static final int scrollView = 2131362494;
    public static final int scrollable = 2131362495;
    public static final int search = 2131362496;
    public static final int search_badge = 2131362497;
    public static final int search_bar = 2131362498;
    public static final int search_button = 2131362499;
    public static final int search_close_btn = 2131362500;
    public static final int search_edit_frame = 2131362501;
    public static final int search_go_btn = 2131362502;
    public static final int search_mag_icon = 2131362503;
    public static final int search_plate = 2131362504;
    public static final int search_src_text = 2131362505;
    public static final int search_voice_btn = 2131362506;
    public static final int select_dialog_listview = 2131362507;
    public static final int select_number_layout = 2131362508;
    public static final int selected = 2131362509;
    public static final int selected_number_layout = 2131362510;
    public static final int send = 2131362511;
    public static final int sendButton = 2131362512;
    public static final int sendPlaceholder = 2131362513;
    public static final int sender = 2131362514;
    public static final int sender_layout = 2131362515;
    public static final int sender_message = 2131362516;
    public static final int sender_name = 2131362517;
    public static final int sender_text_view = 2131362518;
    public static final int sender_time = 2131362519;
    public static final int services_header = 2131362520;
    /**
     * Blank, 2131362521. services_header (2131362520) precedes it because at the fifth character
     * 'v' is below 't' is false and 'i' is below 'v'... rather, "servi" is below "setti" since 'r'
     * is below 't'. settlement (2131362522) follows.
     */
    public static final int settings_view;
    public static final int settlement = 2131362522;
    public static final int settlement_input_layout = 2131362523;
    public static final int share = 2131362524;
    public static final int share_title = 2131362525;
    public static final int shortcut = 2131362526;
    public static final int show = 2131362527;
    public static final int showCustom = 2131362528;
    public static final int showHome = 2131362529;
    public static final int showScannerLink = 2131362530;
    public static final int showTitle = 2131362531;
    public static final int signature_pad = 2131362532;
    public static final int signature_pad_container = 2131362533;
    public static final int signature_pad_description = 2131362534;
    public static final int single = 2131362535;
    public static final int skip = 2131362536;
    public static final int skipCollapsed = 2131362537;
    public static final int skipHelpBtn = 2131362538;
    public static final int skipPageBtn = 2131362539;
    public static final int skipRfidBtn = 2131362540;
    public static final int skip_payment = 2131362541;
    public static final int slide = 2131362542;
    public static final int small = 2131362543;
    public static final int smallLabel = 2131362544;
    public static final int sms = 2131362545;
    public static final int sms_row = 2131362546;
    public static final int sms_switcher = 2131362547;
    public static final int snackbar_action = 2131362548;
    public static final int snackbar_text = 2131362549;
    public static final int snap = 2131362550;
    public static final int snapMargins = 2131362551;
    public static final int spacer = 2131362552;
    public static final int split_action_bar = 2131362553;
    public static final int spread = 2131362554;
    public static final int spread_inside = 2131362555;
    public static final int src_atop = 2131362556;
    public static final int src_in = 2131362557;
    public static final int src_over = 2131362558;
    /**
     * Blank, 2131362559. It sorts after src_over (2131362558) because at the third character 'c'
     * is below 'l', and before stage (2131362560) because 'r' is below 't'.
     */
    public static final int srlRefresh;
    public static final int stage = 2131362560;
    public static final int standard = 2131362561;
    public static final int start = 2131362562;
    /**
     * Blank, 2131362563, with the constant status_action_text right after at 2131362564. The bare
     * word again comes before its underscore forms.
     */
    public static final int status;
    public static final int status_action_text = 2131362564;
    public static final int status_bar_latest_event_content = 2131362565;
    public static final int status_desc = 2131362566;
    public static final int status_layout = 2131362567;
    public static final int status_progress = 2131362568;
    public static final int statusbarutil_fake_status_bar_view = 2131362569;
    public static final int statusbarutil_translucent_view = 2131362570;
    public static final int street = 2131362571;
    public static final int street_input_layout = 2131362572;
    public static final int stretch = 2131362573;
    /**
     * Three blank subaccounts fields take 2131362574 to 2131362576. Their order, requests then
     * title then view, follows the letters r, t and v.
     */
    public static final int subaccounts_requests_view;
    public static final int subaccounts_title;
    public static final int subaccounts_view;
    public static final int submenuarrow = 2131362577;
    public static final int submit_area = 2131362578;
    public static final int sum = 2131362579;
    public static final int summary_header = 2131362580;
    public static final int summary_layout = 2131362581;
    public static final int sunday = 2131362582;
    public static final int swapCameraBtn = 2131362583;
    public static final int switcher = 2131362584;
    public static final int tabMode = 2131362585;
    public static final int tab_icon = 2131362586;
    public static final int tab_title = 2131362587;
    /**
     * Blank, 2131362588, between tab_title (2131362587) and tag_accessibility_actions
     * (2131362589). "tab_" is below "tabs" because the underscore is below 's'.
     */
    public static final int tabs;
    public static final int tag_accessibility_actions = 2131362589;
    public static final int tag_accessibility_clickable_spans = 2131362590;
    public static final int tag_accessibility_heading = 2131362591;
    public static final int tag_accessibility_pane_title = 2131362592;
    public static final int tag_screen_reader_focusable = 2131362593;
    public static final int tag_transition_group = 2131362594;
    public static final int tag_unhandled_key_event_manager = 2131362595;
    public static final int tag_unhandled_key_listeners = 2131362596;
    public static final int terms = 2131362597;
    public static final int terrain = 2131362598;
    public static final int test_checkbox_android_button_tint = 2131362599;
    public static final int test_checkbox_app_button_tint = 2131362600;
    public static final int text = 2131362601;
    public static final int text2 = 2131362602;
    public static final int textEnd = 2131362603;
    public static final int textSpacerNoButtons = 2131362604;
    public static final int textSpacerNoTitle = 2131362605;
    public static final int textStart = 2131362606;
    /**
     * textView to textView6 take 2131362607 to 2131362612 with no gaps, since every digit from 2
     * to 6 is present.
     */
    public static final int textView = 2131362607;
    public static final int textView2 = 2131362608;
    public static final int textView3 = 2131362609;
    public static final int textView4 = 2131362610;
    public static final int textView5 = 2131362611;
    public static final int textView6 = 2131362612;
    public static final int textWatcher = 2131362613;
    public static final int text_input_end_icon = 2131362614;
    public static final int text_input_start_icon = 2131362615;
    public static final int textinput_counter = 2131362616;
    public static final int textinput_error = 2131362617;
    public static final int textinput_helper_text = 2131362618;
    public static final int texture = 2131362619;
    public static final int thursday = 2131362620;
    public static final int tiAvailable = 2131362621;
    public static final int tiConnected = 2131362622;
    public static final int tilPromoCode = 2131362623;
    public static final int time = 2131362624;
    public static final int timelog = 2131362625;
    public static final int timestamp_text_view = 2131362626;
    public static final int title = 2131362627;
    public static final int titleDividerNoCustom = 2131362628;
    public static final int title_item = 2131362629;
    public static final int title_template = 2131362630;
    /**
     * tlServicesTypes (2131362631) and toolbar (2131362632) are blank. toolbar_header (2131362633)
     * is a constant between toolbar and the blank toolbar_layout (2131362634).
     */
    public static final int tlServicesTypes;
    public static final int toolbar;
    public static final int toolbar_header = 2131362633;
    public static final int toolbar_layout;
    public static final int top = 2131362635;
    public static final int topLayout = 2131362636;
    public static final int topPanel = 2131362637;
    public static final int topTextViewGroup = 2131362638;
    public static final int topups = 2131362639;
    public static final int topups_amount = 2131362640;
    public static final int topups_layout = 2131362641;
    public static final int torchOnPhoneTxt = 2131362642;
    public static final int torchOnTxt = 2131362643;
    public static final int torchStatusLeftLl = 2131362644;
    public static final int torchStatusRightLl = 2131362645;
    public static final int total = 2131362646;
    public static final int total_layout = 2131362647;
    public static final int touch_outside = 2131362648;
    public static final int transition_current_scene = 2131362649;
    public static final int transition_layout_save = 2131362650;
    public static final int transition_position = 2131362651;
    public static final int transition_scene_layoutid_cache = 2131362652;
    public static final int transition_transform = 2131362653;
    public static final int tuesday = 2131362654;
    /**
     * The tv run is mostly blank, from tvAddAccount 2131362655 to tvVersion 2131362688.
     * tvAdminName (2131362657) and tvNotFoundHeader (2131362675) are the only constants among
     * them, and they take the slots their spelling places them in.
     */
    public static final int tvAddAccount;
    public static final int tvAdmin;
    public static final int tvAdminName = 2131362657;
    public static final int tvArticle;
    public static final int tvAvailableServicesPlaceholder;
    public static final int tvBadge;
    public static final int tvBalance;
    public static final int tvBundlesSum;
    public static final int tvCallsDescription;
    public static final int tvChange;
    public static final int tvConnectedServicesPlaceholder;
    public static final int tvDelete;
    public static final int tvDescription;
    public static final int tvDisable;
    public static final int tvEmptyDescription;
    public static final int tvError;
    public static final int tvFaqTitle;
    public static final int tvHeader;
    public static final int tvInternetDescription;
    public static final int tvName;
    public static final int tvNotFoundHeader = 2131362675;
    public static final int tvPhone;
    public static final int tvPlaceholder;
    public static final int tvReadMore;
    public static final int tvRecommendationsTitle;
    public static final int tvRequestAccess;
    public static final int tvRequestedTitle;
    public static final int tvSMSDescription;
    public static final int tvStatus;
    public static final int tvSubscriptionsSum;
    public static final int tvTitle;
    public static final int tvTotalInvites;
    public static final int tvTotalSum;
    public static final int tvVersion;
    public static final int unchecked = 2131362689;
    public static final int uniform = 2131362690;
    public static final int unknown = 2131362691;
    public static final int unlabeled = 2131362692;
    public static final int up = 2131362693;
    /**
     * Blank, 2131362694, between up (2131362693) and useLogo (2131362695). "up" is a prefix of
     * "update", so it sorts first, and 'p' is below 's'.
     */
    public static final int update;
    public static final int useLogo = 2131362695;
    public static final int user_layout = 2131362696;
    public static final int value = 2131362697;
    public static final int vertical = 2131362698;
    /**
     * viewAddMember (2131362699) and viewpager (2131362701) are blank, with the constant
     * view_offset_helper (2131362700) between them. Uppercase 'A' is below the underscore, which
     * is below 'p'.
     */
    public static final int viewAddMember;
    public static final int view_offset_helper = 2131362700;
    public static final int viewpager;
    public static final int visible = 2131362702;
    public static final int visible_removing_fragment_view_tag = 2131362703;
    public static final int warning = 2131362704;
    public static final int warning_layout = 2131362705;
    public static final int watch_video = 2131362706;
    public static final int webview = 2131362707;
    public static final int wednesday = 2131362708;
    public static final int week = 2131362709;
    public static final int wide = 2131362710;
    public static final int wifi_image = 2131362711;
    public static final int wifi_info_layout = 2131362712;
    public static final int wifi_name = 2131362713;
    public static final int wifi_password = 2131362714;
    public static final int withText = 2131362715;
    public static final int wrap = 2131362716;
    /**
     * Highest value, 2131362717. The 926 fields declared above share the span from 2131361792 to
     * 2131362717 with no repeats, so two names never compare equal. A new field given a value
     * already in that span would break this.
     */
    public static final int wrap_content = 2131362717;

    // Assigned at class initialization, so these are not compile-time constants
    static {
        // Runs once, when the class is initialized. A read of a blank field such as btnApply from
        // another class triggers that initialization. A read of a constant such as ALT does not,
        // because the compiler has already copied its number into the reading class. If a
        // constant's value is changed, classes compiled earlier keep the old number until they are
        // recompiled; the fields set here are read afresh.
        btnApply = 2131361918;
        btnChatWithOperator = 2131361919;
        btnEnterPromoCode = 2131361920;
        btnHelp = 2131361921;
        btnNext = 2131361922;
        btnNo = 2131361923;
        btnRetry = 2131361924;
        btnShare = 2131361925;
        btnTryAgain = 2131361926;
        btnYes = 2131361927;
        buttonInvite = 2131361930;
        buttonNext = 2131361931;
        buttonReadMore = 2131361933;
        buttonSave = 2131361934;
        // Each blank final must be assigned exactly once in this block. If one assignment is
        // dropped, or a field is assigned twice, the class does not compile.
        date = 2131362038;
        description = 2131362051;
        description_image = 2131362052;
        empty = 2131362086;
        etPromoCode = 2131362102;
        etSearch = 2131362103;
        fieldName = 2131362114;
        fieldPhone = 2131362115;
        flProgress = 2131362126;
        header = 2131362155;
        imageClose = 2131362175;
        imageContacts = 2131362176;
        item_layout = 2131362201;
        ivBackground = 2131362205;
        ivBundleServicesInfo = 2131362206;
        ivClear = 2131362207;
        ivClose = 2131362208;
        ivIcon = 2131362209;
        ivSettings = 2131362211;
        ivSubscriptionServicesInfo = 2131362212;
        llAcceptedInvites = 2131362230;
        llArticle = 2131362231;
        llItem = 2131362232;
        llNoInternet = 2131362233;
        llNotFound = 2131362234;
        llPendingInvites = 2131362235;
        llRoot = 2131362236;
        // The order of assignments here does not matter for the result, because no line reads
        // another field. The block lists them in the same sort order as the declarations, so
        // values still rise one step per line, with gaps wherever a constant sits between them in
        // the declarations.
        name = 2131362335;
        new_notification = 2131362343;
        orders_view = 2131362366;
        owners_title = 2131362377;
        owners_view = 2131362378;
        phone = 2131362393;
        progress = 2131362408;
        request_for_access = 2131362444;
        requests_view = 2131362445;
        rlStatistics = 2131362457;
        // The rv assignments jump from rvFaqCategories = 2131362473 to rvInternetServices =
        // 2131362475. The skipped 2131362474 belongs to the constant rvHorizontal declared above.
        rvAcceptedInvites = 2131362464;
        rvAccessGrantedAccounts = 2131362465;
        rvAccessRequestedAccounts = 2131362466;
        rvAccounts = 2131362467;
        rvAvailableServices = 2131362468;
        rvCallsServices = 2131362469;
        rvConnectedServices = 2131362470;
        rvFaqActicles = 2131362471;
        rvFaqArticles = 2131362472;
        rvFaqCategories = 2131362473;
        rvInternetServices = 2131362475;
        rvMembers = 2131362476;
        rvMoreServices = 2131362477;
        rvPendingInvites = 2131362478;
        rvRequestedAccounts = 2131362479;
        rvSMSServices = 2131362480;
        rvSettings = 2131362481;
        rvSubscriptionServices = 2131362482;
        rvTitles = 2131362483;
        settings_view = 2131362521;
        srlRefresh = 2131362559;
        status = 2131362563;
        subaccounts_requests_view = 2131362574;
        subaccounts_title = 2131362575;
        subaccounts_view = 2131362576;
        tabs = 2131362588;
        tlServicesTypes = 2131362631;
        toolbar = 2131362632;
        toolbar_layout = 2131362634;
        // The tv assignments skip 2131362657 and 2131362675, the numbers held by the constants
        // tvAdminName and tvNotFoundHeader, and otherwise run one apart up to tvVersion.
        tvAddAccount = 2131362655;
        tvAdmin = 2131362656;
        tvArticle = 2131362658;
        tvAvailableServicesPlaceholder = 2131362659;
        tvBadge = 2131362660;
        tvBalance = 2131362661;
        tvBundlesSum = 2131362662;
        tvCallsDescription = 2131362663;
        tvChange = 2131362664;
        tvConnectedServicesPlaceholder = 2131362665;
        tvDelete = 2131362666;
        tvDescription = 2131362667;
        tvDisable = 2131362668;
        tvEmptyDescription = 2131362669;
        tvError = 2131362670;
        tvFaqTitle = 2131362671;
        tvHeader = 2131362672;
        tvInternetDescription = 2131362673;
        tvName = 2131362674;
        tvPhone = 2131362676;
        tvPlaceholder = 2131362677;
        tvReadMore = 2131362678;
        tvRecommendationsTitle = 2131362679;
        tvRequestAccess = 2131362680;
        tvRequestedTitle = 2131362681;
        tvSMSDescription = 2131362682;
        tvStatus = 2131362683;
        tvSubscriptionsSum = 2131362684;
        tvTitle = 2131362685;
        tvTotalInvites = 2131362686;
        tvTotalSum = 2131362687;
        tvVersion = 2131362688;
        update = 2131362694;
        viewAddMember = 2131362699;
        // Last assignment, 2131362701. It is one below the constant visible = 2131362702, which
        // follows viewpager in the declarations.
        viewpager = 2131362701;
    }
}
