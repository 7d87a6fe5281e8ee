/*
 * Maps layout resource ids and view tags to the binding class for each of 81 layouts, so a
 * ViewDataBinding can be built for an inflated view. A layout id is first turned into a gap-free
 * internal id from 1 to 81 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder splits that internal
 * id into blocks of 50 and passes it to one of two switch methods. Each switch case checks the
 * root view's tag string before it constructs the binding. LayoutIdLookup runs the other way, from
 * tag string to layout id, while BrIdLookup turns binding variable ids into names and
 * collectDependencies supplies four further mappers.
 */
package com.client.de;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.client.de.databinding.ActivityBillClosedSiteBindingImpl;
import com.client.de.databinding.ActivityBillDetailChargeItemsBindingImpl;
import com.client.de.databinding.ActivityBillingDetailBindingImpl;
import com.client.de.databinding.ActivityCalendarBindingImpl;
import com.client.de.databinding.ActivityCo2SavingsTipsBindingImpl;
import com.client.de.databinding.ActivityCommonWebBindingImpl;
import com.client.de.databinding.ActivityContainerBindingImpl;
import com.client.de.databinding.ActivityDirectMarketingOptInBindingImpl;
import com.client.de.databinding.ActivityHistoryDetailBindingImpl;
import com.client.de.databinding.ActivityLanguageSettingBindingImpl;
import com.client.de.databinding.ActivityLoginBindingImpl;
import com.client.de.databinding.ActivityMainTradingLandChartBindingImpl;
import com.client.de.databinding.ActivityMakePaymentBindingImpl;
import com.client.de.databinding.ActivityNotificationsBindingImpl;
import com.client.de.databinding.ActivityPaymentSuccessBindingImpl;
import com.client.de.databinding.ActivityPersonalDetailBindingImpl;
import com.client.de.databinding.ActivityPriceReminderBindingImpl;
import com.client.de.databinding.ActivityRefundBindingImpl;
import com.client.de.databinding.ActivitySelfMeterReadingBindingImpl;
import com.client.de.databinding.ActivitySettingsBindingImpl;
import com.client.de.databinding.ActivitySummaryBindingImpl;
import com.client.de.databinding.ActivityThemeSwitchBindingImpl;
import com.client.de.databinding.ActivityTradingActionListBindingImpl;
import com.client.de.databinding.ActivityTransactionOldHistoryBindingImpl;
import com.client.de.databinding.DialogBottomSingleChoseBindingImpl;
import com.client.de.databinding.FooterDeInsightTipsBindingImpl;
import com.client.de.databinding.FooterSelfMeterReadingBindingImpl;
import com.client.de.databinding.FooterUsageHeaderBindingImpl;
import com.client.de.databinding.FooterUsageHeaderCommonBindingImpl;
import com.client.de.databinding.FooterUsageHeaderTipsBindingImpl;
import com.client.de.databinding.FragmentBillUsageCommonBindingImpl;
import com.client.de.databinding.FragmentBillUsageDailyBindingImpl;
import com.client.de.databinding.FragmentBillUsagePeriodBindingImpl;
import com.client.de.databinding.FragmentBillUsageSmartBindingImpl;
import com.client.de.databinding.FragmentBillingBindingImpl;
import com.client.de.databinding.FragmentConnectionBindingImpl;
import com.client.de.databinding.FragmentEmptySiteBindingImpl;
import com.client.de.databinding.FragmentMainBillingBindingImpl;
import com.client.de.databinding.FragmentMainBindingImpl;
import com.client.de.databinding.FragmentMainMeBindingImpl;
import com.client.de.databinding.FragmentMainOverviewBindingImpl;
import com.client.de.databinding.FragmentMainSolarSystemBindingImpl;
import com.client.de.databinding.FragmentMainTradingBindingImpl;
import com.client.de.databinding.FragmentPaymentBindingImpl;
import com.client.de.databinding.FragmentRefundBindingImpl;
import com.client.de.databinding.FragmentRefundTransferHistoryBindingImpl;
import com.client.de.databinding.FragmentSiteClosedBindingImpl;
import com.client.de.databinding.FragmentSiteConnectionHomeBindingImpl;
import com.client.de.databinding.FragmentSiteNormalBindingImpl;
import com.client.de.databinding.FragmentSolarChartBindingImpl;
import com.client.de.databinding.FragmentSolarChartContainerBindingImpl;
import com.client.de.databinding.FragmentSolarChartDayBindingImpl;
import com.client.de.databinding.FragmentSolarChartOtherBindingImpl;
import com.client.de.databinding.FragmentSummaryBindingImpl;
import com.client.de.databinding.FragmentSeldeMexBindingImpl;
import com.client.de.databinding.FragmentTransferBindingImpl;
import com.client.de.databinding.HeaderChargeItemsBillingBindingImpl;
import com.client.de.databinding.HeaderMainBillingBindingImpl;
import com.client.de.databinding.HeaderSelfMeterReadingBindingImpl;
import com.client.de.databinding.HeaderTransaction1BindingImpl;
import com.client.de.databinding.HeaderTransactionBindingImpl;
import com.client.de.databinding.HeaderUsageHeaderBindingImpl;
import com.client.de.databinding.HeaderUsageHeaderCommonBindingImpl;
import com.client.de.databinding.IncludeAddressBindingImpl;
import com.client.de.databinding.IncludeBatteryLayoutBindingImpl;
import com.client.de.databinding.IncludeLayoutInvoiceBindingImpl;
import com.client.de.databinding.IncludeSolarChartBindingImpl;
import com.client.de.databinding.IncludeSolarCurrentPowerBindingImpl;
import com.client.de.databinding.IncludeTitleBarBindingImpl;
import com.client.de.databinding.IncludeTitleBarNoLeftTitleBindingImpl;
import com.client.de.databinding.ItemChargeItemsBillingBindingImpl;
import com.client.de.databinding.ItemConnectionAddressBindingImpl;
import com.client.de.databinding.ItemGenerationSolarBindingImpl;
import com.client.de.databinding.ItemMainBillingBindingImpl;
import com.client.de.databinding.ItemMainBillingPaymentBindingImpl;
import com.client.de.databinding.ItemMainBillingRefundTransferHistoryBindingImpl;
import com.client.de.databinding.ItemSelfMeterReadingBindingImpl;
import com.client.de.databinding.ItemSingleChoseBindingImpl;
import com.client.de.databinding.ItemSummaryBindingImpl;
import com.client.de.databinding.ItemTradingActionListBindingImpl;
import com.client.de.databinding.ItemUsageBilling1BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table here is static and filled in a static initializer, so all instances share the same
 * maps and no instance holds state of its own. For each layout, four things must agree: an
 * internal id constant, its entry in INTERNAL_LAYOUT_ID_LOOKUP, its case in one of the two switch
 * methods, and its tag string in LayoutIdLookup. If any one of them is left out, that layout
 * either yields null or throws when bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any value that is not above 0 as a layout this mapper does not know. The
   * ids run without gaps from 1 to 81, in the alphabetical order of the layout names they stand
   * for.
   */
  private static final int LAYOUT_ACTIVITYBILLCLOSEDSITE = 1;

  /**
   * Each constant is used twice: once as a value in the static lookup block, and once as a case
   * label. Renumbering one constant without checking the 50-wide blocks in getDataBinder can move
   * its layout into the switch method that has no case for it.
   */
  private static final int LAYOUT_ACTIVITYBILLDETAILCHARGEITEMS = 2;

  private static final int LAYOUT_ACTIVITYBILLINGDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCALENDAR = 4;

  private static final int LAYOUT_ACTIVITYCO2SAVINGSTIPS = 5;

  private static final int LAYOUT_ACTIVITYCOMMONWEB = 6;

  private static final int LAYOUT_ACTIVITYCONTAINER = 7;

  /**
   * With no gaps in the numbering, the constant for a layout is simply its position in the
   * alphabetical list. For example, activity_direct_marketing_opt_in is eighth, so its constant is
   * 8.
   */
  private static final int LAYOUT_ACTIVITYDIRECTMARKETINGOPTIN = 8;

  private static final int LAYOUT_ACTIVITYHISTORYDETAIL = 9;

  private static final int LAYOUT_ACTIVITYLANGUAGESETTING = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYMAINTRADINGLANDCHART = 12;

  private static final int LAYOUT_ACTIVITYMAKEPAYMENT = 13;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 14;

  private static final int LAYOUT_ACTIVITYPAYMENTSUCCESS = 15;

  private static final int LAYOUT_ACTIVITYPERSONALDETAIL = 16;

  private static final int LAYOUT_ACTIVITYPRICEREMINDER = 17;

  private static final int LAYOUT_ACTIVITYREFUND = 18;

  private static final int LAYOUT_ACTIVITYSELFMETERREADING = 19;

  private static final int LAYOUT_ACTIVITYSETTINGS = 20;

  private static final int LAYOUT_ACTIVITYSUMMARY = 21;

  private static final int LAYOUT_ACTIVITYTHEMESWITCH = 22;

  private static final int LAYOUT_ACTIVITYTRADINGACTIONLIST = 23;

  private static final int LAYOUT_ACTIVITYTRANSACTIONOLDHISTORY = 24;

  /**
   * Id 25 begins the dialog_ layouts. It still falls in the first block, because (25 - 1) / 50 =
   * 0.
   */
  private static final int LAYOUT_DIALOGBOTTOMSINGLECHOSE = 25;

  /**
   * Ids 26 to 30 are the footer_ layouts, and ids 31 to 56 are the fragment_ layouts that follow
   * in name order.
   */
  private static final int LAYOUT_FOOTERDEINSIGHTTIPS = 26;

  private static final int LAYOUT_FOOTERSELFMETERREADING = 27;

  private static final int LAYOUT_FOOTERUSAGEHEADER = 28;

  private static final int LAYOUT_FOOTERUSAGEHEADERCOMMON = 29;

  private static final int LAYOUT_FOOTERUSAGEHEADERTIPS = 30;

  private static final int LAYOUT_FRAGMENTBILLUSAGECOMMON = 31;

  private static final int LAYOUT_FRAGMENTBILLUSAGEDAILY = 32;

  private static final int LAYOUT_FRAGMENTBILLUSAGEPERIOD = 33;

  private static final int LAYOUT_FRAGMENTBILLUSAGESMART = 34;

  private static final int LAYOUT_FRAGMENTBILLING = 35;

  private static final int LAYOUT_FRAGMENTCONNECTION = 36;

  private static final int LAYOUT_FRAGMENTEMPTYSITE = 37;

  /**
   * The constant names drop the underscores of the layout names. Because of that, fragment_main
   * (38) sorts ahead of fragment_main_billing (39), the same order the layout names have.
   */
  private static final int LAYOUT_FRAGMENTMAIN = 38;

  private static final int LAYOUT_FRAGMENTMAINBILLING = 39;

  private static final int LAYOUT_FRAGMENTMAINME = 40;

  private static final int LAYOUT_FRAGMENTMAINOVERVIEW = 41;

  private static final int LAYOUT_FRAGMENTMAINSOLARSYSTEM = 42;

  private static final int LAYOUT_FRAGMENTMAINTRADING = 43;

  private static final int LAYOUT_FRAGMENTPAYMENT = 44;

  private static final int LAYOUT_FRAGMENTREFUND = 45;

  private static final int LAYOUT_FRAGMENTREFUNDTRANSFERHISTORY = 46;

  private static final int LAYOUT_FRAGMENTSITECLOSED = 47;

  private static final int LAYOUT_FRAGMENTSITECONNECTIONHOME = 48;

  private static final int LAYOUT_FRAGMENTSITENORMAL = 49;

  /**
   * Id 50 is the last value that getDataBinder sends to internalGetViewDataBinding0: (50 - 1) / 50
   * = 0. Any layout inserted before this point pushes fragment_solar_chart into the second block,
   * so its case would have to move to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTSOLARCHART = 50;

  /**
   * Id 51 is the first value handled by internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   * Every constant from here to 81 has its case in that second method.
   */
  private static final int LAYOUT_FRAGMENTSOLARCHARTCONTAINER = 51;

  private static final int LAYOUT_FRAGMENTSOLARCHARTDAY = 52;

  private static final int LAYOUT_FRAGMENTSOLARCHARTOTHER = 53;

  private static final int LAYOUT_FRAGMENTSUMMARY = 54;

  /**
   * This constant keeps the fragment_trading_history layout name. The case it selects in
   * internalGetViewDataBinding1 constructs FragmentSeldeMexBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTTRADINGHISTORY = 55;

  private static final int LAYOUT_FRAGMENTTRANSFER = 56;

  /**
   * Ids 57 to 63 are the header_ layouts. header_transaction gets 60 and header_transaction1 gets
   * 61, because the shorter name sorts first.
   */
  private static final int LAYOUT_HEADERCHARGEITEMSBILLING = 57;

  private static final int LAYOUT_HEADERMAINBILLING = 58;

  private static final int LAYOUT_HEADERSELFMETERREADING = 59;

  private static final int LAYOUT_HEADERTRANSACTION = 60;

  private static final int LAYOUT_HEADERTRANSACTION1 = 61;

  private static final int LAYOUT_HEADERUSAGEHEADER = 62;

  private static final int LAYOUT_HEADERUSAGEHEADERCOMMON = 63;

  /**
   * Ids 64 to 70 are the include_ layouts. Two of them, 67 and 68, are the only layouts this class
   * also accepts through the View[] overload of getDataBinder.
   */
  private static final int LAYOUT_INCLUDEADDRESS = 64;

  private static final int LAYOUT_INCLUDEBATTERYLAYOUT = 65;

  private static final int LAYOUT_INCLUDELAYOUTINVOICE = 66;

  /**
   * include_solar_chart (67) is handled in both getDataBinder overloads. In the single-view path,
   * its one view is wrapped in an array before the binding is constructed.
   */
  private static final int LAYOUT_INCLUDESOLARCHART = 67;

  private static final int LAYOUT_INCLUDESOLARCURRENTPOWER = 68;

  private static final int LAYOUT_INCLUDETITLEBAR = 69;

  private static final int LAYOUT_INCLUDETITLEBARNOLEFTTITLE = 70;

  /**
   * Ids 71 to 81 are the item_ layouts, which close the alphabetical run.
   */
  private static final int LAYOUT_ITEMCHARGEITEMSBILLING = 71;

  private static final int LAYOUT_ITEMCONNECTIONADDRESS = 72;

  private static final int LAYOUT_ITEMGENERATIONSOLAR = 73;

  private static final int LAYOUT_ITEMMAINBILLING = 74;

  private static final int LAYOUT_ITEMMAINBILLINGPAYMENT = 75;

  private static final int LAYOUT_ITEMMAINBILLINGREFUNDTRANSFERHISTORY = 76;

  private static final int LAYOUT_ITEMSELFMETERREADING = 77;

  private static final int LAYOUT_ITEMSINGLECHOSE = 78;

  private static final int LAYOUT_ITEMSUMMARY = 79;

  private static final int LAYOUT_ITEMTRADINGACTIONLIST = 80;

  /**
   * 81 is the highest internal id, and it matches the capacity given to INTERNAL_LAYOUT_ID_LOOKUP
   * and LayoutIdLookup. With blocks of 50, room remains up to id 100 before a third block would be
   * needed.
   */
  private static final int LAYOUT_ITEMUSAGEBILLING1 = 81;

  /**
   * Maps the app's R.layout id to the internal id above. The initial size of 81 matches the number
   * of constants, so the array need not grow while the static block fills it. A layout id that was
   * never put here reads back as 0, and both getDataBinder overloads then return null without
   * looking at the view.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(81);

  static {
    // Each put pairs one layout resource with its constant. A layout given a constant but left out
    // of this block never reaches its switch case, because the lookup yields 0 and getDataBinder
    // returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_closed_site, LAYOUT_ACTIVITYBILLCLOSEDSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_detail_charge_items, LAYOUT_ACTIVITYBILLDETAILCHARGEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billing_detail, LAYOUT_ACTIVITYBILLINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar, LAYOUT_ACTIVITYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_co2_savings_tips, LAYOUT_ACTIVITYCO2SAVINGSTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_web, LAYOUT_ACTIVITYCOMMONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container, LAYOUT_ACTIVITYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_direct_marketing_opt_in, LAYOUT_ACTIVITYDIRECTMARKETINGOPTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_detail, LAYOUT_ACTIVITYHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_setting, LAYOUT_ACTIVITYLANGUAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_trading_land_chart, LAYOUT_ACTIVITYMAINTRADINGLANDCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_payment, LAYOUT_ACTIVITYMAKEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_success, LAYOUT_ACTIVITYPAYMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_detail, LAYOUT_ACTIVITYPERSONALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_price_reminder, LAYOUT_ACTIVITYPRICEREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund, LAYOUT_ACTIVITYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_meter_reading, LAYOUT_ACTIVITYSELFMETERREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_summary, LAYOUT_ACTIVITYSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme_switch, LAYOUT_ACTIVITYTHEMESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trading_action_list, LAYOUT_ACTIVITYTRADINGACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_old_history, LAYOUT_ACTIVITYTRANSACTIONOLDHISTORY);
    // The keys are resource ids, whose values come from R and are not shown here. Only the
    // internal ids on the right-hand side are fixed numbers the switch methods depend on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_single_chose, LAYOUT_DIALOGBOTTOMSINGLECHOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_de_insight_tips, LAYOUT_FOOTERDEINSIGHTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_self_meter_reading, LAYOUT_FOOTERSELFMETERREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_usage_header, LAYOUT_FOOTERUSAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_usage_header_common, LAYOUT_FOOTERUSAGEHEADERCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_usage_header_tips, LAYOUT_FOOTERUSAGEHEADERTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_usage_common, LAYOUT_FRAGMENTBILLUSAGECOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_usage_daily, LAYOUT_FRAGMENTBILLUSAGEDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_usage_period, LAYOUT_FRAGMENTBILLUSAGEPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_usage_smart, LAYOUT_FRAGMENTBILLUSAGESMART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing, LAYOUT_FRAGMENTBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connection, LAYOUT_FRAGMENTCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty_site, LAYOUT_FRAGMENTEMPTYSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_billing, LAYOUT_FRAGMENTMAINBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_me, LAYOUT_FRAGMENTMAINME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_overview, LAYOUT_FRAGMENTMAINOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_solar_system, LAYOUT_FRAGMENTMAINSOLARSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_trading, LAYOUT_FRAGMENTMAINTRADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund, LAYOUT_FRAGMENTREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_transfer_history, LAYOUT_FRAGMENTREFUNDTRANSFERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_closed, LAYOUT_FRAGMENTSITECLOSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_connection_home, LAYOUT_FRAGMENTSITECONNECTIONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_normal, LAYOUT_FRAGMENTSITENORMAL);
    // fragment_solar_chart maps to 50, the final entry that internalGetViewDataBinding0 can serve.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_solar_chart, LAYOUT_FRAGMENTSOLARCHART);
    // From this entry on, the internal ids are 51 or more, and binding goes through
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_solar_chart_container, LAYOUT_FRAGMENTSOLARCHARTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_solar_chart_day, LAYOUT_FRAGMENTSOLARCHARTDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_solar_chart_other, LAYOUT_FRAGMENTSOLARCHARTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_summary, LAYOUT_FRAGMENTSUMMARY);
    // The resource fragment_trading_history is paired with LAYOUT_FRAGMENTTRADINGHISTORY (55), so
    // views of that layout reach the case that builds FragmentSeldeMexBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trading_history, LAYOUT_FRAGMENTTRADINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer, LAYOUT_FRAGMENTTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_charge_items_billing, LAYOUT_HEADERCHARGEITEMSBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_main_billing, LAYOUT_HEADERMAINBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_self_meter_reading, LAYOUT_HEADERSELFMETERREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_transaction, LAYOUT_HEADERTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_transaction1, LAYOUT_HEADERTRANSACTION1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_usage_header, LAYOUT_HEADERUSAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_usage_header_common, LAYOUT_HEADERUSAGEHEADERCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_address, LAYOUT_INCLUDEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_battery_layout, LAYOUT_INCLUDEBATTERYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_invoice, LAYOUT_INCLUDELAYOUTINVOICE);
    // The two include layouts here, 67 and 68, are also the two ids that the View[] overload of
    // getDataBinder switches on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_solar_chart, LAYOUT_INCLUDESOLARCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_solar_current_power, LAYOUT_INCLUDESOLARCURRENTPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar, LAYOUT_INCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar_no_left_title, LAYOUT_INCLUDETITLEBARNOLEFTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charge_items_billing, LAYOUT_ITEMCHARGEITEMSBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_connection_address, LAYOUT_ITEMCONNECTIONADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_generation_solar, LAYOUT_ITEMGENERATIONSOLAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_billing, LAYOUT_ITEMMAINBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_billing_payment, LAYOUT_ITEMMAINBILLINGPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_billing_refund_transfer_history, LAYOUT_ITEMMAINBILLINGREFUNDTRANSFERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_self_meter_reading, LAYOUT_ITEMSELFMETERREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_chose, LAYOUT_ITEMSINGLECHOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_summary, LAYOUT_ITEMSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trading_action_list, LAYOUT_ITEMTRADINGACTIONLIST);
    // Last of the 81 puts. After this block runs, the map holds one entry for each constant
    // declared above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_usage_billing1, LAYOUT_ITEMUSAGEBILLING1);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the tag against the exact
   * literal "layout/<name>_0" by calling equals on the literal. Because the call is made on the
   * literal, a null tag would fall to the throw rather than raise NullPointerException. A match
   * returns a new binding over the given view, and any other tag throws IllegalArgumentException.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases are chosen by the internal id passed from getDataBinder, not by the resource id. An id
    // outside 1 to 50 matches no case and reaches the null return after the switch.
    switch(internalId) {
      case  LAYOUT_ACTIVITYBILLCLOSEDSITE: {
        // Checking the tag ties the view to the layout the id claims. For internal id 1, only the
        // tag "layout/activity_bill_closed_site_0" passes, and a view tagged for any other layout
        // is refused.
        if ("layout/activity_bill_closed_site_0".equals(tag)) {
          return new ActivityBillClosedSiteBindingImpl(component, view);
        }
        // The message includes the tag that was received, so a mismatch reports which layout's tag
        // the view actually carries. For example, if a login view were passed with this id, the
        // message would end "Received: layout/activity_login_0".
        throw new IllegalArgumentException("The tag for activity_bill_closed_site is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLDETAILCHARGEITEMS: {
        if ("layout/activity_bill_detail_charge_items_0".equals(tag)) {
          return new ActivityBillDetailChargeItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_detail_charge_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLINGDETAIL: {
        if ("layout/activity_billing_detail_0".equals(tag)) {
          return new ActivityBillingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_billing_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALENDAR: {
        if ("layout/activity_calendar_0".equals(tag)) {
          return new ActivityCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCO2SAVINGSTIPS: {
        if ("layout/activity_co2_savings_tips_0".equals(tag)) {
          return new ActivityCo2SavingsTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_co2_savings_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONWEB: {
        if ("layout/activity_common_web_0".equals(tag)) {
          return new ActivityCommonWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTAINER: {
        if ("layout/activity_container_0".equals(tag)) {
          return new ActivityContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIRECTMARKETINGOPTIN: {
        if ("layout/activity_direct_marketing_opt_in_0".equals(tag)) {
          return new ActivityDirectMarketingOptInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_direct_marketing_opt_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORYDETAIL: {
        if ("layout/activity_history_detail_0".equals(tag)) {
          return new ActivityHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGESETTING: {
        if ("layout/activity_language_setting_0".equals(tag)) {
          return new ActivityLanguageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language_setting is invalid. Received: " + tag);
      }
      // Internal id 11. In getDataBinder, (11 - 1) / 50 = 0 routes it here, and the tag must be
      // exactly "layout/activity_login_0".
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINTRADINGLANDCHART: {
        if ("layout/activity_main_trading_land_chart_0".equals(tag)) {
          return new ActivityMainTradingLandChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_trading_land_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAKEPAYMENT: {
        if ("layout/activity_make_payment_0".equals(tag)) {
          return new ActivityMakePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_make_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONS: {
        if ("layout/activity_notifications_0".equals(tag)) {
          return new ActivityNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTSUCCESS: {
        if ("layout/activity_payment_success_0".equals(tag)) {
          return new ActivityPaymentSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALDETAIL: {
        if ("layout/activity_personal_detail_0".equals(tag)) {
          return new ActivityPersonalDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRICEREMINDER: {
        if ("layout/activity_price_reminder_0".equals(tag)) {
          return new ActivityPriceReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_price_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFUND: {
        if ("layout/activity_refund_0".equals(tag)) {
          return new ActivityRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELFMETERREADING: {
        if ("layout/activity_self_meter_reading_0".equals(tag)) {
          return new ActivitySelfMeterReadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_meter_reading is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUMMARY: {
        if ("layout/activity_summary_0".equals(tag)) {
          return new ActivitySummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHEMESWITCH: {
        if ("layout/activity_theme_switch_0".equals(tag)) {
          return new ActivityThemeSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_theme_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRADINGACTIONLIST: {
        if ("layout/activity_trading_action_list_0".equals(tag)) {
          return new ActivityTradingActionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trading_action_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTIONOLDHISTORY: {
        if ("layout/activity_transaction_old_history_0".equals(tag)) {
          return new ActivityTransactionOldHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_old_history is invalid. Received: " + tag);
      }
      // Id 25, a dialog layout, uses the same single-view constructor and the same exact-tag rule
      // as the activity layouts before it.
      case  LAYOUT_DIALOGBOTTOMSINGLECHOSE: {
        if ("layout/dialog_bottom_single_chose_0".equals(tag)) {
          return new DialogBottomSingleChoseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_single_chose is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERDEINSIGHTTIPS: {
        if ("layout/footer_de_insight_tips_0".equals(tag)) {
          return new FooterDeInsightTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_de_insight_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERSELFMETERREADING: {
        if ("layout/footer_self_meter_reading_0".equals(tag)) {
          return new FooterSelfMeterReadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_self_meter_reading is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERUSAGEHEADER: {
        if ("layout/footer_usage_header_0".equals(tag)) {
          return new FooterUsageHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_usage_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERUSAGEHEADERCOMMON: {
        if ("layout/footer_usage_header_common_0".equals(tag)) {
          return new FooterUsageHeaderCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_usage_header_common is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERUSAGEHEADERTIPS: {
        if ("layout/footer_usage_header_tips_0".equals(tag)) {
          return new FooterUsageHeaderTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_usage_header_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLUSAGECOMMON: {
        if ("layout/fragment_bill_usage_common_0".equals(tag)) {
          return new FragmentBillUsageCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_usage_common is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLUSAGEDAILY: {
        if ("layout/fragment_bill_usage_daily_0".equals(tag)) {
          return new FragmentBillUsageDailyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_usage_daily is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLUSAGEPERIOD: {
        if ("layout/fragment_bill_usage_period_0".equals(tag)) {
          return new FragmentBillUsagePeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_usage_period is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLUSAGESMART: {
        if ("layout/fragment_bill_usage_smart_0".equals(tag)) {
          return new FragmentBillUsageSmartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_usage_smart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLING: {
        if ("layout/fragment_billing_0".equals(tag)) {
          return new FragmentBillingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_billing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTION: {
        if ("layout/fragment_connection_0".equals(tag)) {
          return new FragmentConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPTYSITE: {
        if ("layout/fragment_empty_site_0".equals(tag)) {
          return new FragmentEmptySiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty_site is invalid. Received: " + tag);
      }
      // The equals comparison is exact, so fragment_main (38) and fragment_main_billing (39) never
      // accept each other's tags, even though one name begins the other.
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINBILLING: {
        if ("layout/fragment_main_billing_0".equals(tag)) {
          return new FragmentMainBillingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_billing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINME: {
        if ("layout/fragment_main_me_0".equals(tag)) {
          return new FragmentMainMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINOVERVIEW: {
        if ("layout/fragment_main_overview_0".equals(tag)) {
          return new FragmentMainOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINSOLARSYSTEM: {
        if ("layout/fragment_main_solar_system_0".equals(tag)) {
          return new FragmentMainSolarSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_solar_system is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINTRADING: {
        if ("layout/fragment_main_trading_0".equals(tag)) {
          return new FragmentMainTradingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_trading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENT: {
        if ("layout/fragment_payment_0".equals(tag)) {
          return new FragmentPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFUND: {
        if ("layout/fragment_refund_0".equals(tag)) {
          return new FragmentRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFUNDTRANSFERHISTORY: {
        if ("layout/fragment_refund_transfer_history_0".equals(tag)) {
          return new FragmentRefundTransferHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refund_transfer_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSITECLOSED: {
        if ("layout/fragment_site_closed_0".equals(tag)) {
          return new FragmentSiteClosedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_site_closed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSITECONNECTIONHOME: {
        if ("layout/fragment_site_connection_home_0".equals(tag)) {
          return new FragmentSiteConnectionHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_site_connection_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSITENORMAL: {
        if ("layout/fragment_site_normal_0".equals(tag)) {
          return new FragmentSiteNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_site_normal is invalid. Received: " + tag);
      }
      // Id 50, the last case in this method. In getDataBinder, (50 - 1) / 50 = 0, so this id
      // arrives here and not at internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTSOLARCHART: {
        if ("layout/fragment_solar_chart_0".equals(tag)) {
          return new FragmentSolarChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_solar_chart is invalid. Received: " + tag);
      }
    }
    // Reached only when the internal id has no case in this method. Through getDataBinder this
    // cannot happen for ids 1 to 50, because every one of them is listed.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 81, using the same exact-tag check and the same
   * IllegalArgumentException on mismatch as internalGetViewDataBinding0. getDataBinder calls it
   * when (id - 1) / 50 equals 1.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51: (51 - 1) / 50 = 1. This is the first case reached through the second method.
      case  LAYOUT_FRAGMENTSOLARCHARTCONTAINER: {
        if ("layout/fragment_solar_chart_container_0".equals(tag)) {
          return new FragmentSolarChartContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_solar_chart_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOLARCHARTDAY: {
        if ("layout/fragment_solar_chart_day_0".equals(tag)) {
          return new FragmentSolarChartDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_solar_chart_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOLARCHARTOTHER: {
        if ("layout/fragment_solar_chart_other_0".equals(tag)) {
          return new FragmentSolarChartOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_solar_chart_other is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUMMARY: {
        if ("layout/fragment_summary_0".equals(tag)) {
          return new FragmentSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_summary is invalid. Received: " + tag);
      }
      // The case key, tag and message all use the fragment_trading_history name. LayoutIdLookup
      // maps that same tag back to the fragment_trading_history resource.
      case  LAYOUT_FRAGMENTTRADINGHISTORY: {
        if ("layout/fragment_trading_history_0".equals(tag)) {
          // The instance created for this layout is FragmentSeldeMexBindingImpl. A change to this
          // line needs the matching import to stay in step.
          return new FragmentSeldeMexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trading_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSFER: {
        if ("layout/fragment_transfer_0".equals(tag)) {
          return new FragmentTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERCHARGEITEMSBILLING: {
        if ("layout/header_charge_items_billing_0".equals(tag)) {
          return new HeaderChargeItemsBillingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_charge_items_billing is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERMAINBILLING: {
        if ("layout/header_main_billing_0".equals(tag)) {
          return new HeaderMainBillingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_main_billing is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERSELFMETERREADING: {
        if ("layout/header_self_meter_reading_0".equals(tag)) {
          return new HeaderSelfMeterReadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_self_meter_reading is invalid. Received: " + tag);
      }
      // header_transaction (60) and header_transaction1 (61) have tags that differ only by the 1
      // before "_0". Since equals is exact, a view tagged for one never passes the other's case.
      case  LAYOUT_HEADERTRANSACTION: {
        if ("layout/header_transaction_0".equals(tag)) {
          return new HeaderTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERTRANSACTION1: {
        if ("layout/header_transaction1_0".equals(tag)) {
          return new HeaderTransaction1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_transaction1 is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERUSAGEHEADER: {
        if ("layout/header_usage_header_0".equals(tag)) {
          return new HeaderUsageHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_usage_header is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERUSAGEHEADERCOMMON: {
        if ("layout/header_usage_header_common_0".equals(tag)) {
          return new HeaderUsageHeaderCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_usage_header_common is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEADDRESS: {
        if ("layout/include_address_0".equals(tag)) {
          return new IncludeAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_address is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEBATTERYLAYOUT: {
        if ("layout/include_battery_layout_0".equals(tag)) {
          return new IncludeBatteryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_battery_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELAYOUTINVOICE: {
        if ("layout/include_layout_invoice_0".equals(tag)) {
          return new IncludeLayoutInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_layout_invoice is invalid. Received: " + tag);
      }
      // include_solar_chart is one of the two layouts in this class whose binding constructor
      // takes a View array.
      case  LAYOUT_INCLUDESOLARCHART: {
        if ("layout/include_solar_chart_0".equals(tag)) {
          // The single root view is wrapped in a one-element array so the array constructor can
          // serve this path. The View[] overload passes its own array to the same constructor.
          return new IncludeSolarChartBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_solar_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESOLARCURRENTPOWER: {
        if ("layout/include_solar_current_power_0".equals(tag)) {
          // Same one-element wrapping as include_solar_chart above. The tag is still taken from
          // the single view that getDataBinder read.
          return new IncludeSolarCurrentPowerBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_solar_current_power is invalid. Received: " + tag);
      }
      // From here on, the cases go back to the plain (component, view) constructor.
      case  LAYOUT_INCLUDETITLEBAR: {
        if ("layout/include_title_bar_0".equals(tag)) {
          return new IncludeTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETITLEBARNOLEFTTITLE: {
        if ("layout/include_title_bar_no_left_title_0".equals(tag)) {
          return new IncludeTitleBarNoLeftTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title_bar_no_left_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHARGEITEMSBILLING: {
        if ("layout/item_charge_items_billing_0".equals(tag)) {
          return new ItemChargeItemsBillingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_charge_items_billing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONNECTIONADDRESS: {
        if ("layout/item_connection_address_0".equals(tag)) {
          return new ItemConnectionAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_connection_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGENERATIONSOLAR: {
        if ("layout/item_generation_solar_0".equals(tag)) {
          return new ItemGenerationSolarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_solar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINBILLING: {
        if ("layout/item_main_billing_0".equals(tag)) {
          return new ItemMainBillingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_billing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINBILLINGPAYMENT: {
        if ("layout/item_main_billing_payment_0".equals(tag)) {
          return new ItemMainBillingPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_billing_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINBILLINGREFUNDTRANSFERHISTORY: {
        if ("layout/item_main_billing_refund_transfer_history_0".equals(tag)) {
          return new ItemMainBillingRefundTransferHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_billing_refund_transfer_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELFMETERREADING: {
        if ("layout/item_self_meter_reading_0".equals(tag)) {
          return new ItemSelfMeterReadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_self_meter_reading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSINGLECHOSE: {
        if ("layout/item_single_chose_0".equals(tag)) {
          return new ItemSingleChoseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_chose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUMMARY: {
        if ("layout/item_summary_0".equals(tag)) {
          return new ItemSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRADINGACTIONLIST: {
        if ("layout/item_trading_action_list_0".equals(tag)) {
          return new ItemTradingActionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trading_action_list is invalid. Received: " + tag);
      }
      // Id 81, the highest internal id: (81 - 1) / 50 = 1, so it is handled in this method.
      case  LAYOUT_ITEMUSAGEBILLING1: {
        if ("layout/item_usage_billing1_0".equals(tag)) {
          return new ItemUsageBilling1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_usage_billing1 is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. Through getDataBinder this cannot happen for ids
    // 51 to 81, which are all listed.
    return null;
  }

  /**
   * Resolves the binding for one inflated root view. First the resource id is translated to an
   * internal id, then the view's tag is read, and then the work is handed to the switch method for
   * the id's block.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from INTERNAL_LAYOUT_ID_LOOKUP reads as 0 here and does not throw.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive internal ids belong to this mapper. For 0, the method skips reading the tag
    // and returns null.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be local, so a foreign layout's view is
      // never asked for a tag by this method.
      final Object tag = view.getTag();
      // For a known layout, an untagged root view is treated as an error, not as a null result.
      // The RuntimeException is thrown before either switch method runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits internal ids into blocks of 50. Id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id
      // 51 gives 50 / 50 = 1 and id 81 gives 80 / 50 = 1. Subtracting 1 first keeps id 50 in the
      // first block. Only blocks 0 and 1 have cases, so an id of 101 or above would produce block
      // 2 and reach the null return below.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for a layout id that this mapper does not know, and for any block number other than
    // 0 or 1.
    return null;
  }

  /**
   * Array form of getDataBinder. It is served only for include_solar_chart and
   * include_solar_current_power, whose bindings are built over the whole array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view overload, an unknown layout id becomes 0 and leads straight to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are passed unchanged to
      // the binding constructor.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as the single-view overload: a known layout whose first view has no tag throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Only ids 67 and 68 have cases here. Any other local layout id gets past the null-tag check
      // and then returns null from this overload.
      switch (localizedLayoutId) {
        case  LAYOUT_INCLUDESOLARCHART: {
          if ("layout/include_solar_chart_0".equals(tag)) {
            // The caller's array goes straight into the constructor. Unlike the single-view path,
            // no wrapping takes place here.
            return new IncludeSolarChartBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_solar_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESOLARCURRENTPOWER: {
          if ("layout/include_solar_current_power_0".equals(tag)) {
            return new IncludeSolarCurrentPowerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_solar_current_power is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown layout id, or for any local layout that has no array-based binding.
    return null;
  }

  /**
   * Works as the reverse of the tag checks above. A tag such as "layout/activity_login_0" maps to
   * the R.layout id of activity_login. A null tag returns 0 without touching the map.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for a tag it does not hold. The ternary below turns that null into 0
    // instead of letting auto-unboxing throw NullPointerException.
    Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
    // 0 is the not-found value here, just as it is for INTERNAL_LAYOUT_ID_LOOKUP, so callers can
    // use one test for both lookups.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id. For example, 34 gives "viewModel" and 21
   * gives "item".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 34. That null is returned as is, with
    // no default substituted.
    String tmpVal = BrIdLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding one mapper from each of the four library packages
   * named below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four adds that follow, so the list does not grow while it is
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The order of the adds sets the order of the returned list. Each call makes new mapper
    // instances rather than reusing earlier ones.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for binding variable ids 0 to 34, filled once when the class initializes. The capacity
   * of 35 matches the number of entries.
   */
  public static class BrIdLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      // Id 0 is "_all", the name the data binding library uses for a change that affects every
      // property at once.
      sKeys.put(0, "_all");
      // The remaining names are in alphabetical order, with ids assigned one after another from 1.
      // For example, "adapter" is 1 and "viewModel" is 34.
      sKeys.put(1, "adapter");
      sKeys.put(2, "addressString");
      sKeys.put(3, "dialog");
      sKeys.put(4, "etgValue");
      sKeys.put(5, "generation");
      sKeys.put(6, "generationForecast");
      sKeys.put(7, "generationIncome");
      sKeys.put(8, "grid");
      sKeys.put(9, "gridIncome");
      sKeys.put(10, "ifgValue");
      sKeys.put(11, "invoice");
      sKeys.put(12, "isAddressElectricUI");
      sKeys.put(13, "isClosedSite");
      sKeys.put(14, "isDaily");
      sKeys.put(15, "isEmpty");
      sKeys.put(16, "isGas");
      sKeys.put(17, "isGetData");
      sKeys.put(18, "isNullInvoice");
      sKeys.put(19, "isWeek");
      sKeys.put(20, "isWhite");
      // "item" (21) and "viewModel" (34) are both names found among these variables.
      // convertBrIdToString only reads this table, so an id missing from it yields null.
      sKeys.put(21, "item");
      sKeys.put(22, "layoutManager");
      sKeys.put(23, "maxProgress");
      sKeys.put(24, "model");
      sKeys.put(25, "modelName");
      sKeys.put(26, "needHide");
      sKeys.put(27, "note");
      sKeys.put(28, "showForecast");
      sKeys.put(29, "showHistory");
      sKeys.put(30, "showNim");
      sKeys.put(31, "showSwitch");
      sKeys.put(32, "titleMarker");
      sKeys.put(33, "titleString");
      sKeys.put(34, "viewModel");
    }
  }

  /**
   * Maps each tag string to its layout resource id, the reverse of the tag checks in the switch
   * methods. It holds 81 entries, one for each internal id constant.
   */
  public static class LayoutIdLookup {
    /**
     * Unlike the other two tables, this one is keyed by String, which is why it uses HashMap and
     * not a sparse array. The initial capacity of 81 matches the entry count.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(81);

    static {
      // Each key is a layout name wrapped as "layout/<name>_0", the same literal the matching
      // switch case compares against. Changing one without the other makes getLayoutId and
      // getDataBinder disagree about the same view.
      sKeys.put("layout/activity_bill_closed_site_0", com.client.de.R.layout.activity_bill_closed_site);
      sKeys.put("layout/activity_bill_detail_charge_items_0", com.client.de.R.layout.activity_bill_detail_charge_items);
      sKeys.put("layout/activity_billing_detail_0", com.client.de.R.layout.activity_billing_detail);
      sKeys.put("layout/activity_calendar_0", com.client.de.R.layout.activity_calendar);
      sKeys.put("layout/activity_co2_savings_tips_0", com.client.de.R.layout.activity_co2_savings_tips);
      sKeys.put("layout/activity_common_web_0", com.client.de.R.layout.activity_common_web);
      sKeys.put("layout/activity_container_0", com.client.de.R.layout.activity_container);
      sKeys.put("layout/activity_direct_marketing_opt_in_0", com.client.de.R.layout.activity_direct_marketing_opt_in);
      sKeys.put("layout/activity_history_detail_0", com.client.de.R.layout.activity_history_detail);
      sKeys.put("layout/activity_language_setting_0", com.client.de.R.layout.activity_language_setting);
      sKeys.put("layout/activity_login_0", com.client.de.R.layout.activity_login);
      sKeys.put("layout/activity_main_trading_land_chart_0", com.client.de.R.layout.activity_main_trading_land_chart);
      sKeys.put("layout/activity_make_payment_0", com.client.de.R.layout.activity_make_payment);
      sKeys.put("layout/activity_notifications_0", com.client.de.R.layout.activity_notifications);
      sKeys.put("layout/activity_payment_success_0", com.client.de.R.layout.activity_payment_success);
      sKeys.put("layout/activity_personal_detail_0", com.client.de.R.layout.activity_personal_detail);
      sKeys.put("layout/activity_price_reminder_0", com.client.de.R.layout.activity_price_reminder);
      sKeys.put("layout/activity_refund_0", com.client.de.R.layout.activity_refund);
      sKeys.put("layout/activity_self_meter_reading_0", com.client.de.R.layout.activity_self_meter_reading);
      sKeys.put("layout/activity_settings_0", com.client.de.R.layout.activity_settings);
      sKeys.put("layout/activity_summary_0", com.client.de.R.layout.activity_summary);
      sKeys.put("layout/activity_theme_switch_0", com.client.de.R.layout.activity_theme_switch);
      sKeys.put("layout/activity_trading_action_list_0", com.client.de.R.layout.activity_trading_action_list);
      sKeys.put("layout/activity_transaction_old_history_0", com.client.de.R.layout.activity_transaction_old_history);
      sKeys.put("layout/dialog_bottom_single_chose_0", com.client.de.R.layout.dialog_bottom_single_chose);
      sKeys.put("layout/footer_de_insight_tips_0", com.client.de.R.layout.footer_de_insight_tips);
      sKeys.put("layout/footer_self_meter_reading_0", com.client.de.R.layout.footer_self_meter_reading);
      sKeys.put("layout/footer_usage_header_0", com.client.de.R.layout.footer_usage_header);
      sKeys.put("layout/footer_usage_header_common_0", com.client.de.R.layout.footer_usage_header_common);
      sKeys.put("layout/footer_usage_header_tips_0", com.client.de.R.layout.footer_usage_header_tips);
      sKeys.put("layout/fragment_bill_usage_common_0", com.client.de.R.layout.fragment_bill_usage_common);
      sKeys.put("layout/fragment_bill_usage_daily_0", com.client.de.R.layout.fragment_bill_usage_daily);
      sKeys.put("layout/fragment_bill_usage_period_0", com.client.de.R.layout.fragment_bill_usage_period);
      sKeys.put("layout/fragment_bill_usage_smart_0", com.client.de.R.layout.fragment_bill_usage_smart);
      sKeys.put("layout/fragment_billing_0", com.client.de.R.layout.fragment_billing);
      sKeys.put("layout/fragment_connection_0", com.client.de.R.layout.fragment_connection);
      sKeys.put("layout/fragment_empty_site_0", com.client.de.R.layout.fragment_empty_site);
      sKeys.put("layout/fragment_main_0", com.client.de.R.layout.fragment_main);
      sKeys.put("layout/fragment_main_billing_0", com.client.de.R.layout.fragment_main_billing);
      sKeys.put("layout/fragment_main_me_0", com.client.de.R.layout.fragment_main_me);
      sKeys.put("layout/fragment_main_overview_0", com.client.de.R.layout.fragment_main_overview);
      sKeys.put("layout/fragment_main_solar_system_0", com.client.de.R.layout.fragment_main_solar_system);
      sKeys.put("layout/fragment_main_trading_0", com.client.de.R.layout.fragment_main_trading);
      sKeys.put("layout/fragment_payment_0", com.client.de.R.layout.fragment_payment);
      sKeys.put("layout/fragment_refund_0", com.client.de.R.layout.fragment_refund);
      sKeys.put("layout/fragment_refund_transfer_history_0", com.client.de.R.layout.fragment_refund_transfer_history);
      sKeys.put("layout/fragment_site_closed_0", com.client.de.R.layout.fragment_site_closed);
      sKeys.put("layout/fragment_site_connection_home_0", com.client.de.R.layout.fragment_site_connection_home);
      sKeys.put("layout/fragment_site_normal_0", com.client.de.R.layout.fragment_site_normal);
      sKeys.put("layout/fragment_solar_chart_0", com.client.de.R.layout.fragment_solar_chart);
      sKeys.put("layout/fragment_solar_chart_container_0", com.client.de.R.layout.fragment_solar_chart_container);
      sKeys.put("layout/fragment_solar_chart_day_0", com.client.de.R.layout.fragment_solar_chart_day);
      sKeys.put("layout/fragment_solar_chart_other_0", com.client.de.R.layout.fragment_solar_chart_other);
      sKeys.put("layout/fragment_summary_0", com.client.de.R.layout.fragment_summary);
      // The tag "layout/fragment_trading_history_0" maps back to the fragment_trading_history
      // resource. That resource resolves to internal id 55 and to the case that builds
      // FragmentSeldeMexBindingImpl.
      sKeys.put("layout/fragment_trading_history_0", com.client.de.R.layout.fragment_trading_history);
      sKeys.put("layout/fragment_transfer_0", com.client.de.R.layout.fragment_transfer);
      sKeys.put("layout/header_charge_items_billing_0", com.client.de.R.layout.header_charge_items_billing);
      sKeys.put("layout/header_main_billing_0", com.client.de.R.layout.header_main_billing);
      sKeys.put("layout/header_self_meter_reading_0", com.client.de.R.layout.header_self_meter_reading);
      sKeys.put("layout/header_transaction_0", com.client.de.R.layout.header_transaction);
      // The tags for header_transaction and header_transaction1 are separate keys, since HashMap
      // matches the whole string. Each one resolves to its own resource id.
      sKeys.put("layout/header_transaction1_0", com.client.de.R.layout.header_transaction1);
      sKeys.put("layout/header_usage_header_0", com.client.de.R.layout.header_usage_header);
      sKeys.put("layout/header_usage_header_common_0", com.client.de.R.layout.header_usage_header_common);
      sKeys.put("layout/include_address_0", com.client.de.R.layout.include_address);
      sKeys.put("layout/include_battery_layout_0", com.client.de.R.layout.include_battery_layout);
      sKeys.put("layout/include_layout_invoice_0", com.client.de.R.layout.include_layout_invoice);
      // The two include layouts that the View[] overload handles are listed here too, so
      // getLayoutId resolves their tags the same way as every other layout.
      sKeys.put("layout/include_solar_chart_0", com.client.de.R.layout.include_solar_chart);
      sKeys.put("layout/include_solar_current_power_0", com.client.de.R.layout.include_solar_current_power);
      sKeys.put("layout/include_title_bar_0", com.client.de.R.layout.include_title_bar);
      sKeys.put("layout/include_title_bar_no_left_title_0", com.client.de.R.layout.include_title_bar_no_left_title);
      sKeys.put("layout/item_charge_items_billing_0", com.client.de.R.layout.item_charge_items_billing);
      sKeys.put("layout/item_connection_address_0", com.client.de.R.layout.item_connection_address);
      sKeys.put("layout/item_generation_solar_0", com.client.de.R.layout.item_generation_solar);
      sKeys.put("layout/item_main_billing_0", com.client.de.R.layout.item_main_billing);
      sKeys.put("layout/item_main_billing_payment_0", com.client.de.R.layout.item_main_billing_payment);
      sKeys.put("layout/item_main_billing_refund_transfer_history_0", com.client.de.R.layout.item_main_billing_refund_transfer_history);
      sKeys.put("layout/item_self_meter_reading_0", com.client.de.R.layout.item_self_meter_reading);
      sKeys.put("layout/item_single_chose_0", com.client.de.R.layout.item_single_chose);
      sKeys.put("layout/item_summary_0", com.client.de.R.layout.item_summary);
      sKeys.put("layout/item_trading_action_list_0", com.client.de.R.layout.item_trading_action_list);
      // The last of the 81 entries. Each tag literal used in the switch methods has a matching key
      // in this map.
      sKeys.put("layout/item_usage_billing1_0", com.client.de.R.layout.item_usage_billing1);
    }
  }
}
