/*
 * Maps 686 names to distinct int constants. Each is a public static final int whose value is
 * exactly one more than the field before it, from 0x7f080007 on the first field to 0x7f0802b4 on
 * the last. Fields appear in character-code order of their names, which is why numbered names such
 * as mq_emoji_1, mq_emoji_10 and mq_emoji_2 do not get IDs in numeric order. Many names come in
 * families that share a stem and differ only by suffixes such as _lzhd, _white and _whitelzhd, and
 * these families interleave under the same ordering rule. The class holds no mutable state and no
 * methods, so it is read only through its constants.
 */
package com.prinono.yide;

/**
 * The '$' is a legal identifier character here. R$drawable is also the binary name that a nested
 * class drawable inside a class R of this package would get, so the two cannot both be defined in
 * this package.
 */
public final class R$drawable {

	/**
	 * Every field is a constant variable, so code elsewhere that reads it compiles the number
	 * itself in. A changed value here reaches other classes only after they are compiled again,
	 * and these fields may serve as case labels in a switch. This first value, 0x7f080007, is
	 * 2131230727 in decimal. Every value shares the upper sixteen bits 0x7f08 and stays below
	 * Integer.MAX_VALUE, so none is negative.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
	public static final int abc_action_bar_item_background_material = 0x7f080008;
	public static final int abc_btn_borderless_material = 0x7f080009;
	public static final int abc_btn_check_material = 0x7f08000a;
	public static final int abc_btn_check_material_anim = 0x7f08000b;
	/**
	 * The tails 000 and 015 belong to the names only. The two IDs are 0x7f08000c and 0x7f08000d,
	 * one apart like every neighbouring pair in this table.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
	public static final int abc_btn_colored_material = 0x7f08000e;
	public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
	public static final int abc_btn_radio_material = 0x7f080010;
	public static final int abc_btn_radio_material_anim = 0x7f080011;
	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
	/**
	 * Likewise, _00001 and _00012 differ by eleven in the name but by one in ID (0x7f080014 and
	 * 0x7f080015). No ID in this table can be computed from a number inside its name.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
	public static final int abc_cab_background_internal_bg = 0x7f080016;
	public static final int abc_cab_background_top_material = 0x7f080017;
	public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
	public static final int abc_control_background_material = 0x7f080019;
	public static final int abc_dialog_material_background = 0x7f08001a;
	public static final int abc_edit_text_material = 0x7f08001b;
	public static final int abc_ic_ab_back_material = 0x7f08001c;
	public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
	public static final int abc_ic_clear_material = 0x7f08001e;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
	public static final int abc_ic_go_search_api_material = 0x7f080020;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
	public static final int abc_ic_menu_overflow_material = 0x7f080023;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
	public static final int abc_ic_search_api_material = 0x7f080027;
	/**
	 * The three star_black sizes (low bits 0x28 to 0x2a) come before the three star_half_black
	 * sizes (0x2b to 0x2d) because 'b' sorts before 'h'. Within each trio, 16dp, 36dp and 48dp are
	 * in text order, which matches numeric order here only because all three sizes have two
	 * digits.
	 */
	public static final int abc_ic_star_black_16dp = 0x7f080028;
	public static final int abc_ic_star_black_36dp = 0x7f080029;
	public static final int abc_ic_star_black_48dp = 0x7f08002a;
	public static final int abc_ic_star_half_black_16dp = 0x7f08002b;
	public static final int abc_ic_star_half_black_36dp = 0x7f08002c;
	public static final int abc_ic_star_half_black_48dp = 0x7f08002d;
	public static final int abc_ic_voice_search_api_material = 0x7f08002e;
	/**
	 * In this block, names ending _dark and _light sit next to each other with _dark first, since
	 * 'd' sorts before 'l'. For example, abc_item_background_holo_dark is 0x7f08002f and its
	 * _light partner is 0x7f080030.
	 */
	public static final int abc_item_background_holo_dark = 0x7f08002f;
	public static final int abc_item_background_holo_light = 0x7f080030;
	public static final int abc_list_divider_material = 0x7f080031;
	public static final int abc_list_divider_mtrl_alpha = 0x7f080032;
	public static final int abc_list_focused_holo = 0x7f080033;
	public static final int abc_list_longpressed_holo = 0x7f080034;
	public static final int abc_list_pressed_holo_dark = 0x7f080035;
	public static final int abc_list_pressed_holo_light = 0x7f080036;
	public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;
	public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;
	public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;
	public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;
	public static final int abc_list_selector_holo_dark = 0x7f08003b;
	public static final int abc_list_selector_holo_light = 0x7f08003c;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
	public static final int abc_popup_background_mtrl_mult = 0x7f08003e;
	public static final int abc_ratingbar_indicator_material = 0x7f08003f;
	public static final int abc_ratingbar_material = 0x7f080040;
	public static final int abc_ratingbar_small_material = 0x7f080041;
	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
	public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
	public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
	public static final int abc_seekbar_thumb_material = 0x7f080047;
	public static final int abc_seekbar_tick_mark_material = 0x7f080048;
	public static final int abc_seekbar_track_material = 0x7f080049;
	public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;
	public static final int abc_spinner_textfield_background_material = 0x7f08004b;
	public static final int abc_switch_thumb_material = 0x7f08004c;
	public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;
	public static final int abc_tab_indicator_material = 0x7f08004e;
	public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
	public static final int abc_text_cursor_material = 0x7f080050;
	public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;
	public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;
	public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
	public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;
	public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;
	public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;
	public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;
	public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;
	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
	public static final int abc_textfield_search_material = 0x7f08005b;
	/**
	 * abc_vector_test at 0x7f08005c closes the abc_ run, which holds 86 consecutive IDs starting
	 * at 0x7f080007.
	 */
	public static final int abc_vector_test = 0x7f08005c;
	/**
	 * avd_hide_password and avd_show_password are adjacent at 0x5d and 0x5e, in alphabetical order
	 * of hide and show.
	 */
	public static final int avd_hide_password = 0x7f08005d;
	public static final int avd_show_password = 0x7f08005e;
	/**
	 * bb_448_gradient and bb_arrow_448_0 come before bbd99_43mm because '_' (0x5f) sorts before
	 * 'd' (0x64). Ordering goes by character code, not by whole words.
	 */
	public static final int bb_448_gradient = 0x7f08005f;
	public static final int bb_arrow_448_0 = 0x7f080060;
	public static final int bbd99_43mm = 0x7f080061;
	/**
	 * bg_0819_radius_9mm sorts ahead of bg_08_6mm because, after the shared "bg_08", the digit '1'
	 * comes before '_'. Its family shows the common suffix order: base 0x62, _lzhd 0x63, _white
	 * 0x64 and _whitelzhd 0x65 in the low bits. This follows because 'l' sorts before 'w' and a
	 * name sorts before its own extensions.
	 */
	public static final int bg_0819_radius_9mm = 0x7f080062;
	public static final int bg_0819_radius_9mm_lzhd = 0x7f080063;
	public static final int bg_0819_radius_9mm_white = 0x7f080064;
	public static final int bg_0819_radius_9mm_whitelzhd = 0x7f080065;
	/**
	 * Not every stem has all four variants. bg_08_6mm is followed only by _white and _whitelzhd,
	 * so its _white ID is base plus one (0x66 to 0x67), while for bg_0819_radius_9mm it is base
	 * plus two. A variant's ID therefore cannot be derived from its base by a fixed offset.
	 */
	public static final int bg_08_6mm = 0x7f080066;
	public static final int bg_08_6mm_white = 0x7f080067;
	public static final int bg_08_6mm_whitelzhd = 0x7f080068;
	public static final int bg_0a_radius_36mm = 0x7f080069;
	public static final int bg_0a_radius_36mm_white = 0x7f08006a;
	public static final int bg_0a_radius_36mm_whitelzhd = 0x7f08006b;
	public static final int bg_0f10_2mm = 0x7f08006c;
	public static final int bg_10af_12mm = 0x7f08006d;
	public static final int bg_10af_12mm_white = 0x7f08006e;
	public static final int bg_10af_12mm_whitelzhd = 0x7f08006f;
	/**
	 * bg_1523_7 at 0x70 precedes the bg_15_ names because '2' sorts before '_'.
	 */
	public static final int bg_1523_7 = 0x7f080070;
	/**
	 * The trailing underscore is part of the name as it stands. bg_15_bb_ (0x71) and bg_15_bb_lzhd
	 * (0x72) are the only bg_15_ names, and bg_15a8_5mm follows because '_' sorts before 'a'.
	 */
	public static final int bg_15_bb_ = 0x7f080071;
	public static final int bg_15_bb_lzhd = 0x7f080072;
	public static final int bg_15a8_5mm = 0x7f080073;
	public static final int bg_15b_7mm = 0x7f080074;
	public static final int bg_1625_43mm = 0x7f080075;
	public static final int bg_16a8_14mm = 0x7f080076;
	public static final int bg_16a8_6mm = 0x7f080077;
	public static final int bg_1719_10leftright = 0x7f080078;
	public static final int bg_1719_10leftright_white = 0x7f080079;
	public static final int bg_1719_10leftright_whitelzhd = 0x7f08007a;
	public static final int bg_1719_14mm = 0x7f08007b;
	public static final int bg_1719_14mm_white = 0x7f08007c;
	public static final int bg_1719_14mm_whitelzhd = 0x7f08007d;
	public static final int bg_1719_15mm = 0x7f08007e;
	public static final int bg_1719_15mm_white = 0x7f08007f;
	public static final int bg_1719_15mm_whitelzhd = 0x7f080080;
	public static final int bg_1719_29mm = 0x7f080081;
	/**
	 * A longer stem can split a family. bg_1719_29mm is 0x81, then bg_1719_29mm_top and its _white
	 * and _whitelzhd take 0x82 to 0x84. Only after those come bg_1719_29mm_white at 0x85 and its
	 * _whitelzhd at 0x86, because "_top" sorts before "_white".
	 */
	public static final int bg_1719_29mm_top = 0x7f080082;
	public static final int bg_1719_29mm_top_white = 0x7f080083;
	public static final int bg_1719_29mm_top_whitelzhd = 0x7f080084;
	public static final int bg_1719_29mm_white = 0x7f080085;
	public static final int bg_1719_29mm_whitelzhd = 0x7f080086;
	public static final int bg_1719_448_8mm = 0x7f080087;
	public static final int bg_1719_448_8mm_white = 0x7f080088;
	public static final int bg_1719_448_8mm_whitelzhd = 0x7f080089;
	public static final int bg_181a_1626_15mm = 0x7f08008a;
	public static final int bg_181a_1626_15mm_white = 0x7f08008b;
	public static final int bg_181a_1626_15mm_whitelzhd = 0x7f08008c;
	public static final int bg_181a_1626_8mm = 0x7f08008d;
	public static final int bg_181a_1626_8mm_white = 0x7f08008e;
	public static final int bg_181a_1626_8mm_whitelzhd = 0x7f08008f;
	public static final int bg_181a_29mm = 0x7f080090;
	public static final int bg_181a_29mm_white = 0x7f080091;
	public static final int bg_181a_29mm_whitelzhd = 0x7f080092;
	/**
	 * bg_1929_7m keeps its name exactly as written, with a single trailing 'm' unlike its "mm"
	 * neighbours. A lookup by name must use this spelling.
	 */
	public static final int bg_1929_7m = 0x7f080093;
	public static final int bg_1a2e_radius_9mm = 0x7f080094;
	public static final int bg_1a2e_radius_9mm_lzhd = 0x7f080095;
	public static final int bg_1a2e_radius_9mm_white = 0x7f080096;
	public static final int bg_1a2e_radius_9mm_whitelzhd = 0x7f080097;
	public static final int bg_1ade_radius_9mm = 0x7f080098;
	public static final int bg_1ade_radius_9mm_lzhd = 0x7f080099;
	public static final int bg_1ade_radius_9mm_white = 0x7f08009a;
	public static final int bg_1ade_radius_9mm_whitelzhd = 0x7f08009b;
	public static final int bg_1c1e_15mm = 0x7f08009c;
	public static final int bg_1c1e_15mm_white = 0x7f08009d;
	public static final int bg_1c1e_15mm_whitelzhd = 0x7f08009e;
	public static final int bg_1c1e_9mm = 0x7f08009f;
	public static final int bg_1c1e_9mm_white = 0x7f0800a0;
	public static final int bg_1c1e_9mm_whitelzhd = 0x7f0800a1;
	public static final int bg_1d1f_42 = 0x7f0800a2;
	public static final int bg_1d1f_42_white = 0x7f0800a3;
	public static final int bg_1d1f_42_whitelzhd = 0x7f0800a4;
	public static final int bg_1d1f_7mm = 0x7f0800a5;
	public static final int bg_1d1f_7mm_white = 0x7f0800a6;
	public static final int bg_1d1f_7mm_whitelzhd = 0x7f0800a7;
	public static final int bg_1e20_15 = 0x7f0800a8;
	public static final int bg_1e20_15_white = 0x7f0800a9;
	public static final int bg_1e20_15_whitelzhd = 0x7f0800aa;
	public static final int bg_1e20_49mm = 0x7f0800ab;
	public static final int bg_1e20_49mm_white = 0x7f0800ac;
	public static final int bg_1e20_49mm_whitelzhd = 0x7f0800ad;
	public static final int bg_1e20_9mm = 0x7f0800ae;
	public static final int bg_1e20_9mm_white = 0x7f0800af;
	public static final int bg_1e20_9mm_whitelzhd = 0x7f0800b0;
	/**
	 * The _left_15 and _right_15 stems each carry their own _white and _whitelzhd variants.
	 * Together they give six IDs from 0x7f0800b1 to 0x7f0800b6, after the three bg_1e20_9mm IDs.
	 */
	public static final int bg_1e20_left_15 = 0x7f0800b1;
	public static final int bg_1e20_left_15_white = 0x7f0800b2;
	public static final int bg_1e20_left_15_whitelzhd = 0x7f0800b3;
	public static final int bg_1e20_right_15 = 0x7f0800b4;
	public static final int bg_1e20_right_15_white = 0x7f0800b5;
	public static final int bg_1e20_right_15_whitelzhd = 0x7f0800b6;
	/**
	 * bg_1e_15mm lands after every bg_1e20_ name, at 0x7f0800b7, because after the shared "bg_1e"
	 * the '_' sorts after the digit '2'.
	 */
	public static final int bg_1e_15mm = 0x7f0800b7;
	public static final int bg_1e_15mm_white = 0x7f0800b8;
	public static final int bg_1e_15mm_whitelzhd = 0x7f0800b9;
	public static final int bg_2022_15mm = 0x7f0800ba;
	public static final int bg_2022_15mm_white = 0x7f0800bb;
	public static final int bg_2022_15mm_whitelzhd = 0x7f0800bc;
	public static final int bg_217_6mm = 0x7f0800bd;
	public static final int bg_2426_8mm = 0x7f0800be;
	public static final int bg_26448_2 = 0x7f0800bf;
	public static final int bg_26ff8_2 = 0x7f0800c0;
	public static final int bg_2829_7 = 0x7f0800c1;
	public static final int bg_2a3c_448_8mm = 0x7f0800c2;
	public static final int bg_2a3c_448_8mm_white = 0x7f0800c3;
	public static final int bg_2a3c_448_8mm_whitelzhd = 0x7f0800c4;
	public static final int bg_2c2e_2 = 0x7f0800c5;
	public static final int bg_2c2e_2_white = 0x7f0800c6;
	public static final int bg_2c2e_2_whitelzhd = 0x7f0800c7;
	public static final int bg_2eb85e_6mm = 0x7f0800c8;
	public static final int bg_3232_3mm = 0x7f0800c9;
	public static final int bg_33000_14 = 0x7f0800ca;
	public static final int bg_369_9mm = 0x7f0800cb;
	public static final int bg_3b_7mm = 0x7f0800cc;
	/**
	 * The bg_448_ names show text order clearly. _10, _10mm, _14, _14mm, _4, _44, _4mm, _50,
	 * _63mm, _6mm and _9mm take 0xce to 0xd8 in that order. So bg_448_4 (0x7f0800d2) follows
	 * bg_448_14mm, and bg_448_63mm precedes bg_448_6mm.
	 */
	public static final int bg_448_0a17_14mm = 0x7f0800cd;
	public static final int bg_448_10 = 0x7f0800ce;
	public static final int bg_448_10mm = 0x7f0800cf;
	public static final int bg_448_14 = 0x7f0800d0;
	public static final int bg_448_14mm = 0x7f0800d1;
	public static final int bg_448_4 = 0x7f0800d2;
	public static final int bg_448_44 = 0x7f0800d3;
	public static final int bg_448_4mm = 0x7f0800d4;
	public static final int bg_448_50 = 0x7f0800d5;
	public static final int bg_448_63mm = 0x7f0800d6;
	public static final int bg_448_6mm = 0x7f0800d7;
	public static final int bg_448_9mm = 0x7f0800d8;
	public static final int bg_4dffff_9mm = 0x7f0800d9;
	public static final int bg_78b0_43mm = 0x7f0800da;
	public static final int bg_8015_5mm = 0x7f0800db;
	public static final int bg_8015_5mm_lzhd = 0x7f0800dc;
	public static final int bg_8015_5mm_white = 0x7f0800dd;
	public static final int bg_8015_5mm_whitelzhd = 0x7f0800de;
	public static final int bg_80af = 0x7f0800df;
	public static final int bg_80f3_5mm = 0x7f0800e0;
	public static final int bg_80f3_5mm_lzhd = 0x7f0800e1;
	public static final int bg_80f3_5mm_white = 0x7f0800e2;
	public static final int bg_80f3_5mm_whitelzhd = 0x7f0800e3;
	public static final int bg_86fff_radius_9mm = 0x7f0800e4;
	public static final int bg_86fff_radius_9mm_lzhd = 0x7f0800e5;
	public static final int bg_86fff_radius_9mm_white = 0x7f0800e6;
	public static final int bg_86fff_radius_9mm_whitelzhd = 0x7f0800e7;
	public static final int bg_8888_43mm = 0x7f0800e8;
	public static final int bg_888_14mm = 0x7f0800e9;
	/**
	 * bg_888_14mm_14mm (0xea) follows bg_888_14mm as its extension and precedes bg_888_15mm.
	 */
	public static final int bg_888_14mm_14mm = 0x7f0800ea;
	public static final int bg_888_15mm = 0x7f0800eb;
	public static final int bg_888_3mm = 0x7f0800ec;
	public static final int bg_888_4mm = 0x7f0800ed;
	public static final int bg_888_4mm_white = 0x7f0800ee;
	public static final int bg_888_4mm_whitelzhd = 0x7f0800ef;
	/**
	 * bg_88_22mm (0xf0) comes after every bg_888_ name because '_' sorts after the digit '8'.
	 */
	public static final int bg_88_22mm = 0x7f0800f0;
	public static final int bg_99000_14mm = 0x7f0800f1;
	public static final int bg_99000_14mm_white = 0x7f0800f2;
	public static final int bg_99000_14mm_whitelzhd = 0x7f0800f3;
	public static final int bg_af_12mm = 0x7f0800f4;
	public static final int bg_afb0_14mm = 0x7f0800f5;
	public static final int bg_afb0_14mm_white = 0x7f0800f6;
	public static final int bg_afb0_14mm_whitelzhd = 0x7f0800f7;
	public static final int bg_afb0_7mm = 0x7f0800f8;
	public static final int bg_bd181a_29mm = 0x7f0800f9;
	public static final int bg_bd181a_29mm_white = 0x7f0800fa;
	public static final int bg_bd181a_29mm_whitelzhd = 0x7f0800fb;
	public static final int bg_bed_7mm = 0x7f0800fc;
	public static final int bg_c2c_7mm_14mm = 0x7f0800fd;
	public static final int bg_c9c9_14 = 0x7f0800fe;
	public static final int bg_dd_10 = 0x7f0800ff;
	public static final int bg_dd_10_white = 0x7f080100;
	public static final int bg_dd_10_whitelzhd = 0x7f080101;
	/**
	 * This stem has three names: base, _lzhd and _whitelzhd (0x102 to 0x104). bg_de_14mm follows
	 * at 0x105 because '_' sorts before 'm'. The same three-name pattern repeats for bg_die_14,
	 * bg_die_7mm and bg_zhang_7mm.
	 */
	public static final int bg_de_14 = 0x7f080102;
	public static final int bg_de_14_lzhd = 0x7f080103;
	public static final int bg_de_14_whitelzhd = 0x7f080104;
	public static final int bg_de_14mm = 0x7f080105;
	public static final int bg_die_14 = 0x7f080106;
	public static final int bg_die_14_lzhd = 0x7f080107;
	public static final int bg_die_14_whitelzhd = 0x7f080108;
	public static final int bg_die_7mm = 0x7f080109;
	public static final int bg_die_7mm_lzhd = 0x7f08010a;
	public static final int bg_die_7mm_whitelzhd = 0x7f08010b;
	public static final int bg_e2e_7mm = 0x7f08010c;
	public static final int bg_f070_6mm = 0x7f08010d;
	/**
	 * bg_f3_bb (0x7f08010e) and bg_f3_bb_ (0x7f08010f) are separate constants whose names differ
	 * only by the trailing underscore. bg_f3_bb_lzhd at 0x110 follows the underscored name by
	 * character order.
	 */
	public static final int bg_f3_bb = 0x7f08010e;
	public static final int bg_f3_bb_ = 0x7f08010f;
	public static final int bg_f3_bb_lzhd = 0x7f080110;
	public static final int bg_ff6_14 = 0x7f080111;
	public static final int bg_ff6_rect_17 = 0x7f080112;
	public static final int bg_ff853d_6mm = 0x7f080113;
	public static final int bg_ffb_7mm = 0x7f080114;
	public static final int bg_ffc_7mm_14mm = 0x7f080115;
	public static final int bg_ffdd_left23 = 0x7f080116;
	public static final int bg_fff_14 = 0x7f080117;
	public static final int bg_fff_1mm_14mm = 0x7f080118;
	public static final int bg_fff_2 = 0x7f080119;
	public static final int bg_fff_20mm = 0x7f08011a;
	public static final int bg_fff_8 = 0x7f08011b;
	public static final int bg_fff_gradient = 0x7f08011c;
	public static final int bg_fff_gradient_white = 0x7f08011d;
	public static final int bg_fff_gradient_whitelzhd = 0x7f08011e;
	public static final int bg_jy_f3 = 0x7f08011f;
	public static final int bg_oval_f6 = 0x7f080120;
	public static final int bg_oval_line_f6 = 0x7f080121;
	public static final int bg_progressbar_list = 0x7f080122;
	public static final int bg_rect_cc000_9 = 0x7f080123;
	public static final int bg_retc_df = 0x7f080124;
	public static final int bg_retc_line_233 = 0x7f080125;
	public static final int bg_splash_list = 0x7f080126;
	public static final int bg_text_underline = 0x7f080127;
	/**
	 * The three todayhot stems, down, level and up, each have four variants in the order base,
	 * _lzhd, _white, _whitelzhd. They fill twelve IDs from 0x7f080128 to 0x7f080133, so for each
	 * stem the _whitelzhd ID is its base plus three.
	 */
	public static final int bg_todayhot_down = 0x7f080128;
	public static final int bg_todayhot_down_lzhd = 0x7f080129;
	public static final int bg_todayhot_down_white = 0x7f08012a;
	public static final int bg_todayhot_down_whitelzhd = 0x7f08012b;
	public static final int bg_todayhot_level = 0x7f08012c;
	public static final int bg_todayhot_level_lzhd = 0x7f08012d;
	public static final int bg_todayhot_level_white = 0x7f08012e;
	public static final int bg_todayhot_level_whitelzhd = 0x7f08012f;
	public static final int bg_todayhot_up = 0x7f080130;
	public static final int bg_todayhot_up_lzhd = 0x7f080131;
	public static final int bg_todayhot_up_white = 0x7f080132;
	public static final int bg_todayhot_up_whitelzhd = 0x7f080133;
	public static final int bg_zhang_7mm = 0x7f080134;
	public static final int bg_zhang_7mm_lzhd = 0x7f080135;
	public static final int bg_zhang_7mm_whitelzhd = 0x7f080136;
	public static final int bottom_tab_line = 0x7f080137;
	public static final int brvah_sample_footer_loading = 0x7f080138;
	public static final int brvah_sample_footer_loading_progress = 0x7f080139;
	/**
	 * btn35_line (0x7f08013a) precedes every btn_ name because '3' sorts before '_'.
	 */
	public static final int btn35_line = 0x7f08013a;
	public static final int btn_028_319 = 0x7f08013b;
	public static final int btn_0a_0f = 0x7f08013c;
	public static final int btn_0a_0f_left = 0x7f08013d;
	public static final int btn_0a_ac = 0x7f08013e;
	public static final int btn_0a_ac_left = 0x7f08013f;
	public static final int btn_1a_4c = 0x7f080140;
	public static final int btn_66_ac = 0x7f080141;
	public static final int btn_66_ac_white = 0x7f080142;
	public static final int btn_66_ac_whitelzhd = 0x7f080143;
	/**
	 * The checkbox names interleave states and transitions: checked 0x144, checked_to_unchecked
	 * 0x145, unchecked 0x146, unchecked_to_checked 0x147. The radio names from 0x14b to 0x14e
	 * follow the same pattern with off and on.
	 */
	public static final int btn_checkbox_checked_mtrl = 0x7f080144;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080145;
	public static final int btn_checkbox_unchecked_mtrl = 0x7f080146;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080147;
	public static final int btn_f6_fa = 0x7f080148;
	public static final int btn_f6_fa_12mm = 0x7f080149;
	public static final int btn_f6_line = 0x7f08014a;
	public static final int btn_radio_off_mtrl = 0x7f08014b;
	public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08014c;
	public static final int btn_radio_on_mtrl = 0x7f08014d;
	public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08014e;
	public static final int btn_retc_ee = 0x7f08014f;
	/**
	 * chart_afb0 stands alone at 0x150. chart_die and chart_zhang each span three IDs (base,
	 * _lzhd, _whitelzhd): 0x151 to 0x153 and 0x154 to 0x156.
	 */
	public static final int chart_afb0 = 0x7f080150;
	public static final int chart_die = 0x7f080151;
	public static final int chart_die_lzhd = 0x7f080152;
	public static final int chart_die_whitelzhd = 0x7f080153;
	public static final int chart_zhang = 0x7f080154;
	public static final int chart_zhang_lzhd = 0x7f080155;
	public static final int chart_zhang_whitelzhd = 0x7f080156;
	public static final int d033_23mm = 0x7f080157;
	public static final int dd_14mm = 0x7f080158;
	/**
	 * The four scroll-handle sides are in alphabetical order, bottom, left, right, top (0x159 to
	 * 0x15c), not in any geometric order.
	 */
	public static final int default_scroll_handle_bottom = 0x7f080159;
	public static final int default_scroll_handle_left = 0x7f08015a;
	public static final int default_scroll_handle_right = 0x7f08015b;
	public static final int default_scroll_handle_top = 0x7f08015c;
	public static final int design_fab_background = 0x7f08015d;
	public static final int design_ic_visibility = 0x7f08015e;
	public static final int design_ic_visibility_off = 0x7f08015f;
	public static final int design_password_eye = 0x7f080160;
	public static final int design_snackbar_background = 0x7f080161;
	public static final int df_radius_6mm = 0x7f080162;
	public static final int dialog_bg_white = 0x7f080163;
	public static final int edit_42mm_f9 = 0x7f080164;
	public static final int edit_bg = 0x7f080165;
	public static final int edit_bg_white = 0x7f080166;
	public static final int edit_bg_whitelzhd = 0x7f080167;
	public static final int ee_14mm_ff = 0x7f080168;
	public static final int ee_24mm = 0x7f080169;
	public static final int ee_42mm_ff = 0x7f08016a;
	public static final int ee_6mm_ff = 0x7f08016b;
	public static final int f3_42mm = 0x7f08016c;
	public static final int f6_12mm = 0x7f08016d;
	public static final int f6_14mm = 0x7f08016e;
	public static final int f6_42mm = 0x7f08016f;
	public static final int f6_42mm_ff = 0x7f080170;
	public static final int f7_49mm = 0x7f080171;
	public static final int f8_f6 = 0x7f080172;
	public static final int f94d_49mm = 0x7f080173;
	public static final int f9_29mm = 0x7f080174;
	public static final int f9_49mm = 0x7f080175;
	public static final int ff72_43mm = 0x7f080176;
	public static final int guide_448_5mm = 0x7f080177;
	public static final int guide_fff_5mm = 0x7f080178;
	public static final int hot_9mm_006 = 0x7f080179;
	public static final int hot_9mm_94 = 0x7f08017a;
	public static final int hot_9mm_df = 0x7f08017b;
	public static final int hotstock_0b = 0x7f08017c;
	public static final int hotstock_0b_white = 0x7f08017d;
	public static final int hotstock_0b_whitelzhd = 0x7f08017e;
	public static final int ic_clock_black_24dp = 0x7f08017f;
	public static final int ic_keyboard_black_24dp = 0x7f080180;
	public static final int ic_launcher_background = 0x7f080181;
	public static final int ic_launcher_foreground = 0x7f080182;
	public static final int ic_mtrl_checked_circle = 0x7f080183;
	public static final int ic_mtrl_chip_checked_black = 0x7f080184;
	public static final int ic_mtrl_chip_checked_circle = 0x7f080185;
	public static final int ic_mtrl_chip_close_circle = 0x7f080186;
	public static final int ic_tanhao = 0x7f080187;
	public static final int ic_tanhao_white = 0x7f080188;
	public static final int ic_tanhao_whitelzhd = 0x7f080189;
	/**
	 * Each icon_*_selector stem has _white and _whitelzhd variants except icon_kaihu_selector.
	 * That one is a single entry at 0x7f080190, between the jy and me families, so a variant
	 * chosen by appending a suffix exists only for the other stems.
	 */
	public static final int icon_hangqing_selector = 0x7f08018a;
	public static final int icon_hangqing_selector_white = 0x7f08018b;
	public static final int icon_hangqing_selector_whitelzhd = 0x7f08018c;
	public static final int icon_jy_selector = 0x7f08018d;
	public static final int icon_jy_selector_white = 0x7f08018e;
	public static final int icon_jy_selector_whitelzhd = 0x7f08018f;
	public static final int icon_kaihu_selector = 0x7f080190;
	public static final int icon_me_selector = 0x7f080191;
	public static final int icon_me_selector_white = 0x7f080192;
	public static final int icon_me_selector_whitelzhd = 0x7f080193;
	public static final int icon_sy_selector = 0x7f080194;
	public static final int icon_sy_selector_white = 0x7f080195;
	public static final int icon_sy_selector_whitelzhd = 0x7f080196;
	public static final int image_bbsj = 0x7f080197;
	public static final int image_kpd = 0x7f080198;
	public static final int indicator_normal = 0x7f080199;
	public static final int indicator_selected = 0x7f08019a;
	public static final int ksw_md_thumb = 0x7f08019b;
	public static final int left_f6_fa_63mm = 0x7f08019c;
	/**
	 * loading, loading_white and loading_whitelzhd take 0x19d to 0x19f, with the base name first
	 * as a prefix of the other two.
	 */
	public static final int loading = 0x7f08019d;
	public static final int loading_white = 0x7f08019e;
	public static final int loading_whitelzhd = 0x7f08019f;
	public static final int material_cursor_drawable = 0x7f0801a0;
	public static final int material_ic_calendar_black_24dp = 0x7f0801a1;
	public static final int material_ic_clear_black_24dp = 0x7f0801a2;
	public static final int material_ic_edit_black_24dp = 0x7f0801a3;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801a4;
	public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0801a5;
	public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0801a6;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0801a7;
	public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0801a8;
	public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0801a9;
	/**
	 * The mq_ names form one unbroken run of 181 IDs, from this field at 0x7f0801aa to
	 * mq_voice_want_cancel at 0x7f08025e.
	 */
	public static final int mq_anim_voice_left_playing = 0x7f0801aa;
	public static final int mq_anim_voice_right_playing = 0x7f0801ab;
	public static final int mq_arrow_right = 0x7f0801ac;
	public static final int mq_bg_card = 0x7f0801ad;
	public static final int mq_bg_card_primary = 0x7f0801ae;
	public static final int mq_bg_edit_view = 0x7f0801af;
	public static final int mq_bg_msg_left = 0x7f0801b0;
	public static final int mq_bg_msg_right = 0x7f0801b1;
	public static final int mq_bg_title = 0x7f0801b2;
	/**
	 * mq_checkbox_uncheck (0x1b3) and mq_checkbox_unchecked (0x1b4) are two distinct constants
	 * despite their near-identical names.
	 */
	public static final int mq_checkbox_uncheck = 0x7f0801b3;
	public static final int mq_checkbox_unchecked = 0x7f0801b4;
	public static final int mq_conversation_edit_bg = 0x7f0801b5;
	/**
	 * Numbered emoji names are in text order, not numeric order. mq_emoji_1 is 0x7f0801b6, _10
	 * through _19 take 0x1b7 to 0x1c0, and mq_emoji_2 is 0x1c1, so the ID of emoji n is not
	 * mq_emoji_1 plus n minus 1. The 36 names span 0x1b6 to 0x1d9, and mq_emoji_delete follows at
	 * 0x1da because 'd' sorts after every digit.
	 */
	public static final int mq_emoji_1 = 0x7f0801b6;
	public static final int mq_emoji_10 = 0x7f0801b7;
	public static final int mq_emoji_11 = 0x7f0801b8;
	public static final int mq_emoji_12 = 0x7f0801b9;
	public static final int mq_emoji_13 = 0x7f0801ba;
	public static final int mq_emoji_14 = 0x7f0801bb;
	public static final int mq_emoji_15 = 0x7f0801bc;
	public static final int mq_emoji_16 = 0x7f0801bd;
	public static final int mq_emoji_17 = 0x7f0801be;
	public static final int mq_emoji_18 = 0x7f0801bf;
	public static final int mq_emoji_19 = 0x7f0801c0;
	public static final int mq_emoji_2 = 0x7f0801c1;
	public static final int mq_emoji_20 = 0x7f0801c2;
	public static final int mq_emoji_21 = 0x7f0801c3;
	public static final int mq_emoji_22 = 0x7f0801c4;
	public static final int mq_emoji_23 = 0x7f0801c5;
	public static final int mq_emoji_24 = 0x7f0801c6;
	public static final int mq_emoji_25 = 0x7f0801c7;
	public static final int mq_emoji_26 = 0x7f0801c8;
	public static final int mq_emoji_27 = 0x7f0801c9;
	public static final int mq_emoji_28 = 0x7f0801ca;
	public static final int mq_emoji_29 = 0x7f0801cb;
	public static final int mq_emoji_3 = 0x7f0801cc;
	public static final int mq_emoji_30 = 0x7f0801cd;
	public static final int mq_emoji_31 = 0x7f0801ce;
	public static final int mq_emoji_32 = 0x7f0801cf;
	public static final int mq_emoji_33 = 0x7f0801d0;
	public static final int mq_emoji_34 = 0x7f0801d1;
	public static final int mq_emoji_35 = 0x7f0801d2;
	public static final int mq_emoji_36 = 0x7f0801d3;
	public static final int mq_emoji_4 = 0x7f0801d4;
	public static final int mq_emoji_5 = 0x7f0801d5;
	public static final int mq_emoji_6 = 0x7f0801d6;
	public static final int mq_emoji_7 = 0x7f0801d7;
	public static final int mq_emoji_8 = 0x7f0801d8;
	public static final int mq_emoji_9 = 0x7f0801d9;
	public static final int mq_emoji_delete = 0x7f0801da;
	public static final int mq_evaluate_bad = 0x7f0801db;
	public static final int mq_evaluate_good = 0x7f0801dc;
	public static final int mq_evaluate_medium = 0x7f0801dd;
	public static final int mq_ic_add_img = 0x7f0801de;
	public static final int mq_ic_angry_face = 0x7f0801df;
	public static final int mq_ic_back = 0x7f0801e0;
	public static final int mq_ic_back_white = 0x7f0801e1;
	public static final int mq_ic_camera_active = 0x7f0801e2;
	public static final int mq_ic_camera_normal = 0x7f0801e3;
	public static final int mq_ic_cb_checked = 0x7f0801e4;
	public static final int mq_ic_cb_normal = 0x7f0801e5;
	public static final int mq_ic_delete_icon = 0x7f0801e6;
	public static final int mq_ic_download = 0x7f0801e7;
	public static final int mq_ic_download_gray = 0x7f0801e8;
	public static final int mq_ic_emoji_active = 0x7f0801e9;
	public static final int mq_ic_emoji_normal = 0x7f0801ea;
	public static final int mq_ic_evaluate_active = 0x7f0801eb;
	public static final int mq_ic_evaluate_normal = 0x7f0801ec;
	public static final int mq_ic_evaluate_outline = 0x7f0801ed;
	public static final int mq_ic_file = 0x7f0801ee;
	public static final int mq_ic_gallery_arrow_down = 0x7f0801ef;
	public static final int mq_ic_gallery_arrow_up = 0x7f0801f0;
	public static final int mq_ic_gallery_camera = 0x7f0801f1;
	public static final int mq_ic_holder_avatar = 0x7f0801f2;
	public static final int mq_ic_holder_dark = 0x7f0801f3;
	public static final int mq_ic_holder_light = 0x7f0801f4;
	public static final int mq_ic_holder_white = 0x7f0801f5;
	public static final int mq_ic_image_active = 0x7f0801f6;
	public static final int mq_ic_image_normal = 0x7f0801f7;
	public static final int mq_ic_mic_active = 0x7f0801f8;
	public static final int mq_ic_mic_normal = 0x7f0801f9;
	public static final int mq_ic_msg_failed = 0x7f0801fa;
	public static final int mq_ic_neutral_face = 0x7f0801fb;
	public static final int mq_ic_send_icon_grey = 0x7f0801fc;
	public static final int mq_ic_send_icon_white = 0x7f0801fd;
	public static final int mq_ic_smiling_face = 0x7f0801fe;
	public static final int mq_ic_video_active = 0x7f0801ff;
	public static final int mq_ic_video_normal = 0x7f080200;
	public static final int mq_ic_video_play = 0x7f080201;
	public static final int mq_info_icon = 0x7f080202;
	/**
	 * mq_loading_1 to _3 have single-digit suffixes, so here text order and numeric order agree
	 * and the IDs are 0x203, 0x204 and 0x205.
	 */
	public static final int mq_loading_1 = 0x7f080203;
	public static final int mq_loading_2 = 0x7f080204;
	public static final int mq_loading_3 = 0x7f080205;
	public static final int mq_radio_btn_checked = 0x7f080206;
	public static final int mq_radio_btn_uncheck = 0x7f080207;
	public static final int mq_rectangle_primary_16dp = 0x7f080208;
	/**
	 * The redirect_queue suffixes are zero-padded to two digits, so text order matches numeric
	 * order. Frame k has ID 0x7f080209 plus k; for example, _10 is 0x213 and _31 is 0x228.
	 */
	public static final int mq_redirect_queue_00 = 0x7f080209;
	public static final int mq_redirect_queue_01 = 0x7f08020a;
	public static final int mq_redirect_queue_02 = 0x7f08020b;
	public static final int mq_redirect_queue_03 = 0x7f08020c;
	public static final int mq_redirect_queue_04 = 0x7f08020d;
	public static final int mq_redirect_queue_05 = 0x7f08020e;
	public static final int mq_redirect_queue_06 = 0x7f08020f;
	public static final int mq_redirect_queue_07 = 0x7f080210;
	public static final int mq_redirect_queue_08 = 0x7f080211;
	public static final int mq_redirect_queue_09 = 0x7f080212;
	public static final int mq_redirect_queue_10 = 0x7f080213;
	public static final int mq_redirect_queue_11 = 0x7f080214;
	public static final int mq_redirect_queue_12 = 0x7f080215;
	public static final int mq_redirect_queue_13 = 0x7f080216;
	public static final int mq_redirect_queue_14 = 0x7f080217;
	public static final int mq_redirect_queue_15 = 0x7f080218;
	public static final int mq_redirect_queue_16 = 0x7f080219;
	public static final int mq_redirect_queue_17 = 0x7f08021a;
	public static final int mq_redirect_queue_18 = 0x7f08021b;
	public static final int mq_redirect_queue_19 = 0x7f08021c;
	public static final int mq_redirect_queue_20 = 0x7f08021d;
	public static final int mq_redirect_queue_21 = 0x7f08021e;
	public static final int mq_redirect_queue_22 = 0x7f08021f;
	public static final int mq_redirect_queue_23 = 0x7f080220;
	public static final int mq_redirect_queue_24 = 0x7f080221;
	public static final int mq_redirect_queue_25 = 0x7f080222;
	public static final int mq_redirect_queue_26 = 0x7f080223;
	public static final int mq_redirect_queue_27 = 0x7f080224;
	public static final int mq_redirect_queue_28 = 0x7f080225;
	public static final int mq_redirect_queue_29 = 0x7f080226;
	public static final int mq_redirect_queue_30 = 0x7f080227;
	public static final int mq_redirect_queue_31 = 0x7f080228;
	public static final int mq_rotate_progress_bar = 0x7f080229;
	public static final int mq_rotate_progress_bar_photopicker = 0x7f08022a;
	public static final int mq_selector_btn_photo_send = 0x7f08022b;
	public static final int mq_selector_checkbox = 0x7f08022c;
	public static final int mq_selector_emotion_indicator = 0x7f08022d;
	public static final int mq_selector_evaluate_et = 0x7f08022e;
	public static final int mq_selector_evaluate_rb = 0x7f08022f;
	public static final int mq_selector_ic_camera = 0x7f080230;
	public static final int mq_selector_ic_evaluate = 0x7f080231;
	public static final int mq_selector_ic_image = 0x7f080232;
	public static final int mq_selector_ic_video = 0x7f080233;
	public static final int mq_selector_input_bg = 0x7f080234;
	public static final int mq_selector_item_bottom = 0x7f080235;
	public static final int mq_selector_item_bottom_left = 0x7f080236;
	public static final int mq_selector_item_bottom_right = 0x7f080237;
	public static final int mq_selector_item_center = 0x7f080238;
	public static final int mq_selector_item_folder = 0x7f080239;
	public static final int mq_selector_item_top = 0x7f08023a;
	public static final int mq_selector_radio_btn = 0x7f08023b;
	public static final int mq_shape_agent_status_off_duty = 0x7f08023c;
	public static final int mq_shape_agent_status_offline = 0x7f08023d;
	public static final int mq_shape_agent_status_online = 0x7f08023e;
	public static final int mq_shape_bg_rich_text = 0x7f08023f;
	public static final int mq_shape_chat_unread_circle_bg = 0x7f080240;
	public static final int mq_shape_circle_gray_outline = 0x7f080241;
	public static final int mq_shape_cursor = 0x7f080242;
	public static final int mq_shape_dialog_bg = 0x7f080243;
	public static final int mq_shape_evaluate_angry = 0x7f080244;
	public static final int mq_shape_evaluate_neutral = 0x7f080245;
	public static final int mq_shape_evaluate_smiling = 0x7f080246;
	public static final int mq_shape_gray_dot = 0x7f080247;
	public static final int mq_shape_leave_tip_gradient_line = 0x7f080248;
	public static final int mq_shape_photo_folder_pw_bg = 0x7f080249;
	public static final int mq_shape_send_back_normal = 0x7f08024a;
	public static final int mq_shape_send_back_pressed = 0x7f08024b;
	public static final int mq_shape_send_button = 0x7f08024c;
	/**
	 * Voice names fall into three runs. Left-side normal and playing levels 1 to 3 take 0x24d to
	 * 0x250. Unsided levels 1 to 9 take 0x251 to 0x259, so level k is 0x250 plus k. Right-side
	 * normal and playing levels 1 to 3 take 0x25a to 0x25d. The unsided run sits between the
	 * others because "level" sorts after "left" and before "right".
	 */
	public static final int mq_voice_left_normal = 0x7f08024d;
	public static final int mq_voice_left_playing_level1 = 0x7f08024e;
	public static final int mq_voice_left_playing_level2 = 0x7f08024f;
	public static final int mq_voice_left_playing_level3 = 0x7f080250;
	public static final int mq_voice_level1 = 0x7f080251;
	public static final int mq_voice_level2 = 0x7f080252;
	public static final int mq_voice_level3 = 0x7f080253;
	public static final int mq_voice_level4 = 0x7f080254;
	public static final int mq_voice_level5 = 0x7f080255;
	public static final int mq_voice_level6 = 0x7f080256;
	public static final int mq_voice_level7 = 0x7f080257;
	public static final int mq_voice_level8 = 0x7f080258;
	public static final int mq_voice_level9 = 0x7f080259;
	public static final int mq_voice_right_normal = 0x7f08025a;
	public static final int mq_voice_right_playing_level1 = 0x7f08025b;
	public static final int mq_voice_right_playing_level2 = 0x7f08025c;
	public static final int mq_voice_right_playing_level3 = 0x7f08025d;
	public static final int mq_voice_want_cancel = 0x7f08025e;
	/**
	 * mtrl_ names begin at 0x7f08025f, directly after the last mq_ name.
	 */
	public static final int mtrl_dialog_background = 0x7f08025f;
	public static final int mtrl_dropdown_arrow = 0x7f080260;
	public static final int mtrl_ic_arrow_drop_down = 0x7f080261;
	public static final int mtrl_ic_arrow_drop_up = 0x7f080262;
	public static final int mtrl_ic_cancel = 0x7f080263;
	public static final int mtrl_ic_error = 0x7f080264;
	public static final int mtrl_navigation_bar_item_background = 0x7f080265;
	public static final int mtrl_popupmenu_background = 0x7f080266;
	public static final int mtrl_popupmenu_background_dark = 0x7f080267;
	public static final int mtrl_tabs_default_indicator = 0x7f080268;
	public static final int navigation_empty_icon = 0x7f080269;
	/**
	 * notification_ names span 0x26a to 0x274. notify_panel_notification_icon_bg follows at 0x275
	 * because, after "notif", 'i' sorts before 'y'.
	 */
	public static final int notification_action_background = 0x7f08026a;
	public static final int notification_bg = 0x7f08026b;
	public static final int notification_bg_low = 0x7f08026c;
	public static final int notification_bg_low_normal = 0x7f08026d;
	public static final int notification_bg_low_pressed = 0x7f08026e;
	public static final int notification_bg_normal = 0x7f08026f;
	public static final int notification_bg_normal_pressed = 0x7f080270;
	public static final int notification_icon_background = 0x7f080271;
	public static final int notification_template_icon_bg = 0x7f080272;
	public static final int notification_template_icon_low_bg = 0x7f080273;
	public static final int notification_tile_bg = 0x7f080274;
	public static final int notify_panel_notification_icon_bg = 0x7f080275;
	/**
	 * oval (0x276) and oval_448 (0x277) are distinct from ovel_448 (0x281) and ovel_bc (0x282).
	 * The one-letter spelling difference selects a different ID, and every ovel_ name comes after
	 * every oval_ name.
	 */
	public static final int oval = 0x7f080276;
	public static final int oval_448 = 0x7f080277;
	public static final int oval_afb0 = 0x7f080278;
	public static final int oval_bb = 0x7f080279;
	public static final int oval_e6c = 0x7f08027a;
	public static final int oval_e8 = 0x7f08027b;
	public static final int oval_f6 = 0x7f08027c;
	public static final int oval_ff6 = 0x7f08027d;
	/**
	 * oval_market_center, _left and _right are in alphabetical order at 0x27e to 0x280.
	 */
	public static final int oval_market_center = 0x7f08027e;
	public static final int oval_market_left = 0x7f08027f;
	public static final int oval_market_right = 0x7f080280;
	public static final int ovel_448 = 0x7f080281;
	public static final int ovel_bc = 0x7f080282;
	public static final int pinview_bg = 0x7f080283;
	public static final int pinview_bg_white = 0x7f080284;
	public static final int pinview_bg_whitelzhd = 0x7f080285;
	/**
	 * progress_buy has base, _lzhd and _whitelzhd (0x286 to 0x288). progress_sell is a single
	 * entry at 0x289, and progress_sell_a has its own three (0x28a to 0x28c). progressbar_bg comes
	 * last at 0x28d because '_' sorts before 'b'.
	 */
	public static final int progress_buy = 0x7f080286;
	public static final int progress_buy_lzhd = 0x7f080287;
	public static final int progress_buy_whitelzhd = 0x7f080288;
	public static final int progress_sell = 0x7f080289;
	public static final int progress_sell_a = 0x7f08028a;
	public static final int progress_sell_a_lzhd = 0x7f08028b;
	public static final int progress_sell_a_whitelzhd = 0x7f08028c;
	public static final int progressbar_bg = 0x7f08028d;
	public static final int ra_20_42mm = 0x7f08028e;
	/**
	 * The radius_ names sort by text. radius_29mm_ee (0x292) precedes radius_2dp_3ed8c4 (0x293)
	 * since '9' sorts before 'd', and both precede radius_448 (0x294).
	 */
	public static final int radius_14mm_1a15 = 0x7f08028f;
	public static final int radius_14mm_1a88 = 0x7f080290;
	public static final int radius_14mm_1af3 = 0x7f080291;
	public static final int radius_29mm_ee = 0x7f080292;
	public static final int radius_2dp_3ed8c4 = 0x7f080293;
	public static final int radius_448 = 0x7f080294;
	public static final int radius_6mm_006 = 0x7f080295;
	public static final int radius_6mm_346 = 0x7f080296;
	public static final int radius_6mm_94 = 0x7f080297;
	public static final int radius_7mm_0a = 0x7f080298;
	/**
	 * radius_7mm_0a_448 (0x299) sits between the base radius_7mm_0a and its _white variant because
	 * '4' sorts before 'w'. That _white ID is therefore the base plus two.
	 */
	public static final int radius_7mm_0a_448 = 0x7f080299;
	public static final int radius_7mm_0a_white = 0x7f08029a;
	public static final int radius_7mm_0a_whitelzhd = 0x7f08029b;
	public static final int right_117_12mm = 0x7f08029c;
	public static final int right_1a_4c_63mm = 0x7f08029d;
	public static final int right_f69_12mm = 0x7f08029e;
	public static final int select_gray_eye = 0x7f08029f;
	public static final int select_lb_color = 0x7f0802a0;
	/**
	 * select_open_close and its _white and _whitelzhd variants span 0x2a1 to 0x2a3, between
	 * select_lb_color and select_white_eye.
	 */
	public static final int select_open_close = 0x7f0802a1;
	public static final int select_open_close_white = 0x7f0802a2;
	public static final int select_open_close_whitelzhd = 0x7f0802a3;
	public static final int select_white_eye = 0x7f0802a4;
	public static final int selector_pickerview_btn = 0x7f0802a5;
	public static final int shao30_42mm = 0x7f0802a6;
	public static final int shape_corner_360dp_bg_white = 0x7f0802a7;
	/**
	 * Shorter names precede their extensions. skin_btn_check 0x2a8 comes before check_box 0x2a9
	 * and check_box_outline_blank 0x2aa, and radio 0x2ab comes before radio_checked and
	 * radio_unchecked.
	 */
	public static final int skin_btn_check = 0x7f0802a8;
	public static final int skin_btn_check_box = 0x7f0802a9;
	public static final int skin_btn_check_box_outline_blank = 0x7f0802aa;
	public static final int skin_btn_radio = 0x7f0802ab;
	public static final int skin_btn_radio_checked = 0x7f0802ac;
	public static final int skin_btn_radio_unchecked = 0x7f0802ad;
	/**
	 * test_cursor and test_custom_background (0x2ae, 0x2af) sort "cursor" before "custom" because
	 * 'r' comes before 's'.
	 */
	public static final int test_cursor = 0x7f0802ae;
	public static final int test_custom_background = 0x7f0802af;
	public static final int toast_bg = 0x7f0802b0;
	public static final int tooltip_frame_dark = 0x7f0802b1;
	public static final int tooltip_frame_light = 0x7f0802b2;
	/**
	 * white_radius_29mm (0x2b3) precedes white_topradius_29mm because 'r' sorts before 't'.
	 */
	public static final int white_radius_29mm = 0x7f0802b3;
	/**
	 * This last field holds the highest value, 0x7f0802b4 or 2131231412 in decimal, exactly 685
	 * above the first. The 686 fields cover every value from the first to this one with no gap or
	 * repeat.
	 */
	public static final int white_topradius_29mm = 0x7f0802b4;

	/**
	 * The only constructor is private and empty, so no instance is created through it from outside
	 * the class. Every member is static and final, so none is assigned after class initialisation.
	 */
	private R$drawable() {}
}
