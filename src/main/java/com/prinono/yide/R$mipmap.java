/*
 * Gives each mipmap resource a named int constant, so code can pick a resource by field name
 * instead of by a bare number. Each field is static final with a literal initializer, which makes
 * it a compile-time constant: javac copies the number into every class that reads it, and those
 * classes keep that number until they are recompiled. The indexes are contiguous and follow name
 * order. If the table is regenerated with one more name, every entry that sorts after that name
 * moves up by one, so stale compiled callers would point at a neighbouring resource.
 */
package com.prinono.yide;

/**
 * Holds the integer IDs for the mipmap resources of package com.prinono.yide. Each value follows the
 * Android resource ID layout 0xPPTTEEEE: package byte 0x7f (the app's own package), type byte 0x0f
 * for this resource type, and a 16-bit entry index. The entries are numbered in alphabetical order
 * of their names, starting at 0x0000.
 */
public final class R$mipmap {
  /**
   * Entry 0x0000 is first, so this ID equals the type base itself: 0x7f × 16777216 + 0x0f × 65536
   * = 2130706432 + 983040 = 2131689472 in decimal. Each later field is that base plus its entry
   * index, for example add_white = 2131689473. The top byte 0x7f has its high bit clear, so every
   * ID in the table is a positive int.
   */
  public static final int add = 0x7f0f0000;

  /**
   * A name that is a prefix of a longer one sorts first. So the bare name, the _white form and the
   * _whitelzhd form take three consecutive indexes, here 0, 1 and 2. The same trio recurs through
   * the table, for example bai_shang, bai_shang_white and bai_shang_whitelzhd at 0x000e to 0x0010.
   */
  public static final int add_white = 0x7f0f0001;

  public static final int add_whitelzhd = 0x7f0f0002;

  /**
   * The order compares character codes. arraw_448 comes before arraw_f6 because the digit 4 (0x34)
   * is below the letter f (0x66).
   */
  public static final int arraw_448 = 0x7f0f0003;

  public static final int arraw_f6 = 0x7f0f0004;

  /**
   * The arraw_* names sort ahead of the arrow_* names because their fourth letters compare a
   * (0x61) before o (0x6f). arrow_right therefore takes index 5, straight after arraw_f6 at 4, and
   * the two spellings form separate runs rather than one group.
   */
  public static final int arrow_right = 0x7f0f0005;

  public static final int arrow_right_af = 0x7f0f0006;

  public static final int arrow_right_white = 0x7f0f0007;

  public static final int arrow_right_whitelzhd = 0x7f0f0008;

  public static final int asic = 0x7f0f0009;

  /**
   * The entry field is hexadecimal, so the index after asic (0x0009) is 0x000a, decimal 10, not
   * 0x0010. back_black is therefore 2131689472 + 10 = 2131689482.
   */
  public static final int back_black = 0x7f0f000a;

  public static final int back_fff = 0x7f0f000b;

  public static final int back_fff_white = 0x7f0f000c;

  public static final int back_fff_whitelzhd = 0x7f0f000d;

  public static final int bai_shang = 0x7f0f000e;

  public static final int bai_shang_white = 0x7f0f000f;

  public static final int bai_shang_whitelzhd = 0x7f0f0010;

  public static final int bai_xia = 0x7f0f0011;

  public static final int bai_xia_white = 0x7f0f0012;

  public static final int bai_xia_whitelzhd = 0x7f0f0013;

  public static final int bangzhuzhongxin = 0x7f0f0014;

  public static final int bank_tishi = 0x7f0f0015;

  public static final int bankcard_bg = 0x7f0f0016;

  public static final int bg_esop = 0x7f0f0017;

  public static final int bg_mh = 0x7f0f0018;

  public static final int biaozhunzh = 0x7f0f0019;

  public static final int bishang = 0x7f0f001a;

  public static final int bishang_white = 0x7f0f001b;

  public static final int bishang_whitelzhd = 0x7f0f001c;

  public static final int biyan = 0x7f0f001d;

  /**
   * bjr sits between biyan and black_arrow_button only because of its second letter: i (0x69) < j
   * (0x6a) < l (0x6c).
   */
  public static final int bjr = 0x7f0f001e;

  public static final int bjr_white = 0x7f0f001f;

  public static final int bjr_whitelzhd = 0x7f0f0020;

  public static final int black_arrow_button = 0x7f0f0021;

  public static final int black_arrow_top = 0x7f0f0022;

  public static final int bq = 0x7f0f0023;

  public static final int card_china = 0x7f0f0024;

  public static final int card_hk = 0x7f0f0025;

  public static final int card_qt = 0x7f0f0026;

  public static final int center_line = 0x7f0f0027;

  public static final int cn_market = 0x7f0f0028;

  public static final int cn_market_en = 0x7f0f0029;

  public static final int cnhangqk = 0x7f0f002a;

  public static final int comment = 0x7f0f002b;

  public static final int comment_img = 0x7f0f002c;

  public static final int comment_img_white = 0x7f0f002d;

  public static final int comment_img_whitelzhd = 0x7f0f002e;

  public static final int ctixing = 0x7f0f002f;

  public static final int dakai = 0x7f0f0030;

  public static final int def_headicon = 0x7f0f0031;

  public static final int denglutb = 0x7f0f0032;

  public static final int dianxian = 0x7f0f0033;

  public static final int dianxian_white = 0x7f0f0034;

  public static final int dianxian_whitelzhd = 0x7f0f0035;

  public static final int dibu = 0x7f0f0036;

  public static final int dot = 0x7f0f0037;

  public static final int dstixing = 0x7f0f0038;

  public static final int dtouxiang = 0x7f0f0039;

  public static final int duihao = 0x7f0f003a;

  /**
   * dz is a prefix of dz_check, so it takes the lower index (0x003b), and dz_check follows at
   * 0x003c.
   */
  public static final int dz = 0x7f0f003b;

  public static final int dz_check = 0x7f0f003c;

  public static final int edit_icon = 0x7f0f003d;

  public static final int error_picture = 0x7f0f003e;

  public static final int esop_logo = 0x7f0f003f;

  public static final int eye_close_bai = 0x7f0f0040;

  public static final int eye_open_bai = 0x7f0f0041;

  public static final int fenxianggup = 0x7f0f0042;

  public static final int fff_shang = 0x7f0f0043;

  public static final int fff_xia = 0x7f0f0044;

  public static final int gengduo = 0x7f0f0045;

  public static final int gptixing = 0x7f0f0046;

  public static final int guanbi = 0x7f0f0047;

  public static final int guanbi_bai = 0x7f0f0048;

  public static final int guanbi_bai_white = 0x7f0f0049;

  public static final int guanbi_bai_whitelzhd = 0x7f0f004a;

  public static final int guanbi_yuan = 0x7f0f004b;

  /**
   * These four names are ordered by the spelled word after the prefix (four, one, three, two), so
   * 0x004c to 0x004f do not follow the words' meaning. One index cannot be worked out from another
   * by counting. The guide2 and guide3 groups below show the same effect.
   */
  public static final int guide1_four = 0x7f0f004c;

  public static final int guide1_one = 0x7f0f004d;

  public static final int guide1_three = 0x7f0f004e;

  public static final int guide1_two = 0x7f0f004f;

  public static final int guide2_four = 0x7f0f0050;

  public static final int guide2_three = 0x7f0f0051;

  public static final int guide2_two = 0x7f0f0052;

  public static final int guide3_four = 0x7f0f0053;

  public static final int guide3_three = 0x7f0f0054;

  public static final int guide3_two = 0x7f0f0055;

  public static final int gupiao_icon = 0x7f0f0056;

  public static final int hdzx = 0x7f0f0057;

  public static final int hdzx_white = 0x7f0f0058;

  public static final int hdzx_whitelzhd = 0x7f0f0059;

  public static final int hk_market = 0x7f0f005a;

  public static final int hk_market_en = 0x7f0f005b;

  public static final int hkouzm = 0x7f0f005c;

  public static final int hkouzm_white = 0x7f0f005d;

  public static final int hkouzm_whitelzhd = 0x7f0f005e;

  public static final int hkshiyk = 0x7f0f005f;

  public static final int hpkz = 0x7f0f0060;

  public static final int hq_d = 0x7f0f0061;

  public static final int hq_d_white = 0x7f0f0062;

  public static final int hq_d_whitelzhd = 0x7f0f0063;

  public static final int hq_s = 0x7f0f0064;

  public static final int hqscang = 0x7f0f0065;

  public static final int hqscang_white = 0x7f0f0066;

  public static final int hqscang_whitelzhd = 0x7f0f0067;

  public static final int huanyihuan = 0x7f0f0068;

  public static final int huochewangfan = 0x7f0f0069;

  /**
   * ic_launcher and its three variants come before every icon_* name because the third character
   * compares _ (0x5f) below o (0x6f). That puts 0x006a to 0x006d just ahead of icon_by at 0x006e.
   */
  public static final int ic_launcher = 0x7f0f006a;

  public static final int ic_launcher_background = 0x7f0f006b;

  public static final int ic_launcher_foreground = 0x7f0f006c;

  public static final int ic_launcher_round = 0x7f0f006d;

  public static final int icon_by = 0x7f0f006e;

  public static final int icon_cn = 0x7f0f006f;

  public static final int icon_crzj = 0x7f0f0070;

  public static final int icon_date = 0x7f0f0071;

  public static final int icon_date_white = 0x7f0f0072;

  public static final int icon_date_whitelzhd = 0x7f0f0073;

  public static final int icon_ddxx = 0x7f0f0074;

  public static final int icon_ddxx_white = 0x7f0f0075;

  public static final int icon_ddxx_whitelzhd = 0x7f0f0076;

  public static final int icon_dh = 0x7f0f0077;

  public static final int icon_dh_white = 0x7f0f0078;

  public static final int icon_dh_whitelzhd = 0x7f0f0079;

  public static final int icon_esop = 0x7f0f007a;

  public static final int icon_gb = 0x7f0f007b;

  /**
   * icon_gb1 directly follows icon_gb because the shorter name is its prefix. The digit suffix
   * adds one to the index: 0x007b, then 0x007c.
   */
  public static final int icon_gb1 = 0x7f0f007c;

  public static final int icon_gsxd = 0x7f0f007d;

  public static final int icon_gsxd_white = 0x7f0f007e;

  public static final int icon_gsxd_whitelzhd = 0x7f0f007f;

  public static final int icon_gth = 0x7f0f0080;

  public static final int icon_hbdh = 0x7f0f0081;

  public static final int icon_hd = 0x7f0f0082;

  public static final int icon_hk = 0x7f0f0083;

  public static final int icon_hq_hk = 0x7f0f0084;

  public static final int icon_hq_hk_d = 0x7f0f0085;

  public static final int icon_hq_hs = 0x7f0f0086;

  public static final int icon_hq_hs_d = 0x7f0f0087;

  public static final int icon_hq_us = 0x7f0f0088;

  public static final int icon_hq_us_d = 0x7f0f0089;

  public static final int icon_hqsc = 0x7f0f008a;

  public static final int icon_hsgt = 0x7f0f008b;

  public static final int icon_hsgt_d = 0x7f0f008c;

  public static final int icon_hz = 0x7f0f008d;

  public static final int icon_image_del = 0x7f0f008e;

  public static final int icon_jh = 0x7f0f008f;

  public static final int icon_jyjl = 0x7f0f0090;

  public static final int icon_kjjy = 0x7f0f0091;

  public static final int icon_ld = 0x7f0f0092;

  /**
   * icon_lv takes 0x0093. The digit-suffixed names come next (icon_lv0 at 0x0094 through
   * icon_lv2_d at 0x0099), and only then icon_lv_d at 0x009a. Digits (0x30 to 0x39) sort below
   * underscore (0x5f), so icon_lv_d is not next to icon_lv.
   */
  public static final int icon_lv = 0x7f0f0093;

  public static final int icon_lv0 = 0x7f0f0094;

  public static final int icon_lv0_d = 0x7f0f0095;

  public static final int icon_lv1 = 0x7f0f0096;

  public static final int icon_lv1_d = 0x7f0f0097;

  public static final int icon_lv2 = 0x7f0f0098;

  public static final int icon_lv2_d = 0x7f0f0099;

  public static final int icon_lv_d = 0x7f0f009a;

  public static final int icon_lz = 0x7f0f009b;

  public static final int icon_lzd = 0x7f0f009c;

  public static final int icon_lzx = 0x7f0f009d;

  public static final int icon_lzzx = 0x7f0f009e;

  public static final int icon_mch = 0x7f0f009f;

  public static final int icon_mch_white = 0x7f0f00a0;

  public static final int icon_mch_whitelzhd = 0x7f0f00a1;

  public static final int icon_mchong = 0x7f0f00a2;

  public static final int icon_mcl = 0x7f0f00a3;

  public static final int icon_mrh = 0x7f0f00a4;

  public static final int icon_mrhei = 0x7f0f00a5;

  public static final int icon_mrhei_white = 0x7f0f00a6;

  public static final int icon_mrhei_whitelzhd = 0x7f0f00a7;

  public static final int icon_mrl = 0x7f0f00a8;

  public static final int icon_ping = 0x7f0f00a9;

  public static final int icon_pl = 0x7f0f00aa;

  public static final int icon_pl_white = 0x7f0f00ab;

  public static final int icon_pl_whitelzhd = 0x7f0f00ac;

  public static final int icon_qb = 0x7f0f00ad;

  public static final int icon_qbag = 0x7f0f00ae;

  public static final int icon_qbgg = 0x7f0f00af;

  public static final int icon_qd = 0x7f0f00b0;

  public static final int icon_rmgp = 0x7f0f00b1;

  public static final int icon_rq = 0x7f0f00b2;

  public static final int icon_rq_d = 0x7f0f00b3;

  public static final int icon_ryjd = 0x7f0f00b4;

  public static final int icon_rz = 0x7f0f00b5;

  public static final int icon_rz_d = 0x7f0f00b6;

  public static final int icon_rzrq = 0x7f0f00b7;

  public static final int icon_rzrqx = 0x7f0f00b8;

  public static final int icon_sc = 0x7f0f00b9;

  public static final int icon_search_black = 0x7f0f00ba;

  public static final int icon_select_album = 0x7f0f00bb;

  public static final int icon_sffa = 0x7f0f00bc;

  public static final int icon_smb = 0x7f0f00bd;

  public static final int icon_smb_white = 0x7f0f00be;

  public static final int icon_smb_whitelzhd = 0x7f0f00bf;

  public static final int icon_ss = 0x7f0f00c0;

  public static final int icon_sx = 0x7f0f00c1;

  public static final int icon_sxb = 0x7f0f00c2;

  public static final int icon_sxb_white = 0x7f0f00c3;

  public static final int icon_sxb_whitelzhd = 0x7f0f00c4;

  public static final int icon_tx = 0x7f0f00c5;

  /**
   * selected sorts before white (s < w), so this variant takes 0x00c6, between icon_tx at 0x00c5
   * and icon_tx_white at 0x00c7. icon_zx_selected below sits in the same slot relative to icon_zx.
   */
  public static final int icon_tx_selected = 0x7f0f00c6;

  public static final int icon_tx_white = 0x7f0f00c7;

  public static final int icon_tx_whitelzhd = 0x7f0f00c8;

  public static final int icon_u = 0x7f0f00c9;

  public static final int icon_us = 0x7f0f00ca;

  public static final int icon_wh = 0x7f0f00cb;

  public static final int icon_white_eye_close = 0x7f0f00cc;

  public static final int icon_white_eye_open = 0x7f0f00cd;

  public static final int icon_xgrg = 0x7f0f00ce;

  public static final int icon_xxjt = 0x7f0f00cf;

  public static final int icon_ydg = 0x7f0f00d0;

  public static final int icon_yjfk = 0x7f0f00d1;

  public static final int icon_yq = 0x7f0f00d2;

  public static final int icon_yqhy = 0x7f0f00d3;

  public static final int icon_yue = 0x7f0f00d4;

  public static final int icon_zctg = 0x7f0f00d5;

  public static final int icon_zczj = 0x7f0f00d6;

  public static final int icon_zhsj = 0x7f0f00d7;

  public static final int icon_zjls = 0x7f0f00d8;

  public static final int icon_zx = 0x7f0f00d9;

  /**
   * As with icon_tx, the _selected form precedes the _white trio members: icon_zx at 0x00d9,
   * icon_zx_selected at 0x00da, icon_zx_white at 0x00db.
   */
  public static final int icon_zx_selected = 0x7f0f00da;

  public static final int icon_zx_white = 0x7f0f00db;

  public static final int icon_zx_whitelzhd = 0x7f0f00dc;

  public static final int icon_zy = 0x7f0f00dd;

  public static final int image_allbg = 0x7f0f00de;

  public static final int image_allbg_white = 0x7f0f00df;

  public static final int image_allbg_whitelzhd = 0x7f0f00e0;

  public static final int image_bai = 0x7f0f00e1;

  public static final int image_bai_white = 0x7f0f00e2;

  public static final int image_bai_whitelzhd = 0x7f0f00e3;

  public static final int image_bankbj = 0x7f0f00e4;

  public static final int image_di = 0x7f0f00e5;

  public static final int image_diyw = 0x7f0f00e6;

  public static final int image_hei = 0x7f0f00e7;

  public static final int image_hei_white = 0x7f0f00e8;

  public static final int image_hei_whitelzhd = 0x7f0f00e9;

  public static final int image_ipo = 0x7f0f00ea;

  public static final int image_jf = 0x7f0f00eb;

  public static final int image_one = 0x7f0f00ec;

  public static final int image_qh = 0x7f0f00ed;

  public static final int image_qhy = 0x7f0f00ee;

  public static final int image_sx = 0x7f0f00ef;

  public static final int image_sxy = 0x7f0f00f0;

  public static final int image_three = 0x7f0f00f1;

  public static final int image_two = 0x7f0f00f2;

  public static final int image_xl = 0x7f0f00f3;

  public static final int image_xly = 0x7f0f00f4;

  public static final int image_yq = 0x7f0f00f5;

  public static final int jiagebiand = 0x7f0f00f6;

  public static final int jiagebiand_white = 0x7f0f00f7;

  public static final int jiagebiand_whitelzhd = 0x7f0f00f8;

  public static final int jiah = 0x7f0f00f9;

  public static final int jiah_white = 0x7f0f00fa;

  public static final int jiah_whitelzhd = 0x7f0f00fb;

  public static final int jiahd = 0x7f0f00fc;

  public static final int jiahd_white = 0x7f0f00fd;

  public static final int jiahd_whitelzhd = 0x7f0f00fe;

  /**
   * Index 0x00ff is 255, the largest value that fits in the low byte of the entry field. The next
   * entry, jian_white, is 0x0100 (256): the count carries into the upper entry byte while the type
   * byte stays 0x0f. The ID grows by one, from 2131689727 to 2131689728.
   */
  public static final int jian = 0x7f0f00ff;

  public static final int jian_white = 0x7f0f0100;

  public static final int jian_whitelzhd = 0x7f0f0101;

  public static final int jiaonang = 0x7f0f0102;

  public static final int jiaoyiwkfang = 0x7f0f0103;

  public static final int jisuanqi = 0x7f0f0104;

  public static final int jjianhd = 0x7f0f0105;

  public static final int jjianhd_white = 0x7f0f0106;

  public static final int jjianhd_whitelzhd = 0x7f0f0107;

  public static final int jux = 0x7f0f0108;

  public static final int jux_white = 0x7f0f0109;

  public static final int jux_whitelzhd = 0x7f0f010a;

  public static final int jy_d = 0x7f0f010b;

  public static final int jy_d_white = 0x7f0f010c;

  public static final int jy_d_whitelzhd = 0x7f0f010d;

  public static final int jy_s = 0x7f0f010e;

  public static final int jyjilu = 0x7f0f010f;

  /**
   * Digit suffixes sort before letters. kh_1 to kh_4 take 0x0110 to 0x0113 (272 to 275) ahead of
   * kh_audit, while kh_two sorts under t and lands at 0x011a, after kh_s, not beside kh_2.
   */
  public static final int kh_1 = 0x7f0f0110;

  public static final int kh_2 = 0x7f0f0111;

  public static final int kh_3 = 0x7f0f0112;

  public static final int kh_4 = 0x7f0f0113;

  public static final int kh_audit = 0x7f0f0114;

  public static final int kh_d = 0x7f0f0115;

  public static final int kh_fanm = 0x7f0f0116;

  public static final int kh_fm = 0x7f0f0117;

  public static final int kh_fmbg = 0x7f0f0118;

  public static final int kh_s = 0x7f0f0119;

  public static final int kh_two = 0x7f0f011a;

  public static final int kh_yhk = 0x7f0f011b;

  public static final int kh_yhk_white = 0x7f0f011c;

  public static final int kh_yhk_whitelzhd = 0x7f0f011d;

  public static final int kh_zhengm = 0x7f0f011e;

  public static final int kh_zm = 0x7f0f011f;

  public static final int kh_zmbg = 0x7f0f0120;

  public static final int khshbtg = 0x7f0f0121;

  public static final int khshz = 0x7f0f0122;

  public static final int khzt_one = 0x7f0f0123;

  public static final int left_line = 0x7f0f0124;

  public static final int lianxikefu = 0x7f0f0125;

  public static final int login = 0x7f0f0126;

  /**
   * login is a prefix of login_one, so it takes 0x0126 and login_one 0x0127. logo follows at
   * 0x0128 because login's fourth letter i (0x69) is below logo's o (0x6f).
   */
  public static final int login_one = 0x7f0f0127;

  public static final int logo = 0x7f0f0128;

  public static final int logo_link = 0x7f0f0129;

  public static final int logo_linktrade = 0x7f0f012a;

  public static final int logo_linktrade_white = 0x7f0f012b;

  public static final int logo_linktrade_whitelzhd = 0x7f0f012c;

  public static final int logo_splash = 0x7f0f012d;

  public static final int maichu = 0x7f0f012e;

  public static final int mairu = 0x7f0f012f;

  public static final int mairuniugu = 0x7f0f0130;

  public static final int me_d = 0x7f0f0131;

  public static final int me_d_white = 0x7f0f0132;

  public static final int me_d_whitelzhd = 0x7f0f0133;

  public static final int me_s = 0x7f0f0134;

  public static final int message_hei = 0x7f0f0135;

  public static final int message_icon = 0x7f0f0136;

  public static final int message_icon_white = 0x7f0f0137;

  public static final int message_icon_whitelzhd = 0x7f0f0138;

  public static final int mine_message_setting = 0x7f0f0139;

  public static final int mingxi = 0x7f0f013a;

  public static final int monijiaoyi = 0x7f0f013b;

  public static final int more_white = 0x7f0f013c;

  public static final int more_whitelzhd = 0x7f0f013d;

  public static final int moren = 0x7f0f013e;

  public static final int order_cd = 0x7f0f013f;

  public static final int order_cd_white = 0x7f0f0140;

  public static final int order_cd_whitelzhd = 0x7f0f0141;

  public static final int order_gd = 0x7f0f0142;

  public static final int order_gd_white = 0x7f0f0143;

  public static final int order_gd_whitelzhd = 0x7f0f0144;

  public static final int order_hq = 0x7f0f0145;

  public static final int order_hq_white = 0x7f0f0146;

  public static final int order_hq_whitelzhd = 0x7f0f0147;

  public static final int order_mc = 0x7f0f0148;

  public static final int order_mc_white = 0x7f0f0149;

  public static final int order_mc_whitelzhd = 0x7f0f014a;

  public static final int order_mr = 0x7f0f014b;

  public static final int order_mr_white = 0x7f0f014c;

  public static final int order_mr_whitelzhd = 0x7f0f014d;

  public static final int order_pc = 0x7f0f014e;

  public static final int order_pc_white = 0x7f0f014f;

  public static final int order_pc_whitelzhd = 0x7f0f0150;

  public static final int order_xq = 0x7f0f0151;

  public static final int order_xq_white = 0x7f0f0152;

  public static final int order_xq_whitelzhd = 0x7f0f0153;

  /**
   * ovel_select is a prefix of ovel_select1, so the two take 0x0155 and 0x0156. ovel_nor precedes
   * both at 0x0154 because n (0x6e) < s (0x73).
   */
  public static final int ovel_nor = 0x7f0f0154;

  public static final int ovel_select = 0x7f0f0155;

  public static final int ovel_select1 = 0x7f0f0156;

  public static final int pingzheng = 0x7f0f0157;

  public static final int pl_img = 0x7f0f0158;

  public static final int pop_bg = 0x7f0f0159;

  public static final int qihuan = 0x7f0f015a;

  public static final int qihuan_white = 0x7f0f015b;

  public static final int qihuan_whitelzhd = 0x7f0f015c;

  public static final int refresh = 0x7f0f015d;

  public static final int regis_button = 0x7f0f015e;

  public static final int right_line = 0x7f0f015f;

  public static final int rili = 0x7f0f0160;

  public static final int ring = 0x7f0f0161;

  public static final int riyuejd = 0x7f0f0162;

  public static final int rongzizh = 0x7f0f0163;

  public static final int rujin = 0x7f0f0164;

  public static final int scls = 0x7f0f0165;

  public static final int scls_white = 0x7f0f0166;

  public static final int scls_whitelzhd = 0x7f0f0167;

  public static final int sdhq = 0x7f0f0168;

  public static final int search_icon = 0x7f0f0169;

  /**
   * search_icon1 and its two variants (0x016a to 0x016c) come before search_icon_white (0x016d)
   * because 1 (0x31) is below _ (0x5f). The trio for search_icon is therefore split, with
   * search_icon alone at 0x0169.
   */
  public static final int search_icon1 = 0x7f0f016a;

  public static final int search_icon1_white = 0x7f0f016b;

  public static final int search_icon1_whitelzhd = 0x7f0f016c;

  public static final int search_icon_white = 0x7f0f016d;

  public static final int search_icon_whitelzhd = 0x7f0f016e;

  public static final int shaixuan = 0x7f0f016f;

  public static final int shang = 0x7f0f0170;

  public static final int shang_white = 0x7f0f0171;

  public static final int shang_whitelzhd = 0x7f0f0172;

  public static final int shezhi = 0x7f0f0173;

  public static final int shouqi = 0x7f0f0174;

  public static final int shujufenxi = 0x7f0f0175;

  public static final int splash_oven = 0x7f0f0176;

  public static final int tanhao = 0x7f0f0177;

  public static final int tanhao_448 = 0x7f0f0178;

  public static final int tanhao_white = 0x7f0f0179;

  public static final int tanhao_whitelzhd = 0x7f0f017a;

  public static final int tianjiazixuan = 0x7f0f017b;

  public static final int tiaojiandan_bg = 0x7f0f017c;

  public static final int tixian = 0x7f0f017d;

  public static final int tixing = 0x7f0f017e;

  public static final int tixing_white = 0x7f0f017f;

  public static final int tixing_whitelzhd = 0x7f0f0180;

  public static final int tjyhktb = 0x7f0f0181;

  public static final int tubiao = 0x7f0f0182;

  public static final int tuodong = 0x7f0f0183;

  public static final int tx = 0x7f0f0184;

  /**
   * Each market name is followed directly by its _en form, because the base name is a prefix of
   * it. For example us_market is 0x0185 (389) and us_market_en is 0x0186.
   */
  public static final int us_market = 0x7f0f0185;

  public static final int us_market_en = 0x7f0f0186;

  public static final int usbeij = 0x7f0f0187;

  public static final int ushangqk = 0x7f0f0188;

  public static final int vs = 0x7f0f0189;

  public static final int wangluo = 0x7f0f018a;

  public static final int wangluo_white = 0x7f0f018b;

  public static final int wangluo_whitelzhd = 0x7f0f018c;

  public static final int weixin = 0x7f0f018d;

  public static final int welcome_xia = 0x7f0f018e;

  public static final int wenhao = 0x7f0f018f;

  public static final int wenhao_white = 0x7f0f0190;

  /**
   * wenhao_white is itself a base name here. wenhao_white_white and wenhao_white_whitelzhd extend
   * it, so four names starting with wenhao occupy 0x018f to 0x0192 in one run.
   */
  public static final int wenhao_white_white = 0x7f0f0191;

  public static final int wenhao_white_whitelzhd = 0x7f0f0192;

  public static final int wifi_error = 0x7f0f0193;

  public static final int xg_d = 0x7f0f0194;

  public static final int xg_d_white = 0x7f0f0195;

  public static final int xg_d_whitelzhd = 0x7f0f0196;

  public static final int xg_jilu = 0x7f0f0197;

  public static final int xg_jilu_white = 0x7f0f0198;

  public static final int xg_jilu_whitelzhd = 0x7f0f0199;

  public static final int xg_s = 0x7f0f019a;

  public static final int xia = 0x7f0f019b;

  public static final int xia_white = 0x7f0f019c;

  public static final int xia_whitelzhd = 0x7f0f019d;

  public static final int xiala = 0x7f0f019e;

  public static final int xialadl = 0x7f0f019f;

  public static final int xialakuang = 0x7f0f01a0;

  public static final int xialakuang_white = 0x7f0f01a1;

  public static final int xialakuang_whitelzhd = 0x7f0f01a2;

  public static final int xiangshang = 0x7f0f01a3;

  public static final int xiangshang_white = 0x7f0f01a4;

  public static final int xiangshang_whitelzhd = 0x7f0f01a5;

  public static final int xiangxia = 0x7f0f01a6;

  public static final int xiangxia_white = 0x7f0f01a7;

  public static final int xiangxia_whitelzhd = 0x7f0f01a8;

  public static final int xiaoxihuis = 0x7f0f01a9;

  public static final int xiaoxitixing = 0x7f0f01aa;

  public static final int xingurili = 0x7f0f01ab;

  public static final int xinjiapo = 0x7f0f01ac;

  public static final int xinxi = 0x7f0f01ad;

  public static final int xuanzebian = 0x7f0f01ae;

  public static final int yan = 0x7f0f01af;

  public static final int yes = 0x7f0f01b0;

  public static final int yes_xiao = 0x7f0f01b1;

  public static final int yijianadd = 0x7f0f01b2;

  public static final int yinhangka = 0x7f0f01b3;

  public static final int yiwenjs = 0x7f0f01b4;

  public static final int youxiajiantou = 0x7f0f01b5;

  public static final int yujingtixing = 0x7f0f01b6;

  public static final int zaixianzixun = 0x7f0f01b7;

  public static final int zanwu = 0x7f0f01b8;

  public static final int zanwu_white = 0x7f0f01b9;

  public static final int zanwu_whitelzhd = 0x7f0f01ba;

  public static final int zhengjian = 0x7f0f01bb;

  public static final int zhengjian_white = 0x7f0f01bc;

  public static final int zhengjian_whitelzhd = 0x7f0f01bd;

  public static final int zhengkai = 0x7f0f01be;

  public static final int zhengkai_white = 0x7f0f01bf;

  public static final int zhengkai_whitelzhd = 0x7f0f01c0;

  public static final int zhengyan = 0x7f0f01c1;

  public static final int zhiding = 0x7f0f01c2;

  public static final int zhisun = 0x7f0f01c3;

  public static final int zhiying = 0x7f0f01c4;

  public static final int zhongjian = 0x7f0f01c5;

  public static final int zhony = 0x7f0f01c6;

  public static final int zhony_white = 0x7f0f01c7;

  public static final int zhony_whitelzhd = 0x7f0f01c8;

  public static final int zhxiangq = 0x7f0f01c9;

  public static final int zijinzh = 0x7f0f01ca;

  /**
   * znpx_nor precedes znpx_select because n (0x6e) < s (0x73), and the two take adjacent indexes
   * 0x01cb and 0x01cc.
   */
  public static final int znpx_nor = 0x7f0f01cb;

  public static final int znpx_select = 0x7f0f01cc;

  /**
   * This is the highest index, 0x01cd = 256 + 192 + 13 = 461, so the 462 fields cover 0x0000 to
   * 0x01cd. In decimal this ID is 2131689472 + 461 = 2131689933. The 16-bit entry field could hold
   * up to 0xffff (65535), so the table is far from overflowing into the type byte.
   */
  public static final int zqzh = 0x7f0f01cd;

  /**
   * The private constructor, together with the final class, means no instance or subclass can be
   * created. The fields are read only statically, as R$mipmap.name.
   */
  private R$mipmap() {}
}
