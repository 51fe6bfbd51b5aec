/*
 * Holds every network address the app uses, as string constants, so callers can refer to endpoints
 * by name instead of writing paths by hand. A small group of share and page addresses comes first,
 * and the share-page host switches between two values on a build flag. Every API endpoint after
 * that is the versioned base URL followed by a "Controller/Action" path. Callers join these
 * strings with ids or query text themselves, because the interface only supplies the fixed
 * prefixes. It has no methods and no mutable state, so there is no call order to follow.
 */
package app.util;

import com.netease.nim.uikit.BuildConfig;

/**
 * Every field declared in an interface is implicitly public, static and final, so these are shared
 * constants that any class can read or inherit by implementing the interface. Fields whose
 * initialisers are constant expressions, such as ApiBaseUrl and everything concatenated from it
 * alone, are folded at compile time and copied into the classes that use them. Changing a value
 * therefore takes effect only in classes that are recompiled afterwards.
 */
public interface ApiEndpoints {
    /**
     * The host is picked once, when the interface is initialised. A true IsTest gives the test
     * host and a false one gives the share host. The five share URLs below that embed ShareHost
     * all follow this choice, so one flag moves them between environments together.
     */
    String ShareHost = BuildConfig.IsTest ? "www.trailapp-test.example" : "www.trailapp-share.example";
    // 分享链接
    String PlaceShareUrl = "http://" + ShareHost + "/share/place.html?id=";
    /**
     * Each share URL ends in a query parameter name and "=", so the caller appends only the raw
     * id. For example, id 42 on ActivityShareUrl gives the share host plus
     * "/share/activity.html?id=42". Any other parameters would need an extra "&" added by the
     * caller.
     */
    String ActivityShareUrl = "http://" + ShareHost + "/share/activity.html?id=";
    /**
     * The parameter name differs between pages: place and activity take "id", while travel and
     * article both take "travelsID". Pass the id with the constant that belongs to the page you
     * want, since the names cannot be swapped.
     */
    String TravelShareUrl = "http://" + ShareHost + "/share/travel.html?travelsID=";
    String ArticleShareUrl = "http://" + ShareHost + "/share/article.html?travelsID=";
    /**
     * Motion pages take a "motionID" parameter. Like the other share URLs here, it is built on
     * ShareHost, so it follows the test flag.
     */
    String MotionShareUrl = "http://" + ShareHost + "/share/motion.html?motionID=";
    /**
     * Unlike the five lines above, this host is written out in full instead of using ShareHost.
     * Video share links therefore point at the same host whether IsTest is true or false.
     */
    String VideoShareUrl = "http://www.trailapp-share.example/share/mobile/video.html?vid=";
    //文件位置
    String AppDownloadUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=YOUR_PACKAGE_NAME";
    /**
     * These three page addresses are complete URLs with fixed hosts and no trailing parameter, so
     * callers load them as they are. None of them depends on the test flag.
     */
    String NoticePageUrl = "http://api.trailapp.example/h5/notice.html";
    String RootPageUrl = "http://www.trailapp-share.example/root/index.html";
    /**
     * This page uses https, while the share pages above use http. Keep each scheme with its
     * address, because mixing them changes which connection the web view opens.
     */
    String EnergyPageUrl = "https://www.trailapp-share.example/energy/auto.html";

	/**
	 * The base ends with a slash and a version segment, and every API constant below is this value
	 * plus a path. Pointing the whole API at a different version or host means editing this one
	 * literal and then recompiling the classes that use the derived constants, since they are
	 * inlined.
	 */
	String ApiBaseUrl = "https://api.trailapp.example/v17/";
    /**
     * Paths are appended without a leading slash, because the base already ends in one. Controller
     * names appear in both "user" and "User" casing throughout the file, and each constant sends
     * exactly the casing written here.
     */
    String UserRegisterUrl = ApiBaseUrl + "user/Register";
    String SmsSendCodeUrl = ApiBaseUrl + "Sms/SendSMSCode";
    String SmsInvitationUrl = ApiBaseUrl + "Sms/Invitation";
    String UserLoginUrl = ApiBaseUrl + "user/login";
    String UserTokenUrl = ApiBaseUrl + "user/GetToken";
    String UserUnionStatusUrl = ApiBaseUrl + "User/GetUnionStatus";
    String UserUnionValidateUrl = ApiBaseUrl + "User/UnionValidate";
    String UserMobileLoginUrl = ApiBaseUrl + "User/MobileLogin";
    String UserUnboundUnionIdUrl = ApiBaseUrl + "User/UnboundUnionID";
    String SmsLoginCodeUrl = ApiBaseUrl + "Sms/SendLoginCode";
    /**
     * This resolves to the same string as SmsLoginCodeUrl. Either name reaches the same endpoint,
     * so code may use both for one request.
     */
    String SmsLoginCodeAltUrl = ApiBaseUrl + "Sms/SendLoginCode";
    String UserShareMemberListUrl = ApiBaseUrl + "User/GetShareMemberList";
    String UserAddPositionFollowUrl = ApiBaseUrl + "User/AddPositionFollow";
    String UserRemovePositionFollowUrl = ApiBaseUrl + "User/RemovePositionFollow";
    String UserUpdatePositionFollowUrl = ApiBaseUrl + "User/UpdatePositionFollow";
    String UserPositionListUrl = ApiBaseUrl + "User/GetPositionList";
    String UserBoundUnionIdUrl = ApiBaseUrl + "User/BoundUnionID";
    /**
     * PlaceListUrl2 and PlaceListUrl on the line after next hold identical values. Editing only
     * one of them makes the two callers' requests differ.
     */
    String PlaceListUrl2 = ApiBaseUrl + "Place/GetList";
    String PlaceInfoUrl = ApiBaseUrl + "Place/GetInfo";
    String PlaceListUrl = ApiBaseUrl + "Place/GetList";
    /**
     * This path begins with a slash, and the base already ends in one, so the final string has two
     * consecutive slashes before "Place". PlaceMotionListUrl further down has the same path with a
     * single slash. Normalising either one changes the exact URL sent.
     */
    String PlaceMotionListAltUrl = ApiBaseUrl + "/Place/GetPlaceMotionList";
    String PlaceNearByMotionListUrl = ApiBaseUrl + "Place/GetNearByMotionList";
    String MotionListUrl = ApiBaseUrl + "Motion/GetList";
    String MotionMaxMinPointUrl = ApiBaseUrl + "Motion/GetMaxMinPoint";
    String MotionDetailUrl = ApiBaseUrl + "Motion/GetDetail";
    String MotionRemoveUrl = ApiBaseUrl + "Motion/Remove";

    String MotionAddUrl = ApiBaseUrl + "Motion/add";
    String MotionFollowUrl = ApiBaseUrl + "Motion/Follow";
    /**
     * This has the same value as MotionFollowUrl just above. The same holds for
     * PlaceNearbyFollowAltUrl and PlaceNearbyFollowUrl.
     */
    String MotionFollowAltUrl = ApiBaseUrl + "Motion/Follow";
    String PlaceListTypeUrl = ApiBaseUrl + "Place/ListPlaceType";
    String PlaceTypeListUrl = ApiBaseUrl + "Place/GetTypeList";
    String PlaceEntryListUrl = ApiBaseUrl + "Place/GetEntryList";
    String PlaceNearbyFollowUrl = ApiBaseUrl + "Place/NearbyFollow";
    String PlaceNearbyFollowAltUrl = ApiBaseUrl + "Place/NearbyFollow";
    String PlaceNearbyCommentUrl = ApiBaseUrl + "Place/GetNearbyComment";
    String PlaceNearbyCommentListUrl = ApiBaseUrl + "Place/GetNearbyCommentList";
    String PlaceDeleteNearbyCommentUrl = ApiBaseUrl + "Place/DeleteNearbyComment";
    /**
     * A leading slash again produces a double slash after the version segment. The same pattern
     * applies to PlaceAddMotionUrl and to several comment, activity and travels paths below.
     */
    String PlaceAddGuideUrl = ApiBaseUrl + "/Place/AddGuide";
    String PlaceGuideListUrl = ApiBaseUrl + "Place/GetGuideList";
    String PlaceListChildrenUrl = ApiBaseUrl + "Place/GetListChildren";
    String PlaceAddChildrenUrl = ApiBaseUrl + "Place/AddChildren";
    String PlaceAddEntryUrl = ApiBaseUrl + "Place/AddEntry";
    String PlaceAddFollowUrl = ApiBaseUrl + "Place/AddFollow";
    String PlaceHotGroupListUrl = ApiBaseUrl + "Place/GetHotGroupList";
    String PlaceDetailsUrl = ApiBaseUrl + "Place/GetDetails";
    String PlaceAddUrl = ApiBaseUrl + "Place/Add";
    String PlaceAddFeedbackUrl = ApiBaseUrl + "Place/AddFeedback";
    String PlaceNearbyPlaceUrl = ApiBaseUrl + "Place/GetPlaceNearby";
    String PlaceAddNearbyUrl = ApiBaseUrl + "Place/AddPlaceNearby";
    /**
     * Place comments live under a separate "Placecomment" controller, written with a lowercase
     * "c". The comment endpoints later in this block use the same segment.
     */
    String PlaceCommentGetUrl = ApiBaseUrl + "Placecomment/Get";
    String PlaceAddNearbyCommentUrl = ApiBaseUrl + "Place/AddNearbyComment";
    String PlaceAddSpecialDisplayUrl = ApiBaseUrl + "Place/AddSpecialDisplay";
    String PlaceRouteListUrl = ApiBaseUrl + "Place/GetRouteList";
    String PlaceNearbyCommentPraiseUrl = ApiBaseUrl + "Place/AddNearbyCommentPraise";
    String PlaceAddRouteUrl = ApiBaseUrl + "Place/AddRoute";
    String PlaceAddMotionUrl = ApiBaseUrl + "/Place/AddMotion";
    String PlaceSpecialDisplayListUrl = ApiBaseUrl + "Place/GetSpecialDispalceList";
    String PlaceNearbyDetailUrl = ApiBaseUrl + "Place/GetNearbyDetail";
    String PlaceActivityListUrl = ApiBaseUrl + "Place/GetActivityList";
    /**
     * This has the same value as PlaceDeleteNearbyCommentUrl above. The two names send identical
     * requests.
     */
    String PlaceDeleteNearbyCommentAltUrl = ApiBaseUrl + "Place/DeleteNearbyComment";
    String PlaceLikeListUrl = ApiBaseUrl + "Place/getLikePlaceList";
    String PlaceMotionListUrl = ApiBaseUrl + "Place/GetPlaceMotionList";
    String PlaceUpdateUrl = ApiBaseUrl + "Place/Update";
    String PlaceCommentGetListUrl = ApiBaseUrl + "Placecomment/GetList";
    String PlaceCommentAddUrl = ApiBaseUrl + "Placecomment/add";
    String PlaceCommentDeleteUrl = ApiBaseUrl + "Placecomment/Delete";
    /**
     * This differs from PlaceCommentDeleteUrl only by the leading slash, which yields a double
     * slash. That means the two delete constants do not produce the same string.
     */
    String PlaceCommentDeleteAltUrl = ApiBaseUrl + "/Placecomment/Delete";
    String PlaceCommentPraiseUrl = ApiBaseUrl + "Placecomment/Praise";
    String PlaceCommentListChildrenUrl = ApiBaseUrl + "/Placecomment/GetListChildren";
    String PlaceCommentAddChildrenUrl = ApiBaseUrl + "/Placecomment/AddChildren";

    /**
     * Emoji, column, upload and activity endpoints follow, all built the same way as the ones
     * above. Upload has separate image and audio actions, so the caller chooses the constant that
     * matches the media type.
     */
    String EmojiListUrl = ApiBaseUrl + "Emoji/GetList";
    String EmojiUploadUrl = ApiBaseUrl + "Emoji/UploadEmoji";
    String EmojiDeleteUrl = ApiBaseUrl + "Emoji/Delete";
    String ColumnListUrl = ApiBaseUrl + "Column/GetList";
    String ColumnListItemUrl = ApiBaseUrl + "Column/GetListItem";
    String ColumnItemUrl = ApiBaseUrl + "Column/GetItem";
    String ColumnFollowItemUrl = ApiBaseUrl + "Column/FollowItem";
    String ColumnMyItemsUrl = ApiBaseUrl + "Column/GetMyItems";
    String ColumnTravelsListUrl = ApiBaseUrl + "Column/GetListTravels";
    String ColumnFollowItemsUrl = ApiBaseUrl + "Column/GetFollowItems";
    String UploadImageUrl = ApiBaseUrl + "Upload/UploadImg";
    String UploadAudioUrl = ApiBaseUrl + "Upload/UploadAudio";
    String ActivityListUrl = ApiBaseUrl + "Activity/GetList";
    String ActivityDetailsUrl = ApiBaseUrl + "Activity/GetDetails";
    String ActivityAddUrl = ApiBaseUrl + "Activity/Add";
    String ActivityInfoUrl = ApiBaseUrl + "Activity/GetInfo";
    String ActivityUpdateUrl = ApiBaseUrl + "Activity/Update";
    String ActivityParticipantsUrl = ApiBaseUrl + "Activity/GetActivityParticipants";
    String ActivityLikeListUrl = ApiBaseUrl + "Activity/GetActivityLikeList";
    String ActivityStartedListUrl = ApiBaseUrl + "Activity/GetStartedList";
    String ActivityUpdateLimitCountUrl = ApiBaseUrl + "Activity/UpdateLimitCount";
    String ActivityJoinUrl = ApiBaseUrl + "Activity/JoinActivity";
    /**
     * Activity comments use their own "Activitycomment" controller. Its child-comment list and add
     * paths on the next lines carry a leading slash.
     */
    String ActivityCommentGetUrl = ApiBaseUrl + "Activitycomment/Get";
    String ActivityCommentListUrl = ApiBaseUrl + "Activitycomment/GetList";
    String ActivityCommentAddUrl = ApiBaseUrl + "Activitycomment/AddComment";
    String ActivityCommentListChildrenUrl = ApiBaseUrl + "/Activitycomment/GetListChildren";
    String ActivityCommentAddChildrenUrl = ApiBaseUrl + "/Activitycomment/AddChildren";
    String ActivityAddPraiseUrl = ApiBaseUrl + "Activity/AddPraise";
    String ActivityAddDiaryUrl = ApiBaseUrl + "Activity/AddDiary";
    /**
     * The "Alt" delete has a leading slash, while ActivityCommentDeleteUrl two lines down does
     * not. Their strings differ by one slash only.
     */
    String ActivityCommentDeleteAltUrl = ApiBaseUrl + "/Activitycomment/Delete";
    String ActivityCommentPraiseUrl = ApiBaseUrl + "Activitycomment/Praise";
    String ActivityCommentDeleteUrl = ApiBaseUrl + "Activitycomment/Delete";
    String ActivityAddFollowUrl = ApiBaseUrl + "Activity/AddFollow";
    String ActivityDiaryResourceSeeCountUrl = ApiBaseUrl + "Activity/UpdateDiaryResourceSeeCount";
    String ActivityUpdateDiaryUrl = ApiBaseUrl + "Activity/UpdateDiary";
    String ActivityUpdateGroupUrl = ApiBaseUrl + "/Activity/UpdateGroup";
    String ActivityGroupInfoUrl = ApiBaseUrl + "/Activity/GetGroupInfo";
    String ActivityRemoveTravelsUrl = ApiBaseUrl + "Activity/RemoveTravels";
    String ActivitySignUrl = ApiBaseUrl + "Activity/Sign";
    String ActivityRemoveUserUrl = ApiBaseUrl + "Activity/RemoveUser";
    String ActivityEnableUserUrl = ApiBaseUrl + "Activity/EnableUser";
    String ActivityTravelsByActivityUrl = ApiBaseUrl + "Activity/GetListTravelsByActivity";
    String ActivityUpdateStatusUrl = ApiBaseUrl + "Activity/UpdateStatus";
    String ActivityTravelsTimelineUrl = ApiBaseUrl + "Activity/GetTravelsTimelineList";
    /**
     * All three ActivityPay paths start with a slash, so each one gets a double slash after the
     * version segment.
     */
    String ActivityPayAddUrl = ApiBaseUrl + "/ActivityPay/Add";
    String ActivityPayListUrl = ApiBaseUrl + "/ActivityPay/List";
    String ActivityPayStopUrl = ApiBaseUrl + "/ActivityPay/Stop";
    String ActivityPlaceUrl = ApiBaseUrl + "Activity/GetActivityPlace";
    String ActivityJobAddUrl = ApiBaseUrl + "ActivityJob/Add";
    String ActivityJobUpdateUrl = ApiBaseUrl + "ActivityJob/Update";
    String ActivityJobDeleteUrl = ApiBaseUrl + "ActivityJob/Delete";
    String ActivityJobGetUrl = ApiBaseUrl + "ActivityJob/GetActivityJob";
    /**
     * This is a Club controller action, even though it sits in the activity block. Its prefix is
     * "Club/", not "Activity/".
     */
    String ClubActivityListUrl = ApiBaseUrl + "Club/GetClubActivityList";
    String FansListUrl = ApiBaseUrl + "Fans/ListFans";
    String FansLikesUrl = ApiBaseUrl + "Fans/ListLikes";
    String FansLikeUrl = ApiBaseUrl + "Fans/Like";
    String FansExistsUrl = ApiBaseUrl + "Fans/Exists";
    String FansTravelsListUrl = ApiBaseUrl + "Fans/GetTravelsList";
    String FansRecommendUrl = ApiBaseUrl + "Fans/GetRecommend";

    /**
     * The travels endpoints follow. Comments on travels use the separate "Travelscomment"
     * controller further down.
     */
    String TravelsListUrl = ApiBaseUrl + "Travels/GetList";
    String TravelsAddUrl = ApiBaseUrl + "Travels/Add";
    String TravelsInfoUrl = ApiBaseUrl + "Travels/GetInfo";
    /**
     * This differs from TravelsInfoUrl only in the lowercase "travels" segment. Each constant
     * sends its own casing.
     */
    String TravelsInfoAltUrl = ApiBaseUrl + "travels/GetInfo";
    String TravelsAddFollowUrl = ApiBaseUrl + "Travels/AddFollow";
    String TravelsDetailUrl = ApiBaseUrl + "Travels/GetDetail";
    /**
     * This has the same value as TravelsUpdateUrl below. Both names reach one endpoint.
     */
    String TravelsUpdateAltUrl = ApiBaseUrl + "Travels/Update";
    /**
     * The leading slash here produces a double slash in the final URL.
     */
    String TravelsRemoveUrl = ApiBaseUrl + "/Travels/Remove";
    String TravelsShareUrl = ApiBaseUrl + "Travels/Share";
    String TravelsNotLikeUrl = ApiBaseUrl + "Travels/NotLike";
    String TravelsUserListUrl = ApiBaseUrl + "Travels/GetUserList";
    String TravelsUpdateUrl = ApiBaseUrl + "Travels/Update";
    String TravelsAddPraiseUrl = ApiBaseUrl + "Travels/AddPraise";
    String TravelsCommentListUrl = ApiBaseUrl + "Travelscomment/GetList";
    String TravelsCommentAddUrl = ApiBaseUrl + "Travelscomment/AddComment";
    String TravelsCommentAddChildrenUrl = ApiBaseUrl + "/Travelscomment/AddChildren";
    String TravelsCommentGetUrl = ApiBaseUrl + "Travelscomment/Get";
    String TravelsCommentListChildrenUrl = ApiBaseUrl + "/Travelscomment/GetListChildren";
    /**
     * This has the same value as TravelsCommentDeleteUrl on the next line, despite the "Alt" name.
     */
    String TravelsCommentDeleteAltUrl = ApiBaseUrl + "Travelscomment/Delete";
    String TravelsCommentDeleteUrl = ApiBaseUrl + "Travelscomment/Delete";
    String TravelsCommentAddPraiseUrl = ApiBaseUrl + "Travelscomment/AddPraise";
    String TravelsResourceSeeCountUrl = ApiBaseUrl + "Travels/UpdateResourceSeeCount";

    /**
     * TagListUrl and TagListAltUrl hold identical values, and so do TagSelectAltUrl and
     * TagSelectUrl.
     */
    String TagListUrl = ApiBaseUrl + "Tag/GetList";
    String TagSelectAltUrl = ApiBaseUrl + "Tag/Select";
    String TagSelectUrl = ApiBaseUrl + "Tag/Select";
    String TagCancelUrl = ApiBaseUrl + "Tag/Cancel";
    String TagHasTagUrl = ApiBaseUrl + "Tag/HasTag";
    String TagListAltUrl = ApiBaseUrl + "Tag/GetList";

    /**
     * User endpoints mix "user" and "User" controller segments. Each string is sent exactly as
     * written.
     */
    String UserInfoUrl = ApiBaseUrl + "user/GetUserInfo";
    String UserEditUrl = ApiBaseUrl + "user/EditUser";
    String UserFeedBackListUrl = ApiBaseUrl + "User/GetFeedBackList";
    String UserFeedBackAddUrl = ApiBaseUrl + "user/AddFeedBack";
    String UserNotLikeUrl = ApiBaseUrl + "User/NotLike";
    String UserSearchUrl = ApiBaseUrl + "User/SearchUser";
    String UserMyPublishUrl = ApiBaseUrl + "User/GetMyPublish";
    String UserActivityListUrl = ApiBaseUrl + "user/GetAvtivityList";
    String UserLogoutUrl = ApiBaseUrl + "User/Logout";
    String UserCentreUrl = ApiBaseUrl + "user/GetUserCentre";
    /**
     * An explicit "/" is joined between the base and the path, so the resulting URL has two
     * slashes after the version segment. CommonSysConfigListUrl is built the same way.
     */
    String UserNotifyCountUrl = ApiBaseUrl + "/" + "User/GetNotifyCount";
    String UserAuditingListUrl = ApiBaseUrl + "User/GetAuditingList";
    String UserEditPasswordUrl = ApiBaseUrl + "user/EditPassword";
    String UserValidateMobileUrl = ApiBaseUrl + "user/ValidateMobile";
    String UserEditMobileUrl = ApiBaseUrl + "user/EditMobile";
    String UserVerificationCodeUrl = ApiBaseUrl + "user/VerificationCode";
    String SmsEditPwdCodeUrl = ApiBaseUrl + "Sms/SendEditPwdCode";
    String SmsRegisterCodeUrl = ApiBaseUrl + "Sms/SendRegisterCode";
    String SmsEditMobileCodeUrl = ApiBaseUrl + "Sms/SendEditMobileCode";

    /**
     * Two constants use "Auditingpush" and one uses "AuditingPush". The casing differs between
     * these lines and is kept per constant.
     */
    String AuditingPushListUrl = ApiBaseUrl + "Auditingpush/GetList";
    String AuditingPushAuditingListUrl = ApiBaseUrl + "Auditingpush/GetAuditingList";
    String AuditingPushCommentListUrl = ApiBaseUrl + "AuditingPush/GetCommentList";

    /**
     * These Common endpoints cover start-up data, version, area and home-page lists. The list at
     * the end of the block is the one built with an explicit extra slash.
     */
    String CommonActivationUrl = ApiBaseUrl + "Common/Activation";
    String CommonInitDataUrl = ApiBaseUrl + "Common/GetInitData";
    String CommonVersionUrl = ApiBaseUrl + "Common/GetVersion";
    String CommonKeywordsListUrl = ApiBaseUrl + "Common/GetKeywordsList";
    String CommonAreaUrl = ApiBaseUrl + "Common/GetArea";
    String CommonBannerListUrl = ApiBaseUrl + "Common/ListBanner";
    String CommonHomeInfoUrl = ApiBaseUrl + "Common/GetHomeInfo";
    String CommonHomePlaceListUrl = ApiBaseUrl + "Common/GetHomePlaceList";
    String CommonHomeGroupListUrl = ApiBaseUrl + "Common/GetHomeGroupList";
    String CommonHomeActivityListUrl = ApiBaseUrl + "Common/GetHomeActivityList";
    String CommonSaveUserPositionUrl = ApiBaseUrl + "Common/SaveUserPosition";
    String CommonHomeTravelsListUrl = ApiBaseUrl + "Common/GetHomeTravelsList";
    String CommonSysConfigListUrl = ApiBaseUrl + "/" + "Common/ListSysConfig";

    /**
     * The help request endpoints follow. Each maps to one action under the "Help" controller, and
     * the constant names do not always match the path text.
     */
    String HelpAddUrl = ApiBaseUrl + "Help/Add";
    String HelpUpdateUrl = ApiBaseUrl + "Help/Update";
    String HelpListUrl = ApiBaseUrl + "Help/GetList";
    String HelpListByUserUrl = ApiBaseUrl + "Help/GetListByUser";
    String HelpOngoingUrl = ApiBaseUrl + "Help/GetOngoingHelp";
    String HelpDetailsUrl = ApiBaseUrl + "Help/GetDetails";
    String HelpPostPositionUrl = ApiBaseUrl + "Help/PostPosition";
    String HelpCancelJoinUrl = ApiBaseUrl + "Help/CancelJoin";
    String HelpArrivedUrl = ApiBaseUrl + "Help/Arrived";
    String HelpSuccessUrl = ApiBaseUrl + "Help/Sucess";
    String HelpJoinUrl = ApiBaseUrl + "Help/JoinHelp";
    String HelpRemoveUrl = ApiBaseUrl + "Help/Remove";
    String HelpUserListUrl = ApiBaseUrl + "Help/GetHelpUserList";
    String HelpTravelsListUrl = ApiBaseUrl + "Help/GetTravelsList";

    /**
     * The Baike and Infomation blocks share one pattern: a list, a travels list and a
     * followed-travels list for each controller.
     */
    String BaikeListUrl = ApiBaseUrl + "Baike/GetList";
    String BaikeFollowTravelsListUrl = ApiBaseUrl + "Baike/GetFollowTravelsList";
    String BaikeTravelsListUrl = ApiBaseUrl + "Baike/GetTravelsList";

    String InfomationListUrl = ApiBaseUrl + "Infomation/GetList";
    String InfomationTravelsListUrl = ApiBaseUrl + "Infomation/GetTravelsList";
    String InfomationFollowTravelsListUrl = ApiBaseUrl + "Infomation/GetFollowTravelsList";

    /**
     * These are HelpMan endpoints. Comment actions for HelpMan sit in a separate "HelpManComment"
     * block near the end.
     */
    String HelpManAddUrl = ApiBaseUrl + "HelpMan/Add";
    String HelpManUpdateUrl = ApiBaseUrl + "HelpMan/Update";
    String HelpManListUrl = ApiBaseUrl + "HelpMan/GetList";
    String HelpManDetailsUrl = ApiBaseUrl + "HelpMan/GetDetails";
    String HelpManFollowUrl = ApiBaseUrl + "HelpMan/Follow";
    String HelpManMyFollowListUrl = ApiBaseUrl + "HelpMan/GetMyFollowHelpMan";
    String HelpManFeedBackUrl = ApiBaseUrl + "HelpMan/AddFeedBack";
    String HelpManSpecialDisplaceListUrl = ApiBaseUrl + "HelpMan/GetSpecialDispalceList";
    String HelpManPraiseUrl = ApiBaseUrl + "HelpMan/Praise";

    /**
     * Club endpoints use both the "Club" and "ClubUser" controllers. Check the prefix in each
     * string before reusing a constant, because the names alone do not show which controller an
     * action belongs to.
     */
    String ClubRankDateUrl = ApiBaseUrl + "Club/GetRankDate";
    String ClubRankListUrl = ApiBaseUrl + "Club/GetRankList";
    String ClubRankMonthListUrl = ApiBaseUrl + "Club/GetRankMonthList";
    String ClubAddBigEventUrl = ApiBaseUrl + "Club/AddClubBigEvent";
    String ClubBigEventListUrl = ApiBaseUrl + "Club/GetClubBigEventList";
    String ClubUpdateBigEventUrl = ApiBaseUrl + "Club/UpdateClubBigEvent";
    String ClubDeleteBigEventUrl = ApiBaseUrl + "Club/DeleteClubBigEvent";
    String ClubUserListUrl = ApiBaseUrl + "Club/GetClubUserList";
    String ClubUserApplyUrl = ApiBaseUrl + "ClubUser/Apply";
    String ClubSignUrl = ApiBaseUrl + "Club/Sign";
    String ClubFollowUrl = ApiBaseUrl + "Club/Follow";
    String ClubDetailsUrl = ApiBaseUrl + "Club/GetClubDetails";
    String ClubUserValidataListUrl = ApiBaseUrl + "ClubUser/GetValidataList";
    String ClubUserDeleteScoreUrl = ApiBaseUrl + "ClubUser/DeleteClubUserSocre";
    String ClubUserAddScoreUrl = ApiBaseUrl + "ClubUser/AddClubUserSocre";
    String ClubUserDeleteTypeUrl = ApiBaseUrl + "ClubUser/DeleteUserType";
    String ClubUserSetTypeUrl = ApiBaseUrl + "ClubUser/SetUserType";
    String ClubUserAddTypeUrl = ApiBaseUrl + "ClubUser/AddUserType";
    String ClubUserTypeListUrl = ApiBaseUrl + "ClubUser/GetUserTypeList";
    String ClubUpdateCarsUrl = ApiBaseUrl + "Club/UpdateCars";
    String ClubUpdateNameUrl = ApiBaseUrl + "Club/UpdateClubName";
    /**
     * This action is "AgreeOrRejectBygroupID", while ClubUserAgreeOrRejectPlainUrl further down is
     * plain "AgreeOrReject". They are two distinct endpoints, not aliases.
     */
    String ClubUserAgreeOrRejectUrl = ApiBaseUrl + "ClubUser/AgreeOrRejectBygroupID";
    String ClubAddVicePresidentUrl = ApiBaseUrl + "Club/AddVicePresident";
    String ClubUpdateCreateDateUrl = ApiBaseUrl + "Club/UpdateCreateDate";
    String ClubUpdateAreaUrl = ApiBaseUrl + "Club/UpdateArea";
    String ClubAreaListUrl = ApiBaseUrl + "Club/GetAreaList";
    String ClubUpdateJoinModeUrl = ApiBaseUrl + "Club/UpdateJoinMode";
    String ClubUpdateAddressUrl = ApiBaseUrl + "Club/UpdateAddress";
    String ClubUpdateIntroduceUrl = ApiBaseUrl + "Club/UpdateIntroduce";
    String ClubAddUrl = ApiBaseUrl + "Club/Add";
    String ClubRecommendListUrl = ApiBaseUrl + "Club/GetReCommendList";
    String ClubRemoveVicePresidentUrl = ApiBaseUrl + "Club/RemoveVicePresident";
    String ClubScoreListUrl = ApiBaseUrl + "Club/GetClubScoreList";
    String ClubHotCarListUrl = ApiBaseUrl + "Club/GetHotCarList";
    String ClubCanUpdateCarsUrl = ApiBaseUrl + "Club/CanUpdateCars";
    String ClubCanUpdateAddressUrl = ApiBaseUrl + "Club/CanUpdateAddress";
    String ClubVoteUrl = ApiBaseUrl + "Club/Vote";
    String ClubManagerListUrl = ApiBaseUrl + "Club/GetManagerClubList";
    String ClubAlbumListUrl = ApiBaseUrl + "Club/GetAlbumList";
    String ClubUserUpdateTypeUrl = ApiBaseUrl + "ClubUser/UpdateUserType";
    String ClubUserScoreListUrl = ApiBaseUrl + "Club/GetUserScoreList";
    String ClubUserCheckActivityRightUrl = ApiBaseUrl + "ClubUser/CheckActivityRight";
    String ClubUserClubCountUrl = ApiBaseUrl + "ClubUser/GetUserClubCount";
    String ClubUpdateUrl = ApiBaseUrl + "Club/Update";
    String ClubUserClubListUrl = ApiBaseUrl + "Club/GetUserClubList";
    String ClubTravelsListUrl = ApiBaseUrl + "Club/GetTravelsList";
    String ClubAlbumTimelineListUrl = ApiBaseUrl + "Club/GetAlbumTimelineList";
    String ClubSearchUrl = ApiBaseUrl + "Club/SearchClub";
    String ClubUserTransferUrl = ApiBaseUrl + "ClubUser/Transfer";
    String ClubUserRightListUrl = ApiBaseUrl + "Club/GetUserRightList";
    String ClubUserPullToGroupUrl = ApiBaseUrl + "ClubUser/PullUserToGroup";
    String ClubAlbumDetailsUrl = ApiBaseUrl + "Club/GetAlbumDetails";
    String ClubDeleteAlbumUrl = ApiBaseUrl + "Club/DeleteClubAlbum";
    String ClubUserListByTypeUrl = ApiBaseUrl + "Club/GetClubUserListByType";
    String ClubUserAgreeOrRejectPlainUrl = ApiBaseUrl + "ClubUser/AgreeOrReject";
    String ClubAddAlbumUrl = ApiBaseUrl + "Club/AddClubAlbum";
    String ClubUpdateAlbumUrl = ApiBaseUrl + "Club/UpdateClubAlbum";
    String ClubMyTravelsListUrl = ApiBaseUrl + "Club/GetMyClubTravelsList";
    String ClubBlacklistListUrl = ApiBaseUrl + "Club/GetListBlacklist";
    String ClubSetTravelsTopUrl = ApiBaseUrl + "Club/SetTravelsTop";
    String ClubBannerListUrl = ApiBaseUrl + "Club/GetListBanner";
    String ClubSetQuestionUrl = ApiBaseUrl + "Club/SetQuestion";
    String ClubUpdateQuestionUrl = ApiBaseUrl + "Club/UpdateQuestion";
    String ClubRemoveUrl = ApiBaseUrl + "Club/Remove";
    String ClubAddBlacklistUrl = ApiBaseUrl + "Club/AddBlacklist";
    String ClubQuitUrl = ApiBaseUrl + "Club/Quit";
    String ClubQuestionUrl = ApiBaseUrl + "Club/GetQuestion";

    /**
     * TopicFollowUrl and TopicFollowAltUrl hold identical values.
     */
    String TopicListUrl = ApiBaseUrl + "Topic/GetList";
    String TopicGetUrl = ApiBaseUrl + "Topic/Get";
    String TopicFollowUrl = ApiBaseUrl + "Topic/Follow";
    String TopicFollowAltUrl = ApiBaseUrl + "Topic/Follow";
    String TopicTravelsListUrl = ApiBaseUrl + "Topic/GetTravelsList";
    String TopicVoteUrl = ApiBaseUrl + "Topic/Vote";
    String TopicFollowTravelsListUrl = ApiBaseUrl + "Topic/GetFollowTravelsList";
    String TopicFollowListUrl = ApiBaseUrl + "Topic/GetFollowList";

    /**
     * Group endpoints follow. Each name maps to one "Group" controller action, and GroupApplyUrl
     * uses the path "GroupApply".
     */
    String GroupListUrl = ApiBaseUrl + "Group/GetList";
    String GroupTypeUrl = ApiBaseUrl + "Group/GetGroupType";
    String GroupAddUrl = ApiBaseUrl + "Group/Add";
    String GroupDetailsUrl = ApiBaseUrl + "Group/GetDetails";
    String GroupUserUrl = ApiBaseUrl + "Group/GetGroupUser";
    String GroupSummaryUrl = ApiBaseUrl + "Group/GetSummary";
    String GroupUpdateUrl = ApiBaseUrl + "Group/Update";
    String GroupFileListUrl = ApiBaseUrl + "Group/GetFileList";
    String GroupUploadFileUrl = ApiBaseUrl + "Group/UploadFile";
    String GroupApplyUrl = ApiBaseUrl + "Group/GroupApply";
    String GroupUserExitUrl = ApiBaseUrl + "Group/UserExitGroup";
    String GroupInviteFriendUrl = ApiBaseUrl + "Group/InviteFriend";
    String GroupRemoveUrl = ApiBaseUrl + "Group/RemoveGroup";
    String GroupOperationUrl = ApiBaseUrl + "Group/GroupOperation";

    /**
     * These garage endpoints cover the full add, delete and update set, plus IsFirst.
     */
    String GarageListUrl = ApiBaseUrl + "Garage/GetList";
    String GarageDeleteUrl = ApiBaseUrl + "Garage/Delete";
    String GarageUpdateDescriptionUrl = ApiBaseUrl + "Garage/UpdateDescription";
    String GarageUpdateImgUrl = ApiBaseUrl + "Garage/UpdateImgUrl";
    String GarageAddUrl = ApiBaseUrl + "Garage/Add";
    String GarageIsFirstUrl = ApiBaseUrl + "Garage/IsFirst";

    /**
     * Each of the next few controllers has a single endpoint in this file.
     */
    String ComplaintAddUrl = ApiBaseUrl + "Complaint/Add";

    String CustomerServiceSingleUrl = ApiBaseUrl + "CustomerService/GetSingle";

    String DirectoryContrastUrl = ApiBaseUrl + "Directory/Contrast";

    String DictionaryListUrl = ApiBaseUrl + "Dictionary/GetListDictionary";

    /**
     * HelpMan comment endpoints are spread out over separate lines, but they all use the
     * "HelpManComment" controller prefix.
     */
    String HelpManCommentAddChildrenUrl = ApiBaseUrl + "HelpManComment/AddChildren";

    String HelpManCommentListUrl = ApiBaseUrl + "HelpManComment/GetList";

    String HelpManCommentDeleteUrl = ApiBaseUrl + "HelpManComment/Delete";

    String HelpManCommentPraiseUrl = ApiBaseUrl + "HelpManComment/Praise";

    String HelpManCommentChildrenListUrl = ApiBaseUrl + "HelpManComment/GetListChildren";

    String HelpManCommentGetUrl = ApiBaseUrl + "HelpManComment/Get";

    String HelpManCommentAddCommentUrl = ApiBaseUrl + "HelpManComment/AddComment";

    String NearbyTagAndServiceUrl = ApiBaseUrl + "Nearby/GetTagAndService";

    /**
     * Message list endpoints are split by message kind. Each kind has its own action under
     * "Message".
     */
    String MessageListUrl = ApiBaseUrl + "Message/GetMessageList";

    String MessageActivityListUrl = ApiBaseUrl + "Message/GetActivityList";

    String MessageHelpListUrl = ApiBaseUrl + "Message/GetHelpList";

    String MessageCommentListUrl = ApiBaseUrl + "Message/GetCommentList";

    String MessagePraiseListUrl = ApiBaseUrl + "Message/GetPraiseList";

    String MessageApplyListUrl = ApiBaseUrl + "Message/GetApplyList";

    String MessageRecommendListUrl = ApiBaseUrl + "Message/GetRecommendList";

    /**
     * The video endpoints return play or upload authorisation from the server. They sit on the API
     * base, not on the share host used by VideoShareUrl.
     */
    String VideoPlayAuthUrl = ApiBaseUrl + "Video/GetPlayAuth";

    String VideoUploadAuthUrl = ApiBaseUrl + "Video/GetUploadAuth";

    /**
     * Rescuer endpoints cover adding, updating, current status and info.
     */
    String RescuerAddUrl = ApiBaseUrl + "Rescuer/Add";

    String RescuerUpdateUrl = ApiBaseUrl + "Rescuer/Update";

    String RescuerCurrentStatusUrl = ApiBaseUrl + "Rescuer/GetCurrentStatus";

    String RescuerInfoUrl = ApiBaseUrl + "Rescuer/GetInfo";

    /**
     * Friend endpoints close the file. Like every API constant here, each is the base URL followed
     * by a "Friend/" action path.
     */
    String FriendListUrl = ApiBaseUrl + "Friend/GetFriendList";

    String FriendUpdateNickNameUrl = ApiBaseUrl + "Friend/UpdateNickName";

    String FriendDetailsUrl = ApiBaseUrl + "Friend/GetFriendDetails";

    String FriendAddUrl = ApiBaseUrl + "Friend/AddFriend";

    String FriendUpdateApplyUrl = ApiBaseUrl + "Friend/UpdateApply";

    String FriendDeleteUrl = ApiBaseUrl + "Friend/DeleteFriend";

    /**
     * This is the last constant. Any new endpoint added after it should follow the same
     * base-plus-path form, so that changing the base URL moves it along with the rest.
     */
    String FriendNearByUserListUrl = ApiBaseUrl + "Friend/GetNearByUserList";



}
