/*
 * Holds a flat table of Android resource identifiers as int constants that other code reads by
 * field name; nothing here runs or changes at run time. All 747 fields are public static final
 * ints with literal initializers, so each is a compile-time constant. javac copies the number into
 * any class that reads it, so a reader compiled separately keeps its own copy of the number rather
 * than a link to the field. The values run without gaps from 2131689472 to 2131690218 and rise by
 * one in the same order as the field names, which are sorted by character code. Every value shares
 * the high half 0x7F0F, so under Android's packed id layout the whole table belongs to one package
 * and one resource type.
 */
package com.lorrirel.balabala;

/**
 * Because the class is final and has only a private constructor, it can be neither subclassed nor
 * instantiated. Its constants are reached only through the class name, for example R$mipmap.back,
 * which yields 2131689486.
 */
public final class R$mipmap {
      /**
       * Every member is static, so an instance would serve no purpose. Declaring this empty
       * constructor private also stops the compiler from adding a public default one.
       */
      private R$mipmap() {}
  
      /**
       * Base of the sequence: 2131689472 is 0x7F0F0000. In Android's packed id layout the top byte
       * (0x7F) selects the package, the next byte (0x0F) the resource type, and the low 16 bits
       * the entry index, which is 0 here. Each later field adds its position in the list, so the
       * entry at position n holds 2131689472 + n. For example, back is the fifteenth field, sits
       * at position 14, and holds 2131689486.
       */
      public static final int active_more = 2131689472;
  
      /**
       * As a constant expression this field can serve as a case label in a switch over resource
       * ids. A comparison such as id == R$mipmap.active_ping compiles to a test against the
       * literal 2131689473 rather than a read of this field.
       */
      public static final int active_ping = 2131689473;
  
      public static final int active_sex = 2131689474;
  
      public static final int active_share = 2131689475;
  
      public static final int active_zan = 2131689476;
  
      /**
       * active_zan is 2131689476 and active_zan_n is 2131689477, two separate ids one apart. The
       * shorter name comes first because a string that is a prefix of another sorts before it. The
       * same rule places bg_call before bg_call_dialog.
       */
      public static final int active_zan_n = 2131689477;
  
      public static final int anchor_line = 2131689478;
  
      public static final int anchor_right = 2131689479;
  
      public static final int arrow_down = 2131689480;
  
      public static final int arrow_left_big = 2131689481;
  
      public static final int arrow_right = 2131689482;
  
      public static final int audio_huatong = 2131689483;
  
      public static final int audio_match_bg = 2131689484;
  
      public static final int auth_record_btn = 2131689485;
  
      public static final int back = 2131689486;
  
      public static final int bang_my_bottom = 2131689487;
  
      /**
       * bg_add is position 16, so it holds 0x7F0F0010, right after bang_my_bottom at 0x7F0F000F;
       * the index carries into the next hex digit with no gap. It follows back and bang_my_bottom
       * because 'a' sorts below 'g' at the second character.
       */
      public static final int bg_add = 2131689488;
  
      public static final int bg_auth_avatar_top = 2131689489;
  
      public static final int bg_auth_button = 2131689490;
  
      public static final int bg_auth_top = 2131689491;
  
      public static final int bg_call = 2131689492;
  
      public static final int bg_call_dialog = 2131689493;
  
      public static final int bg_chat_card_voice = 2131689494;
  
      public static final int bg_chat_send_gift = 2131689495;
  
      /**
       * bg_cyc_disabled (2131689496) precedes bg_cyc_normal (2131689497) because 'd' sorts below
       * 'n'. bg_ds_disabled and bg_ds_normal follow the same order at 2131689499 and 2131689500.
       */
      public static final int bg_cyc_disabled = 2131689496;
  
      public static final int bg_cyc_normal = 2131689497;
  
      public static final int bg_danmu = 2131689498;
  
      public static final int bg_ds_disabled = 2131689499;
  
      public static final int bg_ds_normal = 2131689500;
  
      public static final int bg_grzy_bottom = 2131689501;
  
      public static final int bg_guard_item = 2131689502;
  
      public static final int bg_guard_pop = 2131689503;
  
      public static final int bg_how_to_tv = 2131689504;
  
      public static final int bg_invite_01 = 2131689505;
  
      public static final int bg_invite_02 = 2131689506;
  
      /**
       * bg_invite_02_1 (2131689507) lands between bg_invite_02 (2131689506) and bg_invite_03
       * (2131689508). This is because 02 is a prefix of its name, and at the first differing
       * character '2' sorts below '3'.
       */
      public static final int bg_invite_02_1 = 2131689507;
  
      public static final int bg_invite_03 = 2131689508;
  
      /**
       * bg_invite_finish_btn (2131689509) follows bg_invite_03 because digits (48 to 57) sort
       * below lowercase letters (97 to 122) in character code.
       */
      public static final int bg_invite_finish_btn = 2131689509;
  
      public static final int bg_invite_go_btn = 2131689510;
  
      public static final int bg_invite_schb_btn = 2131689511;
  
      public static final int bg_invite_sclj_btn = 2131689512;
  
      public static final int bg_login = 2131689513;
  
      public static final int bg_message_tv = 2131689514;
  
      public static final int bg_rank_top1 = 2131689515;
  
      public static final int bg_rank_top2 = 2131689516;
  
      public static final int bg_rank_top3 = 2131689517;
  
      public static final int bg_signin_btn = 2131689518;
  
      /**
       * bg_signined_btn (2131689519) comes after bg_signin_btn (2131689518). The names first
       * differ just after "bg_signin", where '_' (95) sorts below 'e' (101).
       */
      public static final int bg_signined_btn = 2131689519;
  
      public static final int bg_space_albums_empty = 2131689520;
  
      public static final int bg_space_gift_empty = 2131689521;
  
      public static final int bg_space_guard_empty = 2131689522;
  
      public static final int bg_tab_sjlt = 2131689523;
  
      /**
       * biggod_bo and biggod_play hold 2131689524 and 2131689525. bg_tab_sjlt (2131689523)
       * precedes them because 'g' sorts below 'i' at the second character.
       */
      public static final int biggod_bo = 2131689524;
  
      public static final int biggod_play = 2131689525;
  
      /**
       * chat_icon holds 2131689526, while icon_chat is a different id, 2131690020, 494 positions
       * later, so the two names are not interchangeable.
       */
      public static final int chat_icon = 2131689526;
  
      public static final int checkbox_del_xhdpi = 2131689527;
  
      public static final int checkbox_del_xhdpi_un = 2131689528;
  
      public static final int clear_blue = 2131689529;
  
      public static final int close_icon = 2131689530;
  
      public static final int coin_an = 2131689531;
  
      /**
       * common_age_man (2131689532) and common_age_sex (2131689533) are followed by
       * compose_emotion_delete_highlighted at 2131689534, since "comm" sorts below "comp".
       */
      public static final int common_age_man = 2131689532;
  
      public static final int common_age_sex = 2131689533;
  
      public static final int compose_emotion_delete_highlighted = 2131689534;
  
      public static final int cp_qiubite = 2131689535;
  
      /**
       * d_aini (position 64, 0x7F0F0040, 2131689536) opens a run of 67 consecutive d_ fields that
       * ends with d_zuohengheng at 2131689602. The whole run sorts before default_head because '_'
       * (95) is lower than 'e' (101) at the second character.
       */
      public static final int d_aini = 2131689536;
  
      public static final int d_aoteman = 2131689537;
  
      public static final int d_baibai = 2131689538;
  
      public static final int d_baobao = 2131689539;
  
      public static final int d_beishang = 2131689540;
  
      public static final int d_bishi = 2131689541;
  
      public static final int d_bizui = 2131689542;
  
      public static final int d_chanzui = 2131689543;
  
      public static final int d_chijing = 2131689544;
  
      public static final int d_dahaqi = 2131689545;
  
      public static final int d_dalian = 2131689546;
  
      public static final int d_ding = 2131689547;
  
      public static final int d_doge = 2131689548;
  
      public static final int d_erha = 2131689549;
  
      public static final int d_feizao = 2131689550;
  
      public static final int d_ganmao = 2131689551;
  
      public static final int d_guzhang = 2131689552;
  
      public static final int d_haha = 2131689553;
  
      public static final int d_haixiu = 2131689554;
  
      public static final int d_han = 2131689555;
  
      public static final int d_hehe = 2131689556;
  
      public static final int d_heixian = 2131689557;
  
      public static final int d_heng = 2131689558;
  
      public static final int d_huaixiao = 2131689559;
  
      public static final int d_huaxin = 2131689560;
  
      public static final int d_jiyan = 2131689561;
  
      public static final int d_keai = 2131689562;
  
      public static final int d_kelian = 2131689563;
  
      public static final int d_ku = 2131689564;
  
      public static final int d_kulou = 2131689565;
  
      public static final int d_kun = 2131689566;
  
      public static final int d_landelini = 2131689567;
  
      public static final int d_lei = 2131689568;
  
      public static final int d_miao = 2131689569;
  
      public static final int d_nanhaier = 2131689570;
  
      public static final int d_nu = 2131689571;
  
      public static final int d_numa = 2131689572;
  
      public static final int d_nvhaier = 2131689573;
  
      public static final int d_qian = 2131689574;
  
      public static final int d_qinqin = 2131689575;
  
      public static final int d_shayan = 2131689576;
  
      public static final int d_shengbing = 2131689577;
  
      public static final int d_shenshou = 2131689578;
  
      public static final int d_shiwang = 2131689579;
  
      public static final int d_shuai = 2131689580;
  
      public static final int d_sikao = 2131689581;
  
      public static final int d_taikaixin = 2131689582;
  
      public static final int d_tanshou = 2131689583;
  
      public static final int d_tian = 2131689584;
  
      public static final int d_touxiao = 2131689585;
  
      public static final int d_tu = 2131689586;
  
      public static final int d_tuzi = 2131689587;
  
      public static final int d_wabishi = 2131689588;
  
      public static final int d_weiqu = 2131689589;
  
      public static final int d_wu = 2131689590;
  
      public static final int d_xiaoku = 2131689591;
  
      public static final int d_xiongmao = 2131689592;
  
      public static final int d_xixi = 2131689593;
  
      public static final int d_xu = 2131689594;
  
      public static final int d_yinxian = 2131689595;
  
      public static final int d_yiwen = 2131689596;
  
      public static final int d_youhengheng = 2131689597;
  
      public static final int d_yun = 2131689598;
  
      public static final int d_zhuakuang = 2131689599;
  
      public static final int d_zhutou = 2131689600;
  
      public static final int d_zuiyou = 2131689601;
  
      public static final int d_zuohengheng = 2131689602;
  
      /**
       * default_head is 2131689603 and default_head_verify is 2131689604. The other two default_
       * names follow at 2131689605 and 2131689606, ordered by the text after "default_".
       */
      public static final int default_head = 2131689603;
  
      public static final int default_head_verify = 2131689604;
  
      public static final int default_opennoble_icon = 2131689605;
  
      public static final int default_propimg = 2131689606;
  
      /**
       * deg (2131689607) and dga (2131689608) sit between default_propimg and dialog_rich_bg by
       * character order alone. "def" sorts below "deg" at the third character, and "de" < "dg" <
       * "di" at the second.
       */
      public static final int deg = 2131689607;
  
      public static final int dga = 2131689608;
  
      public static final int dialog_rich_bg = 2131689609;
  
      public static final int dtf_face_black_close = 2131689610;
  
      public static final int dtf_face_nothing = 2131689611;
  
      public static final int dynamic_follow = 2131689612;
  
      public static final int dynamic_local = 2131689613;
  
      /**
       * ease_chatto_voice_playing is 2131689614, and its f1, f2 and f3 variants follow at
       * 2131689615, 2131689616 and 2131689617. The bare name sorts first by the prefix rule.
       */
      public static final int ease_chatto_voice_playing = 2131689614;
  
      public static final int ease_chatto_voice_playing_f1 = 2131689615;
  
      public static final int ease_chatto_voice_playing_f2 = 2131689616;
  
      public static final int ease_chatto_voice_playing_f3 = 2131689617;
  
      /**
       * First of 14 ease_record_animate_ ids, suffixes 01 through 14, holding 2131689618 through
       * 2131689631. Two-digit suffixes make string order match numeric order, so suffix k maps to
       * 2131689617 + k; for 14 that gives 2131689631. Unpadded runs such as
       * icon_beauty_filter_gexing_ do not follow this rule.
       */
      public static final int ease_record_animate_01 = 2131689618;
  
      public static final int ease_record_animate_02 = 2131689619;
  
      public static final int ease_record_animate_03 = 2131689620;
  
      public static final int ease_record_animate_04 = 2131689621;
  
      public static final int ease_record_animate_05 = 2131689622;
  
      public static final int ease_record_animate_06 = 2131689623;
  
      public static final int ease_record_animate_07 = 2131689624;
  
      public static final int ease_record_animate_08 = 2131689625;
  
      public static final int ease_record_animate_09 = 2131689626;
  
      public static final int ease_record_animate_10 = 2131689627;
  
      public static final int ease_record_animate_11 = 2131689628;
  
      public static final int ease_record_animate_12 = 2131689629;
  
      public static final int ease_record_animate_13 = 2131689630;
  
      public static final int ease_record_animate_14 = 2131689631;
  
      /**
       * Start of a run of 38 three-letter names, from ebg at 2131689632 to eft at 2131689669. The
       * table gives only their values and order, which follows character code as everywhere else,
       * for example ecj, then ecn, then eco.
       */
      public static final int ebg = 2131689632;
  
      public static final int ebh = 2131689633;
  
      public static final int ebj = 2131689634;
  
      public static final int ebl = 2131689635;
  
      public static final int ebo = 2131689636;
  
      public static final int ebp = 2131689637;
  
      public static final int ebq = 2131689638;
  
      public static final int ebr = 2131689639;
  
      public static final int ebs = 2131689640;
  
      public static final int ebt = 2131689641;
  
      public static final int ebu = 2131689642;
  
      public static final int ebv = 2131689643;
  
      public static final int eca = 2131689644;
  
      public static final int ecb = 2131689645;
  
      public static final int ecc = 2131689646;
  
      public static final int ecd = 2131689647;
  
      public static final int ece = 2131689648;
  
      public static final int ecf = 2131689649;
  
      public static final int ecg = 2131689650;
  
      public static final int ech = 2131689651;
  
      public static final int eci = 2131689652;
  
      public static final int ecj = 2131689653;
  
      public static final int ecn = 2131689654;
  
      public static final int eco = 2131689655;
  
      public static final int ecp = 2131689656;
  
      public static final int ecq = 2131689657;
  
      public static final int ecr = 2131689658;
  
      public static final int ecv = 2131689659;
  
      public static final int ecy = 2131689660;
  
      public static final int ede = 2131689661;
  
      public static final int edi = 2131689662;
  
      public static final int eeo = 2131689663;
  
      public static final int eep = 2131689664;
  
      public static final int eeq = 2131689665;
  
      public static final int eer = 2131689666;
  
      public static final int eew = 2131689667;
  
      public static final int eex = 2131689668;
  
      public static final int eft = 2131689669;
  
      /**
       * f_geili is position 198 (0x7F0F00C6) and opens seven f_ ids, 2131689670 to 2131689676.
       * They come before fans_girl (2131689677) because '_' sorts below 'a'.
       */
      public static final int f_geili = 2131689670;
  
      public static final int f_hufen = 2131689671;
  
      public static final int f_jiong = 2131689672;
  
      public static final int f_meng = 2131689673;
  
      public static final int f_shenma = 2131689674;
  
      public static final int f_xi = 2131689675;
  
      public static final int f_zhi = 2131689676;
  
      public static final int fans_girl = 2131689677;
  
      public static final int game_lm = 2131689678;
  
      public static final int gen_room = 2131689679;
  
      public static final int gift_btn_bg = 2131689680;
  
      public static final int gift_line = 2131689681;
  
      public static final int gold_close = 2131689682;
  
      public static final int grade_star = 2131689683;
  
      /**
       * Ten h_ ids run from h_buyao at 2131689684 to h_zuoyi at 2131689693. All of them come
       * before head_match_0 because '_' sorts below letters.
       */
      public static final int h_buyao = 2131689684;
  
      public static final int h_good = 2131689685;
  
      public static final int h_haha = 2131689686;
  
      public static final int h_lai = 2131689687;
  
      public static final int h_ok = 2131689688;
  
      public static final int h_ruo = 2131689689;
  
      public static final int h_woshou = 2131689690;
  
      public static final int h_ye = 2131689691;
  
      public static final int h_zan = 2131689692;
  
      public static final int h_zuoyi = 2131689693;
  
      public static final int head_match_0 = 2131689694;
  
      /**
       * head_match_0 (2131689694) is followed directly by head_match_7 (2131689695). Digits inside
       * a name never create gaps in the values, which depend only on list position.
       */
      public static final int head_match_7 = 2131689695;
  
      public static final int home_first_pay = 2131689696;
  
      public static final int how_tv_bg2 = 2131689697;
  
      public static final int how_tv_check = 2131689698;
  
      public static final int how_tv_close = 2131689699;
  
      public static final int how_tv_gray = 2131689700;
  
      public static final int how_tv_ok = 2131689701;
  
      public static final int how_tv_uncheck = 2131689702;
  
      /**
       * ic_active_empty (2131689703) opens the 98 ic_ fields, which end with ic_young_open at
       * 2131689800. They all come before icon_access because "ic_" and "ico" differ at the third
       * character, where '_' (95) sorts below 'o' (111).
       */
      public static final int ic_active_empty = 2131689703;
  
      public static final int ic_add_image = 2131689704;
  
      public static final int ic_auth_avatar = 2131689705;
  
      public static final int ic_auth_avatar_btn = 2131689706;
  
      public static final int ic_auth_avatar_default = 2131689707;
  
      public static final int ic_auth_finish = 2131689708;
  
      public static final int ic_auth_id = 2131689709;
  
      public static final int ic_auth_real_name = 2131689710;
  
      public static final int ic_auth_remind = 2131689711;
  
      public static final int ic_back_black = 2131689712;
  
      public static final int ic_banner_close = 2131689713;
  
      public static final int ic_boy_no = 2131689714;
  
      public static final int ic_boy_select = 2131689715;
  
      public static final int ic_btn_next = 2131689716;
  
      public static final int ic_call_camera_close = 2131689717;
  
      /**
       * ic_call_camera_close (2131689717) and ic_call_camera_close2 (2131689718) are separate ids;
       * the trailing digit makes the second one sort after its prefix.
       */
      public static final int ic_call_camera_close2 = 2131689718;
  
      public static final int ic_call_close = 2131689719;
  
      public static final int ic_call_exit_tips = 2131689720;
  
      public static final int ic_call_face = 2131689721;
  
      public static final int ic_call_gift = 2131689722;
  
      public static final int ic_call_more = 2131689723;
  
      public static final int ic_call_report = 2131689724;
  
      public static final int ic_call_report_tips = 2131689725;
  
      public static final int ic_chat_bottom_call = 2131689726;
  
      public static final int ic_chat_bottom_camera = 2131689727;
  
      /**
       * The previous field, ic_chat_bottom_camera, holds 2131689727 (0x7F0F00FF), and this one
       * holds 2131689728 (0x7F0F0100). The index grows past one byte here by ordinary addition,
       * since the entry index has 16 bits.
       */
      public static final int ic_chat_bottom_gift = 2131689728;
  
      public static final int ic_chat_bottom_photo = 2131689729;
  
      public static final int ic_chat_bottom_video = 2131689730;
  
      public static final int ic_chat_top_call = 2131689731;
  
      public static final int ic_chat_top_card_arrow = 2131689732;
  
      public static final int ic_dot_by = 2131689733;
  
      public static final int ic_empty_whzb = 2131689734;
  
      public static final int ic_gift_jb = 2131689735;
  
      public static final int ic_gift_zs = 2131689736;
  
      public static final int ic_girl_no = 2131689737;
  
      public static final int ic_girl_select = 2131689738;
  
      public static final int ic_grzy_message = 2131689739;
  
      public static final int ic_guard_rule = 2131689740;
  
      public static final int ic_height = 2131689741;
  
      /**
       * ic_hint_bg (2131689742) sits between ic_height (2131689741) and ic_home_call (2131689743),
       * because 'e' < 'i' < 'o' at the fifth character.
       */
      public static final int ic_hint_bg = 2131689742;
  
      public static final int ic_home_call = 2131689743;
  
      public static final int ic_home_chat = 2131689744;
  
      public static final int ic_home_cyc = 2131689745;
  
      public static final int ic_home_djsc = 2131689746;
  
      /**
       * ic_home_ds (2131689747) follows ic_home_djsc (2131689746) because 'j' sorts below 's'.
       */
      public static final int ic_home_ds = 2131689747;
  
      public static final int ic_home_jb = 2131689748;
  
      public static final int ic_home_rwzx = 2131689749;
  
      public static final int ic_home_sjlt = 2131689750;
  
      public static final int ic_item_delete = 2131689751;
  
      public static final int ic_location = 2131689752;
  
      public static final int ic_logo = 2131689753;
  
      public static final int ic_logo_round = 2131689754;
  
      public static final int ic_message_tv_tips = 2131689755;
  
      /**
       * Nine ic_mine_ ids run consecutively from ic_mine_djsc at 2131689756 to ic_mine_zrrz at
       * 2131689764.
       */
      public static final int ic_mine_djsc = 2131689756;
  
      public static final int ic_mine_grzb = 2131689757;
  
      public static final int ic_mine_mysz = 2131689758;
  
      public static final int ic_mine_nsrz = 2131689759;
  
      public static final int ic_mine_ryxz = 2131689760;
  
      public static final int ic_mine_scfj = 2131689761;
  
      public static final int ic_mine_wdqb = 2131689762;
  
      public static final int ic_mine_yqhy = 2131689763;
  
      public static final int ic_mine_zrrz = 2131689764;
  
      public static final int ic_more = 2131689765;
  
      public static final int ic_pic_add = 2131689766;
  
      public static final int ic_pic_del = 2131689767;
  
      public static final int ic_post_soul = 2131689768;
  
      public static final int ic_prop_exchange = 2131689769;
  
      public static final int ic_rank = 2131689770;
  
      public static final int ic_real_name = 2131689771;
  
      public static final int ic_real_self = 2131689772;
  
      public static final int ic_report_check = 2131689773;
  
      public static final int ic_report_nor = 2131689774;
  
      public static final int ic_search = 2131689775;
  
      public static final int ic_select_false = 2131689776;
  
      public static final int ic_select_true = 2131689777;
  
      public static final int ic_share_copy = 2131689778;
  
      public static final int ic_share_download = 2131689779;
  
      public static final int ic_share_wechat = 2131689780;
  
      public static final int ic_share_wechat_moments = 2131689781;
  
      public static final int ic_sign_fail = 2131689782;
  
      public static final int ic_sign_success = 2131689783;
  
      /**
       * ic_signin (2131689784) follows ic_sign_fail (2131689782) and ic_sign_success (2131689783),
       * because after "ic_sign" '_' sorts below 'i'.
       */
      public static final int ic_signin = 2131689784;
  
      public static final int ic_switch_camera = 2131689785;
  
      /**
       * ic_video_accept (2131689786) and video_accept (2131690201) are two different ids, 415
       * positions apart. Other pairs, such as ic_video_sound_on (2131689790) and video_sound_on
       * (2131690209), are distinct in the same way.
       */
      public static final int ic_video_accept = 2131689786;
  
      public static final int ic_video_call_cancel = 2131689787;
  
      public static final int ic_video_hands_free = 2131689788;
  
      public static final int ic_video_sound_off = 2131689789;
  
      public static final int ic_video_sound_on = 2131689790;
  
      public static final int ic_video_unhands_free = 2131689791;
  
      public static final int ic_voice = 2131689792;
  
      public static final int ic_voice_empty = 2131689793;
  
      public static final int ic_voice_play = 2131689794;
  
      public static final int ic_voice_playing = 2131689795;
  
      public static final int ic_warning = 2131689796;
  
      public static final int ic_wealth_level = 2131689797;
  
      public static final int ic_widght = 2131689798;
  
      public static final int ic_young_close = 2131689799;
  
      public static final int ic_young_open = 2131689800;
  
      /**
       * icon_access is position 329, so its value 2131689801 is 0x7F0F0149.
       */
      public static final int icon_access = 2131689801;
  
      public static final int icon_arrow_down = 2131689802;
  
      public static final int icon_arrow_up = 2131689803;
  
      public static final int icon_bag_default = 2131689804;
  
      /**
       * Begins 144 icon_beauty_box_ ids, 2131689805 to 2131689948. Most features appear as four
       * neighbours ordered close_checked, close_normal, open_checked, open_normal, since "close"
       * sorts before "open" and "checked" before "normal". For angle that gives 2131689805,
       * 2131689806, 2131689807 and 2131689808.
       */
      public static final int icon_beauty_box_angle_close_checked = 2131689805;
  
      public static final int icon_beauty_box_angle_close_normal = 2131689806;
  
      public static final int icon_beauty_box_angle_open_checked = 2131689807;
  
      public static final int icon_beauty_box_angle_open_normal = 2131689808;
  
      public static final int icon_beauty_box_brow_height_close_checked = 2131689809;
  
      public static final int icon_beauty_box_brow_height_close_normal = 2131689810;
  
      public static final int icon_beauty_box_brow_height_open_checked = 2131689811;
  
      public static final int icon_beauty_box_brow_height_open_normal = 2131689812;
  
      public static final int icon_beauty_box_brow_space_close_checked = 2131689813;
  
      public static final int icon_beauty_box_brow_space_close_normal = 2131689814;
  
      public static final int icon_beauty_box_brow_space_open_checked = 2131689815;
  
      public static final int icon_beauty_box_brow_space_open_normal = 2131689816;
  
      public static final int icon_beauty_box_brow_thick_close_checked = 2131689817;
  
      public static final int icon_beauty_box_brow_thick_close_normal = 2131689818;
  
      public static final int icon_beauty_box_brow_thick_open_checked = 2131689819;
  
      public static final int icon_beauty_box_brow_thick_open_normal = 2131689820;
  
      public static final int icon_beauty_box_buffing_close_checked = 2131689821;
  
      public static final int icon_beauty_box_buffing_close_normal = 2131689822;
  
      public static final int icon_beauty_box_buffing_open_checked = 2131689823;
  
      public static final int icon_beauty_box_buffing_open_normal = 2131689824;
  
      public static final int icon_beauty_box_cheek_bones_close_checked = 2131689825;
  
      public static final int icon_beauty_box_cheek_bones_close_normal = 2131689826;
  
      public static final int icon_beauty_box_cheek_bones_open_checked = 2131689827;
  
      public static final int icon_beauty_box_cheek_bones_open_normal = 2131689828;
  
      public static final int icon_beauty_box_chin_close_checked = 2131689829;
  
      public static final int icon_beauty_box_chin_close_normal = 2131689830;
  
      public static final int icon_beauty_box_chin_open_checked = 2131689831;
  
      public static final int icon_beauty_box_chin_open_normal = 2131689832;
  
      public static final int icon_beauty_box_clarity_close_checked = 2131689833;
  
      public static final int icon_beauty_box_clarity_close_normal = 2131689834;
  
      public static final int icon_beauty_box_clarity_open_checked = 2131689835;
  
      public static final int icon_beauty_box_clarity_open_normal = 2131689836;
  
      public static final int icon_beauty_box_color_close_checked = 2131689837;
  
      public static final int icon_beauty_box_color_close_normal = 2131689838;
  
      public static final int icon_beauty_box_color_open_checked = 2131689839;
  
      public static final int icon_beauty_box_color_open_normal = 2131689840;
  
      public static final int icon_beauty_box_dark_circles_close_checked = 2131689841;
  
      public static final int icon_beauty_box_dark_circles_close_normal = 2131689842;
  
      public static final int icon_beauty_box_dark_circles_open_checked = 2131689843;
  
      public static final int icon_beauty_box_dark_circles_open_normal = 2131689844;
  
      public static final int icon_beauty_box_delspot_close_checked = 2131689845;
  
      public static final int icon_beauty_box_delspot_close_normal = 2131689846;
  
      public static final int icon_beauty_box_delspot_open_checked = 2131689847;
  
      public static final int icon_beauty_box_delspot_open_normal = 2131689848;
  
      public static final int icon_beauty_box_distance_close_checked = 2131689849;
  
      public static final int icon_beauty_box_distance_close_normal = 2131689850;
  
      public static final int icon_beauty_box_distance_open_checked = 2131689851;
  
      public static final int icon_beauty_box_distance_open_normal = 2131689852;
  
      public static final int icon_beauty_box_enlarge_eye_level_close_checked = 2131689853;
  
      public static final int icon_beauty_box_enlarge_eye_level_close_normal = 2131689854;
  
      public static final int icon_beauty_box_enlarge_eye_level_open_checked = 2131689855;
  
      public static final int icon_beauty_box_enlarge_eye_level_open_normal = 2131689856;
  
      public static final int icon_beauty_box_eye_height_close_checked = 2131689857;
  
      public static final int icon_beauty_box_eye_height_close_normal = 2131689858;
  
      public static final int icon_beauty_box_eye_height_open_checked = 2131689859;
  
      public static final int icon_beauty_box_eye_height_open_normal = 2131689860;
  
      public static final int icon_beauty_box_eye_lid_close_checked = 2131689861;
  
      public static final int icon_beauty_box_eye_lid_close_normal = 2131689862;
  
      public static final int icon_beauty_box_eye_lid_open_checked = 2131689863;
  
      public static final int icon_beauty_box_eye_lid_open_normal = 2131689864;
  
      /**
       * eyes_bright starts at 2131689865, after the eye_lid group (2131689861 to 2131689864),
       * because '_' sorts below 's'. Both come after enlarge_eye_level because 'n' sorts below
       * 'y'.
       */
      public static final int icon_beauty_box_eyes_bright_close_checked = 2131689865;
  
      public static final int icon_beauty_box_eyes_bright_close_normal = 2131689866;
  
      public static final int icon_beauty_box_eyes_bright_open_checked = 2131689867;
  
      public static final int icon_beauty_box_eyes_bright_open_normal = 2131689868;
  
      public static final int icon_beauty_box_face_cheekthin_level_close_checked = 2131689869;
  
      public static final int icon_beauty_box_face_cheekthin_level_close_normal = 2131689870;
  
      public static final int icon_beauty_box_face_cheekthin_level_open_checked = 2131689871;
  
      public static final int icon_beauty_box_face_cheekthin_level_open_normal = 2131689872;
  
      public static final int icon_beauty_box_face_little_close_checked = 2131689873;
  
      public static final int icon_beauty_box_face_little_close_normal = 2131689874;
  
      public static final int icon_beauty_box_face_little_open_checked = 2131689875;
  
      public static final int icon_beauty_box_face_little_open_normal = 2131689876;
  
      public static final int icon_beauty_box_face_narrow_close_checked = 2131689877;
  
      public static final int icon_beauty_box_face_narrow_close_normal = 2131689878;
  
      public static final int icon_beauty_box_face_narrow_open_checked = 2131689879;
  
      public static final int icon_beauty_box_face_narrow_open_normal = 2131689880;
  
      public static final int icon_beauty_box_face_short_close_checked = 2131689881;
  
      public static final int icon_beauty_box_face_short_close_normal = 2131689882;
  
      public static final int icon_beauty_box_face_short_open_checked = 2131689883;
  
      public static final int icon_beauty_box_face_short_open_normal = 2131689884;
  
      public static final int icon_beauty_box_face_three_close_checked = 2131689885;
  
      public static final int icon_beauty_box_face_three_close_normal = 2131689886;
  
      public static final int icon_beauty_box_face_three_open_checked = 2131689887;
  
      public static final int icon_beauty_box_face_three_open_normal = 2131689888;
  
      public static final int icon_beauty_box_face_v_close_checked = 2131689889;
  
      public static final int icon_beauty_box_face_v_close_normal = 2131689890;
  
      public static final int icon_beauty_box_face_v_open_checked = 2131689891;
  
      public static final int icon_beauty_box_face_v_open_normal = 2131689892;
  
      public static final int icon_beauty_box_forehead_close_checked = 2131689893;
  
      public static final int icon_beauty_box_forehead_close_normal = 2131689894;
  
      public static final int icon_beauty_box_forehead_open_checked = 2131689895;
  
      public static final int icon_beauty_box_forehead_open_normal = 2131689896;
  
      public static final int icon_beauty_box_lip_thick_close_checked = 2131689897;
  
      public static final int icon_beauty_box_lip_thick_close_normal = 2131689898;
  
      public static final int icon_beauty_box_lip_thick_open_checked = 2131689899;
  
      public static final int icon_beauty_box_lip_thick_open_normal = 2131689900;
  
      public static final int icon_beauty_box_lower_jaw_close_checked = 2131689901;
  
      public static final int icon_beauty_box_lower_jaw_close_normal = 2131689902;
  
      public static final int icon_beauty_box_lower_jaw_open_checked = 2131689903;
  
      public static final int icon_beauty_box_lower_jaw_open_normal = 2131689904;
  
      /**
       * The mouth group departs from the four-way pattern. It holds mouth_bones_close_normal
       * (2131689905), mouth_close_checked (2131689906), mouth_open_checked (2131689907) and
       * mouth_open_normal (2131689908), and the bones entry sorts first because 'b' precedes 'c'.
       */
      public static final int icon_beauty_box_mouth_bones_close_normal = 2131689905;
  
      public static final int icon_beauty_box_mouth_close_checked = 2131689906;
  
      public static final int icon_beauty_box_mouth_open_checked = 2131689907;
  
      public static final int icon_beauty_box_mouth_open_normal = 2131689908;
  
      public static final int icon_beauty_box_open_eyes_close_checked = 2131689909;
  
      public static final int icon_beauty_box_open_eyes_close_normal = 2131689910;
  
      public static final int icon_beauty_box_open_eyes_open_checked = 2131689911;
  
      public static final int icon_beauty_box_open_eyes_open_normal = 2131689912;
  
      public static final int icon_beauty_box_proboscis_close_checked = 2131689913;
  
      public static final int icon_beauty_box_proboscis_close_normal = 2131689914;
  
      public static final int icon_beauty_box_proboscis_open_checked = 2131689915;
  
      public static final int icon_beauty_box_proboscis_open_normal = 2131689916;
  
      public static final int icon_beauty_box_red_close_checked = 2131689917;
  
      public static final int icon_beauty_box_red_close_normal = 2131689918;
  
      public static final int icon_beauty_box_red_open_checked = 2131689919;
  
      public static final int icon_beauty_box_red_open_normal = 2131689920;
  
      public static final int icon_beauty_box_round_eye_level_close_checked = 2131689921;
  
      public static final int icon_beauty_box_round_eye_level_close_normal = 2131689922;
  
      public static final int icon_beauty_box_round_eye_level_open_checked = 2131689923;
  
      public static final int icon_beauty_box_round_eye_level_open_normal = 2131689924;
  
      public static final int icon_beauty_box_sharpen_close_checked = 2131689925;
  
      public static final int icon_beauty_box_sharpen_close_normal = 2131689926;
  
      public static final int icon_beauty_box_sharpen_open_checked = 2131689927;
  
      public static final int icon_beauty_box_sharpen_open_normal = 2131689928;
  
      public static final int icon_beauty_box_shrinking_close_checked = 2131689929;
  
      public static final int icon_beauty_box_shrinking_close_normal = 2131689930;
  
      public static final int icon_beauty_box_shrinking_open_checked = 2131689931;
  
      public static final int icon_beauty_box_shrinking_open_normal = 2131689932;
  
      public static final int icon_beauty_box_smile_close_checked = 2131689933;
  
      public static final int icon_beauty_box_smile_close_normal = 2131689934;
  
      public static final int icon_beauty_box_smile_open_checked = 2131689935;
  
      public static final int icon_beauty_box_smile_open_normal = 2131689936;
  
      public static final int icon_beauty_box_teeth_close_checked = 2131689937;
  
      public static final int icon_beauty_box_teeth_close_normal = 2131689938;
  
      public static final int icon_beauty_box_teeth_open_checked = 2131689939;
  
      public static final int icon_beauty_box_teeth_open_normal = 2131689940;
  
      public static final int icon_beauty_box_thin_nose_close_checked = 2131689941;
  
      public static final int icon_beauty_box_thin_nose_close_normal = 2131689942;
  
      public static final int icon_beauty_box_thin_nose_open_checked = 2131689943;
  
      public static final int icon_beauty_box_thin_nose_open_normal = 2131689944;
  
      public static final int icon_beauty_box_wrinkle_close_checked = 2131689945;
  
      public static final int icon_beauty_box_wrinkle_close_normal = 2131689946;
  
      public static final int icon_beauty_box_wrinkle_open_checked = 2131689947;
  
      public static final int icon_beauty_box_wrinkle_open_normal = 2131689948;
  
      /**
       * icon_beauty_face_contrast (2131689949) follows the whole box run because "box" and "face"
       * already differ at their first character.
       */
      public static final int icon_beauty_face_contrast = 2131689949;
  
      /**
       * Starts 64 icon_beauty_filter_ ids, from bailiang_1 at 2131689950 to xiaoqingxin_6 at
       * 2131690013. filter_cancel (2131689957) lands between bailiang_7 and fennen_1 by character
       * order.
       */
      public static final int icon_beauty_filter_bailiang_1 = 2131689950;
  
      public static final int icon_beauty_filter_bailiang_2 = 2131689951;
  
      public static final int icon_beauty_filter_bailiang_3 = 2131689952;
  
      public static final int icon_beauty_filter_bailiang_4 = 2131689953;
  
      public static final int icon_beauty_filter_bailiang_5 = 2131689954;
  
      public static final int icon_beauty_filter_bailiang_6 = 2131689955;
  
      public static final int icon_beauty_filter_bailiang_7 = 2131689956;
  
      public static final int icon_beauty_filter_cancel = 2131689957;
  
      public static final int icon_beauty_filter_fennen_1 = 2131689958;
  
      public static final int icon_beauty_filter_fennen_2 = 2131689959;
  
      public static final int icon_beauty_filter_fennen_3 = 2131689960;
  
      /**
       * fennen_3 (2131689960) is followed by fennen_5 (2131689961), since there is no fennen_4.
       * fennen_8 holds 2131689964 although it is the seventh fennen_ id, so a suffix cannot be
       * used to compute a value.
       */
      public static final int icon_beauty_filter_fennen_5 = 2131689961;
  
      public static final int icon_beauty_filter_fennen_6 = 2131689962;
  
      public static final int icon_beauty_filter_fennen_7 = 2131689963;
  
      public static final int icon_beauty_filter_fennen_8 = 2131689964;
  
      public static final int icon_beauty_filter_gexing_1 = 2131689965;
  
      /**
       * gexing_10 (2131689966) and gexing_11 (2131689967) sort between gexing_1 (2131689965) and
       * gexing_2 (2131689968), since "1" < "10" < "11" < "2" as strings. Adding 1 to gexing_1
       * therefore gives gexing_10, not gexing_2.
       */
      public static final int icon_beauty_filter_gexing_10 = 2131689966;
  
      public static final int icon_beauty_filter_gexing_11 = 2131689967;
  
      public static final int icon_beauty_filter_gexing_2 = 2131689968;
  
      public static final int icon_beauty_filter_gexing_3 = 2131689969;
  
      public static final int icon_beauty_filter_gexing_4 = 2131689970;
  
      public static final int icon_beauty_filter_gexing_5 = 2131689971;
  
      public static final int icon_beauty_filter_gexing_7 = 2131689972;
  
      public static final int icon_beauty_filter_heibai_1 = 2131689973;
  
      public static final int icon_beauty_filter_heibai_2 = 2131689974;
  
      public static final int icon_beauty_filter_heibai_3 = 2131689975;
  
      public static final int icon_beauty_filter_heibai_4 = 2131689976;
  
      public static final int icon_beauty_filter_lengsediao_1 = 2131689977;
  
      /**
       * lengsediao_11 (2131689978) sits between lengsediao_1 (2131689977) and lengsediao_2
       * (2131689979), for the same string-order reason.
       */
      public static final int icon_beauty_filter_lengsediao_11 = 2131689978;
  
      public static final int icon_beauty_filter_lengsediao_2 = 2131689979;
  
      public static final int icon_beauty_filter_lengsediao_3 = 2131689980;
  
      public static final int icon_beauty_filter_lengsediao_4 = 2131689981;
  
      public static final int icon_beauty_filter_lengsediao_7 = 2131689982;
  
      public static final int icon_beauty_filter_lengsediao_8 = 2131689983;
  
      /**
       * natural_1 is position 512, so its value 2131689984 is 0x7F0F0200. The eight natural_ ids
       * run through natural_8 at 2131689991.
       */
      public static final int icon_beauty_filter_natural_1 = 2131689984;
  
      public static final int icon_beauty_filter_natural_2 = 2131689985;
  
      public static final int icon_beauty_filter_natural_3 = 2131689986;
  
      public static final int icon_beauty_filter_natural_4 = 2131689987;
  
      public static final int icon_beauty_filter_natural_5 = 2131689988;
  
      public static final int icon_beauty_filter_natural_6 = 2131689989;
  
      public static final int icon_beauty_filter_natural_7 = 2131689990;
  
      public static final int icon_beauty_filter_natural_8 = 2131689991;
  
      /**
       * nuansediao_1 (2131689992) follows the natural_ ids because 'a' sorts below 'u' at the
       * second character.
       */
      public static final int icon_beauty_filter_nuansediao_1 = 2131689992;
  
      public static final int icon_beauty_filter_nuansediao_2 = 2131689993;
  
      public static final int icon_beauty_filter_peach_1 = 2131689994;
  
      public static final int icon_beauty_filter_peach_2 = 2131689995;
  
      public static final int icon_beauty_filter_peach_3 = 2131689996;
  
      public static final int icon_beauty_filter_peach_4 = 2131689997;
  
      public static final int icon_beauty_filter_peach_5 = 2131689998;
  
      public static final int icon_beauty_filter_peach_6 = 2131689999;
  
      public static final int icon_beauty_filter_peach_7 = 2131690000;
  
      public static final int icon_beauty_filter_peach_8 = 2131690001;
  
      public static final int icon_beauty_filter_texture_gray_1 = 2131690002;
  
      public static final int icon_beauty_filter_texture_gray_2 = 2131690003;
  
      public static final int icon_beauty_filter_texture_gray_3 = 2131690004;
  
      public static final int icon_beauty_filter_texture_gray_4 = 2131690005;
  
      public static final int icon_beauty_filter_texture_gray_5 = 2131690006;
  
      public static final int icon_beauty_filter_texture_gray_6 = 2131690007;
  
      public static final int icon_beauty_filter_texture_gray_7 = 2131690008;
  
      public static final int icon_beauty_filter_texture_gray_8 = 2131690009;
  
      public static final int icon_beauty_filter_xiaoqingxin_1 = 2131690010;
  
      public static final int icon_beauty_filter_xiaoqingxin_3 = 2131690011;
  
      public static final int icon_beauty_filter_xiaoqingxin_4 = 2131690012;
  
      public static final int icon_beauty_filter_xiaoqingxin_6 = 2131690013;
  
      /**
       * icon_bg_guild_item (2131690014) follows every beauty id because "be" sorts below "bg".
       * icon_bg_menu comes next at 2131690015, then icon_bo, since 'g' sorts below 'o'.
       */
      public static final int icon_bg_guild_item = 2131690014;
  
      public static final int icon_bg_menu = 2131690015;
  
      public static final int icon_bo = 2131690016;
  
      public static final int icon_btn_bg_30 = 2131690017;
  
      public static final int icon_call_back = 2131690018;
  
      public static final int icon_cancel = 2131690019;
  
      public static final int icon_chat = 2131690020;
  
      public static final int icon_clear = 2131690021;
  
      public static final int icon_coin = 2131690022;
  
      public static final int icon_come_back = 2131690023;
  
      public static final int icon_complete = 2131690024;
  
      public static final int icon_control_recover = 2131690025;
  
      public static final int icon_del = 2131690026;
  
      /**
       * icon_del (2131690026) and icon_delete (2131690027) are distinct ids one apart, ordered by
       * the prefix rule.
       */
      public static final int icon_delete = 2131690027;
  
      public static final int icon_dimiss = 2131690028;
  
      public static final int icon_follow = 2131690029;
  
      public static final int icon_follow_ed = 2131690030;
  
      public static final int icon_gradual_line = 2131690031;
  
      public static final int icon_head_error = 2131690032;
  
      public static final int icon_jctx = 2131690033;
  
      public static final int icon_jia = 2131690034;
  
      public static final int icon_jian = 2131690035;
  
      /**
       * icon_jingyin (2131690036) follows icon_jian (2131690035) because "jia" < "jin". It
       * precedes icon_join_room (2131690037) because 'i' sorts below 'o'.
       */
      public static final int icon_jingyin = 2131690036;
  
      public static final int icon_join_room = 2131690037;
  
      public static final int icon_ka = 2131690038;
  
      public static final int icon_live_gift_1 = 2131690039;
  
      public static final int icon_me_account = 2131690040;
  
      public static final int icon_mianti = 2131690041;
  
      public static final int icon_online = 2131690042;
  
      public static final int icon_play = 2131690043;
  
      public static final int icon_playing = 2131690044;
  
      public static final int icon_problem = 2131690045;
  
      /**
       * icon_program2 (2131690046) follows icon_problem (2131690045) because "prob" sorts below
       * "prog".
       */
      public static final int icon_program2 = 2131690046;
  
      public static final int icon_rectangle = 2131690047;
  
      /**
       * icon_red_envelope_receive (2131690048) follows icon_rectangle (2131690047) because 'c'
       * sorts below 'd' at the third letter.
       */
      public static final int icon_red_envelope_receive = 2131690048;
  
      public static final int icon_right_arrow = 2131690049;
  
      public static final int icon_roport = 2131690050;
  
      public static final int icon_search = 2131690051;
  
      public static final int icon_send_gift_num_right = 2131690052;
  
      public static final int icon_sex_boy = 2131690053;
  
      public static final int icon_sex_select = 2131690054;
  
      public static final int icon_shxz = 2131690055;
  
      public static final int icon_space = 2131690056;
  
      public static final int icon_stop = 2131690057;
  
      public static final int icon_suo = 2131690058;
  
      public static final int icon_vip = 2131690059;
  
      public static final int icon_vj = 2131690060;
  
      public static final int icon_weixin = 2131690061;
  
      public static final int icon_whitejia = 2131690062;
  
      public static final int icon_xuan = 2131690063;
  
      public static final int icon_zhifubao = 2131690064;
  
      public static final int icon_zhyou = 2131690065;
  
      public static final int icon_zslw = 2131690066;
  
      /**
       * item_shop_menu1 (2131690067) comes right after icon_zslw (2131690066), the last icon_ id,
       * since "ico" sorts below "ite".
       */
      public static final int item_shop_menu1 = 2131690067;
  
      public static final int item_spaceskill = 2131690068;
  
      public static final int jia_jian_bg = 2131690069;
  
      public static final int joinedgroup_checked = 2131690070;
  
      public static final int jubao = 2131690071;
  
      public static final int kuangzaozheng = 2131690072;
  
      public static final int l_shangxin = 2131690073;
  
      public static final int l_xin = 2131690074;
  
      public static final int left_arow_white = 2131690075;
  
      /**
       * left_arow_white (2131690075) and left_arrow_white (2131690076) are two different ids whose
       * names differ by one letter. "arow" sorts first because 'o' (111) is below 'r' (114). A
       * reader gets whichever id it names.
       */
      public static final int left_arrow_white = 2131690076;
  
      public static final int live_livemoveicon = 2131690077;
  
      public static final int login_phone = 2131690078;
  
      public static final int login_qq = 2131690079;
  
      public static final int login_wx = 2131690080;
  
      public static final int luzhi_audio = 2131690081;
  
      /**
       * lxh_beicui (2131690082) opens 36 lxh_ ids, which end with lxh_youyali at 2131690117. They
       * follow luzhi_audio because 'u' sorts below 'x'.
       */
      public static final int lxh_beicui = 2131690082;
  
      public static final int lxh_beidian = 2131690083;
  
      public static final int lxh_bengkui = 2131690084;
  
      public static final int lxh_biefanwo = 2131690085;
  
      public static final int lxh_buhaoyisi = 2131690086;
  
      public static final int lxh_buxiangshangban = 2131690087;
  
      public static final int lxh_deyidexiao = 2131690088;
  
      public static final int lxh_feijin = 2131690089;
  
      public static final int lxh_haoaio = 2131690090;
  
      public static final int lxh_haobang = 2131690091;
  
      public static final int lxh_haojiong = 2131690092;
  
      public static final int lxh_haoxihuan = 2131690093;
  
      public static final int lxh_holdzhu = 2131690094;
  
      public static final int lxh_jiekexun = 2131690095;
  
      public static final int lxh_jiujie = 2131690096;
  
      public static final int lxh_juhan = 2131690097;
  
      public static final int lxh_koubishi = 2131690098;
  
      public static final int lxh_kunsile = 2131690099;
  
      public static final int lxh_leifeng = 2131690100;
  
      public static final int lxh_leiliumanmian = 2131690101;
  
      public static final int lxh_meigui = 2131690102;
  
      public static final int lxh_oye = 2131690103;
  
      public static final int lxh_pili = 2131690104;
  
      public static final int lxh_qiaoqiao = 2131690105;
  
      public static final int lxh_qiubite = 2131690106;
  
      public static final int lxh_qiuguanzhu = 2131690107;
  
      public static final int lxh_quntiweiguan = 2131690108;
  
      public static final int lxh_shuaishuaishou = 2131690109;
  
      public static final int lxh_toule = 2131690110;
  
      public static final int lxh_tuijian = 2131690111;
  
      public static final int lxh_xianghumobai = 2131690112;
  
      public static final int lxh_xiangyixiang = 2131690113;
  
      public static final int lxh_xiaohaha = 2131690114;
  
      public static final int lxh_xiudada = 2131690115;
  
      public static final int lxh_xuyuan = 2131690116;
  
      public static final int lxh_youyali = 2131690117;
  
      /**
       * macth_cancel (2131690118) precedes the match_ ids, starting with match_head_2 at
       * 2131690119. The names differ at the fourth character, where 'c' sorts below 't'.
       */
      public static final int macth_cancel = 2131690118;
  
      public static final int match_head_2 = 2131690119;
  
      public static final int match_matching = 2131690120;
  
      public static final int match_room = 2131690121;
  
      public static final int match_xingqu = 2131690122;
  
      public static final int match_yuyin = 2131690123;
  
      public static final int match_zxpp = 2131690124;
  
      public static final int message_auth = 2131690125;
  
      public static final int message_call = 2131690126;
  
      public static final int message_hudong = 2131690127;
  
      public static final int message_icon = 2131690128;
  
      public static final int message_interact = 2131690129;
  
      public static final int message_system = 2131690130;
  
      public static final int message_top_guanfang = 2131690131;
  
      public static final int message_un_call = 2131690132;
  
      public static final int message_vip_icon = 2131690133;
  
      public static final int message_warning = 2131690134;
  
      public static final int message_zhaohu = 2131690135;
  
      public static final int mine_check_off = 2131690136;
  
      public static final int mine_check_on = 2131690137;
  
      public static final int mine_create_room = 2131690138;
  
      public static final int mine_follow_btn_bg = 2131690139;
  
      public static final int mine_level = 2131690140;
  
      public static final int mine_voice_close = 2131690141;
  
      public static final int mine_warning = 2131690142;
  
      public static final int my_arrow_right = 2131690143;
  
      public static final int my_modify_icon = 2131690144;
  
      public static final int my_setting_icon = 2131690145;
  
      public static final int my_vip1 = 2131690146;
  
      public static final int my_vip2 = 2131690147;
  
      /**
       * mybag_empty (2131690148) follows my_vip2 (2131690147) because '_' (95) sorts below 'b'
       * (98), so the my_ ids all precede the myb and myg ones.
       */
      public static final int mybag_empty = 2131690148;
  
      public static final int mygroup_topbg = 2131690149;
  
      public static final int myguard_item_right = 2131690150;
  
      public static final int nav_icon_back_white = 2131690151;
  
      public static final int nosearchimg = 2131690152;
  
      /**
       * Twelve o_ ids run from o_dangao at 2131690153 to o_zhong at 2131690164.
       */
      public static final int o_dangao = 2131690153;
  
      public static final int o_feiji = 2131690154;
  
      public static final int o_ganbei = 2131690155;
  
      public static final int o_huatong = 2131690156;
  
      public static final int o_lazhu = 2131690157;
  
      public static final int o_liwu = 2131690158;
  
      public static final int o_lvsidai = 2131690159;
  
      public static final int o_weibo = 2131690160;
  
      public static final int o_weiguan = 2131690161;
  
      public static final int o_yinyue = 2131690162;
  
      public static final int o_zhaoxiangji = 2131690163;
  
      public static final int o_zhong = 2131690164;
  
      public static final int pipei_mainbg = 2131690165;
  
      public static final int play_audio = 2131690166;
  
      public static final int pop_close_icon = 2131690167;
  
      public static final int purse_points_bg = 2131690168;
  
      public static final int purse_points_icon = 2131690169;
  
      public static final int real_auth_top = 2131690170;
  
      public static final int record_close = 2131690171;
  
      public static final int record_pause = 2131690172;
  
      public static final int record_start = 2131690173;
  
      public static final int record_upload = 2131690174;
  
      /**
       * rightbottom_gou (2131690175) comes right after record_upload (2131690174) because "rec"
       * sorts below "rig".
       */
      public static final int rightbottom_gou = 2131690175;
  
      /**
       * sex_female (2131690176) precedes sex_male (2131690177) because 'f' sorts below 'm'.
       */
      public static final int sex_female = 2131690176;
  
      public static final int sex_male = 2131690177;
  
      public static final int shoptopbanner = 2131690178;
  
      public static final int sign_success = 2131690179;
  
      public static final int space_bg_gray = 2131690180;
  
      public static final int space_loacl = 2131690181;
  
      public static final int space_recommend = 2131690182;
  
      public static final int space_star = 2131690183;
  
      public static final int space_zuanshi = 2131690184;
  
      /**
       * star_boy (2131690185) follows space_zuanshi (2131690184) because 'p' sorts below 't'. The
       * switch_ ids begin right after star_girl, at 2131690187.
       */
      public static final int star_boy = 2131690185;
  
      public static final int star_girl = 2131690186;
  
      public static final int switch_boy = 2131690187;
  
      public static final int switch_girl = 2131690188;
  
      public static final int switch_sex = 2131690189;
  
      /**
       * Eight tab_ ids, 2131690190 to 2131690197, come in _1/_2 pairs for each name. For example,
       * tab_home_1 is 2131690192 and tab_home_2 is 2131690193.
       */
      public static final int tab_active_1 = 2131690190;
  
      public static final int tab_active_2 = 2131690191;
  
      public static final int tab_home_1 = 2131690192;
  
      public static final int tab_home_2 = 2131690193;
  
      public static final int tab_message_1 = 2131690194;
  
      public static final int tab_message_2 = 2131690195;
  
      public static final int tab_mine_1 = 2131690196;
  
      public static final int tab_mine_2 = 2131690197;
  
      public static final int titlebar_left = 2131690198;
  
      public static final int verify_1 = 2131690199;
  
      public static final int verify_2 = 2131690200;
  
      public static final int video_accept = 2131690201;
  
      public static final int video_call_cancel = 2131690202;
  
      /**
       * video_call_cancel (2131690202) precedes video_cancel (2131690203) because "cal" sorts
       * below "can".
       */
      public static final int video_cancel = 2131690203;
  
      public static final int video_des_bg = 2131690204;
  
      public static final int video_hands_free = 2131690205;
  
      public static final int video_red_bg = 2131690206;
  
      public static final int video_rich_icon = 2131690207;
  
      public static final int video_sound_off = 2131690208;
  
      /**
       * video_sound_off (2131690208) comes before video_sound_on (2131690209), since 'f' sorts
       * below 'n'.
       */
      public static final int video_sound_on = 2131690209;
  
      public static final int video_unhands_free = 2131690210;
  
      /**
       * Seven w_ ids follow one another, from 2131690211 to 2131690217.
       */
      public static final int w_fuyun = 2131690211;
  
      public static final int w_shachenbao = 2131690212;
  
      public static final int w_taiyang = 2131690213;
  
      public static final int w_weifeng = 2131690214;
  
      public static final int w_xianhua = 2131690215;
  
      public static final int w_xiayu = 2131690216;
  
      public static final int w_yueliang = 2131690217;
  
      /**
       * Last entry: yuyin_ is position 746, value 2131690218, 0x7F0F02EA. With 747 entries the
       * index stays far below the 65535 limit of the 16-bit entry field. The value is also well
       * under Integer.MAX_VALUE (2147483647).
       */
      public static final int yuyin_ = 2131690218;
}
