/*
 * Holds a flat table of int identifiers, one public static final field per name, whose values rise
 * one step at a time as the names advance in character-code order, from 0x7f090000 at ALT to
 * 0x7f09035d at zui_webview. Most fields are constant variables with the value written on the
 * declaration, so the Java compiler copies those numbers into every class that reads them. The
 * rest are blank finals that get their value in the static initializer at the end of the class.
 * Reads of those go through this class at run time, and the first such read triggers its
 * initialization. There are no methods, and the private constructor leaves the static fields as
 * the only way to use the class.
 */
package com.client.de;

/**
 * Declared final, so no subclass can add or hide entries; every member is a static int reached
 * through the class name. A dollar sign is a legal identifier character in Java, so R$id is an
 * ordinary class name here.
 */
public final class R$id {
    /**
     * Ordering compares raw character codes, so names that begin with an uppercase letter come
     * first. ALT through Translate take 0x7f090000 to 0x7f090012, and the first lowercase name,
     * accessibility_action_clickable_span, follows at 0x7f090013.
     */
    public static final int ALT = 0x7f090000;
    public static final int BOTTOM_END = 0x7f090001;
    public static final int BOTTOM_START = 0x7f090002;
    /**
     * BOTTOM_START (0x7f090002) sorts before BaseQuickAdapter_databinding_support (0x7f090003)
     * because the second characters compare as 'O' (0x4F) against 'a' (0x61): case, not alphabet
     * position, decides. The four BaseQuickAdapter_ names then fill 0x7f090003 to 0x7f090006.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f090003;
    public static final int BaseQuickAdapter_dragging_support = 0x7f090004;
    public static final int BaseQuickAdapter_swiping_support = 0x7f090005;
    public static final int BaseQuickAdapter_viewholder_support = 0x7f090006;
    /**
     * CTRL and FUNCTION precede FixedBehind and FixedFront for the same reason: 'U' (0x55) is
     * below 'i' (0x69), so FUNCTION at 0x7f090008 comes right before FixedBehind at 0x7f090009.
     */
    public static final int CTRL = 0x7f090007;
    public static final int FUNCTION = 0x7f090008;
    public static final int FixedBehind = 0x7f090009;
    public static final int FixedFront = 0x7f09000a;
    /**
     * META (0x7f09000b) precedes MatchLayout (0x7f09000c), and SHIFT and SYM precede Scale,
     * because capital second letters sort below lowercase ones.
     */
    public static final int META = 0x7f09000b;
    public static final int MatchLayout = 0x7f09000c;
    public static final int SHIFT = 0x7f09000d;
    public static final int SYM = 0x7f09000e;
    public static final int Scale = 0x7f09000f;
    /**
     * TOP_END and TOP_START come before Translate, which at 0x7f090012 is the last name beginning
     * with an uppercase letter.
     */
    public static final int TOP_END = 0x7f090010;
    public static final int TOP_START = 0x7f090011;
    public static final int Translate = 0x7f090012;
    public static final int accessibility_action_clickable_span = 0x7f090013;
    /**
     * The numbered accessibility_custom_action_ entries sort as text, not as numbers: _0 and _1
     * come first, then _10 to _19, _2, _20 to _29, _3, _30, _31, and finally _4 to _9. Adding a
     * suffix to the _0 value therefore does not reach the matching name: 0x7f090014 + 2 gives
     * 0x7f090016, which is _10, while _2 sits at 0x7f090020.
     */
    public static final int accessibility_custom_action_0 = 0x7f090014;
    public static final int accessibility_custom_action_1 = 0x7f090015;
    public static final int accessibility_custom_action_10 = 0x7f090016;
    public static final int accessibility_custom_action_11 = 0x7f090017;
    public static final int accessibility_custom_action_12 = 0x7f090018;
    public static final int accessibility_custom_action_13 = 0x7f090019;
    public static final int accessibility_custom_action_14 = 0x7f09001a;
    public static final int accessibility_custom_action_15 = 0x7f09001b;
    public static final int accessibility_custom_action_16 = 0x7f09001c;
    public static final int accessibility_custom_action_17 = 0x7f09001d;
    public static final int accessibility_custom_action_18 = 0x7f09001e;
    public static final int accessibility_custom_action_19 = 0x7f09001f;
    /**
     * _2 takes 0x7f090020, right after _19 at 0x7f09001f, because the first differing character is
     * '1' against '2'. Nothing after that character is compared.
     */
    public static final int accessibility_custom_action_2 = 0x7f090020;
    public static final int accessibility_custom_action_20 = 0x7f090021;
    public static final int accessibility_custom_action_21 = 0x7f090022;
    public static final int accessibility_custom_action_22 = 0x7f090023;
    public static final int accessibility_custom_action_23 = 0x7f090024;
    public static final int accessibility_custom_action_24 = 0x7f090025;
    public static final int accessibility_custom_action_25 = 0x7f090026;
    public static final int accessibility_custom_action_26 = 0x7f090027;
    public static final int accessibility_custom_action_27 = 0x7f090028;
    public static final int accessibility_custom_action_28 = 0x7f090029;
    public static final int accessibility_custom_action_29 = 0x7f09002a;
    /**
     * _29 at 0x7f09002a is followed by _3, _30 and _31 at 0x7f09002b to 0x7f09002d; a name that is
     * a prefix of a longer one always sorts first, so _3 precedes _30.
     */
    public static final int accessibility_custom_action_3 = 0x7f09002b;
    public static final int accessibility_custom_action_30 = 0x7f09002c;
    public static final int accessibility_custom_action_31 = 0x7f09002d;
    public static final int accessibility_custom_action_4 = 0x7f09002e;
    public static final int accessibility_custom_action_5 = 0x7f09002f;
    public static final int accessibility_custom_action_6 = 0x7f090030;
    public static final int accessibility_custom_action_7 = 0x7f090031;
    public static final int accessibility_custom_action_8 = 0x7f090032;
    /**
     * _9 at 0x7f090033 closes the run: 0x33 minus 0x14 plus one gives 32 entries, matching
     * suffixes 0 through 31.
     */
    public static final int accessibility_custom_action_9 = 0x7f090033;
    public static final int accordion = 0x7f090034;
    /**
     * action0 (0x7f090035) comes before action_bar (0x7f090036) because the digit '0' (0x30) is
     * below the underscore (0x5F). Digits sort below capitals, capitals below '_', and '_' below
     * lowercase letters.
     */
    public static final int action0 = 0x7f090035;
    public static final int action_bar = 0x7f090036;
    public static final int action_bar_activity_content = 0x7f090037;
    public static final int action_bar_container = 0x7f090038;
    public static final int action_bar_root = 0x7f090039;
    public static final int action_bar_spinner = 0x7f09003a;
    public static final int action_bar_subtitle = 0x7f09003b;
    public static final int action_bar_title = 0x7f09003c;
    public static final int action_container = 0x7f09003d;
    public static final int action_context_bar = 0x7f09003e;
    public static final int action_divider = 0x7f09003f;
    public static final int action_image = 0x7f090040;
    public static final int action_menu_divider = 0x7f090041;
    public static final int action_menu_presenter = 0x7f090042;
    public static final int action_mode_bar = 0x7f090043;
    public static final int action_mode_bar_stub = 0x7f090044;
    public static final int action_mode_close_button = 0x7f090045;
    public static final int action_text = 0x7f090046;
    /**
     * actions (0x7f090047) falls after every action_ name, which end with action_text at
     * 0x7f090046, because '_' (0x5F) is below 's' (0x73).
     */
    public static final int actions = 0x7f090047;
    public static final int activity_chooser_view_content = 0x7f090048;
    public static final int add = 0x7f090049;
    public static final int adjust_height = 0x7f09004a;
    public static final int adjust_width = 0x7f09004b;
    public static final int agentweb_webview_id = 0x7f09004c;
    public static final int album_cover = 0x7f09004d;
    public static final int album_media_count = 0x7f09004e;
    public static final int album_name = 0x7f09004f;
    public static final int alertTitle = 0x7f090050;
    /**
     * all, alpha and always take 0x7f090051 to 0x7f090053; within a shared prefix the next letter
     * decides, 'l' before 'p' before 'w'.
     */
    public static final int all = 0x7f090051;
    public static final int alpha = 0x7f090052;
    public static final int always = 0x7f090053;
    public static final int async = 0x7f090054;
    public static final int attachments_indicator_bottom_border = 0x7f090055;
    public static final int attachments_indicator_counter = 0x7f090056;
    public static final int attachments_indicator_icon = 0x7f090057;
    public static final int auto = 0x7f090058;
    public static final int banner_indicatorId = 0x7f090059;
    public static final int barrier = 0x7f09005a;
    public static final int base_popup_content_root = 0x7f09005b;
    public static final int baseline = 0x7f09005c;
    public static final int beginning = 0x7f09005d;
    /**
     * The belvedere_ names fill 0x7f09005e to 0x7f090063 as one unbroken block because they share
     * a prefix. Within it, belvedere_dialog_ entries precede belvedere_fam_ and
     * belvedere_selectable_ by their first differing letter.
     */
    public static final int belvedere_dialog_listview = 0x7f09005e;
    public static final int belvedere_dialog_row_image = 0x7f09005f;
    public static final int belvedere_dialog_row_text = 0x7f090060;
    public static final int belvedere_fam_item_documents = 0x7f090061;
    public static final int belvedere_fam_item_google_photos = 0x7f090062;
    public static final int belvedere_selectable_view_checkbox = 0x7f090063;
    public static final int bindingcollectiondapter_list_id = 0x7f090064;
    public static final int blocking = 0x7f090065;
    public static final int both_month_week_view = 0x7f090066;
    public static final int bottom = 0x7f090067;
    public static final int bottom_sheet = 0x7f090068;
    public static final int bottom_toolbar = 0x7f090069;
    /**
     * btnCancel, btnRefundTransfer and btnSubmit (0x7f09006a to 0x7f09006c) come before every btn_
     * name, since the capitals 'C', 'R' and 'S' are below the underscore.
     */
    public static final int btnCancel = 0x7f09006a;
    public static final int btnRefundTransfer = 0x7f09006b;
    public static final int btnSubmit = 0x7f09006c;
    /**
     * The btn_ block spans 0x7f09006d to 0x7f090084, 24 values. Two of them, btn_device_select and
     * btn_makePaymentElectricity_overview, are blank finals whose numbers appear only in the
     * static initializer, so the inline values visible here skip 0x7f090070 and 0x7f09007b.
     */
    public static final int btn_accountHolders_me = 0x7f09006d;
    public static final int btn_concession_me = 0x7f09006e;
    public static final int btn_contactDetails_me = 0x7f09006f;
    /**
     * Blank final, given 0x7f090070 at the end of the class, which fills the gap between
     * btn_contactDetails_me (0x7f09006f) and btn_directDebit_me (0x7f090071). Because it is not a
     * constant variable, it cannot label a switch case, and reads are resolved against this class
     * at run time instead of being copied into the reading class.
     */
    public static final int btn_device_select;
    public static final int btn_directDebit_me = 0x7f090071;
    public static final int btn_done_payment_dialog = 0x7f090072;
    public static final int btn_forget_login = 0x7f090073;
    public static final int btn_greenPower_me = 0x7f090074;
    public static final int btn_history_bill = 0x7f090075;
    public static final int btn_language_me = 0x7f090076;
    public static final int btn_life_support_me = 0x7f090077;
    public static final int btn_loginDetails_me = 0x7f090078;
    public static final int btn_login_login = 0x7f090079;
    public static final int btn_logout_me = 0x7f09007a;
    /**
     * Blank final set to 0x7f09007b, between btn_logout_me (0x7f09007a) and btn_notifications_me
     * (0x7f09007c). Comparing it with == works as for any int, but a switch over ids cannot use it
     * as a case label.
     */
    public static final int btn_makePaymentElectricity_overview;
    public static final int btn_notifications_me = 0x7f09007c;
    public static final int btn_register_login = 0x7f09007d;
    public static final int btn_register_start = 0x7f09007e;
    public static final int btn_retry = 0x7f09007f;
    public static final int btn_reward_me = 0x7f090080;
    public static final int btn_self_meter_reading = 0x7f090081;
    public static final int btn_signIn_start = 0x7f090082;
    public static final int btn_smart_meter_me = 0x7f090083;
    public static final int btn_vpp_me = 0x7f090084;
    public static final int bubbleLayout = 0x7f090085;
    public static final int buttonPanel = 0x7f090086;
    public static final int button_apply = 0x7f090087;
    public static final int button_back = 0x7f090088;
    public static final int button_preview = 0x7f090089;
    /**
     * Blank final set to 0x7f09008a. It sorts before cancel_action (0x7f09008b) at the third
     * letter, 'l' against 'n'.
     */
    public static final int calendarView;
    public static final int cancel_action = 0x7f09008b;
    public static final int cancel_button = 0x7f09008c;
    /**
     * Blank final set to 0x7f09008d. Since "cand" follows "canc", it sits between cancel_button
     * (0x7f09008c) and cbPolicy (0x7f09008e).
     */
    public static final int candleChart_trading;
    /**
     * cbPolicy (0x7f09008e) precedes cb_content_sheet (0x7f09008f) because 'P' (0x50) is below '_'
     * (0x5F).
     */
    public static final int cbPolicy = 0x7f09008e;
    public static final int cb_content_sheet = 0x7f09008f;
    public static final int center = 0x7f090090;
    public static final int center_horizontal = 0x7f090091;
    public static final int center_vertical = 0x7f090092;
    public static final int chains = 0x7f090093;
    public static final int chartDayGeneration_solar = 0x7f090094;
    public static final int chartTotalConsumption_solar = 0x7f090095;
    public static final int check_view = 0x7f090096;
    public static final int checkbox = 0x7f090097;
    public static final int checkbox_remember_login = 0x7f090098;
    public static final int checked = 0x7f090099;
    /**
     * chip, chip1, chip2, chip3 and chip_group run from 0x7f09009a to 0x7f09009e: the bare prefix
     * first, then the digit forms, then the underscore form.
     */
    public static final int chip = 0x7f09009a;
    public static final int chip1 = 0x7f09009b;
    public static final int chip2 = 0x7f09009c;
    public static final int chip3 = 0x7f09009d;
    public static final int chip_group = 0x7f09009e;
    public static final int chronometer = 0x7f09009f;
    public static final int circular = 0x7f0900a0;
    public static final int clear_text = 0x7f0900a1;
    public static final int clip_horizontal = 0x7f0900a2;
    public static final int clip_vertical = 0x7f0900a3;
    public static final int collapseActionView = 0x7f0900a4;
    /**
     * column (0x7f0900a5) precedes column_reverse (0x7f0900a6), following the rule that a prefix
     * sorts before any longer name that extends it.
     */
    public static final int column = 0x7f0900a5;
    public static final int column_reverse = 0x7f0900a6;
    public static final int confirm_button = 0x7f0900a7;
    public static final int container = 0x7f0900a8;
    /**
     * containerDialog (0x7f0900a9) follows container (0x7f0900a8) as its extension. content comes
     * next at 0x7f0900aa, because "conta" is below "conte".
     */
    public static final int containerDialog = 0x7f0900a9;
    public static final int content = 0x7f0900aa;
    public static final int contentPanel = 0x7f0900ab;
    /**
     * contentTv (0x7f0900ac) sorts before content_container because 'T' is below '_'.
     * content_container itself is a blank final whose 0x7f0900ad is assigned in the static
     * initializer.
     */
    public static final int contentTv = 0x7f0900ac;
    public static final int content_container;
    public static final int coordinator = 0x7f0900ae;
    public static final int cube = 0x7f0900af;
    public static final int custom = 0x7f0900b0;
    public static final int customPanel = 0x7f0900b1;
    /**
     * The three customactivityoncrash_ names occupy 0x7f0900b2 to 0x7f0900b4, between customPanel
     * (0x7f0900b1) and cut (0x7f0900b5). The capital 'P', being below 'a', places customPanel
     * first.
     */
    public static final int customactivityoncrash_error_activity_image = 0x7f0900b2;
    public static final int customactivityoncrash_error_activity_more_info_button = 0x7f0900b3;
    public static final int customactivityoncrash_error_activity_restart_button = 0x7f0900b4;
    public static final int cut = 0x7f0900b5;
    /**
     * Blank final set to 0x7f0900b6, just after cut (0x7f0900b5) and before dark (0x7f0900b7).
     */
    public static final int dailyChart;
    public static final int dark = 0x7f0900b7;
    public static final int dataBinding = 0x7f0900b8;
    public static final int date_picker_actions = 0x7f0900b9;
    /**
     * day, day_pv and day_text take 0x7f0900ba to 0x7f0900bc. The same order, bare name then
     * suffixed forms, recurs for hour and year below.
     */
    public static final int day = 0x7f0900ba;
    public static final int day_pv = 0x7f0900bb;
    public static final int day_text = 0x7f0900bc;
    public static final int decor_content_parent = 0x7f0900bd;
    public static final int defaultEffect = 0x7f0900be;
    public static final int default_activity_button = 0x7f0900bf;
    public static final int default_mode = 0x7f0900c0;
    public static final int depth = 0x7f0900c1;
    public static final int design_bottom_sheet = 0x7f0900c2;
    public static final int design_menu_item_action_area = 0x7f0900c3;
    public static final int design_menu_item_action_area_stub = 0x7f0900c4;
    public static final int design_menu_item_text = 0x7f0900c5;
    public static final int design_navigation_view = 0x7f0900c6;
    public static final int dialog_button = 0x7f0900c7;
    public static final int dimensions = 0x7f0900c8;
    public static final int direct = 0x7f0900c9;
    public static final int disableHome = 0x7f0900ca;
    public static final int disabled = 0x7f0900cb;
    public static final int dismiss_area = 0x7f0900cc;
    public static final int divider_refund_and_transfer = 0x7f0900cd;
    public static final int dropdown_menu = 0x7f0900ce;
    public static final int dynamic = 0x7f0900cf;
    public static final int edit_query = 0x7f0900d0;
    public static final int empty_view = 0x7f0900d1;
    public static final int empty_view_content = 0x7f0900d2;
    public static final int end = 0x7f0900d3;
    public static final int end_padder = 0x7f0900d4;
    public static final int enterAlways = 0x7f0900d5;
    public static final int enterAlwaysCollapsed = 0x7f0900d6;
    public static final int et_account_login = 0x7f0900d7;
    /**
     * First of a run of ten blank finals, 0x7f0900d8 to 0x7f0900e1, assigned in the static
     * initializer. Each field is followed by its _error partner one value higher; for example,
     * et_cvv_payment is 0x7f0900de and et_cvv_payment_error is 0x7f0900df.
     */
    public static final int et_amount_payment;
    public static final int et_amount_payment_error;
    public static final int et_cardNumber_payment;
    public static final int et_cardNumber_payment_error;
    public static final int et_cardholderName_payment;
    public static final int et_cardholderName_payment_error;
    public static final int et_cvv_payment;
    public static final int et_cvv_payment_error;
    public static final int et_month_payment;
    public static final int et_month_payment_error;
    /**
     * et_password_login keeps its inline value 0x7f0900e2 amid blank finals. It and
     * et_payNow_payment (0x7f0900e3) can label switch cases, while their neighbours
     * et_month_payment_error and et_referenceLabel_payment cannot.
     */
    public static final int et_password_login = 0x7f0900e2;
    /**
     * et_payNow_payment (0x7f0900e3) follows et_password_login because 's' (0x73) is below 'y'
     * (0x79) at their first difference.
     */
    public static final int et_payNow_payment = 0x7f0900e3;
    /**
     * Three more blank finals take 0x7f0900e4 to 0x7f0900e6. et_referenceLabel_payment comes
     * before et_reference_payment because 'L' is below '_'.
     */
    public static final int et_referenceLabel_payment;
    public static final int et_reference_payment;
    public static final int et_reference_payment_error;
    /**
     * et_refund_amount (0x7f0900e7) follows the et_reference_ names because "refe" is below
     * "refu".
     */
    public static final int et_refund_amount = 0x7f0900e7;
    public static final int exitUntilCollapsed = 0x7f0900e8;
    public static final int expand = 0x7f0900e9;
    public static final int expand_activities_button = 0x7f0900ea;
    public static final int expanded_menu = 0x7f0900eb;
    public static final int fade = 0x7f0900ec;
    public static final int file_picker_btn = 0x7f0900ed;
    public static final int fill = 0x7f0900ee;
    public static final int fill_horizontal = 0x7f0900ef;
    public static final int fill_vertical = 0x7f0900f0;
    public static final int filled = 0x7f0900f1;
    public static final int first_day_of_month = 0x7f0900f2;
    public static final int fitToContents = 0x7f0900f3;
    public static final int fixed = 0x7f0900f4;
    public static final int flex_end = 0x7f0900f5;
    public static final int flex_start = 0x7f0900f6;
    public static final int flip = 0x7f0900f7;
    public static final int floating = 0x7f0900f8;
    public static final int floating_action_menu = 0x7f0900f9;
    public static final int floating_action_menu_fab = 0x7f0900fa;
    public static final int forever = 0x7f0900fb;
    /**
     * fragment_container (0x7f0900fc) and fragment_container_view_tag (0x7f0900fd) come before
     * frameContent (0x7f0900fe), since "frag" is below "fram".
     */
    public static final int fragment_container = 0x7f0900fc;
    public static final int fragment_container_view_tag = 0x7f0900fd;
    public static final int frameContent = 0x7f0900fe;
    /**
     * fromAll at 0x7f0900ff is followed by fromGroup at 0x7f090100. Adding one carries into the
     * next hex digit, and the values stay plain consecutive ints across that boundary.
     */
    public static final int fromAll = 0x7f0900ff;
    public static final int fromGroup = 0x7f090100;
    public static final int fromOwner = 0x7f090101;
    public static final int fromVpp = 0x7f090102;
    public static final int ghost_view = 0x7f090103;
    public static final int ghost_view_holder = 0x7f090104;
    public static final int gif = 0x7f090105;
    public static final int glide_custom_view_target_tag = 0x7f090106;
    public static final int gone = 0x7f090107;
    public static final int group_divider = 0x7f090108;
    public static final int groups = 0x7f090109;
    public static final int hideable = 0x7f09010a;
    public static final int hint = 0x7f09010b;
    public static final int home = 0x7f09010c;
    public static final int homeAsUp = 0x7f09010d;
    public static final int horizontal = 0x7f09010e;
    /**
     * hour, hour_pv and hour_text take 0x7f09010f to 0x7f090111, in bare-then-underscore order.
     */
    public static final int hour = 0x7f09010f;
    public static final int hour_pv = 0x7f090110;
    public static final int hour_text = 0x7f090111;
    public static final int icon = 0x7f090112;
    public static final int icon_group = 0x7f090113;
    public static final int icon_only = 0x7f090114;
    public static final int ifRoom = 0x7f090115;
    public static final int image = 0x7f090116;
    /**
     * imageView (0x7f090117) precedes image_list (0x7f090118), the image_stream_ names and
     * image_view (0x7f09011c). The capital 'V' sorts below '_', while image_view, with a lowercase
     * v, stays among the underscore forms.
     */
    public static final int imageView = 0x7f090117;
    public static final int image_list = 0x7f090118;
    public static final int image_stream_compat_shadow = 0x7f090119;
    public static final int image_stream_toolbar = 0x7f09011a;
    public static final int image_stream_toolbar_container = 0x7f09011b;
    public static final int image_view = 0x7f09011c;
    /**
     * immersion_fits_layout_overlap, immersion_navigation_bar_view and immersion_status_bar_view
     * take 0x7f09011d to 0x7f09011f.
     */
    public static final int immersion_fits_layout_overlap = 0x7f09011d;
    public static final int immersion_navigation_bar_view = 0x7f09011e;
    public static final int immersion_status_bar_view = 0x7f09011f;
    public static final int info = 0x7f090120;
    public static final int inner_circle = 0x7f090121;
    public static final int input_box_attachments_indicator = 0x7f090122;
    public static final int input_box_input_text = 0x7f090123;
    public static final int input_box_send_btn = 0x7f090124;
    public static final int invisible = 0x7f090125;
    public static final int italic = 0x7f090126;
    public static final int item_container = 0x7f090127;
    public static final int item_touch_helper_previous_elevation = 0x7f090128;
    /**
     * Blank final set to 0x7f090129. iv_LeftDate_solar keeps its inline 0x7f09012a, and
     * iv_LeftDate_trading is again blank at 0x7f09012b, so these three related names differ in
     * whether readers copy the value or load it at run time.
     */
    public static final int iv_LeftDate_billUsage;
    public static final int iv_LeftDate_solar = 0x7f09012a;
    public static final int iv_LeftDate_trading;
    public static final int iv_back_title;
    /**
     * The step names have one-digit suffixes, so text order and number order agree here.
     * iv_connection_step1 at 0x7f09012d plus 3 gives iv_connection_step4 at 0x7f090130, unlike the
     * two-digit accessibility_custom_action_ suffixes.
     */
    public static final int iv_connection_step1 = 0x7f09012d;
    public static final int iv_connection_step2 = 0x7f09012e;
    public static final int iv_connection_step3 = 0x7f09012f;
    public static final int iv_connection_step4 = 0x7f090130;
    /**
     * iv_fullScreen_trading and iv_history_trading are blank finals, set to 0x7f090131 and
     * 0x7f090132.
     */
    public static final int iv_fullScreen_trading;
    public static final int iv_history_trading;
    public static final int iv_icon = 0x7f090133;
    /**
     * iv_left_billingDetail (0x7f090134) sits apart from iv_LeftDate_billUsage (0x7f090129)
     * because case counts: lowercase 'l' sorts after the 'b', 'c', 'f', 'h' and 'i' that start the
     * names between them.
     */
    public static final int iv_left_billingDetail = 0x7f090134;
    public static final int iv_logo_splash = 0x7f090135;
    /**
     * These three follow the same split as the LeftDate trio: iv_rightDate_billUsage (0x7f090136)
     * and iv_rightDate_trading (0x7f090138) are blank finals, and iv_rightDate_solar keeps
     * 0x7f090137 inline.
     */
    public static final int iv_rightDate_billUsage;
    public static final int iv_rightDate_solar = 0x7f090137;
    public static final int iv_rightDate_trading;
    /**
     * iv_rightIcon (0x7f090139) follows iv_rightDate_trading because 'I' is above 'D'. It precedes
     * iv_right_title (0x7f09013a) because 'I' is below '_'.
     */
    public static final int iv_rightIcon = 0x7f090139;
    public static final int iv_right_title = 0x7f09013a;
    public static final int iv_tips_solar = 0x7f09013b;
    /**
     * Blank final set to 0x7f09013c, one above the inline iv_tips_solar.
     */
    public static final int iv_tips_trading;
    public static final int labeled = 0x7f09013d;
    public static final int largeLabel = 0x7f09013e;
    public static final int last_select_day = 0x7f09013f;
    public static final int last_select_day_ignore_current = 0x7f090140;
    /**
     * layoutBillingContainer through layoutSummaryContainer (0x7f090141 to 0x7f090144) all sort
     * before the layout_ names, since 'B', 'I', 'P' and 'S' are below '_'. layoutPaymentContainer
     * among them is a blank final at 0x7f090143.
     */
    public static final int layoutBillingContainer = 0x7f090141;
    public static final int layoutInvoice = 0x7f090142;
    public static final int layoutPaymentContainer;
    public static final int layoutSummaryContainer = 0x7f090144;
    /**
     * layout_ChartContainer_billing (0x7f090145) leads the layout_ names because its capital 'C'
     * is below every lowercase letter. layout_chartContainer_solar, with a lowercase c, sorts
     * later at 0x7f090149.
     */
    public static final int layout_ChartContainer_billing = 0x7f090145;
    public static final int layout_buy_solar = 0x7f090146;
    public static final int layout_buy_solar1 = 0x7f090147;
    public static final int layout_centerContainer = 0x7f090148;
    public static final int layout_chartContainer_solar = 0x7f090149;
    public static final int layout_container_login = 0x7f09014a;
    public static final int layout_container_marker = 0x7f09014b;
    public static final int layout_container_solar = 0x7f09014c;
    public static final int layout_container_start_login = 0x7f09014d;
    public static final int layout_container_title_right = 0x7f09014e;
    public static final int layout_content = 0x7f09014f;
    /**
     * Blank final set to 0x7f090150, between layout_content (0x7f09014f) and
     * layout_content_billing (0x7f090151), because 'C' sorts below '_'.
     */
    public static final int layout_contentContainer_tradingLand;
    public static final int layout_content_billing = 0x7f090151;
    public static final int layout_content_connection = 0x7f090152;
    public static final int layout_content_getData = 0x7f090153;
    public static final int layout_content_main = 0x7f090154;
    /**
     * layout_content_summary, layout_content_usageDaily and layout_content_usagePeriod are
     * consecutive blank finals, 0x7f090155 to 0x7f090157.
     */
    public static final int layout_content_summary;
    public static final int layout_content_usageDaily;
    public static final int layout_content_usagePeriod;
    public static final int layout_cover_video = 0x7f090158;
    public static final int layout_device_status;
    public static final int layout_empty = 0x7f09015a;
    /**
     * Blank final set to 0x7f09015b. The other _language names, at 0x7f090160, 0x7f090161,
     * 0x7f090166, 0x7f090168 and 0x7f090169, are blank too, while the names that sort between them
     * keep inline values.
     */
    public static final int layout_en_language;
    /**
     * layout_income_solar (0x7f09015c) and layout_income_solar1 (0x7f09015d) precede
     * layout_income_solar1_forecast (0x7f09015e) and layout_income_solar_forecast (0x7f09015f).
     * The digit '1' sorts below '_', so both solar1 names come before solar_forecast.
     */
    public static final int layout_income_solar = 0x7f09015c;
    public static final int layout_income_solar1 = 0x7f09015d;
    public static final int layout_income_solar1_forecast = 0x7f09015e;
    public static final int layout_income_solar_forecast = 0x7f09015f;
    public static final int layout_ja_language;
    public static final int layout_ko_language;
    public static final int layout_markerRoot = 0x7f090162;
    public static final int layout_power_title = 0x7f090163;
    public static final int layout_root = 0x7f090164;
    public static final int layout_root_title = 0x7f090165;
    public static final int layout_th_language;
    public static final int layout_title_container = 0x7f090167;
    public static final int layout_vi_language;
    public static final int layout_zh_language;
    public static final int left = 0x7f09016a;
    public static final int leftTv = 0x7f09016b;
    public static final int light = 0x7f09016c;
    public static final int line = 0x7f09016d;
    /**
     * line, line1 and line3 take consecutive values, 0x7f09016d to 0x7f09016f; a name that is
     * absent from the sequence leaves no hole in the numbering.
     */
    public static final int line1 = 0x7f09016e;
    public static final int line3 = 0x7f09016f;
    /**
     * Blank final set to 0x7f090170, after line3 and before line_concession_me (0x7f090171):
     * digits sort below capitals, and capitals below '_'.
     */
    public static final int lineChart_trading;
    public static final int line_concession_me = 0x7f090171;
    public static final int line_greenPower_me = 0x7f090172;
    public static final int line_vpp_me = 0x7f090173;
    public static final int listMode = 0x7f090174;
    public static final int list_content_sheet = 0x7f090175;
    public static final int list_item = 0x7f090176;
    public static final int list_item_file_container = 0x7f090177;
    public static final int list_item_file_holder = 0x7f090178;
    public static final int list_item_file_icon = 0x7f090179;
    public static final int list_item_file_label = 0x7f09017a;
    public static final int list_item_file_title = 0x7f09017b;
    public static final int list_item_image = 0x7f09017c;
    public static final int list_item_selectable = 0x7f09017d;
    public static final int list_item_static_click_area = 0x7f09017e;
    public static final int list_item_static_image = 0x7f09017f;
    public static final int ll_week = 0x7f090180;
    /**
     * load_more_load_end_view through load_more_loading_view (0x7f090181 to 0x7f090183) precede
     * loadingIv, because "load_" is below "loadi".
     */
    public static final int load_more_load_end_view = 0x7f090181;
    public static final int load_more_load_fail_view = 0x7f090182;
    public static final int load_more_loading_view = 0x7f090183;
    /**
     * loadingIv (0x7f090184) and loading_text (0x7f090186) are blank finals on either side of the
     * inline loading_progress at 0x7f090185.
     */
    public static final int loadingIv;
    public static final int loading_progress = 0x7f090185;
    public static final int loading_text;
    public static final int logo_splash = 0x7f090187;
    public static final int lv_menu = 0x7f090188;
    /**
     * Blank final set to 0x7f090189, between lv_menu (0x7f090188) and mainframe_error_container_id
     * (0x7f09018a).
     */
    public static final int main_container;
    public static final int mainframe_error_container_id = 0x7f09018a;
    public static final int mainframe_error_viewsub_id = 0x7f09018b;
    public static final int masked = 0x7f09018c;
    /**
     * The md_ names form a block of 32 values, 0x7f09018d to 0x7f0901ac, all of them inline
     * constants.
     */
    public static final int md_buttonDefaultNegative = 0x7f09018d;
    public static final int md_buttonDefaultNeutral = 0x7f09018e;
    public static final int md_buttonDefaultPositive = 0x7f09018f;
    /**
     * md_colorA, md_colorALabel and md_colorAValue (0x7f090190 to 0x7f090192) list the bare name
     * first, then 'L' before 'V'. The B, G and R triples follow the same layout.
     */
    public static final int md_colorA = 0x7f090190;
    public static final int md_colorALabel = 0x7f090191;
    public static final int md_colorAValue = 0x7f090192;
    public static final int md_colorB = 0x7f090193;
    public static final int md_colorBLabel = 0x7f090194;
    public static final int md_colorBValue = 0x7f090195;
    /**
     * md_colorChooserCustomFrame (0x7f090196) sits between the B and G triples, since 'C' falls
     * between 'B' and 'G'.
     */
    public static final int md_colorChooserCustomFrame = 0x7f090196;
    public static final int md_colorG = 0x7f090197;
    public static final int md_colorGLabel = 0x7f090198;
    public static final int md_colorGValue = 0x7f090199;
    /**
     * md_colorIndicator (0x7f09019a) separates the G and R triples for the same reason: 'I' falls
     * between 'G' and 'R'.
     */
    public static final int md_colorIndicator = 0x7f09019a;
    public static final int md_colorR = 0x7f09019b;
    public static final int md_colorRLabel = 0x7f09019c;
    public static final int md_colorRValue = 0x7f09019d;
    public static final int md_content = 0x7f09019e;
    public static final int md_contentListViewFrame = 0x7f09019f;
    public static final int md_contentRecyclerView = 0x7f0901a0;
    public static final int md_contentScrollView = 0x7f0901a1;
    public static final int md_control = 0x7f0901a2;
    public static final int md_customViewFrame = 0x7f0901a3;
    public static final int md_grid = 0x7f0901a4;
    public static final int md_hexInput = 0x7f0901a5;
    public static final int md_icon = 0x7f0901a6;
    public static final int md_label = 0x7f0901a7;
    public static final int md_minMax = 0x7f0901a8;
    public static final int md_promptCheckbox = 0x7f0901a9;
    public static final int md_root = 0x7f0901aa;
    public static final int md_title = 0x7f0901ab;
    public static final int md_titleFrame = 0x7f0901ac;
    public static final int media_actions = 0x7f0901ad;
    public static final int media_thumbnail = 0x7f0901ae;
    public static final int menu_item = 0x7f0901af;
    public static final int message = 0x7f0901b0;
    public static final int middle = 0x7f0901b1;
    public static final int min = 0x7f0901b2;
    public static final int mini = 0x7f0901b3;
    public static final int minute_pv = 0x7f0901b4;
    public static final int minute_text = 0x7f0901b5;
    public static final int mode_all = 0x7f0901b6;
    public static final int mode_fix = 0x7f0901b7;
    public static final int mode_only_current = 0x7f0901b8;
    public static final int mon = 0x7f0901b9;
    /**
     * month (0x7f0901ba) leads the month_ names, which run up to month_title at 0x7f0901c1.
     */
    public static final int month = 0x7f0901ba;
    public static final int month_grid = 0x7f0901bb;
    public static final int month_navigation_bar = 0x7f0901bc;
    public static final int month_navigation_fragment_toggle = 0x7f0901bd;
    public static final int month_navigation_next = 0x7f0901be;
    public static final int month_navigation_previous = 0x7f0901bf;
    public static final int month_pv = 0x7f0901c0;
    public static final int month_title = 0x7f0901c1;
    /**
     * Blank final set to 0x7f0901c2. "mou" sorts after every "mon" name, and before the mtrl_
     * names because 'o' is below 't'.
     */
    public static final int mouthYearShowTv;
    /**
     * The mtrl_ names fill 0x7f0901c3 to 0x7f0901d7 with inline constants.
     */
    public static final int mtrl_calendar_day_selector_frame = 0x7f0901c3;
    public static final int mtrl_calendar_days_of_week = 0x7f0901c4;
    public static final int mtrl_calendar_frame = 0x7f0901c5;
    public static final int mtrl_calendar_main_pane = 0x7f0901c6;
    public static final int mtrl_calendar_months = 0x7f0901c7;
    public static final int mtrl_calendar_selection_frame = 0x7f0901c8;
    public static final int mtrl_calendar_text_input_frame = 0x7f0901c9;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0901ca;
    public static final int mtrl_card_checked_layer_id = 0x7f0901cb;
    public static final int mtrl_child_content_container = 0x7f0901cc;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0901cd;
    public static final int mtrl_motion_snapshot_view = 0x7f0901ce;
    public static final int mtrl_picker_fullscreen = 0x7f0901cf;
    public static final int mtrl_picker_header = 0x7f0901d0;
    public static final int mtrl_picker_header_selection_text = 0x7f0901d1;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0901d2;
    public static final int mtrl_picker_header_toggle = 0x7f0901d3;
    public static final int mtrl_picker_text_input_date = 0x7f0901d4;
    public static final int mtrl_picker_text_input_range_end = 0x7f0901d5;
    public static final int mtrl_picker_text_input_range_start = 0x7f0901d6;
    public static final int mtrl_picker_title_text = 0x7f0901d7;
    public static final int multi_mode = 0x7f0901d8;
    public static final int multiply = 0x7f0901d9;
    public static final int navigation_header_container = 0x7f0901da;
    public static final int never = 0x7f0901db;
    /**
     * Blank final set to 0x7f0901dc. never (0x7f0901db) comes first because 'v' (0x76) is below
     * 'x' (0x78).
     */
    public static final int nexMouthIv;
    public static final int noScroll = 0x7f0901dd;
    public static final int none = 0x7f0901de;
    public static final int normal = 0x7f0901df;
    public static final int notification_background = 0x7f0901e0;
    public static final int notification_main_column = 0x7f0901e1;
    public static final int notification_main_column_container = 0x7f0901e2;
    public static final int nowrap = 0x7f0901e3;
    public static final int off = 0x7f0901e4;
    public static final int ok_button = 0x7f0901e5;
    public static final int on = 0x7f0901e6;
    public static final int onAttachStateChangeListener = 0x7f0901e7;
    public static final int onDateChanged = 0x7f0901e8;
    public static final int only_month_view = 0x7f0901e9;
    public static final int only_week_view = 0x7f0901ea;
    /**
     * options1 to options3 (0x7f0901eb to 0x7f0901ed) precede optionspicker (0x7f0901ee), because
     * digits sort below lowercase letters.
     */
    public static final int options1 = 0x7f0901eb;
    public static final int options2 = 0x7f0901ec;
    public static final int options3 = 0x7f0901ed;
    public static final int optionspicker = 0x7f0901ee;
    public static final int original = 0x7f0901ef;
    public static final int originalLayout = 0x7f0901f0;
    public static final int outline = 0x7f0901f1;
    public static final int outmost_container = 0x7f0901f2;
    public static final int packed = 0x7f0901f3;
    public static final int pager = 0x7f0901f4;
    public static final int parallax = 0x7f0901f5;
    public static final int parent = 0x7f0901f6;
    public static final int parentPanel = 0x7f0901f7;
    public static final int parent_matrix = 0x7f0901f8;
    public static final int password_toggle = 0x7f0901f9;
    /**
     * pb_buyUsage and pb_sellUsage hold 0x7f0901fa and 0x7f0901fb.
     */
    public static final int pb_buyUsage = 0x7f0901fa;
    public static final int pb_sellUsage = 0x7f0901fb;
    public static final int pdfViewPager = 0x7f0901fc;
    public static final int pdf_page_container = 0x7f0901fd;
    public static final int peekHeight = 0x7f0901fe;
    public static final int percent = 0x7f0901ff;
    /**
     * Blank final set to 0x7f090200, right after percent at 0x7f0901ff.
     */
    public static final int periodChart;
    public static final int pin = 0x7f090201;
    /**
     * previousMouthIv and progress are blank finals, set to 0x7f090202 and 0x7f090203. progress
     * precedes progress_circular (0x7f090204) as the shorter name.
     */
    public static final int previousMouthIv;
    public static final int progress;
    public static final int progress_circular = 0x7f090204;
    public static final int progress_horizontal = 0x7f090205;
    /**
     * The rBtn_ names begin with a lowercase r followed by a capital 'B', so they precede radio
     * (0x7f09020b). The first two keep inline values, 0x7f090206 and 0x7f090207, and the next
     * three are blank finals.
     */
    public static final int rBtn_billingBottomTab_main = 0x7f090206;
    public static final int rBtn_meBottomTab_main = 0x7f090207;
    /**
     * rBtn_overviewBottomTab_main, rBtn_solarSystemBottomTab_main and rBtn_tradingBottomTab_main
     * get 0x7f090208 to 0x7f09020a from the static initializer.
     */
    public static final int rBtn_overviewBottomTab_main;
    public static final int rBtn_solarSystemBottomTab_main;
    public static final int rBtn_tradingBottomTab_main;
    public static final int radio = 0x7f09020b;
    /**
     * radioGroup_timeSolar, radioGroup_trading and radioGroup_typeSolar take 0x7f09020c to
     * 0x7f09020e, ordered by 'i', 'r' and 'y' after the shared "t". The middle one is a blank
     * final, and all three precede the radio_ names because 'G' is below '_'.
     */
    public static final int radioGroup_timeSolar = 0x7f09020c;
    public static final int radioGroup_trading;
    public static final int radioGroup_typeSolar = 0x7f09020e;
    /**
     * Blank final set to 0x7f09020f. It is the first radio_ name because 'b' sorts below 'd'.
     */
    public static final int radio_bottomTabContainer_main;
    /**
     * radio_day_solar keeps 0x7f090210 inline, while radio_day_trading is a blank final at
     * 0x7f090211.
     */
    public static final int radio_day_solar = 0x7f090210;
    public static final int radio_day_trading;
    public static final int radio_month_solar = 0x7f090212;
    /**
     * radio_total_trading (0x7f090213) and radio_year_trading (0x7f090215) are inline, but
     * radio_week_trading between them is a blank final at 0x7f090214. A switch can therefore name
     * the outer two as cases but not the middle one.
     */
    public static final int radio_total_trading = 0x7f090213;
    public static final int radio_week_trading;
    public static final int radio_year_trading = 0x7f090215;
    public static final int range_mode = 0x7f090216;
    /**
     * The rb_ names run from rb_consumption at 0x7f090217 to rb_tab_week at 0x7f090222. Only
     * rb_tab_left, at 0x7f09021d, is a blank final.
     */
    public static final int rb_consumption = 0x7f090217;
    public static final int rb_generation = 0x7f090218;
    public static final int rb_refund_and_transfer = 0x7f090219;
    public static final int rb_tab_billing = 0x7f09021a;
    public static final int rb_tab_center = 0x7f09021b;
    public static final int rb_tab_day = 0x7f09021c;
    public static final int rb_tab_left;
    public static final int rb_tab_month = 0x7f09021e;
    public static final int rb_tab_payment = 0x7f09021f;
    public static final int rb_tab_period = 0x7f090220;
    public static final int rb_tab_right = 0x7f090221;
    public static final int rb_tab_week = 0x7f090222;
    public static final int recycler = 0x7f090223;
    public static final int recycler_content = 0x7f090224;
    public static final int recycler_content_billingChargeItems = 0x7f090225;
    public static final int recyclerview = 0x7f090226;
    /**
     * refresh_layout and its three suffixed forms are consecutive blank finals, 0x7f090227 to
     * 0x7f09022a, with the bare name first.
     */
    public static final int refresh_layout;
    public static final int refresh_layout_close;
    public static final int refresh_layout_connection;
    public static final int refresh_layout_empty;
    public static final int refund_transfer_view = 0x7f09022b;
    /**
     * remote_pdf_root and rg_tab_tradingdetail are blank finals at 0x7f09022c and 0x7f09022e.
     * rg_group, between them, keeps its inline 0x7f09022d.
     */
    public static final int remote_pdf_root;
    public static final int rg_group = 0x7f09022d;
    public static final int rg_tab_tradingdetail;
    public static final int right = 0x7f09022f;
    /**
     * rightTv (0x7f090230) precedes right_icon (0x7f090231) and right_side, because 'T' is below
     * '_'.
     */
    public static final int rightTv = 0x7f090230;
    public static final int right_icon = 0x7f090231;
    public static final int right_side = 0x7f090232;
    public static final int root = 0x7f090233;
    public static final int rotate = 0x7f090234;
    public static final int rounded = 0x7f090235;
    public static final int row = 0x7f090236;
    /**
     * row_index_key (0x7f090237) falls between row and row_reverse, because 'i' is below 'r'.
     */
    public static final int row_index_key = 0x7f090237;
    public static final int row_reverse = 0x7f090238;
    public static final int rv_topbar = 0x7f090239;
    public static final int sat = 0x7f09023a;
    public static final int save_non_transition_alpha = 0x7f09023b;
    public static final int save_overlay_view = 0x7f09023c;
    public static final int scale = 0x7f09023d;
    public static final int screen = 0x7f09023e;
    public static final int scroll = 0x7f09023f;
    public static final int scrollIndicatorDown = 0x7f090240;
    public static final int scrollIndicatorUp = 0x7f090241;
    public static final int scrollView = 0x7f090242;
    public static final int scrollable = 0x7f090243;
    /**
     * The search_ names fill 0x7f090244 to 0x7f09024d.
     */
    public static final int search_badge = 0x7f090244;
    public static final int search_bar = 0x7f090245;
    public static final int search_button = 0x7f090246;
    public static final int search_close_btn = 0x7f090247;
    public static final int search_edit_frame = 0x7f090248;
    public static final int search_go_btn = 0x7f090249;
    public static final int search_mag_icon = 0x7f09024a;
    public static final int search_plate = 0x7f09024b;
    public static final int search_src_text = 0x7f09024c;
    public static final int search_voice_btn = 0x7f09024d;
    public static final int second = 0x7f09024e;
    public static final int selectLayout = 0x7f09024f;
    public static final int select_dialog_listview = 0x7f090250;
    public static final int selected = 0x7f090251;
    public static final int selected_album = 0x7f090252;
    public static final int shortcut = 0x7f090253;
    public static final int showCustom = 0x7f090254;
    public static final int showHome = 0x7f090255;
    public static final int showTitle = 0x7f090256;
    public static final int shrink = 0x7f090257;
    public static final int single_mode = 0x7f090258;
    public static final int size = 0x7f090259;
    public static final int skipCollapsed = 0x7f09025a;
    public static final int slide = 0x7f09025b;
    public static final int smallLabel = 0x7f09025c;
    public static final int snackbar_action = 0x7f09025d;
    public static final int snackbar_text = 0x7f09025e;
    public static final int snap = 0x7f09025f;
    public static final int snapMargins = 0x7f090260;
    public static final int space_around = 0x7f090261;
    public static final int space_between = 0x7f090262;
    public static final int space_evenly = 0x7f090263;
    public static final int spacer = 0x7f090264;
    public static final int split_action_bar = 0x7f090265;
    public static final int spread = 0x7f090266;
    public static final int spread_inside = 0x7f090267;
    public static final int src_atop = 0x7f090268;
    public static final int src_in = 0x7f090269;
    public static final int src_over = 0x7f09026a;
    /**
     * The srl_classics_ names fill 0x7f09026b to 0x7f09026f.
     */
    public static final int srl_classics_arrow = 0x7f09026b;
    public static final int srl_classics_center = 0x7f09026c;
    public static final int srl_classics_progress = 0x7f09026d;
    public static final int srl_classics_title = 0x7f09026e;
    public static final int srl_classics_update = 0x7f09026f;
    public static final int stack = 0x7f090270;
    public static final int standard = 0x7f090271;
    public static final int start = 0x7f090272;
    public static final int status_bar_latest_event_content = 0x7f090273;
    public static final int status_bar_title = 0x7f090274;
    public static final int stretch = 0x7f090275;
    public static final int submenuarrow = 0x7f090276;
    public static final int submit_area = 0x7f090277;
    public static final int subsamplingImageView = 0x7f090278;
    public static final int sun = 0x7f090279;
    public static final int tabMode = 0x7f09027a;
    public static final int tab_item_textview = 0x7f09027b;
    /**
     * The tag_ names take 0x7f09027c to 0x7f090283. The test_ names follow at 0x7f090284 to
     * 0x7f090287, since 'a' is below 'e'.
     */
    public static final int tag_accessibility_actions = 0x7f09027c;
    public static final int tag_accessibility_clickable_spans = 0x7f09027d;
    public static final int tag_accessibility_heading = 0x7f09027e;
    public static final int tag_accessibility_pane_title = 0x7f09027f;
    public static final int tag_screen_reader_focusable = 0x7f090280;
    public static final int tag_transition_group = 0x7f090281;
    public static final int tag_unhandled_key_event_manager = 0x7f090282;
    public static final int tag_unhandled_key_listeners = 0x7f090283;
    public static final int test_checkbox_android_button_tint = 0x7f090284;
    public static final int test_checkbox_app_button_tint = 0x7f090285;
    public static final int test_radiobutton_android_button_tint = 0x7f090286;
    public static final int test_radiobutton_app_button_tint = 0x7f090287;
    /**
     * text (0x7f090288) comes first, then text2, then the capitalised textEnd to textWatcher. The
     * text_input_ names start at 0x7f09028f, and the textinput_ names come last from 0x7f090291.
     * This run shows the full order of character classes: digit, capital, underscore, lowercase.
     */
    public static final int text = 0x7f090288;
    public static final int text2 = 0x7f090289;
    public static final int textEnd = 0x7f09028a;
    public static final int textSpacerNoButtons = 0x7f09028b;
    public static final int textSpacerNoTitle = 0x7f09028c;
    public static final int textStart = 0x7f09028d;
    public static final int textWatcher = 0x7f09028e;
    public static final int text_input_end_icon = 0x7f09028f;
    public static final int text_input_start_icon = 0x7f090290;
    public static final int textinput_counter = 0x7f090291;
    public static final int textinput_error = 0x7f090292;
    public static final int textinput_helper_text = 0x7f090293;
    public static final int textinput_placeholder = 0x7f090294;
    public static final int textinput_prefix_text = 0x7f090295;
    public static final int textinput_suffix_text = 0x7f090296;
    public static final int time = 0x7f090297;
    public static final int timepicker = 0x7f090298;
    public static final int title = 0x7f090299;
    public static final int titleBar = 0x7f09029a;
    public static final int titleDividerNoCustom = 0x7f09029b;
    public static final int titleTv = 0x7f09029c;
    public static final int title_template = 0x7f09029d;
    public static final int toolbar = 0x7f09029e;
    public static final int top = 0x7f09029f;
    public static final int topPanel = 0x7f0902a0;
    public static final int top_toolbar = 0x7f0902a1;
    public static final int touch_outside = 0x7f0902a2;
    /**
     * transactionsAll to transactionsSell (0x7f0902a3 to 0x7f0902a6) precede the transition_
     * names, because "transa" is below "transi".
     */
    public static final int transactionsAll = 0x7f0902a3;
    public static final int transactionsBuy = 0x7f0902a4;
    public static final int transactionsGroup = 0x7f0902a5;
    public static final int transactionsSell = 0x7f0902a6;
    public static final int transition_current_scene = 0x7f0902a7;
    public static final int transition_layout_save = 0x7f0902a8;
    public static final int transition_position = 0x7f0902a9;
    public static final int transition_scene_layoutid_cache = 0x7f0902aa;
    public static final int transition_transform = 0x7f0902ab;
    /**
     * tvDayGeneration_solar to tvTitle (0x7f0902ac to 0x7f0902b0) sort before every tv_ name,
     * since capitals are below '_'.
     */
    public static final int tvDayGeneration_solar = 0x7f0902ac;
    public static final int tvFiles = 0x7f0902ad;
    public static final int tvInputPrice = 0x7f0902ae;
    public static final int tvPhotos = 0x7f0902af;
    public static final int tvTitle = 0x7f0902b0;
    /**
     * tv_Generation (0x7f0902b1) and tv_generation (0x7f0902d1) differ only in case, yet they are
     * separate fields with separate values. The capital form sorts first among the tv_ names.
     */
    public static final int tv_Generation = 0x7f0902b1;
    public static final int tv_address_main = 0x7f0902b2;
    public static final int tv_address_overview = 0x7f0902b3;
    public static final int tv_address_payment = 0x7f0902b4;
    public static final int tv_amountCR_itemBilling = 0x7f0902b5;
    public static final int tv_amountElectricity_overview = 0x7f0902b6;
    public static final int tv_amount_itemBilling = 0x7f0902b7;
    public static final int tv_amount_payment_dialog = 0x7f0902b8;
    public static final int tv_bank_account = 0x7f0902b9;
    public static final int tv_billingPeriodDate_itemBilling = 0x7f0902ba;
    public static final int tv_buyUsage = 0x7f0902bb;
    /**
     * tv_cancel (0x7f0902bc), tv_cancel_sheet and tv_cancle (0x7f0902be) are distinct names.
     * "cancel" sorts before "cancle" at 'e' against 'l'.
     */
    public static final int tv_cancel = 0x7f0902bc;
    public static final int tv_cancel_sheet = 0x7f0902bd;
    public static final int tv_cancle = 0x7f0902be;
    public static final int tv_card_no = 0x7f0902bf;
    public static final int tv_clock_trading = 0x7f0902c0;
    public static final int tv_confirm_sheet = 0x7f0902c1;
    public static final int tv_consumedDirectly = 0x7f0902c2;
    public static final int tv_consumption = 0x7f0902c3;
    public static final int tv_content = 0x7f0902c4;
    public static final int tv_data_pop_markview = 0x7f0902c5;
    public static final int tv_date = 0x7f0902c6;
    /**
     * Blank final set to 0x7f0902c7. tv_date_trading (0x7f0902ca) is blank as well, while
     * tv_date_pop_markview and tv_date_solar between them are inline.
     */
    public static final int tv_date_billUsage;
    public static final int tv_date_pop_markview = 0x7f0902c8;
    public static final int tv_date_solar = 0x7f0902c9;
    public static final int tv_date_trading;
    public static final int tv_des_connection_step3 = 0x7f0902cb;
    public static final int tv_des_connection_step4 = 0x7f0902cc;
    public static final int tv_emptyAddressDes = 0x7f0902cd;
    public static final int tv_energyFromGrid = 0x7f0902ce;
    public static final int tv_energyToBattery = 0x7f0902cf;
    public static final int tv_energyToGrid = 0x7f0902d0;
    public static final int tv_generation = 0x7f0902d1;
    public static final int tv_headerTips = 0x7f0902d2;
    public static final int tv_leftTitle = 0x7f0902d3;
    /**
     * tv_line1_desc to tv_line5_desc take 0x7f0902d4 to 0x7f0902d8, so here the value minus
     * 0x7f0902d3 equals the suffix digit.
     */
    public static final int tv_line1_desc = 0x7f0902d4;
    public static final int tv_line2_desc = 0x7f0902d5;
    public static final int tv_line3_desc = 0x7f0902d6;
    public static final int tv_line4_desc = 0x7f0902d7;
    public static final int tv_line5_desc = 0x7f0902d8;
    public static final int tv_message = 0x7f0902d9;
    public static final int tv_money = 0x7f0902da;
    public static final int tv_msg = 0x7f0902db;
    public static final int tv_no_bank_available = 0x7f0902dc;
    public static final int tv_ownConsumption = 0x7f0902dd;
    public static final int tv_powerToBattery = 0x7f0902de;
    public static final int tv_powerToGrid = 0x7f0902df;
    public static final int tv_prompt = 0x7f0902e0;
    public static final int tv_refund_amount = 0x7f0902e1;
    public static final int tv_reset_sheet = 0x7f0902e2;
    public static final int tv_right_title = 0x7f0902e3;
    public static final int tv_select = 0x7f0902e4;
    public static final int tv_selfSufficiency = 0x7f0902e5;
    public static final int tv_sellUsage = 0x7f0902e6;
    /**
     * Blank final set to 0x7f0902e7, between tv_sellUsage (0x7f0902e6) and tv_soc (0x7f0902e8).
     * The capital 'U', being below '_', places tv_sellUsage first.
     */
    public static final int tv_sell_trading;
    public static final int tv_soc = 0x7f0902e8;
    public static final int tv_status_itemBilling = 0x7f0902e9;
    public static final int tv_switch_account = 0x7f0902ea;
    public static final int tv_switch_language = 0x7f0902eb;
    /**
     * tv_text0 to tv_text2 (0x7f0902ec to 0x7f0902ee) precede tv_text_meter_dialog (0x7f0902ef).
     */
    public static final int tv_text0 = 0x7f0902ec;
    public static final int tv_text1 = 0x7f0902ed;
    public static final int tv_text2 = 0x7f0902ee;
    public static final int tv_text_meter_dialog = 0x7f0902ef;
    public static final int tv_time = 0x7f0902f0;
    /**
     * Blank final set to 0x7f0902f1. Because '3' is below 'F', it sorts before the inline
     * tv_timeFive_trading at 0x7f0902f2.
     */
    public static final int tv_time30_trading;
    public static final int tv_timeFive_trading = 0x7f0902f2;
    public static final int tv_tip_refund = 0x7f0902f3;
    public static final int tv_tip_refund_have_card_no = 0x7f0902f4;
    public static final int tv_tips_none_smart = 0x7f0902f5;
    public static final int tv_tips_payment = 0x7f0902f6;
    public static final int tv_tips_trading_pop = 0x7f0902f7;
    /**
     * Blank final set to 0x7f0902f8, between tv_tips_trading_pop (0x7f0902f7) and tv_title
     * (0x7f0902f9).
     */
    public static final int tv_tips_usage_common;
    public static final int tv_title = 0x7f0902f9;
    public static final int tv_title_connection_step1 = 0x7f0902fa;
    /**
     * Blank final set to 0x7f0902fb, the last tv_ blank final; tv_to_update follows at 0x7f0902fc.
     */
    public static final int tv_title_title;
    public static final int tv_to_update = 0x7f0902fc;
    public static final int unchecked = 0x7f0902fd;
    public static final int uniform = 0x7f0902fe;
    public static final int unlabeled = 0x7f0902ff;
    public static final int up = 0x7f090300;
    public static final int useLogo = 0x7f090301;
    public static final int vertical = 0x7f090302;
    public static final int videoView_start = 0x7f090303;
    public static final int video_duration = 0x7f090304;
    public static final int video_play_button = 0x7f090305;
    public static final int view_card_title = 0x7f090306;
    public static final int view_cutLine_main = 0x7f090307;
    public static final int view_line = 0x7f090308;
    public static final int view_marker = 0x7f090309;
    public static final int view_offset_helper = 0x7f09030a;
    public static final int view_tree_lifecycle_owner = 0x7f09030b;
    public static final int view_tree_view_model_store_owner = 0x7f09030c;
    public static final int visible = 0x7f09030d;
    public static final int visible_removing_fragment_view_tag = 0x7f09030e;
    public static final int vp_chart = 0x7f09030f;
    /**
     * vp_container, vp_content, vp_content_main and vp_content_seldemex are blank finals set
     * to 0x7f090310 to 0x7f090313. vp_chart, vp_month and vp_week keep inline values.
     */
    public static final int vp_container;
    public static final int vp_content;
    public static final int vp_content_main;
    public static final int vp_content_seldemex;
    /**
     * vp_month and vp_week (0x7f090314 and 0x7f090315) resume the inline values right after
     * vp_content_seldemex.
     */
    public static final int vp_month = 0x7f090314;
    public static final int vp_week = 0x7f090315;
    /**
     * Blank final set to 0x7f090316, followed by the inline web_parent_layout_id at 0x7f090317.
     */
    public static final int web_content_web;
    public static final int web_parent_layout_id = 0x7f090317;
    public static final int wide = 0x7f090318;
    public static final int withText = 0x7f090319;
    public static final int withinBounds = 0x7f09031a;
    public static final int wrap = 0x7f09031b;
    public static final int wrap_content = 0x7f09031c;
    public static final int wrap_reverse = 0x7f09031d;
    /**
     * year and year_pv take 0x7f09031e and 0x7f09031f.
     */
    public static final int year = 0x7f09031e;
    public static final int year_pv = 0x7f09031f;
    public static final int zero_corner_chip = 0x7f090320;
    /**
     * zoom, zoomCenter, zoomFade and zoomStack take 0x7f090321 to 0x7f090324, with the capitals
     * ordered C, F, S.
     */
    public static final int zoom = 0x7f090321;
    public static final int zoomCenter = 0x7f090322;
    public static final int zoomFade = 0x7f090323;
    public static final int zoomStack = 0x7f090324;
    /**
     * The zui_ names form the final block: 57 inline values from 0x7f090325 to 0x7f09035d.
     */
    public static final int zui_action_option_name = 0x7f090325;
    public static final int zui_agent_message_avatar = 0x7f090326;
    public static final int zui_agent_message_cell_text_field = 0x7f090327;
    public static final int zui_answer_bot_action_options_header = 0x7f090328;
    public static final int zui_article_icon = 0x7f090329;
    public static final int zui_article_snippet = 0x7f09032a;
    public static final int zui_article_title = 0x7f09032b;
    public static final int zui_avatar_image = 0x7f09032c;
    public static final int zui_avatar_letter = 0x7f09032d;
    public static final int zui_cell_action_options_container = 0x7f09032e;
    public static final int zui_cell_agent_file_view = 0x7f09032f;
    public static final int zui_cell_agent_image_view = 0x7f090330;
    public static final int zui_cell_agent_message = 0x7f090331;
    public static final int zui_cell_end_user_file_view = 0x7f090332;
    public static final int zui_cell_end_user_image = 0x7f090333;
    public static final int zui_cell_end_user_message = 0x7f090334;
    public static final int zui_cell_file_app_icon = 0x7f090335;
    public static final int zui_cell_file_container = 0x7f090336;
    public static final int zui_cell_file_description = 0x7f090337;
    public static final int zui_cell_file_upload_progress = 0x7f090338;
    public static final int zui_cell_label_message = 0x7f090339;
    public static final int zui_cell_label_supplementary_label = 0x7f09033a;
    public static final int zui_cell_label_text_field = 0x7f09033b;
    public static final int zui_cell_status_view = 0x7f09033c;
    public static final int zui_cell_typing_indicator_image = 0x7f09033d;
    public static final int zui_container_web_view = 0x7f09033e;
    public static final int zui_dialog_input = 0x7f09033f;
    public static final int zui_dialog_input_layout = 0x7f090340;
    public static final int zui_dialog_message = 0x7f090341;
    public static final int zui_dialog_negative_button = 0x7f090342;
    public static final int zui_dialog_positive_button = 0x7f090343;
    public static final int zui_dialog_title = 0x7f090344;
    public static final int zui_end_user_message_cell_text_field = 0x7f090345;
    public static final int zui_failed_message_delete = 0x7f090346;
    public static final int zui_failed_message_retry = 0x7f090347;
    public static final int zui_file_cell_name = 0x7f090348;
    public static final int zui_first_article_suggestion = 0x7f090349;
    public static final int zui_header_article_suggestions = 0x7f09034a;
    public static final int zui_image_cell_image = 0x7f09034b;
    public static final int zui_input_box = 0x7f09034c;
    public static final int zui_lost_connection_button = 0x7f09034d;
    public static final int zui_lost_connection_label = 0x7f09034e;
    public static final int zui_lost_connection_view = 0x7f09034f;
    public static final int zui_message_copy = 0x7f090350;
    public static final int zui_navbar = 0x7f090351;
    /**
     * zui_progressBar (0x7f090352) and zui_progressbar (0x7f090353) differ only in the case of one
     * letter. Because 'B' is below 'b', the capital form comes first and takes the lower value.
     */
    public static final int zui_progressBar = 0x7f090352;
    public static final int zui_progressbar = 0x7f090353;
    public static final int zui_recycler_view = 0x7f090354;
    public static final int zui_response_option_text = 0x7f090355;
    public static final int zui_response_options_recycler = 0x7f090356;
    public static final int zui_second_article_suggestion = 0x7f090357;
    public static final int zui_system_message_text = 0x7f090358;
    public static final int zui_third_article_suggestion = 0x7f090359;
    public static final int zui_toolbar = 0x7f09035a;
    public static final int zui_view_input_box = 0x7f09035b;
    public static final int zui_view_messaging = 0x7f09035c;
    /**
     * zui_webview holds 0x7f09035d, the largest value in the table.
     */
    public static final int zui_webview = 0x7f09035d;

    static {
        // Runs once, when the class is initialised, and assigns every blank final declared above.
        // Java requires each one to be definitely assigned exactly once, so deleting or repeating
        // a line here fails to compile. The constant fields already hold their values before this
        // block runs, and no line here reads another field, so the order of the lines does not
        // matter.
        btn_device_select = 0x7f090070;
        btn_makePaymentElectricity_overview = 0x7f09007b;
        calendarView = 0x7f09008a;
        candleChart_trading = 0x7f09008d;
        content_container = 0x7f0900ad;
        dailyChart = 0x7f0900b6;
        // The et_ payment values follow declaration order from 0x7f0900d8 to 0x7f0900e1. They then
        // skip 0x7f0900e2 and 0x7f0900e3, which belong to the inline et_password_login and
        // et_payNow_payment.
        et_amount_payment = 0x7f0900d8;
        et_amount_payment_error = 0x7f0900d9;
        et_cardNumber_payment = 0x7f0900da;
        et_cardNumber_payment_error = 0x7f0900db;
        et_cardholderName_payment = 0x7f0900dc;
        et_cardholderName_payment_error = 0x7f0900dd;
        et_cvv_payment = 0x7f0900de;
        et_cvv_payment_error = 0x7f0900df;
        et_month_payment = 0x7f0900e0;
        et_month_payment_error = 0x7f0900e1;
        et_referenceLabel_payment = 0x7f0900e4;
        et_reference_payment = 0x7f0900e5;
        et_reference_payment_error = 0x7f0900e6;
        iv_LeftDate_billUsage = 0x7f090129;
        iv_LeftDate_trading = 0x7f09012b;
        iv_back_title = 0x7f09012c;
        iv_fullScreen_trading = 0x7f090131;
        iv_history_trading = 0x7f090132;
        iv_rightDate_billUsage = 0x7f090136;
        iv_rightDate_trading = 0x7f090138;
        iv_tips_trading = 0x7f09013c;
        layoutPaymentContainer = 0x7f090143;
        layout_contentContainer_tradingLand = 0x7f090150;
        layout_content_summary = 0x7f090155;
        layout_content_usageDaily = 0x7f090156;
        layout_content_usagePeriod = 0x7f090157;
        layout_device_status = 0x7f090159;
        // The assignments skip 0x7f09015c to 0x7f09015f between layout_en_language and
        // layout_ja_language; those four values belong to the inline layout_income_ fields.
        layout_en_language = 0x7f09015b;
        layout_ja_language = 0x7f090160;
        layout_ko_language = 0x7f090161;
        layout_th_language = 0x7f090166;
        layout_vi_language = 0x7f090168;
        layout_zh_language = 0x7f090169;
        lineChart_trading = 0x7f090170;
        loadingIv = 0x7f090184;
        loading_text = 0x7f090186;
        main_container = 0x7f090189;
        mouthYearShowTv = 0x7f0901c2;
        nexMouthIv = 0x7f0901dc;
        periodChart = 0x7f090200;
        previousMouthIv = 0x7f090202;
        progress = 0x7f090203;
        rBtn_overviewBottomTab_main = 0x7f090208;
        rBtn_solarSystemBottomTab_main = 0x7f090209;
        rBtn_tradingBottomTab_main = 0x7f09020a;
        radioGroup_trading = 0x7f09020d;
        radio_bottomTabContainer_main = 0x7f09020f;
        radio_day_trading = 0x7f090211;
        radio_week_trading = 0x7f090214;
        rb_tab_left = 0x7f09021d;
        // Four consecutive assignments, 0x7f090227 to 0x7f09022a, with no inline field between
        // them.
        refresh_layout = 0x7f090227;
        refresh_layout_close = 0x7f090228;
        refresh_layout_connection = 0x7f090229;
        refresh_layout_empty = 0x7f09022a;
        remote_pdf_root = 0x7f09022c;
        rg_tab_tradingdetail = 0x7f09022e;
        tv_date_billUsage = 0x7f0902c7;
        tv_date_trading = 0x7f0902ca;
        tv_sell_trading = 0x7f0902e7;
        tv_time30_trading = 0x7f0902f1;
        tv_tips_usage_common = 0x7f0902f8;
        tv_title_title = 0x7f0902fb;
        vp_container = 0x7f090310;
        vp_content = 0x7f090311;
        vp_content_main = 0x7f090312;
        vp_content_seldemex = 0x7f090313;
        // Last assignment; web_content_web is also the last blank final in declaration order.
        web_content_web = 0x7f090316;
    }

    /**
     * A private constructor replaces the public no-argument constructor that Java would otherwise
     * add, so no instance of R$id can be created outside the class.
     */
    private R$id() {
    }
}
