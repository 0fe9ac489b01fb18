/*
 * Resolves a layout resource id and the tag on an inflated root view to the binding object built
 * for that layout. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a dense internal number from
 * 1 to 133, and several extra ids share numbers with the main ones. getDataBinder splits that
 * range into blocks of 50 and passes the number to one of three bindLayouts methods, each of which
 * checks the root tag and constructs the binding. Two nested tables answer the reverse questions:
 * which resource id a root tag names, and which property name a BR id stands for.
 * collectDependencies lists two more mappers.
 */
package com.lorrirel.balabala;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AboutUsActivityBinding;
import unnamed.AccountCancelActivityBinding;
import unnamed.AccountCancelAgreementActivityBinding;
import unnamed.AccountSecurityActivityBinding;
import unnamed.ActiveContentFragmentBinding;
import unnamed.ActiveFragmentBinding;
import unnamed.ActiveHomeItemBinding;
import unnamed.ActiveListRecyclerBinding;
import unnamed.ActiveNearFragmentBinding;
import unnamed.ActivityGradeFragmentBinding;
import unnamed.ActivityReleaseNewsBinding2;
import unnamed.AddFansGroupFragmentBinding;
import unnamed.AgreementActivityBinding;
import unnamed.AllIncomeFragmentBinding;
import unnamed.AnchorAuthActivityBinding;
import unnamed.AnchorSettingActivityBinding;
import unnamed.AnchorVideoActivityBinding;
import unnamed.AuthAvatarActivityBinding;
import unnamed.AuthRecordActivityBinding;
import unnamed.BindZfbActivityBinding;
import unnamed.BlacklistActivityBinding;
import unnamed.CallLayoutBinding;
import unnamed.CalledBottomViewBinding;
import unnamed.CalledItemBinding;
import unnamed.ChatCallMorePopBinding;
import unnamed.CharmGradeFragmentBinding;
import unnamed.CommentDetailActivityBinding;
import unnamed.ContentLayoutBinding;
import unnamed.ContentScrollBinding;
import unnamed.ConversationListFragmentBinding;
import unnamed.DiamondsGradeFragmentBinding;
import unnamed.DynamicActivityBinding;
import unnamed.DynamicFragmentBinding;
import unnamed.FaceSettingActivityBinding;
import unnamed.FamilyDetailActivityBinding;
import unnamed.FamilyListActivityBinding;
import unnamed.FeedbackActivityBinding;
import unnamed.FollowFansActivityBinding;
import unnamed.FollowFansFragmentBinding;
import unnamed.FollowFansItemBinding;
import unnamed.GiftFragmentBinding;
import unnamed.GiftPopBinding;
import unnamed.GiftWallActivityBinding;
import unnamed.GiftWallItemBinding;
import unnamed.GuardPriceInfoItemBinding;
import unnamed.GuildDetailActivityBinding;
import unnamed.GuildExamineActivityBinding;
import unnamed.GuildListActivityBinding;
import unnamed.GuildRegActivityBinding;
import unnamed.HomeBinding;
import unnamed.HomeBoyItemBinding;
import unnamed.HomeFragmentBinding;
import unnamed.HomePopupTvBinding;
import unnamed.InterestActivityBinding;
import unnamed.InviteIncomeFragmentBinding;
import unnamed.InviteIncomeListFragmentBinding;
import unnamed.LiveGiftCountItemBinding;
import unnamed.LiveGiftItemBinding;
import unnamed.LoadLayoutBinding;
import unnamed.LoginActivityBinding;
import unnamed.MainActivityBinding;
import unnamed.ManageFriendActivityBinding;
import unnamed.MedalWallActivityBinding;
import unnamed.MessageCallFragmentBinding;
import unnamed.MessageContentTopBinding;
import unnamed.MessageFragmentBinding;
import unnamed.MessageInteractActivityBinding;
import unnamed.MessageSystemActivityBinding;
import unnamed.MineFragmentBinding2;
import unnamed.ModifyInfoActivityBinding;
import unnamed.MyAuthActivityBinding;
import unnamed.MyBagActivityBinding;
import unnamed.MyBagFragmentBinding;
import unnamed.MyGradeActivityBinding;
import unnamed.MyGuardActivityBinding2;
import unnamed.MyTaskActivityBinding;
import unnamed.MyVisitorActivityBinding;
import unnamed.NicknameModifyActivityBinding;
import unnamed.NoneRichPopBinding;
import unnamed.PageIndicatorBinding;
import unnamed.PointsFragmentBinding2;
import unnamed.PointsRecordActivityBinding;
import unnamed.PrivacySettingActivityBinding;
import unnamed.ProfileBinding;
import unnamed.ProfitFragmentBinding;
import unnamed.PropScreenActivityBinding;
import unnamed.PropShopActivityBinding;
import unnamed.PropTypeActivityBinding;
import unnamed.PunishDetailActivityBinding;
import unnamed.PurseActivityBinding;
import unnamed.RankingActivityBinding;
import unnamed.RankingFragmentBinding;
import unnamed.RealnameAuthActivityBinding;
import unnamed.RealnameAuthOneActivityBinding;
import unnamed.RealnameAuthTwoActivityBinding;
import unnamed.RecentVisitorItemBinding;
import unnamed.RechargeRecordFragmentBinding;
import unnamed.RecyclerLayoutBinding;
import unnamed.ReleaseMomentActivityBinding;
import unnamed.ReleaseNewsBinding;
import unnamed.ReportActivityBinding;
import unnamed.ScrollRadioLayoutBinding;
import unnamed.SearchUserActivityBinding;
import unnamed.SearchUserItemBinding;
import unnamed.SelectSexActivityBinding;
import unnamed.SettingActivityBinding;
import unnamed.SettleDetailActivityBinding;
import unnamed.SignActivityBinding;
import unnamed.SignAgreementActivityBinding;
import unnamed.SignAlipayActivityBinding;
import unnamed.SignContractPopBinding;
import unnamed.SkillFragmentBinding;
import unnamed.SpecialFragmentBinding;
import unnamed.SquareFriendsFragmentBinding;
import unnamed.TabPagerBinding;
import unnamed.TagCloudLayoutBinding;
import unnamed.TitleBarBinding;
import unnamed.TitleBarLayoutBinding;
import unnamed.ToolbarLayoutBinding;
import unnamed.TvItemBinding;
import unnamed.UserListFragmentBinding;
import unnamed.VerifyCodeActivityBinding;
import unnamed.VideoCallActivityBinding;
import unnamed.VisitorFragmentBinding;
import unnamed.VoiceRecordingActivityBinding;
import unnamed.WealthGradeFragmentBinding;
import unnamed.WebActivityBinding;
import unnamed.WelActivityBinding;
import unnamed.WithdrawActivityBinding;
import unnamed.WithdrawInfoBangActivityBinding;
import unnamed.YoungModeActivityBinding;
import unnamed.YoungModeForgetPwdBinding;
import unnamed.YoungModePwdActivityBinding;

/**
 * All state lives in static tables that are filled in static initialisers, and the JVM completes
 * each class's initialisation before any of its static members can be read, so every table is full
 * at its first lookup. Instances have no fields of their own, so every instance reads the same
 * tables and any instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold,
     * and getDataBinder reads 0 as "not a layout of this mapper". The numbers run from 1 to 133
     * without gaps, and the dispatch by (n - 1) / 50 in getDataBinder depends on which block of 50
     * each number falls in.
     */
    private static final int LAYOUT_ACTIVITYAB = 1;

    private static final int LAYOUT_ACTIVITYACCOUNTCANCEL = 2;

    private static final int LAYOUT_ACTIVITYACCOUNTCANCELAGREEMENT = 3;

    private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 4;

    private static final int LAYOUT_ACTIVITYAGREEMENT = 5;

    private static final int LAYOUT_ACTIVITYANCHORAUTH = 6;

    private static final int LAYOUT_ACTIVITYANCHORSETTING = 7;

    private static final int LAYOUT_ACTIVITYANCHORVIDEO = 8;

    /**
     * Number 9 belongs to activity_audioshow, but its case builds ContentLayoutBinding. The
     * binding class for a number is decided only by the case body in the bindLayouts methods, not
     * by the constant's name, so check the case before you assume which class a layout produces.
     */
    private static final int LAYOUT_ACTIVITYAUDIOSHOW = 9;

    private static final int LAYOUT_ACTIVITYAUTHAVATAR = 10;

    private static final int LAYOUT_ACTIVITYAUTHRECORD = 11;

    private static final int LAYOUT_ACTIVITYBINDZFB = 12;

    private static final int LAYOUT_ACTIVITYBLACKLIST = 13;

    private static final int LAYOUT_ACTIVITYCOMMENTDETAIL = 14;

    private static final int LAYOUT_ACTIVITYDETAIL = 15;

    private static final int LAYOUT_ACTIVITYDYNAMIC = 16;

    private static final int LAYOUT_ACTIVITYFACESETTING = 17;

    private static final int LAYOUT_ACTIVITYFAMILYDETAIL = 18;

    private static final int LAYOUT_ACTIVITYFAMILYLIST = 19;

    private static final int LAYOUT_ACTIVITYFEEDBACK = 20;

    private static final int LAYOUT_ACTIVITYFOLLOWFANS = 21;

    private static final int LAYOUT_ACTIVITYGIFTWALL = 22;

    private static final int LAYOUT_ACTIVITYGUILDDETAIL = 23;

    private static final int LAYOUT_ACTIVITYGUILDEXAMILE = 24;

    private static final int LAYOUT_ACTIVITYGUILDLIST = 25;

    private static final int LAYOUT_ACTIVITYGUILDREG = 26;

    private static final int LAYOUT_ACTIVITYINCOMEDETAIL = 27;

    private static final int LAYOUT_ACTIVITYINTEREST = 28;

    private static final int LAYOUT_ACTIVITYINVITE = 29;

    private static final int LAYOUT_ACTIVITYLOGIN = 30;

    private static final int LAYOUT_ACTIVITYMAIN = 31;

    private static final int LAYOUT_ACTIVITYMANAGEFRIEND = 32;

    private static final int LAYOUT_ACTIVITYMEDALWALL = 33;

    private static final int LAYOUT_ACTIVITYMESSAGEINTERACT = 34;

    private static final int LAYOUT_ACTIVITYMESSAGESYSTEM = 35;

    private static final int LAYOUT_ACTIVITYMODIFYINFO = 36;

    private static final int LAYOUT_ACTIVITYMYAUTH = 37;

    private static final int LAYOUT_ACTIVITYMYVIDEOCALL = 38;

    private static final int LAYOUT_ACTIVITYMYBAG = 39;

    private static final int LAYOUT_ACTIVITYMYGRADE = 40;

    private static final int LAYOUT_ACTIVITYMYGUARD = 41;

    private static final int LAYOUT_ACTIVITYMYSPACE = 42;

    private static final int LAYOUT_ACTIVITYMYTASK = 43;

    private static final int LAYOUT_ACTIVITYMYVISITOR = 44;

    private static final int LAYOUT_ACTIVITYNICKNAMEMODIFY = 45;

    private static final int LAYOUT_ACTIVITYONECLICKFEEDBACK = 46;

    private static final int LAYOUT_ACTIVITYPOINTSRECORD = 47;

    private static final int LAYOUT_ACTIVITYPRIVACYSETTING = 48;

    private static final int LAYOUT_ACTIVITYPROPSCREEN = 49;

    /**
     * Last number in the first block: (50 - 1) / 50 = 0, so getDataBinder sends this number to
     * bindLayouts1To50, and that method's switch must have a case for it.
     */
    private static final int LAYOUT_ACTIVITYPROPSHOP = 50;

    /**
     * First number in the second block: (51 - 1) / 50 = 1, so its case sits in bindLayouts51To100.
     * If you renumber a constant across this boundary, move its case to the other method as well.
     * Otherwise the method that is called has no matching case and returns null.
     */
    private static final int LAYOUT_ACTIVITYPROPTYPE = 51;

    private static final int LAYOUT_ACTIVITYPUNISHDETAIL = 52;

    private static final int LAYOUT_ACTIVITYPURSE = 53;

    private static final int LAYOUT_ACTIVITYRANKING = 54;

    private static final int LAYOUT_ACTIVITYREALNAMEAUTH = 55;

    private static final int LAYOUT_ACTIVITYREALNAMEAUTHONE = 56;

    private static final int LAYOUT_ACTIVITYREALNAMEAUTHTWO = 57;

    private static final int LAYOUT_ACTIVITYRELATIONHISTORYL = 58;

    private static final int LAYOUT_ACTIVITYRELEASEMOMENT = 59;

    private static final int LAYOUT_ACTIVITYREPORT = 60;

    private static final int LAYOUT_ACTIVITYSEARCHUSER = 61;

    private static final int LAYOUT_ACTIVITYSELECTSEX = 62;

    private static final int LAYOUT_ACTIVITYSETTING = 63;

    private static final int LAYOUT_ACTIVITYSETTLEDETAIL = 64;

    private static final int LAYOUT_ACTIVITYSIGN = 65;

    private static final int LAYOUT_ACTIVITYSIGNAGREEMENT = 66;

    private static final int LAYOUT_ACTIVITYSIGNALIPAY = 67;

    private static final int LAYOUT_ACTIVITYSIGNFINISH = 68;

    private static final int LAYOUT_ACTIVITYVERIFYCODE = 69;

    private static final int LAYOUT_ACTIVITYVIDEOCALL = 70;

    private static final int LAYOUT_ACTIVITYVOICERECORDING = 71;

    private static final int LAYOUT_ACTIVITYWEB = 72;

    private static final int LAYOUT_ACTIVITYWEL = 73;

    private static final int LAYOUT_ACTIVITYWITHDRAW = 74;

    private static final int LAYOUT_ACTIVITYWITHDRAWINFOBANG = 75;

    private static final int LAYOUT_ACTIVITYYOUNGMODE = 76;

    private static final int LAYOUT_ACTIVITYYOUNGMODEPWD = 77;

    private static final int LAYOUT_ACTIVITYYOUNGMODEPWDFORGET = 78;

    /**
     * This number and LAYOUT_LOADLAYOUT are the only two whose table keys come from the imported R
     * class and not from com.lorrirel.balabala.R. Their cases still match tag strings built from
     * the plain layout names.
     */
    private static final int LAYOUT_EASEROWSENTVOICE = 79;

    private static final int LAYOUT_FRAGMENTACTIVE = 80;

    private static final int LAYOUT_FRAGMENTACTIVECONTENT = 81;

    private static final int LAYOUT_FRAGMENTACTIVENEAR = 82;

    private static final int LAYOUT_FRAGMENTACTIVITYGRADE = 83;

    private static final int LAYOUT_FRAGMENTADDFANSGROUP = 84;

    private static final int LAYOUT_FRAGMENTALLINCOME = 85;

    private static final int LAYOUT_FRAGMENTCHARMGRADE = 86;

    private static final int LAYOUT_FRAGMENTCONVERSATIONLIST = 87;

    private static final int LAYOUT_FRAGMENTDIAMONDSGRADE = 88;

    private static final int LAYOUT_FRAGMENTDYNAMIC = 89;

    private static final int LAYOUT_FRAGMENTFOLLOWFANS = 90;

    private static final int LAYOUT_FRAGMENTGIFT = 91;

    private static final int LAYOUT_FRAGMENTHOME = 92;

    private static final int LAYOUT_FRAGMENTHOMEMATCH = 93;

    private static final int LAYOUT_FRAGMENTINVITEINCOME = 94;

    private static final int LAYOUT_FRAGMENTINVITEINCOMELIST = 95;

    private static final int LAYOUT_FRAGMENTMESSAGE = 96;

    private static final int LAYOUT_FRAGMENTMESSAGECALL = 97;

    private static final int LAYOUT_FRAGMENTMINE = 98;

    private static final int LAYOUT_FRAGMENTMYBAG = 99;

    /**
     * Last number in the second block: (100 - 1) / 50 = 1, so bindLayouts51To100 handles it, even
     * though it is the hundredth number.
     */
    private static final int LAYOUT_FRAGMENTPOINTS = 100;

    /**
     * First number in the third block: (101 - 1) / 50 = 2, so from here on the cases live in
     * bindLayouts101To133.
     */
    private static final int LAYOUT_FRAGMENTPROFIT = 101;

    private static final int LAYOUT_FRAGMENTRANKING = 102;

    private static final int LAYOUT_FRAGMENTRECHARGE = 103;

    private static final int LAYOUT_FRAGMENTRECHARGERECODE = 104;

    private static final int LAYOUT_FRAGMENTSKILL = 105;

    private static final int LAYOUT_FRAGMENTSPACEUSERINFO = 106;

    private static final int LAYOUT_FRAGMENTSPECIAL = 107;

    private static final int LAYOUT_FRAGMENTSQUAREFRIENDS = 108;

    private static final int LAYOUT_FRAGMENTUSERLIST = 109;

    private static final int LAYOUT_FRAGMENTWEALTHGRADE = 110;

    private static final int LAYOUT_HOMEPOPUPTV = 111;

    private static final int LAYOUT_ITEMACTIVEHOME = 112;

    private static final int LAYOUT_ITEMCALLED = 113;

    private static final int LAYOUT_ITEMFOLLOWFANS = 114;

    private static final int LAYOUT_ITEMGIFTWALL = 115;

    private static final int LAYOUT_ITEMGUARDPRICEINFO = 116;

    private static final int LAYOUT_ITEMHOMEBOY = 117;

    private static final int LAYOUT_ITEMLIVEGIFT = 118;

    private static final int LAYOUT_ITEMLIVEGIFTCOUNT = 119;

    private static final int LAYOUT_ITEMRECENTVISITOR = 120;

    private static final int LAYOUT_ITEMSEARCHUSER = 121;

    private static final int LAYOUT_ITEMTV = 122;

    /**
     * The second layout keyed by the imported R. The static block and InnerLayoutIdLookup both use
     * that R for it, which keeps the two tables on the same resource id.
     */
    private static final int LAYOUT_LOADLAYOUT = 123;

    private static final int LAYOUT_MESSAGECONTENTTOP = 124;

    private static final int LAYOUT_POPCHATCALLMORE = 125;

    private static final int LAYOUT_POPGIFT = 126;

    private static final int LAYOUT_POPNONERICH = 127;

    private static final int LAYOUT_POPSIGNCONTRACT = 128;

    private static final int LAYOUT_RVACTIVELIST = 129;

    private static final int LAYOUT_SPACEPOPGUARD = 130;

    private static final int LAYOUT_TOOLBARLAYOUT = 131;

    private static final int LAYOUT_VIEWCALLEDBOTTOM = 132;

    /**
     * Highest number in use. A new number from 134 to 150 still gives a quotient of 2 and would go
     * in bindLayouts101To133. Number 151 gives (151 - 1) / 50 = 3, for which getDataBinder has no
     * branch, so a layout with that number would get null until a fourth method and branch exist.
     */
    private static final int LAYOUT_VISITORFRAGMENT = 133;

    /**
     * Maps a layout resource id to its internal number. Keys are kept sorted, so get is a binary
     * search, and a missing key reads as 0. The constructor argument is only the starting size.
     * The extra ids put after the 133 main entries can make the arrays grow, which changes no
     * lookup result.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(133);

    static {
        // Each put pairs one layout's resource id with its number. InnerLayoutIdLookup pairs that
        // layout's tag with the same resource id, so an id obtained from getLayoutId leads back
        // here to the same number. A second put with a key already present replaces the earlier
        // value, so the last put for an id wins.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_aboutus, LAYOUT_ACTIVITYAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_account_cancel, LAYOUT_ACTIVITYACCOUNTCANCEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_account_cancel_agreement, LAYOUT_ACTIVITYACCOUNTCANCELAGREEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_accountsecurity, LAYOUT_ACTIVITYACCOUNTSECURITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_anchor_auth, LAYOUT_ACTIVITYANCHORAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_anchor_setting, LAYOUT_ACTIVITYANCHORSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_anchor_video, LAYOUT_ACTIVITYANCHORVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_audioshow, LAYOUT_ACTIVITYAUDIOSHOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_auth_avatar, LAYOUT_ACTIVITYAUTHAVATAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_auth_record, LAYOUT_ACTIVITYAUTHRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_bind_zfb, LAYOUT_ACTIVITYBINDZFB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_blacklist, LAYOUT_ACTIVITYBLACKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_comment_detail, LAYOUT_ACTIVITYCOMMENTDETAIL);
        // activity_detail gets number 15, and its case builds TitleBarBinding. The number, not the
        // layout name, ties this entry to its case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_dynamic, LAYOUT_ACTIVITYDYNAMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_face_setting, LAYOUT_ACTIVITYFACESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_family_detail, LAYOUT_ACTIVITYFAMILYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_family_list, LAYOUT_ACTIVITYFAMILYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_follow_fans, LAYOUT_ACTIVITYFOLLOWFANS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_gift_wall, LAYOUT_ACTIVITYGIFTWALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_guild_detail, LAYOUT_ACTIVITYGUILDDETAIL);
        // The resource name here is activity_guild_examile. The tag string checked in its case and
        // stored in InnerLayoutIdLookup uses the same spelling, so any rename has to change all
        // three places together.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_guild_examile, LAYOUT_ACTIVITYGUILDEXAMILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_guild_list, LAYOUT_ACTIVITYGUILDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_guildreg, LAYOUT_ACTIVITYGUILDREG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_incomedetail, LAYOUT_ACTIVITYINCOMEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_interest, LAYOUT_ACTIVITYINTEREST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_manage_friend, LAYOUT_ACTIVITYMANAGEFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_medal_wall, LAYOUT_ACTIVITYMEDALWALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_messageinteract, LAYOUT_ACTIVITYMESSAGEINTERACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_messagesystem, LAYOUT_ACTIVITYMESSAGESYSTEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_modifyinfo, LAYOUT_ACTIVITYMODIFYINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_my_auth, LAYOUT_ACTIVITYMYAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_my_video_call, LAYOUT_ACTIVITYMYVIDEOCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_mybag, LAYOUT_ACTIVITYMYBAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_mygrade, LAYOUT_ACTIVITYMYGRADE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_myguard, LAYOUT_ACTIVITYMYGUARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_myspace, LAYOUT_ACTIVITYMYSPACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_mytask, LAYOUT_ACTIVITYMYTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_myvisitor, LAYOUT_ACTIVITYMYVISITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_nicknamemodify, LAYOUT_ACTIVITYNICKNAMEMODIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_oneclickfeedback, LAYOUT_ACTIVITYONECLICKFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_pointsrecord, LAYOUT_ACTIVITYPOINTSRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_privacysetting, LAYOUT_ACTIVITYPRIVACYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_prop_screen, LAYOUT_ACTIVITYPROPSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_prop_shop, LAYOUT_ACTIVITYPROPSHOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_prop_type, LAYOUT_ACTIVITYPROPTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_punish_detail, LAYOUT_ACTIVITYPUNISHDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_purse, LAYOUT_ACTIVITYPURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_ranking, LAYOUT_ACTIVITYRANKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_realnameauth, LAYOUT_ACTIVITYREALNAMEAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_realnameauthone, LAYOUT_ACTIVITYREALNAMEAUTHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_realnameauthtwo, LAYOUT_ACTIVITYREALNAMEAUTHTWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_relationhistoryl, LAYOUT_ACTIVITYRELATIONHISTORYL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_release_moment, LAYOUT_ACTIVITYRELEASEMOMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_search_user, LAYOUT_ACTIVITYSEARCHUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_selectsex, LAYOUT_ACTIVITYSELECTSEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_settledetail, LAYOUT_ACTIVITYSETTLEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_sign, LAYOUT_ACTIVITYSIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_sign_agreement, LAYOUT_ACTIVITYSIGNAGREEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_sign_alipay, LAYOUT_ACTIVITYSIGNALIPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_sign_finish, LAYOUT_ACTIVITYSIGNFINISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_verifycode, LAYOUT_ACTIVITYVERIFYCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_video_call, LAYOUT_ACTIVITYVIDEOCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_voice_recording, LAYOUT_ACTIVITYVOICERECORDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_wel, LAYOUT_ACTIVITYWEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_withdrawinfobang, LAYOUT_ACTIVITYWITHDRAWINFOBANG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_youngmode, LAYOUT_ACTIVITYYOUNGMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_youngmode_pwd, LAYOUT_ACTIVITYYOUNGMODEPWD);
        // This ends the activity_ entries with number 78. After it come the ease_row_sent_voice
        // entry and the fragment_, item_, pop_ and view entries, which continue the numbering up
        // to 133.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_youngmode_pwd_forget, LAYOUT_ACTIVITYYOUNGMODEPWDFORGET);
        // Unqualified R is com.hyphenate.easeui.R via the import, while every other put names
        // com.lorrirel.balabala.R in full. Naming the other class here would key the entry on a
        // different id, or fail to compile if that class has no such layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ease_row_sent_voice, LAYOUT_EASEROWSENTVOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.fragment_active, LAYOUT_FRAGMENTACTIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.fragment_active_content, LAYOUT_FRAGMENTACTIVECONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.fragment_active_near, LAYOUT_FRAGMENTACTIVENEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.fragment_activity_grade, LAYOUT_FRAGMENTACTIVITYGRADE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.fragment_add_fans_group, LAYOUT_FRAGMENTADDFANSGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.fragment_all_income, LAYOUT_FRAGMENTALLINCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.fragment_charm_grade, LAYOUT_FRAGMENTCHARMGRADE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.fragment_conversationlist, LAYOUT_FRAGMENTCONVERSATIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.fragment_diamonds_grade, LAYOUT_FRAGMENTDIAMONDSGRADE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.fragment_dynamic, LAYOUT_FRAGMENTDYNAMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.fragment_follow_fans, LAYOUT_FRAGMENTFOLLOWFANS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.fragment_gift, LAYOUT_FRAGMENTGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.fragment_home_match, LAYOUT_FRAGMENTHOMEMATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.fragment_invite_income, LAYOUT_FRAGMENTINVITEINCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.fragment_invite_income_list, LAYOUT_FRAGMENTINVITEINCOMELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.fragment_message_call, LAYOUT_FRAGMENTMESSAGECALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.fragment_my_bag, LAYOUT_FRAGMENTMYBAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.fragment_points, LAYOUT_FRAGMENTPOINTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.fragment_profit, LAYOUT_FRAGMENTPROFIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.fragment_ranking, LAYOUT_FRAGMENTRANKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.fragment_recharge, LAYOUT_FRAGMENTRECHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.fragment_recharge_recode, LAYOUT_FRAGMENTRECHARGERECODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.fragment_skill, LAYOUT_FRAGMENTSKILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.fragment_space_user_info, LAYOUT_FRAGMENTSPACEUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.fragment_special, LAYOUT_FRAGMENTSPECIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.fragment_square_friends, LAYOUT_FRAGMENTSQUAREFRIENDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.fragment_user_list, LAYOUT_FRAGMENTUSERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.fragment_wealth_grade, LAYOUT_FRAGMENTWEALTHGRADE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.home_popup_tv, LAYOUT_HOMEPOPUPTV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.item_active_home, LAYOUT_ITEMACTIVEHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.item_called, LAYOUT_ITEMCALLED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.item_follow_fans, LAYOUT_ITEMFOLLOWFANS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.item_gift_wall, LAYOUT_ITEMGIFTWALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.item_guard_price_info, LAYOUT_ITEMGUARDPRICEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.item_home_boy, LAYOUT_ITEMHOMEBOY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.item_live_gift, LAYOUT_ITEMLIVEGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.item_live_gift_count, LAYOUT_ITEMLIVEGIFTCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.item_recent_visitor, LAYOUT_ITEMRECENTVISITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.item_search_user, LAYOUT_ITEMSEARCHUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.item_tv, LAYOUT_ITEMTV);
        // Unqualified R, so the imported class supplies this id, the same as for
        // ease_row_sent_voice. The entry for load_layout_0 in InnerLayoutIdLookup uses the same R,
        // so both tables agree on the id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_layout, LAYOUT_LOADLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.message_content_top, LAYOUT_MESSAGECONTENTTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.pop_chat_call_more, LAYOUT_POPCHATCALLMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.pop_gift, LAYOUT_POPGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.pop_none_rich, LAYOUT_POPNONERICH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.pop_sign_contract, LAYOUT_POPSIGNCONTRACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.rv_active_list, LAYOUT_RVACTIVELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.space_pop_guard, LAYOUT_SPACEPOPGUARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.view_called_bottom, LAYOUT_VIEWCALLEDBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.visitor_fragment, LAYOUT_VISITORFRAGMENT);
        // Layout names the app code uses for these layouts (aliases in res/values/layout_aliases.xml).
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.about_us, LAYOUT_ACTIVITYAB);
        // Another key for number 2 as well as activity_account_cancel. Because put only replaces
        // the value for an equal key, the earlier key stays, and both ids give 2 through get.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.account_cancel, LAYOUT_ACTIVITYACCOUNTCANCEL);
        // An extra id need not look like the main layout name. image_text gives 3, so
        // getDataBinder runs the activity_account_cancel_agreement case. It builds
        // AccountCancelAgreementActivityBinding only if the root tag is exactly
        // layout/activity_account_cancel_agreement_0, and otherwise it throws.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.image_text, LAYOUT_ACTIVITYACCOUNTCANCELAGREEMENT);
        // grade_tips gives 5, which sends it to the activity_agreement case. (5 - 1) / 50 = 0, so
        // bindLayouts1To50 handles it, and the root must carry layout/activity_agreement_0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.grade_tips, LAYOUT_ACTIVITYAGREEMENT);
        // black_list gives 13, the same number as activity_blacklist. The bound class is
        // BlacklistActivityBinding, and the expected tag is layout/activity_blacklist_0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.black_list, LAYOUT_ACTIVITYBLACKLIST);
        // Trace: search_panel gives 20. (20 - 1) / 50 = 0 selects bindLayouts1To50, and case 20
        // builds FeedbackActivityBinding only when the root tag is layout/activity_feedback_0. A
        // root tagged after search_panel itself would throw IllegalArgumentException.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.search_panel, LAYOUT_ACTIVITYFEEDBACK);
        // activity_income_detail gives 27, whose case builds PageIndicatorBinding and expects the
        // tag layout/activity_incomedetail_0, spelled without the inner underscore.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_income_detail, LAYOUT_ACTIVITYINCOMEDETAIL);
        // activity_modify_info gives 36, the same number as activity_modifyinfo. Its case builds
        // ModifyInfoActivityBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_modify_info, LAYOUT_ACTIVITYMODIFYINFO);
        // my_bag gives 39, the activity_mybag entry, not 99, which belongs to fragment_my_bag. So
        // the binding is MyBagActivityBinding and not MyBagFragmentBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.my_bag, LAYOUT_ACTIVITYMYBAG);
        // activity_grade gives 40 (activity_mygrade) and not 83 (fragment_activity_grade), so the
        // expected tag is layout/activity_mygrade_0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_grade, LAYOUT_ACTIVITYMYGRADE);
        // activity_my_visitor gives 44, the same number as activity_myvisitor. The tag check uses
        // the spelling without the underscore.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_my_visitor, LAYOUT_ACTIVITYMYVISITOR);
        // activity_release_news gives 46. That case builds ActivityReleaseNewsBinding2, but it
        // requires the tag layout/activity_oneclickfeedback_0, because the tag check follows the
        // number and not this extra id's name.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_release_news, LAYOUT_ACTIVITYONECLICKFEEDBACK);
        // activity_points_record gives 47 and is bound as PointsRecordActivityBinding. The tag
        // must be layout/activity_pointsrecord_0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_points_record, LAYOUT_ACTIVITYPOINTSRECORD);
        // privacy_setting gives 48, the activity_privacysetting entry, which is still in the first
        // block.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.privacy_setting, LAYOUT_ACTIVITYPRIVACYSETTING);
        // refresh_list gives 50, the last number of the first block: (50 - 1) / 50 = 0. Its case
        // builds PropShopActivityBinding for the tag layout/activity_prop_shop_0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.refresh_list, LAYOUT_ACTIVITYPROPSHOP);
        // The three real-name ids give 55, 56 and 57. Each has a quotient of 1 and is handled by
        // bindLayouts51To100.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_real_name_auth, LAYOUT_ACTIVITYREALNAMEAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_real_name_auth_one, LAYOUT_ACTIVITYREALNAMEAUTHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_real_name_auth_two, LAYOUT_ACTIVITYREALNAMEAUTHTWO);
        // activity_relation_history gives 58, whose case builds RecyclerLayoutBinding for the tag
        // layout/activity_relationhistoryl_0, which keeps the trailing l.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_relation_history, LAYOUT_ACTIVITYRELATIONHISTORYL);
        // setting gives 63, the same number as activity_setting, which builds
        // SettingActivityBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.setting, LAYOUT_ACTIVITYSETTING);
        // activity_settle_detail gives 64. The tag stays layout/activity_settledetail_0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_settle_detail, LAYOUT_ACTIVITYSETTLEDETAIL);
        // activity_with_draw gives 74 and activity_with_draw_info_bang gives 75. Both resolve to
        // the withdraw cases in the second block.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_with_draw, LAYOUT_ACTIVITYWITHDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.activity_with_draw_info_bang, LAYOUT_ACTIVITYWITHDRAWINFOBANG);
        // The three young-mode ids give 76, 77 and 78. The last of these builds
        // YoungModeForgetPwdBinding for the tag layout/activity_youngmode_pwd_forget_0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.young_mode, LAYOUT_ACTIVITYYOUNGMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.young_mode_pwd, LAYOUT_ACTIVITYYOUNGMODEPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.young_mode_forget_pwd, LAYOUT_ACTIVITYYOUNGMODEPWDFORGET);
        // fragment_moments gives 80, the fragment_active case, which builds ActiveFragmentBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.fragment_moments, LAYOUT_FRAGMENTACTIVE);
        // fragment_dynamic2 gives 81 (fragment_active_content), not 89 (fragment_dynamic), so the
        // shared name prefix does not carry over to the number.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.fragment_dynamic2, LAYOUT_FRAGMENTACTIVECONTENT);
        // fragment_dynamic_list gives 82, which builds ActiveNearFragmentBinding for the tag
        // layout/fragment_active_near_0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.fragment_dynamic_list, LAYOUT_FRAGMENTACTIVENEAR);
        // indicator_pager gives 96 and call_list gives 97, the two message fragment cases near the
        // end of the second block.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.indicator_pager, LAYOUT_FRAGMENTMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.call_list, LAYOUT_FRAGMENTMESSAGECALL);
        // fragment_moment_tabs gives 108 and home_user_list gives 109. Both have a quotient of 2
        // and go to bindLayouts101To133.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.fragment_moment_tabs, LAYOUT_FRAGMENTSQUAREFRIENDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.home_user_list, LAYOUT_FRAGMENTUSERLIST);
        // sign_contract gives 128. (128 - 1) / 50 = 2, so bindLayouts101To133 builds
        // SignContractPopBinding when the root tag is layout/pop_sign_contract_0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrirel.balabala.R.layout.sign_contract, LAYOUT_POPSIGNCONTRACT);
    }

    /**
     * Handles internal numbers 1 to 50. It returns a new binding when the tag matches the layout's
     * tag string, throws IllegalArgumentException when it does not, and returns null for a number
     * without a case here. getDataBinder calls it only after rejecting a null tag. Because the
     * method is public, a direct caller gets that null check only from the null-safe equals in
     * each case.
     */
    public final ViewDataBinding bindLayouts1To50(DataBindingComponent bindingComponent, View view,
                                             int localizedLayoutId, Object tag) {
        // The switch is on the internal number, not on the resource id. Passing a raw R.layout
        // value here would match no case or the wrong one.
        switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYAB:
                // The literal is the receiver of equals, so a null or non-String tag gives false
                // and reaches the throw instead of a NullPointerException.
                if ("layout/activity_aboutus_0".equals(tag)) {
                    return new AboutUsActivityBinding(bindingComponent, view);
                }
                // Every case ends in a return or a throw, so control never falls into the next
                // case. Removing a throw would make a mismatched tag be tested against the next
                // layout's tag, and a match there would build the wrong binding.
                throw new IllegalArgumentException("The tag for activity_aboutus is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYACCOUNTCANCEL:
                if ("layout/activity_account_cancel_0".equals(tag)) {
                    return new AccountCancelActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_account_cancel is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYACCOUNTCANCELAGREEMENT:
                if ("layout/activity_account_cancel_agreement_0".equals(tag)) {
                    return new AccountCancelAgreementActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_account_cancel_agreement is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYACCOUNTSECURITY:
                if ("layout/activity_accountsecurity_0".equals(tag)) {
                    return new AccountSecurityActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_accountsecurity is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYAGREEMENT:
                if ("layout/activity_agreement_0".equals(tag)) {
                    return new AgreementActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYANCHORAUTH:
                if ("layout/activity_anchor_auth_0".equals(tag)) {
                    return new AnchorAuthActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_anchor_auth is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYANCHORSETTING:
                if ("layout/activity_anchor_setting_0".equals(tag)) {
                    return new AnchorSettingActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_anchor_setting is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYANCHORVIDEO:
                if ("layout/activity_anchor_video_0".equals(tag)) {
                    return new AnchorVideoActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_anchor_video is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYAUDIOSHOW:
                if ("layout/activity_audioshow_0".equals(tag)) {
                    // activity_audioshow is bound as ContentLayoutBinding. The class follows the
                    // case, and the tag string follows the layout's resource name.
                    return new ContentLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_audioshow is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYAUTHAVATAR:
                if ("layout/activity_auth_avatar_0".equals(tag)) {
                    return new AuthAvatarActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_auth_avatar is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYAUTHRECORD:
                if ("layout/activity_auth_record_0".equals(tag)) {
                    return new AuthRecordActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_auth_record is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYBINDZFB:
                if ("layout/activity_bind_zfb_0".equals(tag)) {
                    return new BindZfbActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_bind_zfb is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYBLACKLIST:
                if ("layout/activity_blacklist_0".equals(tag)) {
                    return new BlacklistActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_blacklist is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYCOMMENTDETAIL:
                if ("layout/activity_comment_detail_0".equals(tag)) {
                    return new CommentDetailActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_comment_detail is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYDETAIL:
                if ("layout/activity_detail_0".equals(tag)) {
                    // activity_detail is bound as TitleBarBinding.
                    return new TitleBarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYDYNAMIC:
                if ("layout/activity_dynamic_0".equals(tag)) {
                    return new DynamicActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_dynamic is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYFACESETTING:
                if ("layout/activity_face_setting_0".equals(tag)) {
                    return new FaceSettingActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_face_setting is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYFAMILYDETAIL:
                if ("layout/activity_family_detail_0".equals(tag)) {
                    return new FamilyDetailActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_family_detail is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYFAMILYLIST:
                if ("layout/activity_family_list_0".equals(tag)) {
                    return new FamilyListActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_family_list is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYFEEDBACK:
                if ("layout/activity_feedback_0".equals(tag)) {
                    return new FeedbackActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYFOLLOWFANS:
                if ("layout/activity_follow_fans_0".equals(tag)) {
                    return new FollowFansActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_follow_fans is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYGIFTWALL:
                if ("layout/activity_gift_wall_0".equals(tag)) {
                    return new GiftWallActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_gift_wall is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYGUILDDETAIL:
                if ("layout/activity_guild_detail_0".equals(tag)) {
                    return new GuildDetailActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_guild_detail is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYGUILDEXAMILE:
                if ("layout/activity_guild_examile_0".equals(tag)) {
                    // The binding class name is spelled examine, while the tag and the error
                    // message keep the resource's own spelling, examile.
                    return new GuildExamineActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_guild_examile is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYGUILDLIST:
                if ("layout/activity_guild_list_0".equals(tag)) {
                    return new GuildListActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_guild_list is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYGUILDREG:
                if ("layout/activity_guildreg_0".equals(tag)) {
                    return new GuildRegActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_guildreg is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYINCOMEDETAIL:
                if ("layout/activity_incomedetail_0".equals(tag)) {
                    // activity_incomedetail is bound as PageIndicatorBinding. This case is also
                    // reached through the activity_income_detail id.
                    return new PageIndicatorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_incomedetail is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYINTEREST:
                if ("layout/activity_interest_0".equals(tag)) {
                    return new InterestActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_interest is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYINVITE:
                if ("layout/activity_invite_0".equals(tag)) {
                    // activity_invite is bound as TabPagerBinding.
                    return new TabPagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYLOGIN:
                if ("layout/activity_login_0".equals(tag)) {
                    return new LoginActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYMAIN:
                if ("layout/activity_main_0".equals(tag)) {
                    return new MainActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYMANAGEFRIEND:
                if ("layout/activity_manage_friend_0".equals(tag)) {
                    return new ManageFriendActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_manage_friend is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYMEDALWALL:
                if ("layout/activity_medal_wall_0".equals(tag)) {
                    return new MedalWallActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_medal_wall is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYMESSAGEINTERACT:
                if ("layout/activity_messageinteract_0".equals(tag)) {
                    return new MessageInteractActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_messageinteract is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYMESSAGESYSTEM:
                if ("layout/activity_messagesystem_0".equals(tag)) {
                    return new MessageSystemActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_messagesystem is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYMODIFYINFO:
                if ("layout/activity_modifyinfo_0".equals(tag)) {
                    return new ModifyInfoActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_modifyinfo is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYMYAUTH:
                if ("layout/activity_my_auth_0".equals(tag)) {
                    return new MyAuthActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_auth is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYMYVIDEOCALL:
                if ("layout/activity_my_video_call_0".equals(tag)) {
                    // activity_my_video_call is bound as CallLayoutBinding, which is distinct from
                    // VideoCallActivityBinding, used for activity_video_call with number 70.
                    return new CallLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_video_call is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYMYBAG:
                if ("layout/activity_mybag_0".equals(tag)) {
                    return new MyBagActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_mybag is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYMYGRADE:
                if ("layout/activity_mygrade_0".equals(tag)) {
                    return new MyGradeActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_mygrade is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYMYGUARD:
                if ("layout/activity_myguard_0".equals(tag)) {
                    // This layout uses the class with the 2 suffix, MyGuardActivityBinding2.
                    return new MyGuardActivityBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_myguard is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYMYSPACE:
                if ("layout/activity_myspace_0".equals(tag)) {
                    // activity_myspace is bound as HomeBinding.
                    return new HomeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_myspace is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYMYTASK:
                if ("layout/activity_mytask_0".equals(tag)) {
                    return new MyTaskActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_mytask is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYMYVISITOR:
                if ("layout/activity_myvisitor_0".equals(tag)) {
                    return new MyVisitorActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_myvisitor is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYNICKNAMEMODIFY:
                if ("layout/activity_nicknamemodify_0".equals(tag)) {
                    return new NicknameModifyActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_nicknamemodify is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYONECLICKFEEDBACK:
                if ("layout/activity_oneclickfeedback_0".equals(tag)) {
                    // activity_oneclickfeedback is bound as ActivityReleaseNewsBinding2. It is
                    // reached both by its own id and by activity_release_news.
                    return new ActivityReleaseNewsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_oneclickfeedback is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYPOINTSRECORD:
                if ("layout/activity_pointsrecord_0".equals(tag)) {
                    return new PointsRecordActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pointsrecord is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYPRIVACYSETTING:
                if ("layout/activity_privacysetting_0".equals(tag)) {
                    return new PrivacySettingActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_privacysetting is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYPROPSCREEN:
                if ("layout/activity_prop_screen_0".equals(tag)) {
                    return new PropScreenActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_prop_screen is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYPROPSHOP:
                if ("layout/activity_prop_shop_0".equals(tag)) {
                    return new PropShopActivityBinding(bindingComponent, view);
                }
                // Throws for number 50, the last case of this method. A new case for a number up
                // to 50 goes above the closing brace of the switch.
                throw new IllegalArgumentException("The tag for activity_prop_shop is invalid. Received: " + tag);
        }
        // Reached only for a number that has no case above. Through getDataBinder this cannot
        // happen, because only 1 to 50 arrive here and each has a case. A direct call with, for
        // example, 51 returns null.
        return null;
    }

    /**
     * Handles internal numbers 51 to 100 with the same contract as bindLayouts1To50: a binding on
     * a matching tag, IllegalArgumentException on a mismatch, and null for a number without a
     * case.
     */
    public final ViewDataBinding bindLayouts51To100(DataBindingComponent bindingComponent, View view,
                                               int localizedLayoutId, Object tag) {
        // Switches on the internal number. Its cases start at LAYOUT_ACTIVITYPROPTYPE, which is
        // 51.
        switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYPROPTYPE:
                if ("layout/activity_prop_type_0".equals(tag)) {
                    return new PropTypeActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_prop_type is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYPUNISHDETAIL:
                if ("layout/activity_punish_detail_0".equals(tag)) {
                    return new PunishDetailActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_punish_detail is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYPURSE:
                if ("layout/activity_purse_0".equals(tag)) {
                    return new PurseActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_purse is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYRANKING:
                if ("layout/activity_ranking_0".equals(tag)) {
                    return new RankingActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_ranking is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYREALNAMEAUTH:
                if ("layout/activity_realnameauth_0".equals(tag)) {
                    return new RealnameAuthActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_realnameauth is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYREALNAMEAUTHONE:
                if ("layout/activity_realnameauthone_0".equals(tag)) {
                    return new RealnameAuthOneActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_realnameauthone is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYREALNAMEAUTHTWO:
                if ("layout/activity_realnameauthtwo_0".equals(tag)) {
                    return new RealnameAuthTwoActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_realnameauthtwo is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYRELATIONHISTORYL:
                if ("layout/activity_relationhistoryl_0".equals(tag)) {
                    // activity_relationhistoryl is bound as RecyclerLayoutBinding. The
                    // activity_relation_history id also lands here.
                    return new RecyclerLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_relationhistoryl is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYRELEASEMOMENT:
                if ("layout/activity_release_moment_0".equals(tag)) {
                    return new ReleaseMomentActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_release_moment is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYREPORT:
                if ("layout/activity_report_0".equals(tag)) {
                    return new ReportActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSEARCHUSER:
                if ("layout/activity_search_user_0".equals(tag)) {
                    return new SearchUserActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_user is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSELECTSEX:
                if ("layout/activity_selectsex_0".equals(tag)) {
                    return new SelectSexActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_selectsex is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSETTING:
                if ("layout/activity_setting_0".equals(tag)) {
                    return new SettingActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSETTLEDETAIL:
                if ("layout/activity_settledetail_0".equals(tag)) {
                    return new SettleDetailActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_settledetail is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSIGN:
                if ("layout/activity_sign_0".equals(tag)) {
                    return new SignActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSIGNAGREEMENT:
                if ("layout/activity_sign_agreement_0".equals(tag)) {
                    return new SignAgreementActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_sign_agreement is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSIGNALIPAY:
                if ("layout/activity_sign_alipay_0".equals(tag)) {
                    return new SignAlipayActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_sign_alipay is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSIGNFINISH:
                if ("layout/activity_sign_finish_0".equals(tag)) {
                    // activity_sign_finish is bound as TitleBarLayoutBinding, a different class
                    // from TitleBarBinding, which is used for activity_detail.
                    return new TitleBarLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_sign_finish is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYVERIFYCODE:
                if ("layout/activity_verifycode_0".equals(tag)) {
                    return new VerifyCodeActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_verifycode is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYVIDEOCALL:
                if ("layout/activity_video_call_0".equals(tag)) {
                    return new VideoCallActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_call is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYVOICERECORDING:
                if ("layout/activity_voice_recording_0".equals(tag)) {
                    return new VoiceRecordingActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_voice_recording is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYWEB:
                if ("layout/activity_web_0".equals(tag)) {
                    return new WebActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYWEL:
                if ("layout/activity_wel_0".equals(tag)) {
                    return new WelActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_wel is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYWITHDRAW:
                if ("layout/activity_withdraw_0".equals(tag)) {
                    return new WithdrawActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYWITHDRAWINFOBANG:
                if ("layout/activity_withdrawinfobang_0".equals(tag)) {
                    return new WithdrawInfoBangActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_withdrawinfobang is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYYOUNGMODE:
                if ("layout/activity_youngmode_0".equals(tag)) {
                    return new YoungModeActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_youngmode is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYYOUNGMODEPWD:
                if ("layout/activity_youngmode_pwd_0".equals(tag)) {
                    return new YoungModePwdActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_youngmode_pwd is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYYOUNGMODEPWDFORGET:
                if ("layout/activity_youngmode_pwd_forget_0".equals(tag)) {
                    // Number 78 builds YoungModeForgetPwdBinding. The extra id
                    // young_mode_forget_pwd also arrives here.
                    return new YoungModeForgetPwdBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_youngmode_pwd_forget is invalid. Received: " + tag);
            case  LAYOUT_EASEROWSENTVOICE:
                // The resource id for this layout comes from the imported R, but the tag check is
                // a plain string, so it does not depend on which R supplied the id.
                if ("layout/ease_row_sent_voice_0".equals(tag)) {
                    // ease_row_sent_voice is bound as ReleaseNewsBinding, not
                    // ActivityReleaseNewsBinding2, which belongs to number 46.
                    return new ReleaseNewsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ease_row_sent_voice is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTACTIVE:
                if ("layout/fragment_active_0".equals(tag)) {
                    return new ActiveFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_active is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTACTIVECONTENT:
                if ("layout/fragment_active_content_0".equals(tag)) {
                    return new ActiveContentFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_active_content is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTACTIVENEAR:
                if ("layout/fragment_active_near_0".equals(tag)) {
                    return new ActiveNearFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_active_near is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTACTIVITYGRADE:
                if ("layout/fragment_activity_grade_0".equals(tag)) {
                    return new ActivityGradeFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_activity_grade is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTADDFANSGROUP:
                if ("layout/fragment_add_fans_group_0".equals(tag)) {
                    return new AddFansGroupFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_fans_group is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTALLINCOME:
                if ("layout/fragment_all_income_0".equals(tag)) {
                    return new AllIncomeFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_all_income is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTCHARMGRADE:
                if ("layout/fragment_charm_grade_0".equals(tag)) {
                    return new CharmGradeFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_charm_grade is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTCONVERSATIONLIST:
                if ("layout/fragment_conversationlist_0".equals(tag)) {
                    return new ConversationListFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_conversationlist is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTDIAMONDSGRADE:
                if ("layout/fragment_diamonds_grade_0".equals(tag)) {
                    return new DiamondsGradeFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_diamonds_grade is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTDYNAMIC:
                if ("layout/fragment_dynamic_0".equals(tag)) {
                    return new DynamicFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTFOLLOWFANS:
                if ("layout/fragment_follow_fans_0".equals(tag)) {
                    return new FollowFansFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_follow_fans is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTGIFT:
                if ("layout/fragment_gift_0".equals(tag)) {
                    return new GiftFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gift is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTHOME:
                if ("layout/fragment_home_0".equals(tag)) {
                    return new HomeFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTHOMEMATCH:
                if ("layout/fragment_home_match_0".equals(tag)) {
                    // fragment_home_match is bound as TagCloudLayoutBinding.
                    return new TagCloudLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_match is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTINVITEINCOME:
                if ("layout/fragment_invite_income_0".equals(tag)) {
                    return new InviteIncomeFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_invite_income is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTINVITEINCOMELIST:
                if ("layout/fragment_invite_income_list_0".equals(tag)) {
                    return new InviteIncomeListFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_invite_income_list is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTMESSAGE:
                if ("layout/fragment_message_0".equals(tag)) {
                    return new MessageFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTMESSAGECALL:
                if ("layout/fragment_message_call_0".equals(tag)) {
                    return new MessageCallFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_message_call is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTMINE:
                if ("layout/fragment_mine_0".equals(tag)) {
                    // fragment_mine uses MineFragmentBinding2.
                    return new MineFragmentBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTMYBAG:
                if ("layout/fragment_my_bag_0".equals(tag)) {
                    return new MyBagFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_bag is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTPOINTS:
                if ("layout/fragment_points_0".equals(tag)) {
                    // fragment_points uses PointsFragmentBinding2. Number 100 is the last case of
                    // this block.
                    return new PointsFragmentBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_points is invalid. Received: " + tag);
        }
        // Reached only for a number without a case here. getDataBinder sends only 51 to 100, all
        // of which have cases, so null comes back only from a direct call with another number.
        return null;
    }

    /**
     * Handles internal numbers 101 to 133 with the same tag check and the same three outcomes as
     * the other two bindLayouts methods.
     */
    public final ViewDataBinding bindLayouts101To133(DataBindingComponent bindingComponent, View view,
                                                int localizedLayoutId, Object tag) {
        // Numbers 134 to 150 would also be routed here by getDataBinder, so their cases would
        // belong in this switch.
        switch(localizedLayoutId) {
            case  LAYOUT_FRAGMENTPROFIT:
                if ("layout/fragment_profit_0".equals(tag)) {
                    return new ProfitFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profit is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTRANKING:
                if ("layout/fragment_ranking_0".equals(tag)) {
                    return new RankingFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTRECHARGE:
                if ("layout/fragment_recharge_0".equals(tag)) {
                    // fragment_recharge is bound as ScrollRadioLayoutBinding.
                    // fragment_recharge_recode, the next number, gets
                    // RechargeRecordFragmentBinding.
                    return new ScrollRadioLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTRECHARGERECODE:
                if ("layout/fragment_recharge_recode_0".equals(tag)) {
                    return new RechargeRecordFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recharge_recode is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTSKILL:
                if ("layout/fragment_skill_0".equals(tag)) {
                    return new SkillFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_skill is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTSPACEUSERINFO:
                if ("layout/fragment_space_user_info_0".equals(tag)) {
                    // fragment_space_user_info is bound as ContentScrollBinding.
                    return new ContentScrollBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_space_user_info is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTSPECIAL:
                if ("layout/fragment_special_0".equals(tag)) {
                    return new SpecialFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_special is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTSQUAREFRIENDS:
                if ("layout/fragment_square_friends_0".equals(tag)) {
                    return new SquareFriendsFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_square_friends is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTUSERLIST:
                if ("layout/fragment_user_list_0".equals(tag)) {
                    return new UserListFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_list is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTWEALTHGRADE:
                if ("layout/fragment_wealth_grade_0".equals(tag)) {
                    return new WealthGradeFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wealth_grade is invalid. Received: " + tag);
            case  LAYOUT_HOMEPOPUPTV:
                if ("layout/home_popup_tv_0".equals(tag)) {
                    return new HomePopupTvBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_popup_tv is invalid. Received: " + tag);
            case  LAYOUT_ITEMACTIVEHOME:
                if ("layout/item_active_home_0".equals(tag)) {
                    return new ActiveHomeItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_active_home is invalid. Received: " + tag);
            case  LAYOUT_ITEMCALLED:
                if ("layout/item_called_0".equals(tag)) {
                    return new CalledItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_called is invalid. Received: " + tag);
            case  LAYOUT_ITEMFOLLOWFANS:
                if ("layout/item_follow_fans_0".equals(tag)) {
                    return new FollowFansItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_follow_fans is invalid. Received: " + tag);
            case  LAYOUT_ITEMGIFTWALL:
                if ("layout/item_gift_wall_0".equals(tag)) {
                    return new GiftWallItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_gift_wall is invalid. Received: " + tag);
            case  LAYOUT_ITEMGUARDPRICEINFO:
                if ("layout/item_guard_price_info_0".equals(tag)) {
                    return new GuardPriceInfoItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_guard_price_info is invalid. Received: " + tag);
            case  LAYOUT_ITEMHOMEBOY:
                if ("layout/item_home_boy_0".equals(tag)) {
                    return new HomeBoyItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_home_boy is invalid. Received: " + tag);
            case  LAYOUT_ITEMLIVEGIFT:
                if ("layout/item_live_gift_0".equals(tag)) {
                    return new LiveGiftItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_live_gift is invalid. Received: " + tag);
            case  LAYOUT_ITEMLIVEGIFTCOUNT:
                if ("layout/item_live_gift_count_0".equals(tag)) {
                    return new LiveGiftCountItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_live_gift_count is invalid. Received: " + tag);
            case  LAYOUT_ITEMRECENTVISITOR:
                if ("layout/item_recent_visitor_0".equals(tag)) {
                    return new RecentVisitorItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_recent_visitor is invalid. Received: " + tag);
            case  LAYOUT_ITEMSEARCHUSER:
                if ("layout/item_search_user_0".equals(tag)) {
                    return new SearchUserItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
            case  LAYOUT_ITEMTV:
                if ("layout/item_tv_0".equals(tag)) {
                    return new TvItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_tv is invalid. Received: " + tag);
            case  LAYOUT_LOADLAYOUT:
                // The load_layout id comes from the imported R. Only the tag string is compared
                // here, the same as for every other case.
                if ("layout/load_layout_0".equals(tag)) {
                    return new LoadLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for load_layout is invalid. Received: " + tag);
            case  LAYOUT_MESSAGECONTENTTOP:
                if ("layout/message_content_top_0".equals(tag)) {
                    return new MessageContentTopBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for message_content_top is invalid. Received: " + tag);
            case  LAYOUT_POPCHATCALLMORE:
                if ("layout/pop_chat_call_more_0".equals(tag)) {
                    return new ChatCallMorePopBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_chat_call_more is invalid. Received: " + tag);
            case  LAYOUT_POPGIFT:
                if ("layout/pop_gift_0".equals(tag)) {
                    return new GiftPopBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_gift is invalid. Received: " + tag);
            case  LAYOUT_POPNONERICH:
                if ("layout/pop_none_rich_0".equals(tag)) {
                    return new NoneRichPopBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_none_rich is invalid. Received: " + tag);
            case  LAYOUT_POPSIGNCONTRACT:
                if ("layout/pop_sign_contract_0".equals(tag)) {
                    // Also reached through the sign_contract id, which shares number 128.
                    return new SignContractPopBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_sign_contract is invalid. Received: " + tag);
            case  LAYOUT_RVACTIVELIST:
                if ("layout/rv_active_list_0".equals(tag)) {
                    return new ActiveListRecyclerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_active_list is invalid. Received: " + tag);
            case  LAYOUT_SPACEPOPGUARD:
                if ("layout/space_pop_guard_0".equals(tag)) {
                    // space_pop_guard is bound as ProfileBinding.
                    return new ProfileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for space_pop_guard is invalid. Received: " + tag);
            case  LAYOUT_TOOLBARLAYOUT:
                if ("layout/toolbar_layout_0".equals(tag)) {
                    return new ToolbarLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
            case  LAYOUT_VIEWCALLEDBOTTOM:
                if ("layout/view_called_bottom_0".equals(tag)) {
                    return new CalledBottomViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_called_bottom is invalid. Received: " + tag);
            case  LAYOUT_VISITORFRAGMENT:
                if ("layout/visitor_fragment_0".equals(tag)) {
                    // Number 133, the last case overall. New numbers above it need cases here as
                    // long as they stay at or below 150.
                    return new VisitorFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for visitor_fragment is invalid. Received: " + tag);
        }
        // Reached only for a number outside 101 to 133, which getDataBinder never passes here
        // because the table holds no number above 133.
        return null;
    }

    /**
     * Entry point for a single root view. It maps the resource id to its internal number, requires
     * a non-null tag on the view, and picks the bindLayouts method for the number's block of 50.
     * That method then checks the tag and builds the binding. An id missing from the table gives
     * null before the tag is even read.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // get returns 0 for an id this table does not hold, since no internal number is 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Ids unknown to this table skip the whole block and reach the final return null.
        if(localizedLayoutId > 0) {
            // Only the given root view's tag is read. The bindLayouts methods compare it against
            // the expected string for the layout.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root has no tag fails here with RuntimeException, before
                // any block is chosen. An unknown layout never reaches this check.
                throw new RuntimeException("view must have a tag");
            }
            // Integer division picks the block: 1 to 50 give 0, 51 to 100 give 1, and 101 to 133
            // give 2. For example, activity_wel has number 73, and (73 - 1) / 50 = 1 selects
            // bindLayouts51To100.
            switch((localizedLayoutId - 1) / 50) {
                case 0: {
                    return bindLayouts1To50(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    return bindLayouts51To100(component, view, localizedLayoutId, tag);
                }
                // There is no default branch. A quotient of 3 or more, which needs a number above
                // 150, leaves the switch and ends at the return null below.
                case 2: {
                    return bindLayouts101To133(component, view, localizedLayoutId, tag);
                }
            }
        }
        // The result for any resource id this mapper does not list, and for a quotient that has no
        // branch.
        return null;
    }

    /**
     * Variant for a layout given as several root views. It returns null for a null or empty array.
     * For a known layout it reads only the first view's tag and throws if that tag is null. In
     * every path that does not throw, it returns null, so it never builds a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // The same lookup as in the single-view method, so the extra ids are known here too.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is inspected. The tags of the other views in the array are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for both unknown and known layouts once the tag check passes, so callers always
        // get null from this method unless it throws.
        return null;
    }

    /**
     * Maps a root-view tag to its layout resource id through InnerLayoutIdLookup and returns 0
     * when the tag is null or not in that table. Only the 133 main layouts are keys there, so this
     * never returns one of the extra ids put into INTERNAL_LAYOUT_ID_LOOKUP.
     */
    @Override
    public int getLayoutId(String tag) {
        // The null check returns 0 without touching the map.
        if (tag == null) {
            return 0;
        }
        // Example: the tag layout/activity_wel_0 gives R.layout.activity_wel. Passing that id to
        // getDataBinder gives number 73 and the WelActivityBinding case.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The map yields an Integer, and unboxing null would throw NullPointerException, so a
        // missing tag is turned into 0 first.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a BR id into its property name through InnerBrLookup. For any id outside 0 to 7,
     * SparseArray.get returns null, and that null is passed back unchanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists two further mapper instances. A new list with new instances is built on every call,
     * always in this order: the base adapters library first, then com.lorronor.api_utils.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The size is 2 because exactly two mappers are added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.lorronor.api_utils.DataBinderMapperImpl());
        return result;
    }

    /**
     * Fixed table from BR ids to property names, filled once when the class initialises. Ids run
     * without gaps from 0 to 7, and the capacity of 8 matches that count.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(8);

        static {
            // Id 0 is _all, which the data binding library uses to mean "every property" rather
            // than one property.
            sKeys.put(0, "_all");
            // The names keep their mixed case, and convertBrIdToString returns them exactly as
            // stored here.
            sKeys.put(1, "BindingActivity");
            sKeys.put(2, "BindingData");
            sKeys.put(3, "FamilyMovie");
            sKeys.put(4, "bean");
            sKeys.put(5, "bindingView");
            sKeys.put(6, "familyInfoAct");
            // Highest id is 7. Adding a BR id means adding a put here, or convertBrIdToString
            // returns null for it.
            sKeys.put(7, "markSrc");
        }
    }

    /**
     * Maps each of the 133 main root tags to its layout resource id, for getLayoutId. The extra
     * ids in INTERNAL_LAYOUT_ID_LOOKUP have no tag here. A HashMap created with 133 gets a table
     * of 256 slots on its first put, with a resize threshold of 192, so these 133 puts never
     * trigger a resize.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(133);

        static {
            // Tags follow the form layout/ plus the resource name plus _0. They are the same
            // strings compared in the bindLayouts cases, so renaming a layout means changing the
            // tag here, in the equals check and in the error message.
            sKeys.put("layout/activity_aboutus_0", com.lorrirel.balabala.R.layout.activity_aboutus);
            sKeys.put("layout/activity_account_cancel_0", com.lorrirel.balabala.R.layout.activity_account_cancel);
            sKeys.put("layout/activity_account_cancel_agreement_0", com.lorrirel.balabala.R.layout.activity_account_cancel_agreement);
            sKeys.put("layout/activity_accountsecurity_0", com.lorrirel.balabala.R.layout.activity_accountsecurity);
            sKeys.put("layout/activity_agreement_0", com.lorrirel.balabala.R.layout.activity_agreement);
            sKeys.put("layout/activity_anchor_auth_0", com.lorrirel.balabala.R.layout.activity_anchor_auth);
            sKeys.put("layout/activity_anchor_setting_0", com.lorrirel.balabala.R.layout.activity_anchor_setting);
            sKeys.put("layout/activity_anchor_video_0", com.lorrirel.balabala.R.layout.activity_anchor_video);
            sKeys.put("layout/activity_audioshow_0", com.lorrirel.balabala.R.layout.activity_audioshow);
            sKeys.put("layout/activity_auth_avatar_0", com.lorrirel.balabala.R.layout.activity_auth_avatar);
            sKeys.put("layout/activity_auth_record_0", com.lorrirel.balabala.R.layout.activity_auth_record);
            sKeys.put("layout/activity_bind_zfb_0", com.lorrirel.balabala.R.layout.activity_bind_zfb);
            sKeys.put("layout/activity_blacklist_0", com.lorrirel.balabala.R.layout.activity_blacklist);
            sKeys.put("layout/activity_comment_detail_0", com.lorrirel.balabala.R.layout.activity_comment_detail);
            sKeys.put("layout/activity_detail_0", com.lorrirel.balabala.R.layout.activity_detail);
            sKeys.put("layout/activity_dynamic_0", com.lorrirel.balabala.R.layout.activity_dynamic);
            sKeys.put("layout/activity_face_setting_0", com.lorrirel.balabala.R.layout.activity_face_setting);
            sKeys.put("layout/activity_family_detail_0", com.lorrirel.balabala.R.layout.activity_family_detail);
            sKeys.put("layout/activity_family_list_0", com.lorrirel.balabala.R.layout.activity_family_list);
            sKeys.put("layout/activity_feedback_0", com.lorrirel.balabala.R.layout.activity_feedback);
            sKeys.put("layout/activity_follow_fans_0", com.lorrirel.balabala.R.layout.activity_follow_fans);
            sKeys.put("layout/activity_gift_wall_0", com.lorrirel.balabala.R.layout.activity_gift_wall);
            sKeys.put("layout/activity_guild_detail_0", com.lorrirel.balabala.R.layout.activity_guild_detail);
            // The resource spelling examile is kept in the tag, matching the case in
            // bindLayouts1To50.
            sKeys.put("layout/activity_guild_examile_0", com.lorrirel.balabala.R.layout.activity_guild_examile);
            sKeys.put("layout/activity_guild_list_0", com.lorrirel.balabala.R.layout.activity_guild_list);
            sKeys.put("layout/activity_guildreg_0", com.lorrirel.balabala.R.layout.activity_guildreg);
            sKeys.put("layout/activity_incomedetail_0", com.lorrirel.balabala.R.layout.activity_incomedetail);
            sKeys.put("layout/activity_interest_0", com.lorrirel.balabala.R.layout.activity_interest);
            sKeys.put("layout/activity_invite_0", com.lorrirel.balabala.R.layout.activity_invite);
            sKeys.put("layout/activity_login_0", com.lorrirel.balabala.R.layout.activity_login);
            sKeys.put("layout/activity_main_0", com.lorrirel.balabala.R.layout.activity_main);
            sKeys.put("layout/activity_manage_friend_0", com.lorrirel.balabala.R.layout.activity_manage_friend);
            sKeys.put("layout/activity_medal_wall_0", com.lorrirel.balabala.R.layout.activity_medal_wall);
            sKeys.put("layout/activity_messageinteract_0", com.lorrirel.balabala.R.layout.activity_messageinteract);
            sKeys.put("layout/activity_messagesystem_0", com.lorrirel.balabala.R.layout.activity_messagesystem);
            sKeys.put("layout/activity_modifyinfo_0", com.lorrirel.balabala.R.layout.activity_modifyinfo);
            sKeys.put("layout/activity_my_auth_0", com.lorrirel.balabala.R.layout.activity_my_auth);
            sKeys.put("layout/activity_my_video_call_0", com.lorrirel.balabala.R.layout.activity_my_video_call);
            sKeys.put("layout/activity_mybag_0", com.lorrirel.balabala.R.layout.activity_mybag);
            sKeys.put("layout/activity_mygrade_0", com.lorrirel.balabala.R.layout.activity_mygrade);
            sKeys.put("layout/activity_myguard_0", com.lorrirel.balabala.R.layout.activity_myguard);
            sKeys.put("layout/activity_myspace_0", com.lorrirel.balabala.R.layout.activity_myspace);
            sKeys.put("layout/activity_mytask_0", com.lorrirel.balabala.R.layout.activity_mytask);
            sKeys.put("layout/activity_myvisitor_0", com.lorrirel.balabala.R.layout.activity_myvisitor);
            sKeys.put("layout/activity_nicknamemodify_0", com.lorrirel.balabala.R.layout.activity_nicknamemodify);
            sKeys.put("layout/activity_oneclickfeedback_0", com.lorrirel.balabala.R.layout.activity_oneclickfeedback);
            sKeys.put("layout/activity_pointsrecord_0", com.lorrirel.balabala.R.layout.activity_pointsrecord);
            sKeys.put("layout/activity_privacysetting_0", com.lorrirel.balabala.R.layout.activity_privacysetting);
            sKeys.put("layout/activity_prop_screen_0", com.lorrirel.balabala.R.layout.activity_prop_screen);
            sKeys.put("layout/activity_prop_shop_0", com.lorrirel.balabala.R.layout.activity_prop_shop);
            sKeys.put("layout/activity_prop_type_0", com.lorrirel.balabala.R.layout.activity_prop_type);
            sKeys.put("layout/activity_punish_detail_0", com.lorrirel.balabala.R.layout.activity_punish_detail);
            sKeys.put("layout/activity_purse_0", com.lorrirel.balabala.R.layout.activity_purse);
            sKeys.put("layout/activity_ranking_0", com.lorrirel.balabala.R.layout.activity_ranking);
            sKeys.put("layout/activity_realnameauth_0", com.lorrirel.balabala.R.layout.activity_realnameauth);
            sKeys.put("layout/activity_realnameauthone_0", com.lorrirel.balabala.R.layout.activity_realnameauthone);
            sKeys.put("layout/activity_realnameauthtwo_0", com.lorrirel.balabala.R.layout.activity_realnameauthtwo);
            sKeys.put("layout/activity_relationhistoryl_0", com.lorrirel.balabala.R.layout.activity_relationhistoryl);
            sKeys.put("layout/activity_release_moment_0", com.lorrirel.balabala.R.layout.activity_release_moment);
            sKeys.put("layout/activity_report_0", com.lorrirel.balabala.R.layout.activity_report);
            sKeys.put("layout/activity_search_user_0", com.lorrirel.balabala.R.layout.activity_search_user);
            sKeys.put("layout/activity_selectsex_0", com.lorrirel.balabala.R.layout.activity_selectsex);
            sKeys.put("layout/activity_setting_0", com.lorrirel.balabala.R.layout.activity_setting);
            sKeys.put("layout/activity_settledetail_0", com.lorrirel.balabala.R.layout.activity_settledetail);
            sKeys.put("layout/activity_sign_0", com.lorrirel.balabala.R.layout.activity_sign);
            sKeys.put("layout/activity_sign_agreement_0", com.lorrirel.balabala.R.layout.activity_sign_agreement);
            sKeys.put("layout/activity_sign_alipay_0", com.lorrirel.balabala.R.layout.activity_sign_alipay);
            sKeys.put("layout/activity_sign_finish_0", com.lorrirel.balabala.R.layout.activity_sign_finish);
            sKeys.put("layout/activity_verifycode_0", com.lorrirel.balabala.R.layout.activity_verifycode);
            sKeys.put("layout/activity_video_call_0", com.lorrirel.balabala.R.layout.activity_video_call);
            sKeys.put("layout/activity_voice_recording_0", com.lorrirel.balabala.R.layout.activity_voice_recording);
            sKeys.put("layout/activity_web_0", com.lorrirel.balabala.R.layout.activity_web);
            sKeys.put("layout/activity_wel_0", com.lorrirel.balabala.R.layout.activity_wel);
            sKeys.put("layout/activity_withdraw_0", com.lorrirel.balabala.R.layout.activity_withdraw);
            sKeys.put("layout/activity_withdrawinfobang_0", com.lorrirel.balabala.R.layout.activity_withdrawinfobang);
            sKeys.put("layout/activity_youngmode_0", com.lorrirel.balabala.R.layout.activity_youngmode);
            sKeys.put("layout/activity_youngmode_pwd_0", com.lorrirel.balabala.R.layout.activity_youngmode_pwd);
            sKeys.put("layout/activity_youngmode_pwd_forget_0", com.lorrirel.balabala.R.layout.activity_youngmode_pwd_forget);
            // Uses the imported R, the same class as the ease_row_sent_voice entry in
            // INTERNAL_LAYOUT_ID_LOOKUP. Using the other R here would return an id that
            // getDataBinder could not map.
            sKeys.put("layout/ease_row_sent_voice_0", R.layout.ease_row_sent_voice);
            sKeys.put("layout/fragment_active_0", com.lorrirel.balabala.R.layout.fragment_active);
            sKeys.put("layout/fragment_active_content_0", com.lorrirel.balabala.R.layout.fragment_active_content);
            sKeys.put("layout/fragment_active_near_0", com.lorrirel.balabala.R.layout.fragment_active_near);
            sKeys.put("layout/fragment_activity_grade_0", com.lorrirel.balabala.R.layout.fragment_activity_grade);
            sKeys.put("layout/fragment_add_fans_group_0", com.lorrirel.balabala.R.layout.fragment_add_fans_group);
            sKeys.put("layout/fragment_all_income_0", com.lorrirel.balabala.R.layout.fragment_all_income);
            sKeys.put("layout/fragment_charm_grade_0", com.lorrirel.balabala.R.layout.fragment_charm_grade);
            sKeys.put("layout/fragment_conversationlist_0", com.lorrirel.balabala.R.layout.fragment_conversationlist);
            sKeys.put("layout/fragment_diamonds_grade_0", com.lorrirel.balabala.R.layout.fragment_diamonds_grade);
            sKeys.put("layout/fragment_dynamic_0", com.lorrirel.balabala.R.layout.fragment_dynamic);
            sKeys.put("layout/fragment_follow_fans_0", com.lorrirel.balabala.R.layout.fragment_follow_fans);
            sKeys.put("layout/fragment_gift_0", com.lorrirel.balabala.R.layout.fragment_gift);
            sKeys.put("layout/fragment_home_0", com.lorrirel.balabala.R.layout.fragment_home);
            sKeys.put("layout/fragment_home_match_0", com.lorrirel.balabala.R.layout.fragment_home_match);
            sKeys.put("layout/fragment_invite_income_0", com.lorrirel.balabala.R.layout.fragment_invite_income);
            sKeys.put("layout/fragment_invite_income_list_0", com.lorrirel.balabala.R.layout.fragment_invite_income_list);
            sKeys.put("layout/fragment_message_0", com.lorrirel.balabala.R.layout.fragment_message);
            sKeys.put("layout/fragment_message_call_0", com.lorrirel.balabala.R.layout.fragment_message_call);
            sKeys.put("layout/fragment_mine_0", com.lorrirel.balabala.R.layout.fragment_mine);
            sKeys.put("layout/fragment_my_bag_0", com.lorrirel.balabala.R.layout.fragment_my_bag);
            // fragment_points_0 is the tag for number 100, the last layout of the second block.
            sKeys.put("layout/fragment_points_0", com.lorrirel.balabala.R.layout.fragment_points);
            sKeys.put("layout/fragment_profit_0", com.lorrirel.balabala.R.layout.fragment_profit);
            sKeys.put("layout/fragment_ranking_0", com.lorrirel.balabala.R.layout.fragment_ranking);
            sKeys.put("layout/fragment_recharge_0", com.lorrirel.balabala.R.layout.fragment_recharge);
            sKeys.put("layout/fragment_recharge_recode_0", com.lorrirel.balabala.R.layout.fragment_recharge_recode);
            sKeys.put("layout/fragment_skill_0", com.lorrirel.balabala.R.layout.fragment_skill);
            sKeys.put("layout/fragment_space_user_info_0", com.lorrirel.balabala.R.layout.fragment_space_user_info);
            sKeys.put("layout/fragment_special_0", com.lorrirel.balabala.R.layout.fragment_special);
            sKeys.put("layout/fragment_square_friends_0", com.lorrirel.balabala.R.layout.fragment_square_friends);
            sKeys.put("layout/fragment_user_list_0", com.lorrirel.balabala.R.layout.fragment_user_list);
            sKeys.put("layout/fragment_wealth_grade_0", com.lorrirel.balabala.R.layout.fragment_wealth_grade);
            sKeys.put("layout/home_popup_tv_0", com.lorrirel.balabala.R.layout.home_popup_tv);
            sKeys.put("layout/item_active_home_0", com.lorrirel.balabala.R.layout.item_active_home);
            sKeys.put("layout/item_called_0", com.lorrirel.balabala.R.layout.item_called);
            sKeys.put("layout/item_follow_fans_0", com.lorrirel.balabala.R.layout.item_follow_fans);
            sKeys.put("layout/item_gift_wall_0", com.lorrirel.balabala.R.layout.item_gift_wall);
            sKeys.put("layout/item_guard_price_info_0", com.lorrirel.balabala.R.layout.item_guard_price_info);
            sKeys.put("layout/item_home_boy_0", com.lorrirel.balabala.R.layout.item_home_boy);
            sKeys.put("layout/item_live_gift_0", com.lorrirel.balabala.R.layout.item_live_gift);
            sKeys.put("layout/item_live_gift_count_0", com.lorrirel.balabala.R.layout.item_live_gift_count);
            sKeys.put("layout/item_recent_visitor_0", com.lorrirel.balabala.R.layout.item_recent_visitor);
            sKeys.put("layout/item_search_user_0", com.lorrirel.balabala.R.layout.item_search_user);
            sKeys.put("layout/item_tv_0", com.lorrirel.balabala.R.layout.item_tv);
            // The imported R again, so this id matches the load_layout key in
            // INTERNAL_LAYOUT_ID_LOOKUP.
            sKeys.put("layout/load_layout_0", R.layout.load_layout);
            sKeys.put("layout/message_content_top_0", com.lorrirel.balabala.R.layout.message_content_top);
            sKeys.put("layout/pop_chat_call_more_0", com.lorrirel.balabala.R.layout.pop_chat_call_more);
            sKeys.put("layout/pop_gift_0", com.lorrirel.balabala.R.layout.pop_gift);
            sKeys.put("layout/pop_none_rich_0", com.lorrirel.balabala.R.layout.pop_none_rich);
            // Only pop_sign_contract has a tag here. The sign_contract id that shares its number
            // has none, so getLayoutId never returns it.
            sKeys.put("layout/pop_sign_contract_0", com.lorrirel.balabala.R.layout.pop_sign_contract);
            sKeys.put("layout/rv_active_list_0", com.lorrirel.balabala.R.layout.rv_active_list);
            sKeys.put("layout/space_pop_guard_0", com.lorrirel.balabala.R.layout.space_pop_guard);
            sKeys.put("layout/toolbar_layout_0", com.lorrirel.balabala.R.layout.toolbar_layout);
            sKeys.put("layout/view_called_bottom_0", com.lorrirel.balabala.R.layout.view_called_bottom);
            // Last of the 133 tags. The map's size equals the number of cases across the three
            // bindLayouts methods.
            sKeys.put("layout/visitor_fragment_0", com.lorrirel.balabala.R.layout.visitor_fragment);
        }
    }
}
