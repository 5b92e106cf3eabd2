package com.fenroto.app.untext;

/**
 * Holds one int constant per view id name. The final modifier together with the private
 * constructor below means the class is never subclassed or instantiated and only serves as a
 * namespace for these constants. There are 968 constants, every value is distinct, and the values
 * rise strictly in the order the names appear. Any two of them can therefore be told apart with ==
 * and compared by size, but nothing about a value's size tells anything about the view it names.
 */
public final class R$id {
    /**
     * Each value follows the standard Android resource id layout: top byte is the package, next
     * byte is the type, low 16 bits are the entry. For example, 2131230721 is 0x7F080001, so
     * package 0x7F, type 0x08, entry 0x0001. All constants in this class share the 0x7F08 prefix
     * and differ only in the entry. These are compile-time constants, so javac copies the number
     * into every class that reads them. Changing a value here has no effect on classes compiled
     * against the old value until they are rebuilt too. Because they are constants, they can also
     * appear as case labels in a switch.
     */
    public static final int BOTTOM_END = 2131230721;
    public static final int BOTTOM_START = 2131230722;
    public static final int BaseQuickAdapter_databinding_support = 2131230723;
    public static final int BaseQuickAdapter_dragging_support = 2131230724;
    public static final int BaseQuickAdapter_swiping_support = 2131230725;
    public static final int BaseQuickAdapter_viewholder_support = 2131230726;
    /**
     * The entries are not dense. BaseQuickAdapter_viewholder_support is entry 6 (2131230726) and
     * NO_DEBUG is entry 12 (2131230732), so entries 7 to 11 have no constant in this class. Across
     * the whole file the entries run from 0x0001 to 0x0560 (1 to 1376) with only 968 names,
     * leaving 408 entries in that span unnamed here. Code must never step from one id to the next
     * by adding 1 and expect to land on a named constant.
     */
    public static final int NO_DEBUG = 2131230732;
    public static final int SHOW_ALL = 2131230734;
    public static final int SHOW_PATH = 2131230735;
    public static final int SHOW_PROGRESS = 2131230736;
    public static final int TOP_END = 2131230738;
    public static final int TOP_START = 2131230739;
    /**
     * Lower-case names begin here. They continue the ascending sequence from the upper-case block
     * above: TOP_START is 2131230739 and accelerate is 2131230741.
     */
    public static final int accelerate = 2131230741;
    public static final int accessibility_action_clickable_span = 2131230742;
    /**
     * The 32 accessibility_custom_action_N ids fill one consecutive block, 2131230743 to
     * 2131230774. They are ordered by name as text, not by N, so _0, _1, _10 to _19, _2, _20 and
     * so on. Deriving the id for action N as accessibility_custom_action_0 + N is wrong past 1.
     * For example, accessibility_custom_action_2 is 2131230755, which is 12 above _0, not 2. Code
     * that needs the id for a given N has to map each N to its named constant.
     */
    public static final int accessibility_custom_action_0 = 2131230743;
    public static final int accessibility_custom_action_1 = 2131230744;
    public static final int accessibility_custom_action_10 = 2131230745;
    public static final int accessibility_custom_action_11 = 2131230746;
    public static final int accessibility_custom_action_12 = 2131230747;
    public static final int accessibility_custom_action_13 = 2131230748;
    public static final int accessibility_custom_action_14 = 2131230749;
    public static final int accessibility_custom_action_15 = 2131230750;
    public static final int accessibility_custom_action_16 = 2131230751;
    public static final int accessibility_custom_action_17 = 2131230752;
    public static final int accessibility_custom_action_18 = 2131230753;
    public static final int accessibility_custom_action_19 = 2131230754;
    /**
     * Here _2 comes after _19 because '9' sorts below end-of-name only in the sense that "19" is
     * longer than "1". The comparison is character by character, so
     * "accessibility_custom_action_19" < "accessibility_custom_action_2" because '1' < '2'.
     */
    public static final int accessibility_custom_action_2 = 2131230755;
    public static final int accessibility_custom_action_20 = 2131230756;
    public static final int accessibility_custom_action_21 = 2131230757;
    public static final int accessibility_custom_action_22 = 2131230758;
    public static final int accessibility_custom_action_23 = 2131230759;
    public static final int accessibility_custom_action_24 = 2131230760;
    public static final int accessibility_custom_action_25 = 2131230761;
    public static final int accessibility_custom_action_26 = 2131230762;
    public static final int accessibility_custom_action_27 = 2131230763;
    public static final int accessibility_custom_action_28 = 2131230764;
    public static final int accessibility_custom_action_29 = 2131230765;
    public static final int accessibility_custom_action_3 = 2131230766;
    public static final int accessibility_custom_action_30 = 2131230767;
    public static final int accessibility_custom_action_31 = 2131230768;
    public static final int accessibility_custom_action_4 = 2131230769;
    public static final int accessibility_custom_action_5 = 2131230770;
    public static final int accessibility_custom_action_6 = 2131230771;
    public static final int accessibility_custom_action_7 = 2131230772;
    public static final int accessibility_custom_action_8 = 2131230773;
    public static final int accessibility_custom_action_9 = 2131230774;
    /**
     * action0 sorts before action_bar because the digit '0' (48) is below '_' (95). The same rule
     * puts any name with a digit after a shared stem ahead of the same stem followed by an
     * underscore.
     */
    public static final int action0 = 2131230775;
    public static final int action_bar = 2131230776;
    public static final int action_bar_activity_content = 2131230777;
    public static final int action_bar_container = 2131230778;
    public static final int action_bar_root = 2131230779;
    public static final int action_bar_spinner = 2131230780;
    public static final int action_bar_subtitle = 2131230781;
    public static final int action_bar_title = 2131230782;
    public static final int action_container = 2131230783;
    public static final int action_context_bar = 2131230784;
    public static final int action_divider = 2131230785;
    public static final int action_image = 2131230786;
    public static final int action_menu_divider = 2131230787;
    public static final int action_menu_presenter = 2131230788;
    public static final int action_mode_bar = 2131230789;
    public static final int action_mode_bar_stub = 2131230790;
    public static final int action_mode_close_button = 2131230791;
    public static final int action_text = 2131230792;
    public static final int actions = 2131230793;
    public static final int activity_chooser_view_content = 2131230794;
    public static final int ad_contentPanel = 2131230795;
    public static final int ad_id = 2131230796;
    public static final int ad_id_tv = 2131230797;
    public static final int ad_list = 2131230798;
    public static final int ad_load_btn = 2131230799;
    public static final int ad_load_desc = 2131230800;
    public static final int ad_load_status = 2131230801;
    public static final int ad_load_title = 2131230802;
    public static final int ad_title_creative_btn_layout = 2131230803;
    public static final int ad_type = 2131230804;
    public static final int adapter_no_fit = 2131230805;
    public static final int adapter_status = 2131230806;
    public static final int adapter_version = 2131230807;
    public static final int add = 2131230808;
    public static final int adn_icon = 2131230809;
    public static final int adn_info = 2131230810;
    public static final int adn_layout = 2131230811;
    public static final int adn_list = 2131230812;
    public static final int adn_name = 2131230813;
    public static final int adn_no_fit = 2131230814;
    public static final int adn_num = 2131230815;
    public static final int adn_type = 2131230816;
    public static final int adn_version = 2131230817;
    public static final int adns_info = 2131230818;
    public static final int alertTitle = 2131230819;
    public static final int aligned = 2131230820;
    public static final int always = 2131230822;
    public static final int animateToEnd = 2131230823;
    public static final int animateToStart = 2131230824;
    public static final int app_id = 2131230825;
    public static final int app_info = 2131230826;
    public static final int app_key = 2131230827;
    public static final int app_name = 2131230828;
    public static final int asConfigured = 2131230829;
    public static final int async = 2131230830;
    public static final int author_name = 2131230831;
    public static final int auto = 2131230832;
    public static final int autoComplete = 2131230833;
    public static final int autoCompleteToEnd = 2131230834;
    public static final int autoCompleteToStart = 2131230835;
    public static final int back_view = 2131230837;
    public static final int banner = 2131230838;
    public static final int banner_container = 2131230839;
    public static final int barrier = 2131230840;
    public static final int baseline = 2131230841;
    public static final int beginning = 2131230843;
    public static final int bidding_ad = 2131230844;
    public static final int blocking = 2131230845;
    public static final int bottom = 2131230846;
    public static final int bounce = 2131230852;
    public static final int browser_actions_header_text = 2131230853;
    public static final int browser_actions_menu_item_icon = 2131230854;
    public static final int browser_actions_menu_item_text = 2131230855;
    public static final int browser_actions_menu_items = 2131230856;
    public static final int browser_actions_menu_view = 2131230857;
    public static final int bt_load_feed = 2131230858;
    public static final int bt_load_horizontal_full_video = 2131230859;
    public static final int bt_load_horizontal_reward = 2131230860;
    public static final int bt_load_inter_full = 2131230861;
    public static final int bt_load_show_feed = 2131230862;
    public static final int bt_load_show_horizontal_full_video = 2131230863;
    public static final int bt_load_show_horizontal_reward = 2131230864;
    public static final int bt_load_show_inter_full = 2131230865;
    public static final int bt_load_show_vertical_full_video = 2131230866;
    public static final int bt_load_show_vertical_reward = 2131230867;
    public static final int bt_load_vertical_full_video = 2131230868;
    public static final int bt_load_vertical_reward = 2131230869;
    public static final int bt_show_feed = 2131230870;
    public static final int bt_show_horizontal_full_video = 2131230871;
    public static final int bt_show_horizontal_reward = 2131230872;
    public static final int bt_show_inter_full = 2131230873;
    public static final int bt_show_vertical_full_video = 2131230874;
    public static final int bt_show_vertical_reward = 2131230875;
    public static final int btn_action = 2131230878;
    public static final int btn_close = 2131230880;
    public static final int btn_download = 2131230882;
    public static final int btn_download_bottom_show = 2131230883;
    public static final int btn_download_show = 2131230884;
    public static final int btn_express_load = 2131230885;
    public static final int btn_express_load_video = 2131230886;
    public static final int btn_list_ad = 2131230887;
    public static final int btn_listitem_creative = 2131230888;
    public static final int btn_listitem_remove = 2131230889;
    public static final int btn_listitem_stop = 2131230890;
    public static final int btn_main_full = 2131230891;
    public static final int btn_main_reward = 2131230892;
    public static final int btn_negative = 2131230893;
    public static final int btn_positive = 2131230894;
    public static final int btn_recycle_ad = 2131230895;
    public static final int btn_reward_load = 2131230896;
    public static final int btn_reward_load_vertical = 2131230897;
    public static final int btn_reward_show = 2131230898;
    public static final int btn_show = 2131230899;
    public static final int btn_single = 2131230900;
    public static final int btn_single_ad = 2131230901;
    public static final int btn_tool_change = 2131230902;
    public static final int buttonPanel = 2131230903;
    public static final int callback_content = 2131230905;
    public static final int callback_info_layout = 2131230906;
    public static final int callback_layout = 2131230907;
    public static final int callback_list = 2131230908;
    public static final int callback_name = 2131230909;
    public static final int cancel_action = 2131230911;
    /**
     * cancel_btn, cancel_button and cancel_tv are separate names with separate values (2131230912,
     * 2131230913, 2131230914). Looking up one of them never finds a view declared under another,
     * even though the names are close.
     */
    public static final int cancel_btn = 2131230912;
    public static final int cancel_button = 2131230913;
    public static final int cancel_tv = 2131230914;
    public static final int center = 2131230917;
    public static final int chain = 2131230921;
    public static final int change_user_info = 2131230923;
    public static final int checkbox = 2131230925;
    public static final int checked = 2131230926;
    public static final int chip = 2131230927;
    /**
     * chip, chip1, chip2, chip3 and chip_group happen to sit on consecutive values, 2131230927 to
     * 2131230931. This order again comes from sorting the names, and nothing in this class ties
     * the digit in a name to an offset from chip.
     */
    public static final int chip1 = 2131230928;
    public static final int chip2 = 2131230929;
    public static final int chip3 = 2131230930;
    public static final int chip_group = 2131230931;
    public static final int chk_agree = 2131230932;
    public static final int chronometer = 2131230934;
    public static final int circle_center = 2131230935;
    public static final int clear_pangle_preview = 2131230938;
    public static final int clear_text = 2131230939;
    public static final int clockwise = 2131230942;
    public static final int collapseActionView = 2131230943;
    public static final int config_is_load = 2131230947;
    /**
     * confirm_btn, confirm_button and confirm_tv, like the cancel_* names above, are three
     * distinct ids rather than aliases.
     */
    public static final int confirm_btn = 2131230948;
    public static final int confirm_button = 2131230949;
    public static final int confirm_tv = 2131230950;
    public static final int container = 2131230951;
    public static final int content = 2131230952;
    public static final int contentPanel = 2131230953;
    public static final int content_layout = 2131230954;
    public static final int content_loading_progress_bar = 2131230955;
    public static final int content_status = 2131230956;
    public static final int content_text = 2131230957;
    public static final int contiguous = 2131230958;
    public static final int coordinator = 2131230961;
    public static final int cos = 2131230962;
    public static final int counterclockwise = 2131230963;
    public static final int custom = 2131230966;
    public static final int customPanel = 2131230967;
    public static final int cut = 2131230969;
    public static final int dash_line = 2131230970;
    public static final int date_picker = 2131230971;
    public static final int date_picker_actions = 2131230972;
    public static final int decelerate = 2131230973;
    public static final int decelerateAndComplete = 2131230974;
    public static final int decor_content_parent = 2131230975;
    public static final int default_activity_button = 2131230976;
    public static final int deltaRelative = 2131230977;
    public static final int design_bottom_sheet = 2131230979;
    public static final int design_menu_item_action_area = 2131230980;
    public static final int design_menu_item_action_area_stub = 2131230981;
    public static final int design_menu_item_text = 2131230982;
    public static final int design_navigation_view = 2131230983;
    public static final int detail = 2131230984;
    public static final int device_id = 2131230985;
    public static final int dialog_button = 2131230986;
    public static final int disableHome = 2131230989;
    public static final int disjoint = 2131230992;
    public static final int dragDown = 2131230993;
    public static final int dragEnd = 2131230994;
    public static final int dragLeft = 2131230995;
    public static final int dragRight = 2131230996;
    public static final int dragStart = 2131230997;
    public static final int dragUp = 2131230998;
    public static final int dropdown_menu = 2131230999;
    public static final int easeIn = 2131231000;
    public static final int easeInOut = 2131231001;
    public static final int easeOut = 2131231002;
    public static final int edit_query = 2131231003;
    public static final int elastic = 2131231004;
    public static final int end = 2131231006;
    public static final int endToStart = 2131231007;
    public static final int end_padder = 2131231008;
    public static final int et_account = 2131231012;
    public static final int et_code = 2131231013;
    public static final int et_content = 2131231014;
    public static final int et_mobile = 2131231015;
    public static final int et_ppe = 2131231016;
    public static final int et_pwd = 2131231017;
    public static final int et_pwd_again = 2131231018;
    public static final int et_qq = 2131231019;
    public static final int expand_activities_button = 2131231045;
    public static final int expanded_menu = 2131231046;
    public static final int express_container = 2131231047;
    public static final int express_height = 2131231048;
    public static final int express_height_layout = 2131231049;
    public static final int express_reward_video = 2131231050;
    public static final int express_width = 2131231051;
    public static final int express_width_layout = 2131231052;
    public static final int fade = 2131231053;
    public static final int feedM = 2131231055;
    public static final int feed_container = 2131231056;
    public static final int feed_unit_id = 2131231057;
    public static final int fill = 2131231058;
    public static final int filled = 2131231064;
    public static final int fixed = 2131231071;
    public static final int fl_dialog_content = 2131231074;
    public static final int fl_interactive_container = 2131231075;
    public static final int fl_prgress = 2131231076;
    public static final int fl_privacy_permission_container = 2131231077;
    public static final int flip = 2131231078;
    public static final int floating = 2131231080;
    public static final int forever = 2131231082;
    public static final int fragment_container_view_tag = 2131231083;
    public static final int ghost_view = 2131231085;
    public static final int ghost_view_holder = 2131231086;
    public static final int glide_custom_view_target_tag = 2131231088;
    public static final int gone = 2131231089;
    public static final int group_divider = 2131231092;
    public static final int guideline = 2131231095;
    public static final int header_title = 2131231096;
    public static final int home = 2131231098;
    public static final int homeAsUp = 2131231099;
    public static final int honorRequest = 2131231100;
    public static final int icon = 2131231102;
    public static final int icon_frame = 2131231103;
    public static final int icon_group = 2131231104;
    public static final int icon_source_layout = 2131231105;
    public static final int ifRoom = 2131231107;
    public static final int ignore = 2131231108;
    public static final int ignoreRequest = 2131231109;
    public static final int image = 2131231110;
    public static final int imei_desc = 2131231119;
    public static final int imei_layout = 2131231120;
    public static final int imei_tv = 2131231121;
    public static final int info = 2131231122;
    public static final int interstitial = 2131231123;
    public static final int interstitialFull = 2131231124;
    public static final int invisible = 2131231125;
    public static final int inward = 2131231126;
    public static final int italic = 2131231127;
    public static final int item_touch_helper_previous_elevation = 2131231128;
    public static final int iv_ali_chk = 2131231136;
    public static final int iv_app_icon = 2131231137;
    public static final int iv_back = 2131231139;
    public static final int iv_cancel = 2131231143;
    public static final int iv_clear_account = 2131231144;
    public static final int iv_clear_mobile = 2131231145;
    public static final int iv_commit = 2131231147;
    public static final int iv_detail_back = 2131231149;
    public static final int iv_header = 2131231157;
    public static final int iv_is_vip = 2131231161;
    /**
     * iv_listitem_dislike (2131231162) and iv_listitem_dislike_layout (2131231163) are distinct.
     * The shorter name sorts first because a name that is a prefix of another always comes before
     * it.
     */
    public static final int iv_listitem_dislike = 2131231162;
    public static final int iv_listitem_dislike_layout = 2131231163;
    public static final int iv_listitem_express = 2131231164;
    public static final int iv_listitem_icon = 2131231165;
    /**
     * iv_listitem_image and iv_listitem_image1 to iv_listitem_image3 are consecutive here,
     * 2131231166 to 2131231169. With only single digits, the name order and the numeric order
     * agree, unlike the accessibility block above.
     */
    public static final int iv_listitem_image = 2131231166;
    public static final int iv_listitem_image1 = 2131231167;
    public static final int iv_listitem_image2 = 2131231168;
    public static final int iv_listitem_image3 = 2131231169;
    public static final int iv_listitem_video = 2131231170;
    public static final int iv_logo = 2131231171;
    public static final int iv_privacy_back = 2131231176;
    public static final int iv_pwd_again_visible = 2131231177;
    public static final int iv_pwd_visible = 2131231178;
    public static final int iv_top = 2131231185;
    public static final int iv_wx = 2131231189;
    public static final int iv_wx_chk = 2131231190;
    public static final int jumpToEnd = 2131231193;
    public static final int jumpToStart = 2131231194;
    public static final int klevin_ad_iv_close = 2131231195;
    public static final int klevin_bar_loading = 2131231196;
    public static final int klevin_btn_back = 2131231197;
    public static final int klevin_btn_download = 2131231198;
    public static final int klevin_close_button = 2131231199;
    public static final int klevin_close_message = 2131231200;
    public static final int klevin_close_negativeButton = 2131231201;
    public static final int klevin_close_positiveButton = 2131231202;
    public static final int klevin_close_title = 2131231203;
    public static final int klevin_dialog_content = 2131231204;
    public static final int klevin_divider_info = 2131231205;
    public static final int klevin_divider_protocol = 2131231206;
    public static final int klevin_divider_summary = 2131231207;
    public static final int klevin_img_app_icon = 2131231208;
    public static final int klevin_iv_ad_logo = 2131231209;
    public static final int klevin_iv_back = 2131231210;
    public static final int klevin_iv_close = 2131231211;
    public static final int klevin_iv_image_ad = 2131231212;
    public static final int klevin_iv_image_bg = 2131231213;
    public static final int klevin_iv_interstitial = 2131231214;
    public static final int klevin_iv_sound = 2131231215;
    public static final int klevin_layout_video_frame = 2131231216;
    public static final int klevin_ll_compliance = 2131231217;
    public static final int klevin_ll_text_content = 2131231218;
    public static final int klevin_ll_toolbar = 2131231219;
    public static final int klevin_media_view = 2131231220;
    public static final int klevin_notify_icon = 2131231221;
    public static final int klevin_notify_message = 2131231222;
    public static final int klevin_notify_pause_restart = 2131231223;
    public static final int klevin_notify_title = 2131231224;
    public static final int klevin_reward_endcard_appdesc = 2131231225;
    public static final int klevin_reward_endcard_appicon = 2131231226;
    public static final int klevin_reward_endcard_appname = 2131231227;
    public static final int klevin_reward_endcard_container = 2131231228;
    public static final int klevin_reward_endcard_download_btn = 2131231229;
    public static final int klevin_reward_endcard_logo = 2131231230;
    public static final int klevin_reward_endcard_root = 2131231231;
    public static final int klevin_rl_reward_ad_root = 2131231232;
    public static final int klevin_single_button = 2131231233;
    public static final int klevin_tv_ad_description = 2131231234;
    public static final int klevin_tv_ad_title = 2131231235;
    public static final int klevin_tv_compliance = 2131231236;
    public static final int klevin_tv_countdown = 2131231237;
    public static final int klevin_tv_sign = 2131231238;
    public static final int klevin_tv_tip = 2131231239;
    public static final int klevin_tv_title = 2131231240;
    public static final int klevin_txt_app_name = 2131231241;
    public static final int klevin_txt_developer = 2131231242;
    public static final int klevin_txt_privacy_protocol = 2131231243;
    public static final int klevin_txt_summary = 2131231244;
    public static final int klevin_txt_summary_title = 2131231245;
    public static final int klevin_txt_update_time = 2131231246;
    public static final int klevin_txt_update_time_title = 2131231247;
    public static final int klevin_txt_user_protocol = 2131231248;
    public static final int klevin_txt_version = 2131231249;
    public static final int klevin_txt_version_title = 2131231250;
    public static final int klevin_vv_video_container = 2131231251;
    public static final int klevin_vv_videoview_container = 2131231252;
    public static final int klevin_webView = 2131231253;
    public static final int klevin_web_container = 2131231254;
    public static final int labelGroup = 2131231255;
    public static final int labeled = 2131231256;
    public static final int largeLabel = 2131231257;
    public static final int layout = 2131231258;
    public static final int layout_1 = 2131231259;
    public static final int layout_ali = 2131231261;
    public static final int layout_content = 2131231265;
    public static final int layout_image_group = 2131231267;
    public static final int layout_mobile = 2131231269;
    public static final int layout_tips = 2131231277;
    public static final int layout_title = 2131231278;
    public static final int layout_wx = 2131231284;
    public static final int left = 2131231286;
    public static final int leftToRight = 2131231287;
    public static final int left_icon = 2131231289;
    public static final int line = 2131231290;
    public static final int line1 = 2131231291;
    public static final int line3 = 2131231292;
    public static final int linear = 2131231293;
    public static final int linescroll = 2131231294;
    public static final int listMode = 2131231295;
    public static final int list_item = 2131231296;
    public static final int ll_app_desc = 2131231297;
    public static final int ll_app_name = 2131231298;
    public static final int ll_download = 2131231299;
    public static final int ll_policy_permission = 2131231301;
    public static final int ll_waiting = 2131231302;
    public static final int load_more_load_complete_view = 2131231303;
    public static final int load_more_load_end_view = 2131231304;
    public static final int load_more_load_fail_view = 2131231305;
    public static final int load_more_loading_view = 2131231306;
    public static final int loading_progress = 2131231308;
    public static final int loading_text = 2131231309;
    public static final int location = 2131231310;
    public static final int manifest_status = 2131231316;
    public static final int masked = 2131231317;
    public static final int material_clock_display = 2131231318;
    public static final int material_clock_face = 2131231319;
    public static final int material_clock_hand = 2131231320;
    public static final int material_clock_period_am_button = 2131231321;
    public static final int material_clock_period_pm_button = 2131231322;
    public static final int material_clock_period_toggle = 2131231323;
    public static final int material_hour_text_input = 2131231324;
    public static final int material_hour_tv = 2131231325;
    public static final int material_label = 2131231326;
    public static final int material_minute_text_input = 2131231327;
    public static final int material_minute_tv = 2131231328;
    public static final int material_textinput_timepicker = 2131231329;
    public static final int material_timepicker_cancel_button = 2131231330;
    public static final int material_timepicker_container = 2131231331;
    public static final int material_timepicker_edit_text = 2131231332;
    public static final int material_timepicker_mode_button = 2131231333;
    public static final int material_timepicker_ok_button = 2131231334;
    public static final int material_timepicker_view = 2131231335;
    public static final int material_value_index = 2131231336;
    public static final int mbridge_bt_container = 2131231337;
    public static final int mbridge_bt_container_root = 2131231338;
    public static final int mbridge_center_view = 2131231339;
    public static final int mbridge_cta_layout = 2131231340;
    public static final int mbridge_download_notify_continue = 2131231341;
    public static final int mbridge_download_notify_download_icon = 2131231342;
    public static final int mbridge_download_notify_parent_view = 2131231343;
    public static final int mbridge_download_notify_pause = 2131231344;
    public static final int mbridge_download_notify_progress = 2131231345;
    public static final int mbridge_download_notify_progress_progess = 2131231346;
    public static final int mbridge_download_notify_progress_status = 2131231347;
    public static final int mbridge_download_notify_target_icon = 2131231348;
    public static final int mbridge_download_notify_target_name = 2131231349;
    public static final int mbridge_ec_layout_center = 2131231350;
    public static final int mbridge_ec_layout_top = 2131231351;
    public static final int mbridge_fb_mediaview_layout = 2131231352;
    public static final int mbridge_full_animation_content = 2131231353;
    public static final int mbridge_full_animation_player = 2131231354;
    public static final int mbridge_full_iv_close = 2131231355;
    public static final int mbridge_full_pb_loading = 2131231356;
    public static final int mbridge_full_player_parent = 2131231357;
    public static final int mbridge_full_rl_close = 2131231358;
    public static final int mbridge_full_rl_playcontainer = 2131231359;
    public static final int mbridge_full_tv_display_content = 2131231360;
    public static final int mbridge_full_tv_display_description = 2131231361;
    public static final int mbridge_full_tv_display_icon = 2131231362;
    public static final int mbridge_full_tv_display_title = 2131231363;
    public static final int mbridge_full_tv_feeds_star = 2131231364;
    public static final int mbridge_full_tv_install = 2131231365;
    public static final int mbridge_interstitial_iv_close = 2131231366;
    public static final int mbridge_interstitial_pb = 2131231367;
    public static final int mbridge_interstitial_wv = 2131231368;
    public static final int mbridge_iv_adbanner = 2131231369;
    public static final int mbridge_iv_adbanner_bg = 2131231370;
    public static final int mbridge_iv_appicon = 2131231371;
    public static final int mbridge_iv_close = 2131231372;
    public static final int mbridge_iv_flag = 2131231373;
    public static final int mbridge_iv_icon = 2131231374;
    public static final int mbridge_iv_iconbg = 2131231375;
    public static final int mbridge_iv_link = 2131231376;
    public static final int mbridge_iv_logo = 2131231377;
    public static final int mbridge_iv_pause = 2131231378;
    public static final int mbridge_iv_play = 2131231379;
    public static final int mbridge_iv_playend_pic = 2131231380;
    public static final int mbridge_iv_sound = 2131231381;
    public static final int mbridge_iv_sound_animation = 2131231382;
    public static final int mbridge_iv_vastclose = 2131231383;
    public static final int mbridge_iv_vastok = 2131231384;
    public static final int mbridge_jscommon_checkBox = 2131231385;
    public static final int mbridge_jscommon_okbutton = 2131231386;
    public static final int mbridge_jscommon_webcontent = 2131231387;
    public static final int mbridge_layout_bottomLayout = 2131231388;
    public static final int mbridge_ll_loading = 2131231389;
    public static final int mbridge_ll_playerview_container = 2131231390;
    public static final int mbridge_my_big_img = 2131231391;
    public static final int mbridge_native_ec_controller = 2131231392;
    public static final int mbridge_native_ec_layout = 2131231393;
    public static final int mbridge_native_endcard_feed_btn = 2131231394;
    public static final int mbridge_native_pb = 2131231395;
    public static final int mbridge_native_rl_root = 2131231396;
    public static final int mbridge_nativex_webview_layout = 2131231397;
    public static final int mbridge_nativex_webview_layout_webview = 2131231398;
    public static final int mbridge_playercommon_ll_loading = 2131231399;
    public static final int mbridge_playercommon_ll_sur_container = 2131231400;
    public static final int mbridge_playercommon_rl_root = 2131231401;
    public static final int mbridge_progress = 2131231402;
    public static final int mbridge_rl_content = 2131231403;
    public static final int mbridge_rl_mediaview_root = 2131231404;
    public static final int mbridge_rl_playing_close = 2131231405;
    public static final int mbridge_same_download_mbprogress_progress = 2131231406;
    public static final int mbridge_same_download_mbprogress_status_desc = 2131231407;
    public static final int mbridge_same_download_mbprogress_status_icon = 2131231408;
    public static final int mbridge_same_download_mbprogress_status_layout = 2131231409;
    public static final int mbridge_sound_switch = 2131231410;
    public static final int mbridge_sv_starlevel = 2131231411;
    public static final int mbridge_temp_container = 2131231412;
    public static final int mbridge_textureview = 2131231413;
    public static final int mbridge_title_layout = 2131231414;
    public static final int mbridge_top_control = 2131231415;
    public static final int mbridge_tv_appdesc = 2131231416;
    public static final int mbridge_tv_apptitle = 2131231417;
    public static final int mbridge_tv_count = 2131231418;
    public static final int mbridge_tv_cta = 2131231419;
    public static final int mbridge_tv_desc = 2131231420;
    public static final int mbridge_tv_install = 2131231421;
    public static final int mbridge_tv_number = 2131231422;
    public static final int mbridge_tv_number_layout = 2131231423;
    public static final int mbridge_tv_vasttag = 2131231424;
    public static final int mbridge_tv_vasttitle = 2131231425;
    public static final int mbridge_vec_btn = 2131231426;
    public static final int mbridge_vec_iv_close = 2131231427;
    public static final int mbridge_vec_iv_icon = 2131231428;
    public static final int mbridge_vec_tv_desc = 2131231429;
    public static final int mbridge_vec_tv_title = 2131231430;
    public static final int mbridge_vfpv = 2131231431;
    public static final int mbridge_video_common_alertview_cancel_button = 2131231432;
    public static final int mbridge_video_common_alertview_confirm_button = 2131231433;
    public static final int mbridge_video_common_alertview_contentview = 2131231434;
    public static final int mbridge_video_common_alertview_contentview_scrollview = 2131231435;
    public static final int mbridge_video_common_alertview_line = 2131231436;
    public static final int mbridge_video_common_alertview_titleview = 2131231437;
    public static final int mbridge_video_progress_bar = 2131231438;
    public static final int mbridge_video_templete_container = 2131231439;
    public static final int mbridge_video_templete_progressbar = 2131231440;
    public static final int mbridge_video_templete_videoview = 2131231441;
    public static final int mbridge_video_templete_webview_parent = 2131231442;
    public static final int mbridge_view_cover = 2131231443;
    public static final int mbridge_viewgroup_ctaroot = 2131231444;
    public static final int mbridge_windwv_close = 2131231445;
    public static final int mbridge_windwv_content_rl = 2131231446;
    public static final int media_actions = 2131231447;
    public static final int message = 2131231450;
    public static final int message_tv = 2131231451;
    public static final int middle = 2131231452;
    public static final int mini = 2131231454;
    public static final int month_grid = 2131231456;
    public static final int month_navigation_bar = 2131231457;
    public static final int month_navigation_fragment_toggle = 2131231458;
    public static final int month_navigation_next = 2131231459;
    public static final int month_navigation_previous = 2131231460;
    public static final int month_title = 2131231461;
    public static final int motion_base = 2131231462;
    public static final int msdk_version = 2131231463;
    public static final int mtrl_anchor_parent = 2131231464;
    public static final int mtrl_calendar_day_selector_frame = 2131231465;
    public static final int mtrl_calendar_days_of_week = 2131231466;
    public static final int mtrl_calendar_frame = 2131231467;
    public static final int mtrl_calendar_main_pane = 2131231468;
    public static final int mtrl_calendar_months = 2131231469;
    public static final int mtrl_calendar_selection_frame = 2131231470;
    public static final int mtrl_calendar_text_input_frame = 2131231471;
    public static final int mtrl_calendar_year_selector_frame = 2131231472;
    public static final int mtrl_card_checked_layer_id = 2131231473;
    public static final int mtrl_child_content_container = 2131231474;
    public static final int mtrl_internal_children_alpha_tag = 2131231475;
    public static final int mtrl_motion_snapshot_view = 2131231476;
    public static final int mtrl_picker_fullscreen = 2131231477;
    public static final int mtrl_picker_header = 2131231478;
    public static final int mtrl_picker_header_selection_text = 2131231479;
    public static final int mtrl_picker_header_title_and_selection = 2131231480;
    public static final int mtrl_picker_header_toggle = 2131231481;
    public static final int mtrl_picker_text_input_date = 2131231482;
    public static final int mtrl_picker_text_input_range_end = 2131231483;
    public static final int mtrl_picker_text_input_range_start = 2131231484;
    public static final int mtrl_picker_title_text = 2131231485;
    public static final int mtrl_view_tag_bottom_padding = 2131231486;
    public static final int multiply = 2131231487;
    public static final int my_list = 2131231489;
    public static final int native_reward_video = 2131231490;
    public static final int navigation_header_container = 2131231491;
    public static final int never = 2131231493;
    public static final int none = 2131231495;
    public static final int normal = 2131231496;
    public static final int notification_background = 2131231497;
    public static final int notification_container = 2131231498;
    public static final int notification_main_column = 2131231499;
    public static final int notification_main_column_container = 2131231500;
    public static final int notification_title = 2131231501;
    public static final int notify_download_progress = 2131231502;
    public static final int oaid_desc = 2131231503;
    public static final int oaid_layout = 2131231504;
    public static final int oaid_tv = 2131231505;
    public static final int off = 2131231506;
    public static final int on = 2131231507;
    public static final int open_express_ad = 2131231509;
    public static final int open_mix_ad = 2131231510;
    public static final int open_native_ad = 2131231511;
    public static final int orientation_info = 2131231512;
    public static final int orientation_layout = 2131231513;
    public static final int orientation_type = 2131231514;
    public static final int orientation_type_edit = 2131231515;
    public static final int os = 2131231516;
    public static final int outline = 2131231517;
    public static final int outward = 2131231518;
    public static final int package_size = 2131231519;
    public static final int packed = 2131231520;
    public static final int parallax = 2131231521;
    public static final int parent = 2131231522;
    public static final int parentPanel = 2131231523;
    public static final int parentRelative = 2131231524;
    public static final int parent_matrix = 2131231525;
    public static final int password_toggle = 2131231526;
    public static final int path = 2131231527;
    public static final int pathRelative = 2131231528;
    public static final int pb_load_more_progress = 2131231529;
    public static final int percent = 2131231531;
    public static final int permission_list = 2131231533;
    public static final int permissions_content = 2131231534;
    public static final int permissions_url = 2131231535;
    public static final int personal_ads = 2131231536;
    public static final int pin = 2131231546;
    public static final int position = 2131231548;
    public static final int postLayout = 2131231549;
    public static final int ppe_desc = 2131231550;
    public static final int ppe_layout = 2131231551;
    public static final int privacy_agreement = 2131231554;
    public static final int privacy_webview = 2131231555;
    public static final int progressBar = 2131231557;
    public static final int progressBar1 = 2131231558;
    public static final int progress_bar = 2131231559;
    public static final int progress_circular = 2131231560;
    public static final int progress_horizontal = 2131231561;
    public static final int progress_text = 2131231562;
    public static final int radio = 2131231563;
    public static final int radio_button_layout = 2131231564;
    public static final int radio_express1 = 2131231565;
    public static final int radio_express2 = 2131231566;
    public static final int radio_group = 2131231567;
    public static final int radio_horizontal = 2131231568;
    public static final int radio_native = 2131231569;
    public static final int radio_vertical = 2131231570;
    public static final int read_phone_state = 2131231582;
    public static final int rectangles = 2131231584;
    public static final int recycle_list = 2131231585;
    public static final int recycler_view = 2131231586;
    public static final int render_info = 2131231587;
    public static final int render_type = 2131231588;
    public static final int render_type_edit = 2131231589;
    public static final int reverseSawtooth = 2131231591;
    public static final int right = 2131231593;
    public static final int rightToLeft = 2131231594;
    public static final int right_arrow = 2131231595;
    public static final int right_icon = 2131231596;
    public static final int right_side = 2131231597;
    public static final int rit_id = 2131231598;
    public static final int rl_compliance = 2131231601;
    public static final int rl_title_content = 2131231602;
    public static final int root = 2131231603;
    public static final int rounded = 2131231607;
    public static final int row_index_key = 2131231608;
    public static final int rv_date = 2131231613;
    public static final int rv_good = 2131231618;
    public static final int save_non_transition_alpha = 2131231624;
    public static final int save_overlay_view = 2131231625;
    public static final int sawtooth = 2131231626;
    public static final int scale = 2131231635;
    public static final int screen = 2131231637;
    public static final int scrollIndicatorDown = 2131231639;
    public static final int scrollIndicatorUp = 2131231640;
    public static final int scrollView = 2131231641;
    public static final int scrollable = 2131231642;
    public static final int sdk_status = 2131231643;
    public static final int search_badge = 2131231644;
    public static final int search_bar = 2131231645;
    public static final int search_button = 2131231646;
    public static final int search_close_btn = 2131231647;
    public static final int search_edit_frame = 2131231648;
    public static final int search_go_btn = 2131231649;
    public static final int search_mag_icon = 2131231650;
    public static final int search_plate = 2131231651;
    public static final int search_src_text = 2131231652;
    public static final int search_voice_btn = 2131231653;
    public static final int seekbar = 2131231655;
    public static final int seekbar_value = 2131231656;
    public static final int select_dialog_listview = 2131231658;
    public static final int selected = 2131231659;
    public static final int selection_type = 2131231660;
    public static final int set_pangle_preview = 2131231661;
    public static final int shortcut = 2131231662;
    public static final int showCustom = 2131231663;
    public static final int showHome = 2131231664;
    public static final int showTitle = 2131231665;
    public static final int sig_app_cta = 2131231666;
    public static final int sig_app_icon = 2131231667;
    public static final int sig_app_info_dev = 2131231668;
    public static final int sig_app_info_permissions = 2131231669;
    public static final int sig_app_info_privacy = 2131231670;
    public static final int sig_app_info_ver = 2131231671;
    public static final int sig_app_info_ver_rl = 2131231672;
    public static final int sig_app_name = 2131231673;
    public static final int sig_commit_sl = 2131231674;
    public static final int sig_dislike_tv = 2131231675;
    public static final int sig_flow_sl = 2131231676;
    public static final int sig_native_video_app_container = 2131231677;
    public static final int sig_native_video_back = 2131231678;
    public static final int sig_native_video_back_rl = 2131231679;
    public static final int sig_native_video_big_replay = 2131231680;
    public static final int sig_native_video_blurImageView = 2131231681;
    public static final int sig_native_video_bottom_progress = 2131231682;
    public static final int sig_native_video_fullscreen_btn = 2131231683;
    public static final int sig_native_video_fullscreen_rl = 2131231684;
    public static final int sig_native_video_layout_bottom = 2131231685;
    public static final int sig_native_video_layout_top = 2131231686;
    public static final int sig_native_video_replay_btn = 2131231687;
    public static final int sig_native_video_replay_rl = 2131231688;
    public static final int sig_native_video_sound_btn = 2131231689;
    public static final int sig_native_video_sound_rl = 2131231690;
    public static final int sig_native_video_start_btn = 2131231691;
    public static final int sig_native_video_start_rl = 2131231692;
    public static final int sig_native_video_surface_container = 2131231693;
    public static final int sig_native_video_thumb = 2131231694;
    public static final int sig_not_close_tv = 2131231695;
    public static final int sig_not_show_tv = 2131231696;
    public static final int sig_shakeDescView = 2131231697;
    public static final int sig_shakeImageView = 2131231698;
    public static final int sig_shakeTitleView = 2131231699;
    public static final int sig_shake_view = 2131231700;
    public static final int sig_suggest_et = 2131231701;
    public static final int sig_why_watch_rl = 2131231702;
    public static final int sin = 2131231703;
    public static final int slide = 2131231705;
    public static final int slot_id = 2131231706;
    public static final int slot_id_info = 2131231707;
    public static final int slot_id_tv = 2131231708;
    public static final int slot_layout = 2131231709;
    public static final int slot_list = 2131231710;
    public static final int slot_load_status = 2131231711;
    public static final int smallLabel = 2131231712;
    public static final int snackbar_action = 2131231713;
    public static final int snackbar_text = 2131231714;
    public static final int space_bottom = 2131231717;
    public static final int space_top = 2131231718;
    public static final int spacer = 2131231719;
    public static final int special_effects_controller_view_tag = 2131231720;
    public static final int spinner = 2131231722;
    public static final int splashAd = 2131231723;
    public static final int splash_container = 2131231724;
    public static final int spline = 2131231725;
    public static final int split_action_bar = 2131231726;
    public static final int spread = 2131231727;
    public static final int spread_inside = 2131231728;
    public static final int square = 2131231729;
    public static final int src_atop = 2131231730;
    public static final int src_in = 2131231731;
    public static final int src_over = 2131231732;
    public static final int standard = 2131231733;
    public static final int start = 2131231734;
    public static final int startHorizontal = 2131231735;
    public static final int startToEnd = 2131231736;
    public static final int startVertical = 2131231737;
    public static final int staticLayout = 2131231742;
    public static final int staticPostLayout = 2131231743;
    public static final int status_bar_latest_event_content = 2131231744;
    public static final int stop = 2131231747;
    public static final int stretch = 2131231749;
    public static final int submenuarrow = 2131231750;
    public static final int submit_area = 2131231751;
    public static final int switchWidget = 2131231755;
    public static final int tabMode = 2131231758;
    /**
     * The tag_* names, like the other *_tag and *_tag_key names in this class, carry the 0x7F
     * package byte. That satisfies the framework check in View.setTag(int, Object) that rejects
     * keys whose top byte is below 2. Any of these values can be used there as a key without
     * throwing IllegalArgumentException.
     */
    public static final int tag_accessibility_actions = 2131231759;
    public static final int tag_accessibility_clickable_spans = 2131231760;
    public static final int tag_accessibility_heading = 2131231761;
    public static final int tag_accessibility_pane_title = 2131231762;
    public static final int tag_on_apply_window_listener = 2131231763;
    public static final int tag_on_receive_content_listener = 2131231764;
    public static final int tag_on_receive_content_mime_types = 2131231765;
    public static final int tag_screen_reader_focusable = 2131231766;
    public static final int tag_state_description = 2131231767;
    public static final int tag_transition_group = 2131231768;
    public static final int tag_unhandled_key_event_manager = 2131231769;
    public static final int tag_unhandled_key_listeners = 2131231770;
    public static final int tag_view_binder = 2131231771;
    public static final int tag_window_insets_animation_callback = 2131231772;
    public static final int test_app_name = 2131231785;
    public static final int test_checkbox_android_button_tint = 2131231786;
    public static final int test_checkbox_app_button_tint = 2131231787;
    public static final int test_radiobutton_android_button_tint = 2131231788;
    public static final int test_radiobutton_app_button_tint = 2131231789;
    public static final int test_tools = 2131231790;
    /**
     * text (2131231791) and text2 (2131231792) are adjacent, while textSpacerNoButtons is
     * 2131231794, leaving entry 2131231793 without a name here. Adjacent names do not imply
     * adjacent values.
     */
    public static final int text = 2131231791;
    public static final int text2 = 2131231792;
    public static final int textSpacerNoButtons = 2131231794;
    public static final int textSpacerNoTitle = 2131231795;
    /**
     * textView sorts before text_idle because 'V' (86) is below '_' (95). Upper-case letters
     * inside a name still follow ASCII order.
     */
    public static final int textView = 2131231798;
    public static final int text_idle = 2131231799;
    public static final int text_input_end_icon = 2131231800;
    public static final int text_input_error_icon = 2131231801;
    public static final int text_input_start_icon = 2131231802;
    public static final int textinput_counter = 2131231807;
    public static final int textinput_error = 2131231808;
    public static final int textinput_helper_text = 2131231809;
    public static final int textinput_placeholder = 2131231810;
    public static final int textinput_prefix_text = 2131231811;
    public static final int textinput_suffix_text = 2131231812;
    public static final int theme_status_day = 2131231814;
    public static final int theme_status_neight = 2131231815;
    public static final int time = 2131231819;
    public static final int title = 2131231820;
    public static final int titleDividerNoCustom = 2131231822;
    public static final int title_bar = 2131231823;
    public static final int title_desc = 2131231825;
    public static final int title_layout = 2131231826;
    public static final int title_template = 2131231827;
    public static final int tools = 2131231832;
    public static final int top = 2131231833;
    public static final int topPanel = 2131231834;
    public static final int touch_outside = 2131231837;
    public static final int transition_current_scene = 2131231840;
    public static final int transition_layout_save = 2131231841;
    public static final int transition_position = 2131231842;
    public static final int transition_scene_layoutid_cache = 2131231843;
    public static final int transition_transform = 2131231844;
    public static final int triangle = 2131231845;
    public static final int tt_ad_logo = 2131231846;
    public static final int tt_appdownloader_action = 2131231847;
    public static final int tt_appdownloader_desc = 2131231848;
    public static final int tt_appdownloader_download_progress = 2131231849;
    public static final int tt_appdownloader_download_progress_new = 2131231850;
    public static final int tt_appdownloader_download_size = 2131231851;
    public static final int tt_appdownloader_download_status = 2131231852;
    public static final int tt_appdownloader_download_success = 2131231853;
    public static final int tt_appdownloader_download_success_size = 2131231854;
    public static final int tt_appdownloader_download_success_status = 2131231855;
    public static final int tt_appdownloader_download_text = 2131231856;
    public static final int tt_appdownloader_icon = 2131231857;
    public static final int tt_appdownloader_root = 2131231858;
    /**
     * The tt_mediation_*_tag_key names are ordinary id constants with distinct values, 2131231859
     * to 2131231863. Nothing in this class reserves or groups them beyond their sorted position.
     */
    public static final int tt_mediation_admob_developer_view_root_tag_key = 2131231859;
    public static final int tt_mediation_admob_developer_view_tag_key = 2131231860;
    public static final int tt_mediation_gdt_developer_view_logo_tag_key = 2131231861;
    public static final int tt_mediation_gdt_developer_view_root_tag_key = 2131231862;
    public static final int tt_mediation_gdt_developer_view_tag_key = 2131231863;
    public static final int tt_mediation_mtg_ad_choice = 2131231864;
    /**
     * tv_1 to tv_4 are consecutive, 2131231869 to 2131231872. Names with a two-digit suffix would
     * break that pattern, as the accessibility block shows.
     */
    public static final int tv_1 = 2131231869;
    public static final int tv_2 = 2131231870;
    public static final int tv_3 = 2131231871;
    public static final int tv_4 = 2131231872;
    public static final int tv_ad_unit_horizontal_id = 2131231877;
    public static final int tv_ad_unit_id = 2131231878;
    public static final int tv_ad_unit_vertical_id = 2131231879;
    public static final int tv_agree = 2131231881;
    public static final int tv_app_detail = 2131231884;
    public static final int tv_app_developer = 2131231885;
    public static final int tv_app_name = 2131231886;
    public static final int tv_app_name_title = 2131231887;
    public static final int tv_app_privacy = 2131231888;
    public static final int tv_app_updatetime = 2131231889;
    public static final int tv_app_version = 2131231890;
    public static final int tv_app_version_desc = 2131231891;
    public static final int tv_app_version_desc_spare = 2131231892;
    public static final int tv_app_version_title = 2131231893;
    public static final int tv_btn_1 = 2131231896;
    public static final int tv_btn_2 = 2131231897;
    public static final int tv_camera = 2131231898;
    public static final int tv_cancel = 2131231899;
    public static final int tv_close_tip = 2131231903;
    public static final int tv_commit = 2131231904;
    public static final int tv_company = 2131231905;
    public static final int tv_contact = 2131231908;
    public static final int tv_content = 2131231909;
    public static final int tv_contract = 2131231910;
    public static final int tv_copy_email = 2131231911;
    public static final int tv_copy_qq = 2131231912;
    public static final int tv_copy_user_id = 2131231913;
    public static final int tv_day = 2131231917;
    public static final int tv_disagree = 2131231919;
    public static final int tv_done = 2131231920;
    public static final int tv_email = 2131231925;
    public static final int tv_empty = 2131231926;
    public static final int tv_feedback = 2131231940;
    public static final int tv_forgot = 2131231945;
    public static final int tv_gallery = 2131231946;
    public static final int tv_get_code = 2131231947;
    public static final int tv_give_up = 2131231949;
    public static final int tv_goumai = 2131231950;
    public static final int tv_info = 2131231959;
    public static final int tv_listitem_ad_desc = 2131231961;
    public static final int tv_listitem_ad_source = 2131231962;
    public static final int tv_listitem_ad_title = 2131231963;
    public static final int tv_load_more_tip = 2131231964;
    public static final int tv_logoff = 2131231965;
    public static final int tv_message = 2131231968;
    public static final int tv_mobile = 2131231969;
    public static final int tv_msg = 2131231970;
    public static final int tv_name = 2131231974;
    public static final int tv_next = 2131231976;
    public static final int tv_nickname = 2131231977;
    public static final int tv_permission_desc = 2131231980;
    public static final int tv_permission_description = 2131231981;
    public static final int tv_permission_title = 2131231982;
    public static final int tv_previous = 2131231983;
    public static final int tv_price = 2131231984;
    public static final int tv_privacy_policy = 2131231985;
    public static final int tv_prompt = 2131231986;
    public static final int tv_qq = 2131231987;
    public static final int tv_sign_in = 2131232000;
    public static final int tv_sign_in_by_account = 2131232001;
    public static final int tv_sign_out = 2131232002;
    public static final int tv_sign_up = 2131232003;
    public static final int tv_source_desc_layout = 2131232004;
    public static final int tv_split = 2131232007;
    public static final int tv_task_begin_time = 2131232013;
    public static final int tv_title = 2131232015;
    public static final int tv_to_vip = 2131232017;
    public static final int tv_tui = 2131232019;
    public static final int tv_unit = 2131232020;
    public static final int tv_user_id = 2131232021;
    public static final int tv_version = 2131232022;
    public static final int tv_vip_days = 2131232023;
    public static final int tv_vip_info = 2131232024;
    public static final int tv_weixin = 2131232025;
    public static final int tv_wifi_tips = 2131232027;
    public static final int tv_xieyi = 2131232028;
    /**
     * tv_xq_1 to tv_xq_7 are consecutive, 2131232029 to 2131232035, only because each suffix is a
     * single digit. A tv_xq_10 would sort between tv_xq_1 and tv_xq_2 and change the values that
     * follow it.
     */
    public static final int tv_xq_1 = 2131232029;
    public static final int tv_xq_2 = 2131232030;
    public static final int tv_xq_3 = 2131232031;
    public static final int tv_xq_4 = 2131232032;
    public static final int tv_xq_5 = 2131232033;
    public static final int tv_xq_6 = 2131232034;
    public static final int tv_xq_7 = 2131232035;
    public static final int tv_yinsi = 2131232036;
    public static final int tv_yuan = 2131232038;
    public static final int tx_sdk_version = 2131232043;
    public static final int type_info = 2131232048;
    public static final int unchecked = 2131232054;
    public static final int uniform = 2131232055;
    public static final int unlabeled = 2131232056;
    public static final int up = 2131232057;
    public static final int update_privacy_config = 2131232058;
    public static final int useLogo = 2131232059;
    public static final int v_2 = 2131232062;
    public static final int v_3 = 2131232063;
    public static final int v_chk = 2131232064;
    public static final int version_name = 2131232067;
    public static final int view_offset_helper = 2131232075;
    public static final int view_tree_lifecycle_owner = 2131232078;
    public static final int view_tree_saved_state_registry_owner = 2131232079;
    public static final int view_tree_view_model_store_owner = 2131232080;
    public static final int visible = 2131232081;
    public static final int visible_removing_fragment_view_tag = 2131232082;
    public static final int web = 2131232085;
    public static final int withText = 2131232087;
    public static final int withinBounds = 2131232088;
    public static final int wrap = 2131232089;
    public static final int wrap_content = 2131232090;
    public static final int write_external_storage = 2131232095;
    /**
     * This is the highest id in the class: 2131232096 is 0x7F080560, entry 1376. Since the entry
     * field is 16 bits and the top byte is 0x7F, every value here stays positive and below
     * Integer.MAX_VALUE (2147483647), so sign checks or int arithmetic on them never overflow in
     * this range.
     */
    public static final int zero_corner_chip = 2131232096;

    /**
     * Private and empty, so no instance of this class ever exists and all access goes through the
     * static constants.
     */
    private R$id() {
    }
}
