/*
 * Maps each data-bound layout of the app to the binding class that wraps its inflated views, and
 * maps the tag strings found on those views back to layout ids. getDataBinder first turns a layout
 * id into a dense local number from 1 to 229 through INTERNAL_LAYOUT_ID_LOOKUP. It then routes
 * that number, in blocks of fifty, to one of five private switch methods, which check the root
 * view's tag and construct the matching BindingImpl. getLayoutId runs the other way, from tag
 * string to layout id, through the sKeys map that InnerLayoutIdLookup builds on first use. The
 * lookup table, the case labels and sKeys all describe the same layouts and must agree entry for
 * entry, or binding returns null or throws.
 */
package com.prinono.yide;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.AAboutusBindingImpl;
import databinding.AAccelerateRecordBindingImpl;
import databinding.AAddbankcardBindingImpl;
import databinding.AAddwarnBindingImpl;
import databinding.AAlbumBindingImpl;
import databinding.AAllastockdeBindingImpl;
import databinding.AApplyAccelerateBindingImpl;
import databinding.AApplyOptionBindingImpl;
import databinding.AAssetCustodyBindingImpl;
import databinding.AAssetCustodyBindingLandImpl;
import databinding.AAssetCustodyBindingSw600dpImpl;
import databinding.ABankcardBindingImpl;
import databinding.ABankcarddetailsBindingImpl;
import databinding.ABankdetailsBindingImpl;
import databinding.ACapitalflowBindingImpl;
import databinding.ACapitalrecordBindingImpl;
import databinding.ACapitalrecorddetailsBindingImpl;
import databinding.ACfdlistBindingImpl;
import databinding.ACommentBindingImpl;
import databinding.ACommentListBindingImpl;
import databinding.ACommissionBindingImpl;
import databinding.ACurrencyexchangeBindingImpl;
import databinding.ACustodyRecordBindingImpl;
import databinding.ACustodybalanceBindingImpl;
import databinding.ADepositcapitalBindingImpl;
import databinding.ADqwtdetailsBindingImpl;
import databinding.AEditoptionalBindingImpl;
import databinding.AEsopAssetsBindingImpl;
import databinding.AEsopBindingImpl;
import databinding.AEsopFundDetailsBindingImpl;
import databinding.AEsopTradeBindingImpl;
import databinding.AExchangerecordBindingImpl;
import databinding.AExtratcapitalBindingImpl;
import databinding.AFeedbackBindingImpl;
import databinding.AFeedbacklistBindingImpl;
import databinding.AFhpxBindingImpl;
import databinding.AFindPasswordBindingImpl;
import databinding.AFirmbargainBindingImpl;
import databinding.AGuideBindingImpl;
import databinding.AGujiatixingBindingImpl;
import databinding.AHistorychicanglistBindingImpl;
import databinding.AHostingDetailsBindingImpl;
import databinding.AHtmlViewBindingImpl;
import databinding.AHyBindingImpl;
import databinding.AIpodetailsBindingImpl;
import databinding.AIporecorddetailsBindingImpl;
import databinding.AIposubcribeBindingImpl;
import databinding.AJsyzmBindingImpl;
import databinding.AKhWebBindingImpl;
import databinding.AKlinewebviewBindingImpl;
import databinding.ALanguageBindingImpl;
import databinding.ALoginBindingImpl;
import databinding.ALoginregisBindingImpl;
import databinding.AMainBindingImpl;
import databinding.AMaipanBindingImpl;
import databinding.AMarketRefreshBindingImpl;
import databinding.AMarkhothyBindingImpl;
import databinding.AMarkhotstockBindingImpl;
import databinding.AMessageremindBindingImpl;
import databinding.AMineMessageBindingImpl;
import databinding.AMinewarningBindingImpl;
import databinding.ANewphoneBindingImpl;
import databinding.AOldloginpwdBindingImpl;
import databinding.AOptionApplyRecordBindingImpl;
import databinding.AOrderBindingImpl;
import databinding.APaydetailsBindingImpl;
import databinding.APdf2BindingImpl;
import databinding.APdfViewBindingImpl;
import databinding.APdfopenBindingImpl;
import databinding.APersentBindingImpl;
import databinding.APersondataBindingImpl;
import databinding.APickBindingImpl;
import databinding.APushsettingBindingImpl;
import databinding.APwdBindingImpl;
import databinding.ARanklistBindingImpl;
import databinding.ARegisBindingImpl;
import databinding.ARjnoticeBindingImpl;
import databinding.ARnrdownlistmoreBindingImpl;
import databinding.ARyjdBindingImpl;
import databinding.ARzrqBindingImpl;
import databinding.ARzrqdetailsBindingImpl;
import databinding.ASdhqBindingImpl;
import databinding.ASearchBindingImpl;
import databinding.ASecuritiesaccountBindingImpl;
import databinding.ASelectbankaccountBindingImpl;
import databinding.ASeletebankBindingImpl;
import databinding.ASetPasswordBindingImpl;
import databinding.ASetjypasswordBindingImpl;
import databinding.ASettingBindingImpl;
import databinding.ASignBindingImpl;
import databinding.ASignLandBindingImpl;
import databinding.ASplashBindingImpl;
import databinding.AStockDetailBindingImpl;
import databinding.AStockDetailLandBindingImpl;
import databinding.AStockaccountBindingImpl;
import databinding.ASubmitCustodyBindingImpl;
import databinding.ASubscriberecordBindingImpl;
import databinding.ATgyeTixianBindingImpl;
import databinding.AThemeBindingImpl;
import databinding.ATixianBindingImpl;
import databinding.ATjddetailsBindingImpl;
import databinding.ATraderecorddetailsBindingImpl;
import databinding.ATrctixianrecordBindingImpl;
import databinding.AWarrantsCenterBindingImpl;
import databinding.AWebviewBindingImpl;
import databinding.AWebviewKhBindingImpl;
import databinding.AXgjypasswordBindingImpl;
import databinding.AXgrgBindingImpl;
import databinding.AXwBindingImpl;
import databinding.AZbzfbBindingImpl;
import databinding.AZdphBindingImpl;
import databinding.AZhtypeBindingImpl;
import databinding.AstockLayoutBindingImpl;
import databinding.BannerHeadBindingImpl;
import databinding.BaseHeadBindingImpl;
import databinding.BaseMarketBindingImpl;
import databinding.BaseMarketcnBindingImpl;
import databinding.BaseZjlxqsBindingImpl;
import databinding.DPwdBindingImpl;
import databinding.EmptyViewBindingImpl;
import databinding.FAccountBindingImpl;
import databinding.FAccountItemBindingImpl;
import databinding.FAllastockBindingImpl;
import databinding.FAllsecuritiesaccountBindingImpl;
import databinding.FCfdAccountBindingImpl;
import databinding.FCfdlistBindingImpl;
import databinding.FCustodyRecordBindingImpl;
import databinding.FDiscoverBindingImpl;
import databinding.FEsopAssetsBindingImpl;
import databinding.FEsopOptionBindingImpl;
import databinding.FFinanceBindingImpl;
import databinding.FFundCustodyBindingImpl;
import databinding.FGlobalBindingImpl;
import databinding.FGuide1BindingImpl;
import databinding.FGuide2BindingImpl;
import databinding.FGuide3BindingImpl;
import databinding.FHqBindingImpl;
import databinding.FKhBindingImpl;
import databinding.FKlineBindingImpl;
import databinding.FListedBindingImpl;
import databinding.FMarketBindingImpl;
import databinding.FMarketcnBindingImpl;
import databinding.FMarketcnlistBindingImpl;
import databinding.FMarketdownBindingImpl;
import databinding.FMarkethkBindingImpl;
import databinding.FMarkhotstockBindingImpl;
import databinding.FMeBindingImpl;
import databinding.FMineDqccBindingImpl;
import databinding.FMineDqwtBindingImpl;
import databinding.FMinewarninglistBindingImpl;
import databinding.FMmloginBindingImpl;
import databinding.FNewsBindingImpl;
import databinding.FOneDayBindingImpl;
import databinding.FOneDaylandBindingImpl;
import databinding.FOnedaynewBindingImpl;
import databinding.FOpenAccountBindingImpl;
import databinding.FOptionBindingImpl;
import databinding.FOptionallistBindingImpl;
import databinding.FQuotesBindingImpl;
import databinding.FRanklistBindingImpl;
import databinding.FRqlistBindingImpl;
import databinding.FRujinrecordBindingImpl;
import databinding.FRzlistBindingImpl;
import databinding.FSecuritiesaccountBindingImpl;
import databinding.FTixianrecordBindingImpl;
import databinding.FTobelistedBindingImpl;
import databinding.FTradeBindingImpl;
import databinding.FTradeingBindingImpl;
import databinding.FUserBindingImpl;
import databinding.FWarrantsBindingImpl;
import databinding.FWebviewBindingImpl;
import databinding.FXgrgBindingImpl;
import databinding.FXgrgdownBindingImpl;
import databinding.FYcdorderlistBindingImpl;
import databinding.FYcjorderlistBindingImpl;
import databinding.FYzmloginBindingImpl;
import databinding.FZcBindingImpl;
import databinding.FZjBindingImpl;
import databinding.FragmentFiveDayBindingImpl;
import databinding.HeadEsopAssetsBindingImpl;
import databinding.HeadEsopAssetsFormBindingImpl;
import databinding.HeadEsopEquityBindingImpl;
import databinding.HeaderListedBindingImpl;
import databinding.ItemAcelerateRecordBindingImpl;
import databinding.ItemAcelerateRecordStockBindingImpl;
import databinding.ItemAllastockccblistBindingImpl;
import databinding.ItemAllastockgainlistBindingImpl;
import databinding.ItemAllastockzjjlxlistBindingImpl;
import databinding.ItemApplyAccelerateAsseslistBindingImpl;
import databinding.ItemApplyAccelerateOrderlistBindingImpl;
import databinding.ItemCapitalflowBindingImpl;
import databinding.ItemCustodyRecordBindingImpl;
import databinding.ItemEsopAssetsFormBindingImpl;
import databinding.ItemEsopEquityListBindingImpl;
import databinding.ItemEsopFundDetailsListBindingImpl;
import databinding.ItemEsopListBindingImpl;
import databinding.ItemEsopRecordBindingImpl;
import databinding.ItemExchangerecordBindingImpl;
import databinding.ItemFhpxBindingImpl;
import databinding.ItemFundCustodyBindingImpl;
import databinding.ItemGlobalcontentBindingImpl;
import databinding.ItemGloballistBindingImpl;
import databinding.ItemHostingRecordBindingImpl;
import databinding.ItemIponumBindingImpl;
import databinding.ItemIporzbsBindingImpl;
import databinding.ItemIpotodaysubBindingImpl;
import databinding.ItemOptionApplyRecordBindingImpl;
import databinding.ItemPankourightBindingImpl;
import databinding.ItemStockCcBindingImpl;
import databinding.ItemStockWtBindingImpl;
import databinding.ItemSubscribeBindingImpl;
import databinding.ItemSubscriberecordBindingImpl;
import databinding.ItemTobeSubscribeBindingImpl;
import databinding.ItemTobelistedBindingImpl;
import databinding.JnzMoredataBindingImpl;
import databinding.JnzMoredataEnBindingImpl;
import databinding.NxzMoredataBindingImpl;
import databinding.NxzMoredataEnBindingImpl;
import databinding.PopApplyConfinBindingImpl;
import databinding.PopCustodyBindingImpl;
import databinding.PopStockdetailsBindingImpl;
import databinding.RzgMoredataBindingImpl;
import databinding.RzgMoredataEnBindingImpl;
import databinding.StockMoredataBindingImpl;
import databinding.StockMoredataEnBindingImpl;
import databinding.StockMoredataTopBindingImpl;
import databinding.StockMoredataTopEnBindingImpl;
import databinding.TabViewBindingImpl;
import databinding.ViewPanKouBindingImpl;
import databinding.ViewQueueBindingImpl;
import databinding.WdBindingImpl;

/**
 * Holds no instance state, so every instance answers the same way, and all lookups go through the
 * two static tables. The local ids stored in INTERNAL_LAYOUT_ID_LOOKUP, the case labels of the
 * five bindLayouts methods and the keys of InnerLayoutIdLookup.sKeys must be changed together
 * whenever a layout is added, renamed or removed. A layout present in one table but missing from
 * another either comes back as null or ends in an exception when it is bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Translates a layout id (an R.layout constant) into a local id in the range 1 to 229, and that
   * local id picks both the block method and the case inside it. SparseIntArray keeps its keys
   * sorted and finds them by binary search, and its get(int) returns 0 for a missing key. Because
   * no local id here is 0, getDataBinder can read 0 as "not a layout of this mapper". The capacity
   * of 229 matches the number of put calls in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(229);

  static {
    // Each put pairs one layout with the next consecutive local id, starting at 1 for a_aboutus.
    // The stored numbers decide routing, not the order of the put calls: local id 1 goes to block
    // (1 - 1) / 50 = 0 and so to case 1 of bindLayouts1To50. If a layout's resource name changes,
    // its R.layout constant here, its case label and tag string, and its sKeys entry must all
    // change with it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_aboutus, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_accelerate_record, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_addbankcard, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_addwarn, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_album, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_allastockde, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_apply_accelerate, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_apply_option, 8);
    // a_asset_custody gets a single local id, 9, although three differently tagged copies of it
    // exist. All three folder variants resolve to the one R.layout.a_asset_custody id, so this
    // table cannot tell them apart. Case 9 of bindLayouts1To50 makes the choice instead, by
    // comparing the root view's tag against the default, layout-land and layout-sw600dp strings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_asset_custody, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_bankcard, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_bankcarddetails, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_bankdetails, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_capitalflow, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_capitalrecord, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_capitalrecorddetails, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_cfdlist, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_comment, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_comment_list, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_commission, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_currencyexchange, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_custody_record, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_custodybalance, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_depositcapital, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_dqwtdetails, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_editoptional, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_esop, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_esop_assets, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_esop_fund_details, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_esop_trade, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_exchangerecord, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_extratcapital, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_feedback, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_feedbacklist, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_fhpx, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_find_password, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_firmbargain, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_guide, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_gujiatixing, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_historychicanglist, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_hosting_details, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_html_view, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_hy, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_ipodetails, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_iporecorddetails, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_iposubcribe, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_jsyzm, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_kh_web, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_klinewebview, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_language, 49);
    // a_login takes local id 50, the last id of the first block. (50 - 1) / 50 = 0, so it is still
    // handled by bindLayouts1To50 and appears there as the final case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_login, 50);
    // a_loginregis opens the second block with local id 51, because (51 - 1) / 50 = 1 sends it to
    // bindLayouts51To100. Inserting a layout before this line and renumbering would move ids
    // across block edges, so the affected case labels would have to move between block methods
    // along with them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_loginregis, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_main, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_maipan, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_market_refresh, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_markhothy, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_markhotstock, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_messageremind, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_mine_message, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_minewarning, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_newphone, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_oldloginpwd, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_option_apply_record, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_order, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_paydetails, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pdf2, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pdf_view, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pdfopen, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_persent, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_persondata, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pick, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pushsetting, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pwd, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_ranklist, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_regis, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_rjnotice, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_rnrdownlistmore, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_ryjd, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_rzrq, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_rzrqdetails, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_sdhq, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_search, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_securitiesaccount, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_selectbankaccount, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_seletebank, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_set_password, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_setjypassword, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_setting, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_sign, 88);
    // a_sign_land is a layout name of its own with its own local id, 89, not a layout-land copy of
    // a_sign. Its binding class is fixed by that id alone, and case 89 accepts only the tag under
    // the plain layout folder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_sign_land, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_splash, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_stock_detail, 91);
    // a_stock_detail_land follows the same pattern as a_sign_land. It is a separate layout with
    // local id 92, distinct from a_stock_detail at 91, and each of the two accepts a single tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_stock_detail_land, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_stockaccount, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_submit_custody, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_subscriberecord, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_tgye_tixian, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_theme, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_tixian, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_tjddetails, 99);
    // a_traderecorddetails at 100 closes the second block: (100 - 1) / 50 = 1, so
    // bindLayouts51To100 holds its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_traderecorddetails, 100);
    // a_trctixianrecord at 101 starts the third block, because (101 - 1) / 50 = 2 routes it to
    // bindLayouts101To150.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_trctixianrecord, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_warrants_center, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_webview, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_webview_kh, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_xgjypassword, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_xgrg, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_xw, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_zbzfb, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_zdph, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_zhtype, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.astock_layout, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_head, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_head, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_market, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_marketcn, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_zjlxqs, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.d_pwd, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_account, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_account_item, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_allastock, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_allsecuritiesaccount, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_cfd_account, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_cfdlist, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_custody_record, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_discover, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_esop_assets, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_esop_option, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_finance, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_fund_custody, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_global, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_guide1, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_guide2, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_guide3, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_hq, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_kh, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_kline, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_listed, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_market, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_marketcn, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_marketcnlist, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_marketdown, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_markethk, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_markhotstock, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_me, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_mine_dqcc, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_mine_dqwt, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_minewarninglist, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_mmlogin, 149);
    // f_news at 150 is the last id of the third block, since (150 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_news, 150);
    // f_one_day at 151 opens the fourth block: (151 - 1) / 50 = 3, which is handled by
    // bindLayouts151To200. f_one_dayland on the next line is again a separate layout name with its
    // own id, 152, not a tag variant of f_one_day.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_one_day, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_one_dayland, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_onedaynew, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_open_account, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_option, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_optionallist, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_quotes, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_ranklist, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_rqlist, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_rujinrecord, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_rzlist, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_securitiesaccount, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_tixianrecord, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_tobelisted, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_trade, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_tradeing, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_user, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_warrants, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_webview, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_xgrg, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_xgrgdown, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_ycdorderlist, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_ycjorderlist, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_yzmlogin, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_zc, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_zj, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_five_day, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_esop_assets, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_esop_assets_form, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_esop_equity, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_listed, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_acelerate_record, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_acelerate_record_stock, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_allastockccblist, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_allastockgainlist, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_allastockzjjlxlist, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_accelerate_asseslist, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_accelerate_orderlist, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_capitalflow, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custody_record, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_esop_assets_form, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_esop_equity_list, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_esop_fund_details_list, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_esop_list, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_esop_record, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchangerecord, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fhpx, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fund_custody, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_globalcontent, 199);
    // item_globallist at 200 is the fourth block's last id, and item_hosting_record at 201 on the
    // next line begins the fifth: (200 - 1) / 50 = 3, while (201 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_globallist, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hosting_record, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_iponum, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_iporzbs, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ipotodaysub, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option_apply_record, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pankouright, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock_cc, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock_wt, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscriberecord, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tobe_subscribe, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tobelisted, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jnz_moredata, 213);
    // Each _en layout, such as jnz_moredata_en here, is a distinct layout with its own local id
    // (214, right after jnz_moredata at 213) and its own BindingImpl class. Nothing in this mapper
    // chooses between the plain and _en forms; the choice is fixed by the layout id the caller
    // passes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jnz_moredata_en, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nxz_moredata, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nxz_moredata_en, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_apply_confin, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_custody, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_stockdetails, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rzg_moredata, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rzg_moredata_en, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_moredata, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_moredata_en, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_moredata_top, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_moredata_top_en, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_view, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pan_kou, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_queue, 228);
    // wd at 229 is the highest local id. It matches the capacity of 229 above and the upper bound
    // in the name bindLayouts201To229, and its block is (229 - 1) / 50 = 4. A layout added here as
    // 230 would also land in block 4, since 229 / 50 = 4. bindLayouts201To229 would then need a
    // case 230, or getDataBinder would return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd, 229);
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case accepts exactly the tag string or strings
   * expected on that layout's root view, and on a match it constructs the matching BindingImpl
   * over the given component and view. Any other tag, including one that is not a String, ends in
   * an IllegalArgumentException naming the layout and the tag received. A null tag never reaches
   * this method, because getDataBinder throws first.
   */
  private final ViewDataBinding bindLayouts1To50(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch is on the local id rather than the layout id, so the case labels are small
    // consecutive integers. The ranges 1 to 50, 51 to 100 and so on split the 229 cases across
    // five methods of at most 50 cases each.
    switch(localizedLayoutId) {
      // Traced example: a view inflated from a_aboutus arrives with its layout id, and
      // INTERNAL_LAYOUT_ID_LOOKUP turns that id into 1. getDataBinder computes block (1 - 1) / 50
      // = 0 and calls this method. This case then returns a new AAboutusBindingImpl if the tag
      // reads layout/a_aboutus_0.
      case 1: {
        // The string literal is the receiver of equals. A tag of another type, such as an Integer,
        // simply compares unequal and falls through to the exception instead of failing with a
        // ClassCastException.
        if ("layout/a_aboutus_0".equals(tag)) {
          // A new binding object is constructed on every call and returned directly. This method
          // keeps no reference to it, so binding the same view twice yields two separate
          // instances.
          return new AAboutusBindingImpl(component, view);
        }
        // Reached when the layout id matched a_aboutus but the root view carries some other tag,
        // for example one belonging to a different layout. The message includes the received tag,
        // so the mismatch shows in the exception text.
        throw new IllegalArgumentException("The tag for a_aboutus is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/a_accelerate_record_0".equals(tag)) {
          return new AAccelerateRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_accelerate_record is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/a_addbankcard_0".equals(tag)) {
          return new AAddbankcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_addbankcard is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/a_addwarn_0".equals(tag)) {
          return new AAddwarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_addwarn is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/a_album_0".equals(tag)) {
          return new AAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_album is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/a_allastockde_0".equals(tag)) {
          return new AAllastockdeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_allastockde is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/a_apply_accelerate_0".equals(tag)) {
          return new AApplyAccelerateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_apply_accelerate is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/a_apply_option_0".equals(tag)) {
          return new AApplyOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_apply_option is invalid. Received: " + tag);
      }
      // a_asset_custody is the only layout in this mapper with more than one accepted tag. The tag
      // names the resource folder the inflated file came from, so the same layout id can yield one
      // of three BindingImpl classes. The checks run in the order default, layout-land,
      // layout-sw600dp, and the first exact match wins.
      case 9: {
        if ("layout/a_asset_custody_0".equals(tag)) {
          return new AAssetCustodyBindingImpl(component, view);
        }
        // Chosen when the view was inflated from the layout-land copy of a_asset_custody.
        // getLayoutId maps this same tag string back to R.layout.a_asset_custody, so the round
        // trip from tag to layout id, then to local id 9, then to this branch holds.
        if ("layout-land/a_asset_custody_0".equals(tag)) {
          return new AAssetCustodyBindingLandImpl(component, view);
        }
        // The layout-sw600dp copy gets AAssetCustodyBindingSw600dpImpl. Another qualifier folder
        // for this layout would need both a branch here and a matching sKeys entry, or binding it
        // would throw on the next line.
        if ("layout-sw600dp/a_asset_custody_0".equals(tag)) {
          return new AAssetCustodyBindingSw600dpImpl(component, view);
        }
        // Only a tag matching none of the three folder strings lands here. For example, a tag
        // under some other qualifier folder for a_asset_custody would throw, with that tag in the
        // message.
        throw new IllegalArgumentException("The tag for a_asset_custody is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/a_bankcard_0".equals(tag)) {
          return new ABankcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_bankcard is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/a_bankcarddetails_0".equals(tag)) {
          return new ABankcarddetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_bankcarddetails is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/a_bankdetails_0".equals(tag)) {
          return new ABankdetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_bankdetails is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/a_capitalflow_0".equals(tag)) {
          return new ACapitalflowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_capitalflow is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/a_capitalrecord_0".equals(tag)) {
          return new ACapitalrecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_capitalrecord is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/a_capitalrecorddetails_0".equals(tag)) {
          return new ACapitalrecorddetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_capitalrecorddetails is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/a_cfdlist_0".equals(tag)) {
          return new ACfdlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_cfdlist is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/a_comment_0".equals(tag)) {
          return new ACommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_comment is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/a_comment_list_0".equals(tag)) {
          return new ACommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_comment_list is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/a_commission_0".equals(tag)) {
          return new ACommissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_commission is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/a_currencyexchange_0".equals(tag)) {
          return new ACurrencyexchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_currencyexchange is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/a_custody_record_0".equals(tag)) {
          return new ACustodyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_custody_record is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/a_custodybalance_0".equals(tag)) {
          return new ACustodybalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_custodybalance is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/a_depositcapital_0".equals(tag)) {
          return new ADepositcapitalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_depositcapital is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/a_dqwtdetails_0".equals(tag)) {
          return new ADqwtdetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_dqwtdetails is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/a_editoptional_0".equals(tag)) {
          return new AEditoptionalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_editoptional is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/a_esop_0".equals(tag)) {
          return new AEsopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_esop is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/a_esop_assets_0".equals(tag)) {
          return new AEsopAssetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_esop_assets is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/a_esop_fund_details_0".equals(tag)) {
          return new AEsopFundDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_esop_fund_details is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/a_esop_trade_0".equals(tag)) {
          return new AEsopTradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_esop_trade is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/a_exchangerecord_0".equals(tag)) {
          return new AExchangerecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_exchangerecord is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/a_extratcapital_0".equals(tag)) {
          return new AExtratcapitalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_extratcapital is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/a_feedback_0".equals(tag)) {
          return new AFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_feedback is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/a_feedbacklist_0".equals(tag)) {
          return new AFeedbacklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_feedbacklist is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/a_fhpx_0".equals(tag)) {
          return new AFhpxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_fhpx is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/a_find_password_0".equals(tag)) {
          return new AFindPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_find_password is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/a_firmbargain_0".equals(tag)) {
          return new AFirmbargainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_firmbargain is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/a_guide_0".equals(tag)) {
          return new AGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_guide is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/a_gujiatixing_0".equals(tag)) {
          return new AGujiatixingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_gujiatixing is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/a_historychicanglist_0".equals(tag)) {
          return new AHistorychicanglistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_historychicanglist is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/a_hosting_details_0".equals(tag)) {
          return new AHostingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_hosting_details is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/a_html_view_0".equals(tag)) {
          return new AHtmlViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_html_view is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/a_hy_0".equals(tag)) {
          return new AHyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_hy is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/a_ipodetails_0".equals(tag)) {
          return new AIpodetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_ipodetails is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/a_iporecorddetails_0".equals(tag)) {
          return new AIporecorddetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_iporecorddetails is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/a_iposubcribe_0".equals(tag)) {
          return new AIposubcribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_iposubcribe is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/a_jsyzm_0".equals(tag)) {
          return new AJsyzmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_jsyzm is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/a_kh_web_0".equals(tag)) {
          return new AKhWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_kh_web is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/a_klinewebview_0".equals(tag)) {
          return new AKlinewebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_klinewebview is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/a_language_0".equals(tag)) {
          return new ALanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_language is invalid. Received: " + tag);
      }
      // Case 50 is the last case reachable through this method. getDataBinder's block arithmetic
      // sends ids 51 and above to the other block methods.
      case 50: {
        if ("layout/a_login_0".equals(tag)) {
          return new ALoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_login is invalid. Received: " + tag);
      }
      // getDataBinder calls this method only for local ids 1 to 50, and each of those has a case.
      // This null return is therefore reached only if the lookup table and the case labels
      // disagree.
      default:
        return null;
    }
  }

  /**
   * Same contract as bindLayouts1To50, for local ids 51 to 100: one exact tag per layout, a new
   * BindingImpl on a match, IllegalArgumentException on any other tag, and null for an id without
   * a case.
   */
  private final ViewDataBinding bindLayouts51To100(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example: a_loginregis has local id 51. getDataBinder computes (51 - 1) / 50 = 1 and calls
      // this method, which returns ALoginregisBindingImpl when the tag is layout/a_loginregis_0.
      case 51: {
        if ("layout/a_loginregis_0".equals(tag)) {
          return new ALoginregisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_loginregis is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/a_main_0".equals(tag)) {
          return new AMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_main is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/a_maipan_0".equals(tag)) {
          return new AMaipanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_maipan is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/a_market_refresh_0".equals(tag)) {
          return new AMarketRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_market_refresh is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/a_markhothy_0".equals(tag)) {
          return new AMarkhothyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_markhothy is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/a_markhotstock_0".equals(tag)) {
          return new AMarkhotstockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_markhotstock is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/a_messageremind_0".equals(tag)) {
          return new AMessageremindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_messageremind is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/a_mine_message_0".equals(tag)) {
          return new AMineMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_mine_message is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/a_minewarning_0".equals(tag)) {
          return new AMinewarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_minewarning is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/a_newphone_0".equals(tag)) {
          return new ANewphoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_newphone is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/a_oldloginpwd_0".equals(tag)) {
          return new AOldloginpwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_oldloginpwd is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/a_option_apply_record_0".equals(tag)) {
          return new AOptionApplyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_option_apply_record is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/a_order_0".equals(tag)) {
          return new AOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_order is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/a_paydetails_0".equals(tag)) {
          return new APaydetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_paydetails is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/a_pdf2_0".equals(tag)) {
          return new APdf2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_pdf2 is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/a_pdf_view_0".equals(tag)) {
          return new APdfViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_pdf_view is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/a_pdfopen_0".equals(tag)) {
          return new APdfopenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_pdfopen is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/a_persent_0".equals(tag)) {
          return new APersentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_persent is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/a_persondata_0".equals(tag)) {
          return new APersondataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_persondata is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/a_pick_0".equals(tag)) {
          return new APickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_pick is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/a_pushsetting_0".equals(tag)) {
          return new APushsettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_pushsetting is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/a_pwd_0".equals(tag)) {
          return new APwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_pwd is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/a_ranklist_0".equals(tag)) {
          return new ARanklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_ranklist is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/a_regis_0".equals(tag)) {
          return new ARegisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_regis is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/a_rjnotice_0".equals(tag)) {
          return new ARjnoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_rjnotice is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/a_rnrdownlistmore_0".equals(tag)) {
          return new ARnrdownlistmoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_rnrdownlistmore is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/a_ryjd_0".equals(tag)) {
          return new ARyjdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_ryjd is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/a_rzrq_0".equals(tag)) {
          return new ARzrqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_rzrq is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/a_rzrqdetails_0".equals(tag)) {
          return new ARzrqdetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_rzrqdetails is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/a_sdhq_0".equals(tag)) {
          return new ASdhqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_sdhq is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/a_search_0".equals(tag)) {
          return new ASearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_search is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/a_securitiesaccount_0".equals(tag)) {
          return new ASecuritiesaccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_securitiesaccount is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/a_selectbankaccount_0".equals(tag)) {
          return new ASelectbankaccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_selectbankaccount is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/a_seletebank_0".equals(tag)) {
          return new ASeletebankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_seletebank is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/a_set_password_0".equals(tag)) {
          return new ASetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_set_password is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/a_setjypassword_0".equals(tag)) {
          return new ASetjypasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_setjypassword is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/a_setting_0".equals(tag)) {
          return new ASettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_setting is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/a_sign_0".equals(tag)) {
          return new ASignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_sign is invalid. Received: " + tag);
      }
      // Unlike case 9, the landscape form here is matched by a tag under the plain layout folder,
      // because a_sign_land is a layout name of its own. A tag of layout-land/a_sign_0 arriving
      // with a_sign's layout id never reaches this case; it goes to case 88 and throws there.
      case 89: {
        if ("layout/a_sign_land_0".equals(tag)) {
          return new ASignLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_sign_land is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/a_splash_0".equals(tag)) {
          return new ASplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_splash is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/a_stock_detail_0".equals(tag)) {
          return new AStockDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_stock_detail is invalid. Received: " + tag);
      }
      // a_stock_detail_land likewise has its own layout id. The binding class is fixed by that id,
      // and the tag check only confirms that the view belongs to this layout.
      case 92: {
        if ("layout/a_stock_detail_land_0".equals(tag)) {
          return new AStockDetailLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_stock_detail_land is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/a_stockaccount_0".equals(tag)) {
          return new AStockaccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_stockaccount is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/a_submit_custody_0".equals(tag)) {
          return new ASubmitCustodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_submit_custody is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/a_subscriberecord_0".equals(tag)) {
          return new ASubscriberecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_subscriberecord is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/a_tgye_tixian_0".equals(tag)) {
          return new ATgyeTixianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_tgye_tixian is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/a_theme_0".equals(tag)) {
          return new AThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_theme is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/a_tixian_0".equals(tag)) {
          return new ATixianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_tixian is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/a_tjddetails_0".equals(tag)) {
          return new ATjddetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_tjddetails is invalid. Received: " + tag);
      }
      // Case 100 ends this method's range, since (100 - 1) / 50 = 1 keeps it in block 1.
      case 100: {
        if ("layout/a_traderecorddetails_0".equals(tag)) {
          return new ATraderecorddetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_traderecorddetails is invalid. Received: " + tag);
      }
      // No id outside 51 to 100 is passed here by getDataBinder, so this branch answers only an id
      // with no case. It gives null rather than an exception.
      default:
        return null;
    }
  }

  /**
   * Handles local ids 101 to 150, with the same tag check and construction as the other block
   * methods.
   */
  private final ViewDataBinding bindLayouts101To150(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example: local id 101 gives (101 - 1) / 50 = 2, so a_trctixianrecord lands in this method
      // and yields ATrctixianrecordBindingImpl for the tag layout/a_trctixianrecord_0.
      case 101: {
        if ("layout/a_trctixianrecord_0".equals(tag)) {
          return new ATrctixianrecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_trctixianrecord is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/a_warrants_center_0".equals(tag)) {
          return new AWarrantsCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_warrants_center is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/a_webview_0".equals(tag)) {
          return new AWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_webview is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/a_webview_kh_0".equals(tag)) {
          return new AWebviewKhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_webview_kh is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/a_xgjypassword_0".equals(tag)) {
          return new AXgjypasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_xgjypassword is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/a_xgrg_0".equals(tag)) {
          return new AXgrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_xgrg is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/a_xw_0".equals(tag)) {
          return new AXwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_xw is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/a_zbzfb_0".equals(tag)) {
          return new AZbzfbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_zbzfb is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/a_zdph_0".equals(tag)) {
          return new AZdphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_zdph is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/a_zhtype_0".equals(tag)) {
          return new AZhtypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_zhtype is invalid. Received: " + tag);
      }
      // The tag is built from the layout name exactly, so astock_layout expects
      // layout/astock_layout_0 even though the class is spelled AstockLayoutBindingImpl.
      // String.equals is case-sensitive, so a tag differing only in letter case would throw.
      case 111: {
        if ("layout/astock_layout_0".equals(tag)) {
          return new AstockLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for astock_layout is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/banner_head_0".equals(tag)) {
          return new BannerHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_head is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/base_head_0".equals(tag)) {
          return new BaseHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_head is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/base_market_0".equals(tag)) {
          return new BaseMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_market is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/base_marketcn_0".equals(tag)) {
          return new BaseMarketcnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_marketcn is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/base_zjlxqs_0".equals(tag)) {
          return new BaseZjlxqsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_zjlxqs is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/d_pwd_0".equals(tag)) {
          return new DPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for d_pwd is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/empty_view_0".equals(tag)) {
          return new EmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/f_account_0".equals(tag)) {
          return new FAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_account is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/f_account_item_0".equals(tag)) {
          return new FAccountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_account_item is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/f_allastock_0".equals(tag)) {
          return new FAllastockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_allastock is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/f_allsecuritiesaccount_0".equals(tag)) {
          return new FAllsecuritiesaccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_allsecuritiesaccount is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/f_cfd_account_0".equals(tag)) {
          return new FCfdAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_cfd_account is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/f_cfdlist_0".equals(tag)) {
          return new FCfdlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_cfdlist is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/f_custody_record_0".equals(tag)) {
          return new FCustodyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_custody_record is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/f_discover_0".equals(tag)) {
          return new FDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_discover is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/f_esop_assets_0".equals(tag)) {
          return new FEsopAssetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_esop_assets is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/f_esop_option_0".equals(tag)) {
          return new FEsopOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_esop_option is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/f_finance_0".equals(tag)) {
          return new FFinanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_finance is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/f_fund_custody_0".equals(tag)) {
          return new FFundCustodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_fund_custody is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/f_global_0".equals(tag)) {
          return new FGlobalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_global is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/f_guide1_0".equals(tag)) {
          return new FGuide1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_guide1 is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/f_guide2_0".equals(tag)) {
          return new FGuide2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_guide2 is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/f_guide3_0".equals(tag)) {
          return new FGuide3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_guide3 is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/f_hq_0".equals(tag)) {
          return new FHqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_hq is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/f_kh_0".equals(tag)) {
          return new FKhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_kh is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/f_kline_0".equals(tag)) {
          return new FKlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_kline is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/f_listed_0".equals(tag)) {
          return new FListedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_listed is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/f_market_0".equals(tag)) {
          return new FMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_market is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/f_marketcn_0".equals(tag)) {
          return new FMarketcnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_marketcn is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/f_marketcnlist_0".equals(tag)) {
          return new FMarketcnlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_marketcnlist is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/f_marketdown_0".equals(tag)) {
          return new FMarketdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_marketdown is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/f_markethk_0".equals(tag)) {
          return new FMarkethkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_markethk is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/f_markhotstock_0".equals(tag)) {
          return new FMarkhotstockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_markhotstock is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/f_me_0".equals(tag)) {
          return new FMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_me is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/f_mine_dqcc_0".equals(tag)) {
          return new FMineDqccBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_mine_dqcc is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/f_mine_dqwt_0".equals(tag)) {
          return new FMineDqwtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_mine_dqwt is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/f_minewarninglist_0".equals(tag)) {
          return new FMinewarninglistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_minewarninglist is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/f_mmlogin_0".equals(tag)) {
          return new FMmloginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_mmlogin is invalid. Received: " + tag);
      }
      // Case 150 is the last of block 2, since (150 - 1) / 50 = 2.
      case 150: {
        if ("layout/f_news_0".equals(tag)) {
          return new FNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_news is invalid. Received: " + tag);
      }
      // Like the other defaults, this branch is reached only for a local id in 101 to 150 that has
      // no case, and none exists with the current table.
      default:
        return null;
    }
  }

  /**
   * Handles local ids 151 to 200, and every case here accepts a single tag.
   */
  private final ViewDataBinding bindLayouts151To200(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example: f_one_day has local id 151, so (151 - 1) / 50 = 3 selects this method, and the
      // tag must read layout/f_one_day_0.
      case 151: {
        if ("layout/f_one_day_0".equals(tag)) {
          return new FOneDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_one_day is invalid. Received: " + tag);
      }
      // f_one_dayland is bound by its own layout id to FOneDaylandBindingImpl, separate from
      // FOneDayBindingImpl for f_one_day. The two layouts never share a case.
      case 152: {
        if ("layout/f_one_dayland_0".equals(tag)) {
          return new FOneDaylandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_one_dayland is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/f_onedaynew_0".equals(tag)) {
          return new FOnedaynewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_onedaynew is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/f_open_account_0".equals(tag)) {
          return new FOpenAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_open_account is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/f_option_0".equals(tag)) {
          return new FOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_option is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/f_optionallist_0".equals(tag)) {
          return new FOptionallistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_optionallist is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/f_quotes_0".equals(tag)) {
          return new FQuotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_quotes is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/f_ranklist_0".equals(tag)) {
          return new FRanklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_ranklist is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/f_rqlist_0".equals(tag)) {
          return new FRqlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_rqlist is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/f_rujinrecord_0".equals(tag)) {
          return new FRujinrecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_rujinrecord is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/f_rzlist_0".equals(tag)) {
          return new FRzlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_rzlist is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/f_securitiesaccount_0".equals(tag)) {
          return new FSecuritiesaccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_securitiesaccount is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/f_tixianrecord_0".equals(tag)) {
          return new FTixianrecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_tixianrecord is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/f_tobelisted_0".equals(tag)) {
          return new FTobelistedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_tobelisted is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/f_trade_0".equals(tag)) {
          return new FTradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_trade is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/f_tradeing_0".equals(tag)) {
          return new FTradeingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_tradeing is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/f_user_0".equals(tag)) {
          return new FUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_user is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/f_warrants_0".equals(tag)) {
          return new FWarrantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_warrants is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/f_webview_0".equals(tag)) {
          return new FWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_webview is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/f_xgrg_0".equals(tag)) {
          return new FXgrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_xgrg is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/f_xgrgdown_0".equals(tag)) {
          return new FXgrgdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_xgrgdown is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/f_ycdorderlist_0".equals(tag)) {
          return new FYcdorderlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_ycdorderlist is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/f_ycjorderlist_0".equals(tag)) {
          return new FYcjorderlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_ycjorderlist is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/f_yzmlogin_0".equals(tag)) {
          return new FYzmloginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_yzmlogin is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/f_zc_0".equals(tag)) {
          return new FZcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_zc is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/f_zj_0".equals(tag)) {
          return new FZjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_zj is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/fragment_five_day_0".equals(tag)) {
          return new FragmentFiveDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_five_day is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/head_esop_assets_0".equals(tag)) {
          return new HeadEsopAssetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_esop_assets is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/head_esop_assets_form_0".equals(tag)) {
          return new HeadEsopAssetsFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_esop_assets_form is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/head_esop_equity_0".equals(tag)) {
          return new HeadEsopEquityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_esop_equity is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/header_listed_0".equals(tag)) {
          return new HeaderListedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_listed is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/item_acelerate_record_0".equals(tag)) {
          return new ItemAcelerateRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_acelerate_record is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/item_acelerate_record_stock_0".equals(tag)) {
          return new ItemAcelerateRecordStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_acelerate_record_stock is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/item_allastockccblist_0".equals(tag)) {
          return new ItemAllastockccblistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_allastockccblist is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/item_allastockgainlist_0".equals(tag)) {
          return new ItemAllastockgainlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_allastockgainlist is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/item_allastockzjjlxlist_0".equals(tag)) {
          return new ItemAllastockzjjlxlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_allastockzjjlxlist is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/item_apply_accelerate_asseslist_0".equals(tag)) {
          return new ItemApplyAccelerateAsseslistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_accelerate_asseslist is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/item_apply_accelerate_orderlist_0".equals(tag)) {
          return new ItemApplyAccelerateOrderlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_accelerate_orderlist is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/item_capitalflow_0".equals(tag)) {
          return new ItemCapitalflowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_capitalflow is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/item_custody_record_0".equals(tag)) {
          return new ItemCustodyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custody_record is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/item_esop_assets_form_0".equals(tag)) {
          return new ItemEsopAssetsFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_esop_assets_form is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/item_esop_equity_list_0".equals(tag)) {
          return new ItemEsopEquityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_esop_equity_list is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/item_esop_fund_details_list_0".equals(tag)) {
          return new ItemEsopFundDetailsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_esop_fund_details_list is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/item_esop_list_0".equals(tag)) {
          return new ItemEsopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_esop_list is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/item_esop_record_0".equals(tag)) {
          return new ItemEsopRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_esop_record is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/item_exchangerecord_0".equals(tag)) {
          return new ItemExchangerecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchangerecord is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/item_fhpx_0".equals(tag)) {
          return new ItemFhpxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fhpx is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/item_fund_custody_0".equals(tag)) {
          return new ItemFundCustodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fund_custody is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/item_globalcontent_0".equals(tag)) {
          return new ItemGlobalcontentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_globalcontent is invalid. Received: " + tag);
      }
      // Case 200 closes this block: (200 - 1) / 50 = 3, whereas 201 already gives 4.
      case 200: {
        if ("layout/item_globallist_0".equals(tag)) {
          return new ItemGloballistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_globallist is invalid. Received: " + tag);
      }
      // Reached only for a local id in 151 to 200 that lacks a case, and the current table has
      // none.
      default:
        return null;
    }
  }

  /**
   * Handles the last 29 local ids, 201 to 229, so this switch is shorter than the four before it.
   * A layout added with local id 230 would also be routed here, by (230 - 1) / 50 = 4, and would
   * need its case added in this method.
   */
  private final ViewDataBinding bindLayouts201To229(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example: item_hosting_record, local id 201, computes (201 - 1) / 50 = 4 in getDataBinder
      // and gets ItemHostingRecordBindingImpl here when its tag is layout/item_hosting_record_0.
      case 201: {
        if ("layout/item_hosting_record_0".equals(tag)) {
          return new ItemHostingRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hosting_record is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/item_iponum_0".equals(tag)) {
          return new ItemIponumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_iponum is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/item_iporzbs_0".equals(tag)) {
          return new ItemIporzbsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_iporzbs is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/item_ipotodaysub_0".equals(tag)) {
          return new ItemIpotodaysubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ipotodaysub is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_option_apply_record_0".equals(tag)) {
          return new ItemOptionApplyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_option_apply_record is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/item_pankouright_0".equals(tag)) {
          return new ItemPankourightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pankouright is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/item_stock_cc_0".equals(tag)) {
          return new ItemStockCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_cc is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/item_stock_wt_0".equals(tag)) {
          return new ItemStockWtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_wt is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/item_subscribe_0".equals(tag)) {
          return new ItemSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscribe is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_subscriberecord_0".equals(tag)) {
          return new ItemSubscriberecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscriberecord is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_tobe_subscribe_0".equals(tag)) {
          return new ItemTobeSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tobe_subscribe is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_tobelisted_0".equals(tag)) {
          return new ItemTobelistedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tobelisted is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/jnz_moredata_0".equals(tag)) {
          return new JnzMoredataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jnz_moredata is invalid. Received: " + tag);
      }
      // The _en layouts are bound by their own ids to their own EnBindingImpl classes. A view
      // passed with jnz_moredata_en's layout id but tagged layout/jnz_moredata_0 would throw here,
      // because the tag check is per layout.
      case 214: {
        if ("layout/jnz_moredata_en_0".equals(tag)) {
          return new JnzMoredataEnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jnz_moredata_en is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/nxz_moredata_0".equals(tag)) {
          return new NxzMoredataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nxz_moredata is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/nxz_moredata_en_0".equals(tag)) {
          return new NxzMoredataEnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nxz_moredata_en is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/pop_apply_confin_0".equals(tag)) {
          return new PopApplyConfinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_apply_confin is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/pop_custody_0".equals(tag)) {
          return new PopCustodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_custody is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/pop_stockdetails_0".equals(tag)) {
          return new PopStockdetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_stockdetails is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/rzg_moredata_0".equals(tag)) {
          return new RzgMoredataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rzg_moredata is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/rzg_moredata_en_0".equals(tag)) {
          return new RzgMoredataEnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rzg_moredata_en is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/stock_moredata_0".equals(tag)) {
          return new StockMoredataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_moredata is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/stock_moredata_en_0".equals(tag)) {
          return new StockMoredataEnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_moredata_en is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/stock_moredata_top_0".equals(tag)) {
          return new StockMoredataTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_moredata_top is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/stock_moredata_top_en_0".equals(tag)) {
          return new StockMoredataTopEnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_moredata_top_en is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/tab_view_0".equals(tag)) {
          return new TabViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_view is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/view_pan_kou_0".equals(tag)) {
          return new ViewPanKouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pan_kou is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/view_queue_0".equals(tag)) {
          return new ViewQueueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_queue is invalid. Received: " + tag);
      }
      // Case 229 is the highest local id in INTERNAL_LAYOUT_ID_LOOKUP, so no higher id can reach
      // this switch through getDataBinder.
      case 229: {
        if ("layout/wd_0".equals(tag)) {
          return new WdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wd is invalid. Received: " + tag);
      }
      // Any id in block 4 above 229 would return null here, and with the current table none
      // occurs.
      default:
        return null;
    }
  }

  /**
   * Lists the other DataBinderMapper instances this mapper declares as dependencies: the base
   * adapters mapper from androidx.databinding and the one in the com.chad.library package. Each
   * call builds a new list holding new mapper objects, and nothing here caches them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Both dependency mappers share this class's simple name, DataBinderMapperImpl, so they are
    // written with fully qualified names to avoid clashing with the class being declared.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The returned ArrayList is mutable, and since a new one is made per call, a caller that
    // changes it does not affect later calls.
    return result;
  }

  /**
   * Turns a layout id and an inflated root view into that layout's binding object. It returns null
   * when the layout id is not one of the 229 in INTERNAL_LAYOUT_ID_LOOKUP. For a known id it
   * requires a non-null view tag, then picks one of five block methods by (localId - 1) / 50, and
   * that method checks the tag and constructs the BindingImpl. A missing tag raises
   * RuntimeException, and a tag that does not fit the layout raises IllegalArgumentException from
   * the block method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that is not in the table, such as any layout this
    // mapper does not list, and the check below treats 0 as unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local ids start at 1, so > 0 means exactly "known to this mapper". An unknown layout skips
    // the tag check and falls through to the final return null.
    if (localizedLayoutId > 0) {
      // The root view's tag is the only input that confirms the view belongs to the layout and
      // that tells the three a_asset_custody folders apart. The view must be non-null, since
      // getTag is called on it directly.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so binding stops here with a
      // RuntimeException rather than choosing a BindingImpl without confirmation.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50 ids each
      int block = (localizedLayoutId - 1) / 50;
      // Worked values: local ids 1 and 50 give block 0, 51 gives 1, 150 gives 2, 151 gives 3 and
      // 229 gives 4. Subtracting 1 before dividing is what keeps 50 in block 0 instead of block 1.
      if (block == 0) {
        return bindLayouts1To50(component, view, localizedLayoutId, tag);
      }
      // Block 1 covers ids 51 to 100; for example, a_main at 52 gives (52 - 1) / 50 = 1.
      if (block == 1) {
        return bindLayouts51To100(component, view, localizedLayoutId, tag);
      }
      // Block 2 covers ids 101 to 150; for example, f_account at 119 gives 118 / 50 = 2.
      if (block == 2) {
        return bindLayouts101To150(component, view, localizedLayoutId, tag);
      }
      // Block 3 covers ids 151 to 200; for example, f_trade at 165 gives 164 / 50 = 3.
      if (block == 3) {
        return bindLayouts151To200(component, view, localizedLayoutId, tag);
      }
      // Block 4 covers ids 201 to 229; for example, wd at 229 gives 228 / 50 = 4. The highest
      // local id is 229, so no block above 4 arises and no branch for one exists.
      if (block == 4) {
        return bindLayouts201To229(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown layout ids. It would also be reached for a known id whose block is above
    // 4, which the current table cannot produce.
    return null;
  }

  /**
   * Variant for several root views under one layout id. It returns null when views is null or
   * empty, and throws RuntimeException when the layout is known and the first view has no tag. It
   * returns null in every other case too, including known layouts with a valid tag, so no layout
   * of this mapper gets a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] access below, which on an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method, with 0 standing for an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is examined here, and the other entries of the array are never
      // read.
      final Object tag = views[0].getTag();
      // Unlike the single-view method, passing this check does not lead to a block method; control
      // continues to the return null after the if.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its layout id, through InnerLayoutIdLookup.sKeys. It
   * returns 0 for a null tag and for a tag not in the map. The three a_asset_custody tags all
   * return R.layout.a_asset_custody, so the result names the layout, not the folder it came from.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before sKeys is touched, so a null tag returns 0 without starting the initialisation
    // of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer, which
    // fills all 231 entries once; later calls only do the HashMap lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null, which becomes 0; a present value is auto-unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for every localId, and the argument is never read.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No layout declares a variable, so there are no BR ids to name.
    return null;
  }

  /**
   * Holder for the tag-to-layout map. As a nested static class it is initialised only when
   * getLayoutId first reads sKeys, so calls that use getDataBinder alone never build the map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 231 keys go in: one per layout (229), plus two extra tags for the layout-land and
     * layout-sw600dp copies of a_asset_custody. The keys are the exact tag strings tested in the
     * bindLayouts methods, and the values are R.layout ids, the same ones
     * INTERNAL_LAYOUT_ID_LOOKUP uses as keys. Nothing in this class writes to the map after its
     * static block.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(231);

    static {
      // Keys follow the same layout order as INTERNAL_LAYOUT_ID_LOOKUP, though order has no effect
      // on a HashMap. What matters is that each string here equals, character for character, the
      // literal tested in the corresponding case.
      sKeys.put("layout/a_aboutus_0", R.layout.a_aboutus);
      sKeys.put("layout/a_accelerate_record_0", R.layout.a_accelerate_record);
      sKeys.put("layout/a_addbankcard_0", R.layout.a_addbankcard);
      sKeys.put("layout/a_addwarn_0", R.layout.a_addwarn);
      sKeys.put("layout/a_album_0", R.layout.a_album);
      sKeys.put("layout/a_allastockde_0", R.layout.a_allastockde);
      sKeys.put("layout/a_apply_accelerate_0", R.layout.a_apply_accelerate);
      sKeys.put("layout/a_apply_option_0", R.layout.a_apply_option);
      // The R.layout constant is boxed once into assetCustodyLayout and reused for all three tags,
      // so the three entries share one Integer. Each tag maps back to the same layout id, and
      // getDataBinder then tells the folders apart by tag in case 9.
      Integer assetCustodyLayout = R.layout.a_asset_custody;
      sKeys.put("layout/a_asset_custody_0", assetCustodyLayout);
      // The landscape copy of a_asset_custody is registered under its own folder prefix. Without
      // this entry, getLayoutId would return 0 for the tag of a view inflated from layout-land.
      sKeys.put("layout-land/a_asset_custody_0", assetCustodyLayout);
      // The sw600dp copy is registered the same way, so all three folder tags resolve to one
      // layout id.
      sKeys.put("layout-sw600dp/a_asset_custody_0", assetCustodyLayout);
      sKeys.put("layout/a_bankcard_0", R.layout.a_bankcard);
      sKeys.put("layout/a_bankcarddetails_0", R.layout.a_bankcarddetails);
      sKeys.put("layout/a_bankdetails_0", R.layout.a_bankdetails);
      sKeys.put("layout/a_capitalflow_0", R.layout.a_capitalflow);
      sKeys.put("layout/a_capitalrecord_0", R.layout.a_capitalrecord);
      sKeys.put("layout/a_capitalrecorddetails_0", R.layout.a_capitalrecorddetails);
      sKeys.put("layout/a_cfdlist_0", R.layout.a_cfdlist);
      sKeys.put("layout/a_comment_0", R.layout.a_comment);
      sKeys.put("layout/a_comment_list_0", R.layout.a_comment_list);
      sKeys.put("layout/a_commission_0", R.layout.a_commission);
      sKeys.put("layout/a_currencyexchange_0", R.layout.a_currencyexchange);
      sKeys.put("layout/a_custody_record_0", R.layout.a_custody_record);
      sKeys.put("layout/a_custodybalance_0", R.layout.a_custodybalance);
      sKeys.put("layout/a_depositcapital_0", R.layout.a_depositcapital);
      sKeys.put("layout/a_dqwtdetails_0", R.layout.a_dqwtdetails);
      sKeys.put("layout/a_editoptional_0", R.layout.a_editoptional);
      sKeys.put("layout/a_esop_0", R.layout.a_esop);
      sKeys.put("layout/a_esop_assets_0", R.layout.a_esop_assets);
      sKeys.put("layout/a_esop_fund_details_0", R.layout.a_esop_fund_details);
      sKeys.put("layout/a_esop_trade_0", R.layout.a_esop_trade);
      sKeys.put("layout/a_exchangerecord_0", R.layout.a_exchangerecord);
      sKeys.put("layout/a_extratcapital_0", R.layout.a_extratcapital);
      sKeys.put("layout/a_feedback_0", R.layout.a_feedback);
      sKeys.put("layout/a_feedbacklist_0", R.layout.a_feedbacklist);
      sKeys.put("layout/a_fhpx_0", R.layout.a_fhpx);
      sKeys.put("layout/a_find_password_0", R.layout.a_find_password);
      sKeys.put("layout/a_firmbargain_0", R.layout.a_firmbargain);
      sKeys.put("layout/a_guide_0", R.layout.a_guide);
      sKeys.put("layout/a_gujiatixing_0", R.layout.a_gujiatixing);
      sKeys.put("layout/a_historychicanglist_0", R.layout.a_historychicanglist);
      sKeys.put("layout/a_hosting_details_0", R.layout.a_hosting_details);
      sKeys.put("layout/a_html_view_0", R.layout.a_html_view);
      sKeys.put("layout/a_hy_0", R.layout.a_hy);
      sKeys.put("layout/a_ipodetails_0", R.layout.a_ipodetails);
      sKeys.put("layout/a_iporecorddetails_0", R.layout.a_iporecorddetails);
      sKeys.put("layout/a_iposubcribe_0", R.layout.a_iposubcribe);
      sKeys.put("layout/a_jsyzm_0", R.layout.a_jsyzm);
      sKeys.put("layout/a_kh_web_0", R.layout.a_kh_web);
      sKeys.put("layout/a_klinewebview_0", R.layout.a_klinewebview);
      sKeys.put("layout/a_language_0", R.layout.a_language);
      sKeys.put("layout/a_login_0", R.layout.a_login);
      // sKeys has no block structure, since tags are looked up directly. The 50-id blocks that
      // start anew at a_loginregis in the lookup table matter only to getDataBinder.
      sKeys.put("layout/a_loginregis_0", R.layout.a_loginregis);
      sKeys.put("layout/a_main_0", R.layout.a_main);
      sKeys.put("layout/a_maipan_0", R.layout.a_maipan);
      sKeys.put("layout/a_market_refresh_0", R.layout.a_market_refresh);
      sKeys.put("layout/a_markhothy_0", R.layout.a_markhothy);
      sKeys.put("layout/a_markhotstock_0", R.layout.a_markhotstock);
      sKeys.put("layout/a_messageremind_0", R.layout.a_messageremind);
      sKeys.put("layout/a_mine_message_0", R.layout.a_mine_message);
      sKeys.put("layout/a_minewarning_0", R.layout.a_minewarning);
      sKeys.put("layout/a_newphone_0", R.layout.a_newphone);
      sKeys.put("layout/a_oldloginpwd_0", R.layout.a_oldloginpwd);
      sKeys.put("layout/a_option_apply_record_0", R.layout.a_option_apply_record);
      sKeys.put("layout/a_order_0", R.layout.a_order);
      sKeys.put("layout/a_paydetails_0", R.layout.a_paydetails);
      sKeys.put("layout/a_pdf2_0", R.layout.a_pdf2);
      sKeys.put("layout/a_pdf_view_0", R.layout.a_pdf_view);
      sKeys.put("layout/a_pdfopen_0", R.layout.a_pdfopen);
      sKeys.put("layout/a_persent_0", R.layout.a_persent);
      sKeys.put("layout/a_persondata_0", R.layout.a_persondata);
      sKeys.put("layout/a_pick_0", R.layout.a_pick);
      sKeys.put("layout/a_pushsetting_0", R.layout.a_pushsetting);
      sKeys.put("layout/a_pwd_0", R.layout.a_pwd);
      sKeys.put("layout/a_ranklist_0", R.layout.a_ranklist);
      sKeys.put("layout/a_regis_0", R.layout.a_regis);
      sKeys.put("layout/a_rjnotice_0", R.layout.a_rjnotice);
      sKeys.put("layout/a_rnrdownlistmore_0", R.layout.a_rnrdownlistmore);
      sKeys.put("layout/a_ryjd_0", R.layout.a_ryjd);
      sKeys.put("layout/a_rzrq_0", R.layout.a_rzrq);
      sKeys.put("layout/a_rzrqdetails_0", R.layout.a_rzrqdetails);
      sKeys.put("layout/a_sdhq_0", R.layout.a_sdhq);
      sKeys.put("layout/a_search_0", R.layout.a_search);
      sKeys.put("layout/a_securitiesaccount_0", R.layout.a_securitiesaccount);
      sKeys.put("layout/a_selectbankaccount_0", R.layout.a_selectbankaccount);
      sKeys.put("layout/a_seletebank_0", R.layout.a_seletebank);
      sKeys.put("layout/a_set_password_0", R.layout.a_set_password);
      sKeys.put("layout/a_setjypassword_0", R.layout.a_setjypassword);
      sKeys.put("layout/a_setting_0", R.layout.a_setting);
      sKeys.put("layout/a_sign_0", R.layout.a_sign);
      // a_sign_land appears only under the plain layout/ prefix, matching case 89, because it is a
      // separate layout name rather than a folder variant of a_sign.
      sKeys.put("layout/a_sign_land_0", R.layout.a_sign_land);
      sKeys.put("layout/a_splash_0", R.layout.a_splash);
      sKeys.put("layout/a_stock_detail_0", R.layout.a_stock_detail);
      sKeys.put("layout/a_stock_detail_land_0", R.layout.a_stock_detail_land);
      sKeys.put("layout/a_stockaccount_0", R.layout.a_stockaccount);
      sKeys.put("layout/a_submit_custody_0", R.layout.a_submit_custody);
      sKeys.put("layout/a_subscriberecord_0", R.layout.a_subscriberecord);
      sKeys.put("layout/a_tgye_tixian_0", R.layout.a_tgye_tixian);
      sKeys.put("layout/a_theme_0", R.layout.a_theme);
      sKeys.put("layout/a_tixian_0", R.layout.a_tixian);
      sKeys.put("layout/a_tjddetails_0", R.layout.a_tjddetails);
      sKeys.put("layout/a_traderecorddetails_0", R.layout.a_traderecorddetails);
      sKeys.put("layout/a_trctixianrecord_0", R.layout.a_trctixianrecord);
      sKeys.put("layout/a_warrants_center_0", R.layout.a_warrants_center);
      sKeys.put("layout/a_webview_0", R.layout.a_webview);
      sKeys.put("layout/a_webview_kh_0", R.layout.a_webview_kh);
      sKeys.put("layout/a_xgjypassword_0", R.layout.a_xgjypassword);
      sKeys.put("layout/a_xgrg_0", R.layout.a_xgrg);
      sKeys.put("layout/a_xw_0", R.layout.a_xw);
      sKeys.put("layout/a_zbzfb_0", R.layout.a_zbzfb);
      sKeys.put("layout/a_zdph_0", R.layout.a_zdph);
      sKeys.put("layout/a_zhtype_0", R.layout.a_zhtype);
      sKeys.put("layout/astock_layout_0", R.layout.astock_layout);
      sKeys.put("layout/banner_head_0", R.layout.banner_head);
      sKeys.put("layout/base_head_0", R.layout.base_head);
      sKeys.put("layout/base_market_0", R.layout.base_market);
      sKeys.put("layout/base_marketcn_0", R.layout.base_marketcn);
      sKeys.put("layout/base_zjlxqs_0", R.layout.base_zjlxqs);
      sKeys.put("layout/d_pwd_0", R.layout.d_pwd);
      sKeys.put("layout/empty_view_0", R.layout.empty_view);
      sKeys.put("layout/f_account_0", R.layout.f_account);
      sKeys.put("layout/f_account_item_0", R.layout.f_account_item);
      sKeys.put("layout/f_allastock_0", R.layout.f_allastock);
      sKeys.put("layout/f_allsecuritiesaccount_0", R.layout.f_allsecuritiesaccount);
      sKeys.put("layout/f_cfd_account_0", R.layout.f_cfd_account);
      sKeys.put("layout/f_cfdlist_0", R.layout.f_cfdlist);
      sKeys.put("layout/f_custody_record_0", R.layout.f_custody_record);
      sKeys.put("layout/f_discover_0", R.layout.f_discover);
      sKeys.put("layout/f_esop_assets_0", R.layout.f_esop_assets);
      sKeys.put("layout/f_esop_option_0", R.layout.f_esop_option);
      sKeys.put("layout/f_finance_0", R.layout.f_finance);
      sKeys.put("layout/f_fund_custody_0", R.layout.f_fund_custody);
      sKeys.put("layout/f_global_0", R.layout.f_global);
      sKeys.put("layout/f_guide1_0", R.layout.f_guide1);
      sKeys.put("layout/f_guide2_0", R.layout.f_guide2);
      sKeys.put("layout/f_guide3_0", R.layout.f_guide3);
      sKeys.put("layout/f_hq_0", R.layout.f_hq);
      sKeys.put("layout/f_kh_0", R.layout.f_kh);
      sKeys.put("layout/f_kline_0", R.layout.f_kline);
      sKeys.put("layout/f_listed_0", R.layout.f_listed);
      sKeys.put("layout/f_market_0", R.layout.f_market);
      sKeys.put("layout/f_marketcn_0", R.layout.f_marketcn);
      sKeys.put("layout/f_marketcnlist_0", R.layout.f_marketcnlist);
      sKeys.put("layout/f_marketdown_0", R.layout.f_marketdown);
      sKeys.put("layout/f_markethk_0", R.layout.f_markethk);
      sKeys.put("layout/f_markhotstock_0", R.layout.f_markhotstock);
      sKeys.put("layout/f_me_0", R.layout.f_me);
      sKeys.put("layout/f_mine_dqcc_0", R.layout.f_mine_dqcc);
      sKeys.put("layout/f_mine_dqwt_0", R.layout.f_mine_dqwt);
      sKeys.put("layout/f_minewarninglist_0", R.layout.f_minewarninglist);
      sKeys.put("layout/f_mmlogin_0", R.layout.f_mmlogin);
      sKeys.put("layout/f_news_0", R.layout.f_news);
      sKeys.put("layout/f_one_day_0", R.layout.f_one_day);
      sKeys.put("layout/f_one_dayland_0", R.layout.f_one_dayland);
      sKeys.put("layout/f_onedaynew_0", R.layout.f_onedaynew);
      sKeys.put("layout/f_open_account_0", R.layout.f_open_account);
      sKeys.put("layout/f_option_0", R.layout.f_option);
      sKeys.put("layout/f_optionallist_0", R.layout.f_optionallist);
      sKeys.put("layout/f_quotes_0", R.layout.f_quotes);
      sKeys.put("layout/f_ranklist_0", R.layout.f_ranklist);
      sKeys.put("layout/f_rqlist_0", R.layout.f_rqlist);
      sKeys.put("layout/f_rujinrecord_0", R.layout.f_rujinrecord);
      sKeys.put("layout/f_rzlist_0", R.layout.f_rzlist);
      sKeys.put("layout/f_securitiesaccount_0", R.layout.f_securitiesaccount);
      sKeys.put("layout/f_tixianrecord_0", R.layout.f_tixianrecord);
      sKeys.put("layout/f_tobelisted_0", R.layout.f_tobelisted);
      sKeys.put("layout/f_trade_0", R.layout.f_trade);
      sKeys.put("layout/f_tradeing_0", R.layout.f_tradeing);
      sKeys.put("layout/f_user_0", R.layout.f_user);
      sKeys.put("layout/f_warrants_0", R.layout.f_warrants);
      sKeys.put("layout/f_webview_0", R.layout.f_webview);
      sKeys.put("layout/f_xgrg_0", R.layout.f_xgrg);
      sKeys.put("layout/f_xgrgdown_0", R.layout.f_xgrgdown);
      sKeys.put("layout/f_ycdorderlist_0", R.layout.f_ycdorderlist);
      sKeys.put("layout/f_ycjorderlist_0", R.layout.f_ycjorderlist);
      sKeys.put("layout/f_yzmlogin_0", R.layout.f_yzmlogin);
      sKeys.put("layout/f_zc_0", R.layout.f_zc);
      sKeys.put("layout/f_zj_0", R.layout.f_zj);
      sKeys.put("layout/fragment_five_day_0", R.layout.fragment_five_day);
      sKeys.put("layout/head_esop_assets_0", R.layout.head_esop_assets);
      sKeys.put("layout/head_esop_assets_form_0", R.layout.head_esop_assets_form);
      sKeys.put("layout/head_esop_equity_0", R.layout.head_esop_equity);
      sKeys.put("layout/header_listed_0", R.layout.header_listed);
      sKeys.put("layout/item_acelerate_record_0", R.layout.item_acelerate_record);
      sKeys.put("layout/item_acelerate_record_stock_0", R.layout.item_acelerate_record_stock);
      sKeys.put("layout/item_allastockccblist_0", R.layout.item_allastockccblist);
      sKeys.put("layout/item_allastockgainlist_0", R.layout.item_allastockgainlist);
      sKeys.put("layout/item_allastockzjjlxlist_0", R.layout.item_allastockzjjlxlist);
      sKeys.put("layout/item_apply_accelerate_asseslist_0", R.layout.item_apply_accelerate_asseslist);
      sKeys.put("layout/item_apply_accelerate_orderlist_0", R.layout.item_apply_accelerate_orderlist);
      sKeys.put("layout/item_capitalflow_0", R.layout.item_capitalflow);
      sKeys.put("layout/item_custody_record_0", R.layout.item_custody_record);
      sKeys.put("layout/item_esop_assets_form_0", R.layout.item_esop_assets_form);
      sKeys.put("layout/item_esop_equity_list_0", R.layout.item_esop_equity_list);
      sKeys.put("layout/item_esop_fund_details_list_0", R.layout.item_esop_fund_details_list);
      sKeys.put("layout/item_esop_list_0", R.layout.item_esop_list);
      sKeys.put("layout/item_esop_record_0", R.layout.item_esop_record);
      sKeys.put("layout/item_exchangerecord_0", R.layout.item_exchangerecord);
      sKeys.put("layout/item_fhpx_0", R.layout.item_fhpx);
      sKeys.put("layout/item_fund_custody_0", R.layout.item_fund_custody);
      sKeys.put("layout/item_globalcontent_0", R.layout.item_globalcontent);
      sKeys.put("layout/item_globallist_0", R.layout.item_globallist);
      sKeys.put("layout/item_hosting_record_0", R.layout.item_hosting_record);
      sKeys.put("layout/item_iponum_0", R.layout.item_iponum);
      sKeys.put("layout/item_iporzbs_0", R.layout.item_iporzbs);
      sKeys.put("layout/item_ipotodaysub_0", R.layout.item_ipotodaysub);
      sKeys.put("layout/item_option_apply_record_0", R.layout.item_option_apply_record);
      sKeys.put("layout/item_pankouright_0", R.layout.item_pankouright);
      sKeys.put("layout/item_stock_cc_0", R.layout.item_stock_cc);
      sKeys.put("layout/item_stock_wt_0", R.layout.item_stock_wt);
      sKeys.put("layout/item_subscribe_0", R.layout.item_subscribe);
      sKeys.put("layout/item_subscriberecord_0", R.layout.item_subscriberecord);
      sKeys.put("layout/item_tobe_subscribe_0", R.layout.item_tobe_subscribe);
      sKeys.put("layout/item_tobelisted_0", R.layout.item_tobelisted);
      sKeys.put("layout/jnz_moredata_0", R.layout.jnz_moredata);
      sKeys.put("layout/jnz_moredata_en_0", R.layout.jnz_moredata_en);
      sKeys.put("layout/nxz_moredata_0", R.layout.nxz_moredata);
      sKeys.put("layout/nxz_moredata_en_0", R.layout.nxz_moredata_en);
      sKeys.put("layout/pop_apply_confin_0", R.layout.pop_apply_confin);
      sKeys.put("layout/pop_custody_0", R.layout.pop_custody);
      sKeys.put("layout/pop_stockdetails_0", R.layout.pop_stockdetails);
      sKeys.put("layout/rzg_moredata_0", R.layout.rzg_moredata);
      sKeys.put("layout/rzg_moredata_en_0", R.layout.rzg_moredata_en);
      sKeys.put("layout/stock_moredata_0", R.layout.stock_moredata);
      sKeys.put("layout/stock_moredata_en_0", R.layout.stock_moredata_en);
      sKeys.put("layout/stock_moredata_top_0", R.layout.stock_moredata_top);
      sKeys.put("layout/stock_moredata_top_en_0", R.layout.stock_moredata_top_en);
      sKeys.put("layout/tab_view_0", R.layout.tab_view);
      sKeys.put("layout/view_pan_kou_0", R.layout.view_pan_kou);
      sKeys.put("layout/view_queue_0", R.layout.view_queue);
      // wd is the 231st and last key. Any layout added to INTERNAL_LAYOUT_ID_LOOKUP and given a
      // case label also needs its tag string here, or getLayoutId returns 0 for it.
      sKeys.put("layout/wd_0", R.layout.wd);
    }
  }
}
