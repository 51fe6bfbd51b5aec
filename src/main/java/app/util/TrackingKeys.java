package app.util;

/**
 * 埋点统计Keys
 */

public interface TrackingKeys {
    //推送
    String MESSAGE = "message";//消息
    /**
     * These are compile-time constants and get inlined into callers, so a changed value needs
     * those callers recompiled. Values here extend "message" segment by segment, e.g. "message_LM"
     * then "message_LM_SH" then "message_LM_SH_done".
     */
    String MESSAGE_MSGLIST = "message_msglist";//消息列表
    String MESSAGE_LM = "message_LM";//消息列表页
    String MESSAGE_LM_SH = "message_LM_SH";//消息列表页筛选
    String MESSAGE_LM_SH_DONE = "message_LM_SH_done";//消息筛选确认
    String MESSAGE_LM_ADD = "message_LM_add";//消息列表页私信添加好友
    String MESSAGE_LM_ADD_SH = "message_LM_add_SH";//消息列表页私信添加好友筛选
    String MESSAGE_LM_ADD_SH_LIST_SD = "message_LM_add_SH_list_SD";//消息列表页私信添加好友筛选列表
    String MESSAGE_LM_ADD_SH_LIST_SD_ADD = "message_LM_add_SH_list_SD_add";//消息列表页私信添加好友筛选列表添加好友私信聊天
    /**
     * The name drops underscores that the value keeps: "message_LMadd_SHlistSDaddSG". Search by
     * the value string, not by a spelling derived from the name.
     */
    String MESSAGE_LMADD_SHLISTSDADDSG = "message_LMadd_SHlistSDaddSG";//消息列表页私信添加好友筛选列表添加好友私信聊天私信
    /**
     * Casing differs from the key above ("SHList", "SDAdd" against "SHlist", "SDadd"), so these
     * are two distinct strings.
     */
    String MESSAGE_LMADD_SHLISTSDADDSGSS = "message_LMadd_SHListSDAddSGSS";//消息列表页私信添加好友筛选列表添加好友私信聊天私信聊天选择
    String MESSAGE_LM_NEARBY_MORE = "message_LM_nearby_more";//消息列表页附近的更多
    String MESSAGE_LM_CLUB = "message_LM_club";//消息列表页车队
    String MESSAGE_LM_AK = "message_LM_ak";//消息列表页车友列表
    String MESSAGE_LM_AK_INVITE = "message_LM_ak_invite";//消息列表页车友邀请
    String MESSAGE_LM_AK_INVITE_SS = "message_LM_ak_invite_SS";//消息列表页车友邀请发送
    //轨迹
    String ROUTEPE_CRE="routePE_cre";//我的轨迹
    /**
     * Route values use "routePE_" for the recording screen, "route_local_" and
     * "routedetail_local_" for local tracks, and "route_cloud_" for cloud ones.
     */
    String ROUTEPE_BEGIN = "routePE_begin";//轨迹页
    String ROUTEPE_RECORDING_CE = "routePE_recording_CE";//语音记录清除
    String ROUTEPE_MAP_LAYER = "routePE_map_layer";//地图类型选择
    String ROUTEPE_LAYER_VECTOR_AMAP = "routePE_layer_vector_amap";//地图类型矢量地图
    String ROUTEPE_LAYER_SL_AMAP = "routePE_layer_sl_amap";//地图类型卫星地图
    /**
     * The comments on this pair repeat the two above; only the value suffix "_googleMap" versus
     * "_amap" tells them apart.
     */
    String ROUTEPE_LAYER_VECTOR_GOOGLEMAP = "routePE_layer_vector_googleMap";//地图类型矢量地图
    String ROUTEPE_LAYER_SL_GOOGLEMAP = "routePE_layer_sl_googleMap";//地图类型卫星地图
    String ROUTEPE_COLLECTION = "routePE_collection";//收藏按钮
    String ROUTEPE_COLLECT_DETERMINE = "routePE_collect_determine";//收藏弹窗
    String ROUTEPE_COLLECT_SS = "routePE_collect_SS";//收藏成功
    String ROUTEPE_AWAKE = "routePE_awake";//唤醒
    String ROUTEPE_LOCATION = "routePE_location";//定位
    String ROUTEPE_FIXED_DIRECTION = "routePE_fixed_direction";//定向
    String ROUTEPE_LOCK_SCREEN_PROMPT = "routePE_lock_screen_prompt";//锁屏提示
    String ROUTEPE_TAG_TEXT = "routePE_tag_text";//文字标签
    String ROUTEPE_TAG_VOICE = "routePE_tag_voice";//语音标签
    String ROUTEPE_TAG_SHOOTING = "routePE_tag_shooting";//拍摄标签
    String ROUTEPE_TAG_VIDEO = "routePE_tag_video";//视频标签
    String ROUTEPE_TAG = "routePE_tag";//标签页
    String ROUTEPE_END = "routePE_end";//结束页
    String ROUTEPE_PAUSE = "routePE_pause";//暂停页
    String ROUTE_LOCAL_LIST_PE = "route_local_list_PE";//本地轨迹列表
    /**
     * The value starts with "routePE_local", not "route_local" as the name and ROUTE_LOCAL_LIST_PE
     * above would suggest.
     */
    String ROUTE_LOCAL_ITEM = "routePE_local_item";//本地轨迹item
    String ROUTEDETAIL_LOCAL_MAP_LAYER = "routedetail_local_map_layer";
    String ROUTEDETAIL_LOCAL_NAVIGATION = "routedetail_local_navigation";
    String ROUTEDETAIL_LOCAL_MORE = "routedetail_local_more";
    String ROUTEDETAIL_LOCAL_MORE_EXPORT = "routedetail_local_more_export";
    String ROUTEDETAIL_LOCAL_MORE_DELETE = "routedetail_local_more_delete";
    String ROUTE_LOCAL_TAGLIST_PE = "route_local_taglist_PE";//标签列表编辑
    String ROUTE_LOCAL_TAG_DETAIL_PE = "route_local_tag_detail_PE";//标签详情
    String ROUTE_CLOUD_LIST_PE = "route_cloud_list_PE";//云端轨迹列表
    String ROUTE_CLOUD_ITEM = "route_cloud_item";//云端轨迹item
    String ROUTE_CLOUD_TAGLIST_PE = "route_cloud_taglist_PE";//云端标签列表
    String ROUTE_CLOUD_MORE = "route_cloud_more";//云端更多
    String ROUTE_CLOUD_MORE_SHARE = "route_cloud_more_share";//云端更多分享
    String ROUTE_CLOUD_MORE_COLLECT = "route_cloud_more_collect";//云端更多收藏
    String ROUTE_CLOUD_MORE_EXPORT = "route_cloud_more_export";//云端更多导出
    String ROUTE_CLOUD_NAVIGATION = "route_cloud_navigation";//云端轨迹详情导航
    String ROUTE_CLOUD_MAP_LAYER = "route_cloud_map_layer";//云端轨迹地图样式
    //添加轨迹
    String YARD_ADD_ROUTE = "yard_add_route";//添加轨迹
    String YARD_ADD_ROUTE_SS = "yard_add_route_SS";//添加轨迹上传轨迹
    String YARD_ADD_ROUTE_PE = "yard_add_route_PE";//添加上传轨迹
    String YARDPE_CLASSIC_ROUTE = "yardPE_classic_route";//添加上传经典路线
    String YARDPE_NEARBY_ROUTE = "yardPE_nearby_route";//添加上传附近路线
    /**
     * The value "yardPE" is also the start of every "yardPE_" value, so a prefix match on it takes
     * them all in.
     */
    String YARDPE = "yardPE";//添加添加
    String YARDPE_GUIDE = "yardPE_guide";//添加更多
    String YARDPE_COLLECT = "yardPE_collect";//添加收藏
    String YARDPE_SHARE = "yardPE_share";//添加分享
    String YARDPE_IMG_SHOT = "yardPE_img_shot";//给图片拍摄图片预览页
    String YARDPE_IMG_ALBUM = "yardPE_img_album";//添加图片上传本地图片预览页
    String YARDPE_VIDEO_ALBUM = "yardPE_video_album";//添加图片上传本地视频预览页
    String YARDPE_IMG = "yardPE_img";//照片选择页
    String YARDPE_VIDEO = "yardPE_video";//视频上传选择页
    String YARDPE_VIDEO_SHOT = "yardPE_video_shot";//视屏上传拍摄视频预览页
    String YARDPE_NEARBY_FACILITIES = "yardPE_nearby_facilities";//附近添加天气
    String YARDPE_UPDATE = "yardPE_update";//添加更新
    String YARDPE_UPDATE_PH = "yardPE_update_ph";//添加更新提交照片
    String YARDPE_UPDATE_PH_SS = "yardPE_update_ph_SS";//添加更新提交照片发布成功
    String YARDPE_ADD_LOCATION = "yardPE_add_location";//添加新增地点页
    String YARDPE_ADD_LOCATION_CE = "yardPE_add_location_CE";//添加地图窗口切换
    String YARDPE_ADD_LOCATION_SS = "yardPE_add_location_SS";//添加地址发布成功
    /**
     * Names here say YARDPE_, but the values start with "yard_add_guide", not "yardPE_".
     */
    String YARDPE_ADD_GUIDE = "yard_add_guide";//添加新增攻略
    String YARDPE_ADD_GUIDE_PE = "yard_add_guide_PE";//添加新增攻略确定
    String YARDPE_ADD_GUIDE_SS = "yard_add_guide_SS";//添加新增攻略发布攻略
    /**
     * Uncommented keys follow; in the nearby chains the value alone describes them, e.g.
     * "yard_nearby_cre_food" then "_se" then "_SS".
     */
    String YARD_SH_PE = "yard_SH_PE";
    String YARD_SH_PE_SH = "yard_SH_PE_SH";
    String YARD_NEARBY_FOOD = "yard_nearby_food";
    String YARD_NEARBY_AD = "yard_nearby_ad";
    String YARD_NEARBY_REPAIR = "yard_nearby_repair";
    String YARD_NEARBY_CAR_WH = "yard_nearby_car_wh";
    String YARD_NEARBY_CRE = "yard_nearby_cre";
    String YARD_NEARBY_CRE_FOOD = "yard_nearby_cre_food";
    String YARD_NEARBY_CRE_FOOD_SE = "yard_nearby_cre_food_se";
    String YARD_NEARBY_CRE_FOOD_SS = "yard_nearby_cre_food_SS";
    String YARD_NEARBY_CRE_AD = "yard_nearby_cre_ad";
    String YARD_NEARBY_CRE_AD_SE = "yard_nearby_cre_ad_se";
    String YARD_NEARBY_CRE_AD_SS = "yard_nearby_cre_ad_SS";
    String YARD_NEARBY_CRE_REPAIR = "yard_nearby_cre_repair";
    String YARD_NEARBY_CRE_REPAIR_SE = "yard_nearby_cre_repair_se";
    String YARD_NEARBY_CRE_REPAIR_SS = "yard_nearby_cre_repair_SS";
    String YARD_NEARBY_CRE_CAR_WH = "yard_nearby_cre_car_wh";
    String YARD_NEARBY_CRE_CAR_WH_SE = "yard_nearby_cre_car_wh_se";
    /**
     * This chain ends in "_se_SS", while the food, ad and repair chains go straight to "_SS" after
     * "_cre_x".
     */
    String YARD_NEARBY_CRE_CAR_WH_SE_SS = "yard_nearby_cre_car_wh_se_SS";
    //发现
    String HOME = "home";
    String HOME_TOP = "home_top";
    String HOME_TOPIC_DATA = "home_topic_data";
    String HOME_TOOL_COLLECTION = "home_tool_collection";//收藏
    String HOME_TOOL_SHARE_APP = "home_tool_share_app";//分享app
    String HOME_TOOL_ROUTE = "home_tool_route";//轨迹
    String HOME_ACTIVITY = "home_activity";//活动
    String HOME_BANNER = "home_banner";//banner
    /**
     * "home_SHPE_SH" and "home_SH" differ only by the middle "SHPE" segment.
     */
    String HOME_SHPE_SH = "home_SHPE_SH";//首页/搜索/详情/分享
    String HOME_SH = "home_SH";//首页/搜索添加
    String HOME_TOOL = "home_tool";
    String HOME_YARD = "home_yard";
    String HOME_CLUB = "home_club";//俱乐部盒子
    String HOME_CLUB1 = "home_club1";//俱乐部活动
    /**
     * The value keeps the camel case "clubList" and "whatPower"; String.equals is case-sensitive,
     * so a lower-cased form is a different key.
     */
    String HOME_CLUBLIST_MORE_WHATPOWER = "home_clubList_more_whatPower";//俱乐部更多权限
    /**
     * From here the value abbreviates the club as "CL" ("home_CL_more"), unlike "clubList" on the
     * line above.
     */
    String HOME_CL_MORE = "home_CL_more";//俱乐部更多活动
    String HOME_CL_MORE_VOTEPE_TOTAL = "home_CL_more_votePE_total";//俱乐部更多活动投票页
    String HOME_CL_MORE_VOTE = "home_CL_more_vote";//俱乐部更多投票人员列表
    String HOME_CL_MORE_VOTE_VOTE = "home_CL_more_vote_vote";//俱乐部更多投票人员列表投票
    String HOME_CL_MORE_VOTE_TOTALVOTE = "home_CL_more_vote_totalVote";//俱乐部更多投票人员列表总投票
    //俱乐部
    String CLUB_LIST_PE = "club_list_PE";//享车圈车队圈编辑
    /**
     * Club keys split between "club_" and "clubPE_" prefixes; each value keeps the prefix of the
     * group it was added under.
     */
    String CLUB_LIST_PE_CRE = "club_list_PE_cre";//享车圈车队圈添加
    String CLUB_LIST_JOIN = "club_list_join";//享车圈车详情加入
    /**
     * The value is spelled "jion" like the name, while CLUB_LIST_JOIN uses "join"; they are
     * separate strings.
     */
    String CLUB_LIST_JION_SEND = "club_list_jion_send";//享车圈车详情加入发送
    String CLUB_LIST_JION_SEND_SS = "club_list_jion_send_SS";//享车圈车详情加入发送发送成功
    String CLUB_SH_PE = "club_SH_PE";//俱乐部列表
    String CLUB_SH_PE_SH = "club_SH_PE_SH";//俱乐部列表编辑俱乐部
    String CLUB_PE_ACTIVITY = "club_PE_activity";//俱乐部活动
    String CLUB_MEMBER_MANAGE = "club_member_manage";//俱乐部成员管理
    String CLUB_TITLE_MANAGE = "club_title_manage";//俱乐部成员头衔管理
    String CLUB_ALBUM_CRE_PE = "club_album_cre_PE";//俱乐部相册添加
    String CLUB_ALBUM_CRE = "club_album_cre";//俱乐部相册添加发布照片
    String CLUB_ALBUM_CRE_SS = "club_album_cre_SS";//俱乐部相册添加发布照片发布成功
    String CLUB_SETTING_ANNOUNCATION = "club_setting_announcation";//俱乐部设置公告
    String CLUB_INFO_EDIT = "club_info_edit";//俱乐部设置基本信息
    String CLUB_JOIN_SETTING = "club_join_setting";//俱乐部设置加入设置
    String CLUB_MSG_SETTING = "club_msg_setting";//俱乐部设置消息设置
    String CLUB_COUNTRY_RANK = "club_country_rank";
    String CLUB_PROVINCE_RANK = "club_province_rank";
    String MYCLUB_TRAVELS = "myclub_travels";
    String CLUBPE_POWER = "clubPE_power";//俱乐部个人主页权力事件
    String CLUBPE_ANNOUNCATION = "clubPE_announcation";//俱乐部个人主页公告事件
    String CLUBPE_MEMBER = "clubPE_member";//俱乐部个人主页成员事件
    String CLUBPE_TRAVELS = "clubPE_travels";//俱乐部个人主页物资事件
    String CLUBPE_ALBUM_LEFT = "clubPE_album_left";//俱乐部个人主页相册左边滑动
    String CLUBPE_ALBUM_RIGHT = "clubPE_album_right";//俱乐部个人主页相册右边滑动
    String CLUBPE_SIGN = "clubPE_sign";//俱乐部个人主页签到
    String CLUBPE_SIGN_INVITATION = "clubPE_sign_invitation";//俱乐部个人主页签到生成海报
    String CLUBPE_TEAM_CHAT = "clubPE_team_chat";//俱乐部个人主页车队聊天
    String CLUBPE_TEAM_CHAT_SETTING = "clubPE_team_chat_setting";//俱乐部个人主页车队聊天设置
    String CLUBPE_SHARE = "clubPE_share";//俱乐部个人主页分享
    String CLUBPE_MANAGE = "clubPE_manage";//俱乐部个人主页更多
    String CLUBPE_BIGEVENT = "clubPE_bigevent";//俱乐部个人主页大事件
    String CLUBPE = "clubPE";//俱乐部个人主页
    String CLUBPE_COLLECTION = "clubPE_collection";//俱乐部个人主页收藏
    String CLUBPE_SETTINGS = "clubPE_settings";//俱乐部个人主页设置
    String CLUBPE_APPLY_JOIN = "clubPE_apply_join";//俱乐部个人主页申请加入
    String CLUBPE_APPLY_JOIN_SEND = "clubPE_apply_join_send";//俱乐部个人主页申请加入提交
    String CLUBPE_APPLY_JOIN_SEND_SS = "clubPE_apply_join_send_SS";//俱乐部个人主页申请加入提交发送成功
    /**
     * The only value with the "vlubPE_" prefix; it does not share "clubPE_" with the keys above.
     */
    String VLUBPE_PH = "vlubPE_ph";
    //个人信息
    String MINE = "mine";
    String MINE_SET_ROUTE_SAVING = "mine_set_route_saving";//设置省点设置
    String MINE_SET_FEEDBACK = "mine_set_feedback";//设置意见反馈
    String MINE_SET_FEEDBACK_CE = "mine_set_feedback_CE";//设置意见反馈提交
    String MINE_SET_FEEDBACK_SS = "mine_set_feedback_SS";//设置意见反馈发布成功
    /**
     * "caPassword" keeps its camel case in every value of this chain.
     */
    String MINE_SET_CAPASSWORD = "mine_set_caPassword";//设置俱乐部口令
    String MINE_SET_CAPASSWORD_GV = "mine_set_caPassword_gv";//设置俱乐部口令口令输入
    String MINE_SET_CAPASSWORD_GV_STEP = "mine_set_caPassword_gv_step";//设置俱乐部口令口令输入确定
    String MINE_SET_CAPASSWORD_GV_CE = "mine_set_caPassword_gv_CE";//设置俱乐部口令口令清空
    String MINE_SET_CAPASSWORD_GV_SS = "mine_set_caPassword_gv_SS";//设置俱乐部口令口令保存
    String MINE_SET_AS_CP = "mine_set_as_cp";//设置关于我们协议
    String MINE_SET_AS_CP_GV = "mine_set_as_cp_gv";//设置关于我们协议我已看完并同意
    String MINE_SET_AS_CP_GV_CA = "mine_set_as_cp_gv_ca";//设置关于我们协议我已看完并同意创建
    String MINE_SET_AS_CP_GV_CA_SS = "mine_set_as_cp_gv_ca_SS";//设置关于我们协议我已看完并同意创建创建成功
    String MINE_SET_MSG = "mine_set_msg";//设置消息通知
    String MINE_SET_MSG_SHAKE = "mine_set_msg_shake";//设置消息通知震动
    String MINE_SET_MSG_RECEIVE = "mine_set_msg_receive";//设置消息通知接收信息
    String MINE_SET_MSG_RECEIVE_VOICE = "mine_set_msg_receive_voice";//设置消息通知接收信息语音播放
    String MINE_SET_OL = "mine_set_ol";//设置客服
    String MINE_SET = "mine_set";//设置设置
    String MINE_SET_AS = "mine_set_as";//设置关于我们
    String MINE_SET_LOGOUT = "mine_set_logout";//设置注销
    String MINE_SET_LOGOUT_SS = "mine_set_logout_SS";//设置退出成功
    String MINE_INFO_NAME = "mine_info_name";//详细修改名字
    String MINE_INFO_NAME_SE = "mine_info_name_se";//详细昵称提交
    String MINE_INFO_NAME_SE_SS = "mine_info_name_se_SS";//详细昵称提交保存
    /**
     * The value "mine_info_ac" is extended by MINE_INFO_AC_CLIP_CE below.
     */
    String MINE_INFO_AC = "mine_info_ac";
    String MINE_INFO_SEX = "mine_info_sex";//详细性别
    String MINE_INFO_SEX_SE_SS = "mine_info_sex_se_SS";//详细性别选择保存
    String MINE_INFO_BIRTHDAY = "mine_info_birthday";//详细生日
    String MINE_INFO_BIRTHDAY_SE = "mine_info_birthday_se";//详细生日选择
    String MINE_INFO_ADDRESS = "mine_info_address";//详细地址
    String MINE_INFO_ADDRESS_SE = "mine_info_address_se";//详细地址选择
    String MINE_INFO_SIGN = "mine_info_sign";//详细个性签名
    String MINE_INFO_SIGN_SE = "mine_info_sign_se";//详细个性签名选择
    String MINE_INFO = "mine_info";//详细信息
    String MINE_INFO_AC_CLIP_CE = "mine_info_ac_clip_CE";//详细裁剪图片
    String MINE_INFO_AVATOR = "mine_info_avator";//详细头像
    String MINE_DYNAMICSTATE = "mine_dynamicState";//动态
    /**
     * The value uses "minePE_" unlike the other "mine_" keys in this block.
     */
    String MINEPE_LOGIN = "minePE_login";//登录
    String MINE_ACTIVITY = "mine_activity";//活动
    String MINE_ACTIVITY_JOINED = "mine_activity_joined";//加入的活动
    String MINE_CLUBS = "mine_clubs";//车友圈
    String MINE_DRAFT = "mine_draft";//草稿箱
    String MINE_PHES = "mine_phes";//相簿
    String MINE_PHES_PHOTOS = "mine_phes_photos";//相簿照片
    String MINE_PHES_TNS = "mine_phes_tns";//相簿图文
    String MINE_RESCUE = "mine_rescue";//我的救援
    String MINE_RESCUE_MINEJOINED = "mine_rescue_mineJoined";//我的救援我参与的
    String MINE_ROUTES = "mine_routes";//认领轨迹
    String MINE_COLLECTIONS = "mine_collections";//收藏
    String MINE_SERVICE = "mine_service";//服务订单
    String MINE_SITE = "mine_site";//领地
    //百科
    String CYCLOPEDIA = "cyclopedia";//全部装备
    String CYCLOPEDIA_CRE = "cyclopedia_cre";//装备添加
    String CYCLOPEDIA_DATA = "cyclopedia_data";//装备详情
    //话题详情
    String TOPICDETAIL = "topicDetail";//话题详情
    String TOPIC_SH = "topic_SH";//话题详情编辑话题
    String TOPIC_SH_DONE = "topic_SH_done";//话题编辑保存
    String TOPIC_MORE = "topic_more";//话题more
    String TOPICDETAIL_JOIN = "topicDetail_join";//话题详情参与
    String TOPICDETAIL_JOIN_PHOTO = "topicDetail_join_photo";//话题详情参与照片
    String TOPICDETAIL_JOIN_VIDEO = "topicDetail_join_video";//话题详情参与视频
    String TOPICDETAIL_JOIN_TNS = "topicDetail_join_tns";//话题详情参与图文
    String TOPICDETAIL_TNS = "topicDetail_tns";//话题详情图文
    String TOPICDETAIL_PHOTO = "topicDetail_photo";//话题详情照片
    String TOPICDETAIL_AT = "topicDetail_at";//话题详情@
    String TOPICDETAIL_SHARE = "topicDetail_share";//话题详情分享
    //车友圈
    String CC_CIRCLE = "cc-circle";//车友圈图文编辑
    String CC_CIRCLE_SQUARE_RD = "cc-circle_square_rd";//车友圈图文编辑下一步
    String CC_CIRCLE_SQUARE_RD_PHOTO = "cc-circle_square_rd_photo";//车友圈图文编辑下一步拍照
    String CC_CIRCLE_SQUARE_RD_TN = "cc-circle_square_rd_tn";//车友圈图文编辑下一步图文
    String CC_CIRCLE_SQUARE_RD_CF = "cc-circle_square_rd_cf";//车友圈图文编辑下一步城市
    String CC_CIRCLE_SQUARE_RD_CF_CT = "cc-circle_square_rd_cf_ct";//车友圈图文编辑下一步城市当前城市
    String CC_CIRCLE_SQUARE_RD_CF_ATCF = "cc-circle_square_rd_cf_atcf";//车友圈图文编辑下一步城市添加至城市
    String CC_CIRCLE_SQUARE_RD_TOPIC = "cc-circle_square_rd_topic";//车友圈图文编辑下一步话题
    String CC_CIRCLE_SQUARE_RD_TOPIC_CT = "cc-circle_square_rd_topic_ct";//车友圈图文编辑下一步话题添加话题
    //车魔典
    String CL = "CL";//车魔典列表
    String CL_WHATPOWER = "CL_whatPower";//车魔典列表我有此权力
    String CL_HISTORY = "CL_history";//车魔典列表往期
    //活动详情
    String ACTIVITY_SH_PE = "activity_SH_PE";//活动详情编辑
    String ACTIVITY_SH_PE_SH = "activity_SH_PE_SH";//活动详情编辑分享
    String ACTIVITY_DETAIL_PE = "activity_detail_PE";
    String ACTIVITY_DETAIL_COLLECTION = "activity_detail_collection";//活动详情收藏
    String ACTIVITY_DETAIL_SUPPORT = "activity_detail_support";//活动详情点赞
    String ACTIVITY_DETAIL_SIGN = "activity_detail_sign";//活动详情签到
    String ACTIVITY_DETAIL_SHARE = "activity_detail_share";//活动详情分享
    /**
     * The name says ACTIVITY_ADD, but the value is "activitylist_add".
     */
    String ACTIVITY_ADD = "activitylist_add";//发起活动
    String ACTIVITY_JOIN_SIGN_DETERMINE = "activity_join_sign_determine";
    String ACTIVITY_SIGN_SS = "activity_sign_SS";
    String ACTIVITY_SIGN_SS_INVITATION = "activity_sign_SS_invitation";
    String ACTIVITY_SIGN_CANCEL = "activity_sign_cancel";
    //通用标签
    String PH = "ph";
    String PH_ACTIVITY = "ph_activity";//照片活动
    String PH_ACTIVITY_CYMOTOR = "ph_activity_cyMotor";//照片活动车友会单图片预览页
    String PH_ACTIVITY_CYMOTOR_PE = "ph_activity_cyMotor_PE";//照片活动车友会多图片预览页
    String PH_ACTIVITY_CYMOTOR_PE_STEP1 = "ph_activity_cyMotor_PE_step1";//照片活动车友会多图片预览页单步操作
    String PH_ACTIVITY_CYMOTOR_PE_CE = "ph_activity_cyMotor_PE_CE";//照片活动车友会多图片预览页清空
    String PH_ACTIVITY_CYMOTOR_PE_SS = "ph_activity_cyMotor_PE_SS";//照片活动车友会多图片预览页保存
    String PH_ACTIVITY_BA = "ph_activity_BA";//照片活动新增背景
    String PH_ACTIVITY_BA_PE = "ph_activity_BA_PE";//照片活动新增背景多背景
    String PH_ACTIVITY_BA_PE_CE = "ph_activity_BA_PE_CE";//照片活动新增背景多背景清除
    String PH_ACTIVITY_BA_PE_SS = "ph_activity_BA_PE_SS";//照片活动新增背景多背景保存
    String PH_ACTIVITY_MOTORCADE = "ph_activity_motorcade";//照片活动单车队照片选择
    String PH_ACTIVITY_MOTORCADE_PE = "ph_activity_motorcade_PE";//照片活动多车队照片选择
    String PH_ACTIVITY_MOTORCADE_PE_STEP1 = "ph_activity_motorcade_PE_step1";//照片活动多车队照片选择单步操作
    String PH_ACTIVITY_MOTORCADE_PE_CE = "ph_activity_motorcade_PE_CE";//照片活动多车队照片选择清空
    String PH_ACTIVITY_MOTORCADE_PE_SS = "ph_activity_motorcade_PE_SS";//照片活动多车队照片选择保存
    String PH_ACTIVITY_OTHER = "ph_activity_other";//照片活动其他
    String PH_ACTIVITY_OTHER_PE = "ph_activity_other_PE";//照片活动其他多图片预览
    String PH_ACTIVITY_OTHER_PE_CE = "ph_activity_other_PE_CE";//照片活动其他多图片预览清空
    String PH_ACTIVITY_OTHER_PE_SS = "ph_activity_other_PE_SS";//照片活动其他多图片预览保存
    String PH_CLUB = "ph_club";//照片俱乐部
    /**
     * The comments repeat those on the PH_ACTIVITY_CYMOTOR_PE keys; the values differ by starting
     * with "ph_club".
     */
    String PH_CLUB_PE = "ph_club_PE";//照片活动车友会多图片预览页
    String PH_CLUB_PE_CE = "ph_club_PE_CE";//照片活动车友会多图片预览页清空
    String PH_CLUB_PE_SS = "ph_club_PE_SS";//照片活动车友会多图片预览页保存
    String PH_PHOTO = "ph_photo";//照片
    String PH_PHOTO_ADDPHOTO = "ph_photo_addPhoto";//添加照片
    String PH_PHOTO_ADD_PE = "ph_photo_add_PE";//添加照片多图预览
    String PH_PHOTO_ADD_PE_CA = "ph_photo_add_PE_CA";//添加照片多图预览创建
    String PH_PHOTO_ADD_PE_CA_SE = "ph_photo_add_PE_CA_SE";//添加照片多图预览创建U点
    /**
     * The value ends with "UDSS" as one segment, not a separate "_SS".
     */
    String PH_PHOTO_ADD_PE_CA_UDSS = "ph_photo_add_PE_CA_UDSS";//添加照片多图预览创建UD发布成功
    String PH_PHOTO_ADD_PE_PY = "ph_photo_add_PE_PY";//添加照片多图预览派样
    /**
     * The value has "addPE_PY_sure" with no underscore between "add" and "PE", unlike its siblings
     * "add_PE_PY".
     */
    String PH_PHOTO_ADDPE_PY_SURE = "ph_photo_addPE_PY_sure";//添加照片多图预览派样确定
    /**
     * The value keeps the spelling "agin".
     */
    String PH_PHOTO_ADD_PE_PY_SURE_AGIN = "ph_photo_add_PE_PY_sure_agin";//添加照片多图预览派样再次生成
    String PH_PHOTO_ADD_PE_PY_UDSS = "ph_photo_add_PE_PY_UDSS";//添加照片多图预览派样UD发布成功
    String PH_SITE = "ph_site";//照片领地新增背景
    String PH_SITE_PE = "ph_site_PE";//照片领地新增背景多背景
    String PH_SITE_PE_STEP1 = "ph_site_PE_step1";//照片领地新增背景多背景单步操作
    String PH_SITE_PE_STEP2 = "ph_site_PE_step2";//照片领地新增背景多背景回退
    String PH_SITE_PE_STEP3 = "ph_site_PE_step3";//照片领地新增背景多背景退出
    String PH_SITE_PE_CE = "ph_site_PE_CE";//照片领地新增背景多背景清除
    String PH_SITE_PE_SS = "ph_site_PE_SS";//照片领地新增背景多背景保存
    String PH_VIDEO = "ph_video";//视频
    String PH_VIDEO_ADD = "ph_video_add";//添加视频
    String PH_VIDEO_ADD_PE = "ph_video_add_PE";//添加视频多图预览
    String PH_VIDEO_ADDVO = "ph_video_addVO";//添加视频视频输出
    String PH_VIDEO_ADDVO_CA = "ph_video_addVO_CA";//添加视频视频输出创建
    String PH_VIDEO_ADDVO_CA_PS = "ph_video_addVO_CA_PS";//添加视频视频输出创建保存
    String PH_VIDEO_ADDPY = "ph_video_addPY";//添加视频派样
    String PH_VIDEO_ADD_CA_PS_SURE = "ph_video_add_CA_PS_sure";//添加视频视频输出创建保存确定
    /**
     * The value is "ph_video_add_CA_PS_sure_step"; the key above is "ph_video_add_CA_PS_sure".
     */
    String PH_VIDEO_ADD_CA_PS_SURE_STEP = "ph_video_add_CA_PS_sure_step";
    String PH_VIDEO_ADDPEPY_SURE = "ph_video_addPEPY_sure";//添加视频视频输出再次生成
    String PH_VIDEO_ADDTN = "ph_video_addtn";//添加视频图文
    String PH_VIDEO_ADD_CA_PS_SURE_PH = "ph_video_add_CA_PS_sure_PH";//添加视频视频输出创建保存确定PH
    String PH_VIDEO_ADDTN_PE = "ph_video_addtn_PE";//添加视频图文多图
    String PH_VIDEO_ADDTN_CE = "ph_video_addtn_CE";//添加视频图文清空
    String PH_VIDEO_ADDTN_SS = "ph_video_addtn_SS";//添加视频图文保存
    String PH_VIDEO_ADD_CA_PS_SURE_SS = "ph_video_add_CA_PS_sure_SS";//添加视频输出合成发布成功
    String PH_VIDEO_ADD_CA_PS_SURE_CE = "ph_video_add_CA_PS_sure_CE";//添加视频视频输出清空
    //登录
    String LOGINPE = "loginPE";//登录
    /**
     * Login values all start with "loginPE_"; the "_SS" forms extend the base action string.
     */
    String LOGINPE_ACN_CODE = "loginPE_acn_code";//登录获取验证码
    String LOGINPE_ACN_LOGIN = "loginPE_acn_login";//登录获取验证码登录
    String LOGINPE_ACN_LOGIN_SS = "loginPE_acn_login_SS";//登录获取验证码登录成功
    String LOGINPE_LOGIN_WX = "loginPE_login_wx";//登录微信登录
    String LOGINPE_LOGIN_WX_SS = "loginPE_login_wx_SS";//登录微信登录成功
    String LOGINPE_LOGIN_WX_FIRST_SS = "loginPE_login_wx_first_SS";//登录微信登录首次登录成功
    String LOGINPE_WXINFO_SS = "loginPE_wxinfo_SS";//登录微信登录授权成功
    String LOGINPE_LOGIN_QQ = "loginPE_login_qq";//登录qq登录
    String LOGINPE_LOGIN_QQ_SS = "loginPE_login_qq_SS";//登录qq登录成功
    String LOGINPE_LOGIN_QQ_FIRST_SS = "loginPE_login_qq_first_SS";//登录qq登录首次登录成功
    String LOGINPE_QQINFO_SS = "loginPE_qqinfo_SS";//登录qq登录授权成功
    String LOGINPE_LOGIN_PASSWORD = "loginPE_login_password";//登录密码登录
    String LOGINPE_PASSWORD_LOGIN = "loginPE_password_login";//登录密码登录登录
    String LOGINPE_LOGIN_PASSWORD_SS = "loginPE_login_password_SS";//登录密码登录登录成功
    String LOGINPE_BINDPHONE = "loginPE_bindphone";//登录绑定手机号绑定
    //救援
    String HOMEPAHE_TOOL_RESCUE = "homepahe_tool_rescue";//首页救援
    String RESCUE_CRY_HELP = "rescue_cry_help";//哭着求救
    String RESCUE_CRY_HELP_SS = "rescue_cry_help_SS";//哭着求救提交
    //GPS
    String GPSPE = "gpsPE";//pg
    String GPSPE_SH = "gpsPE_SH";//pg点击位置
    String GPSPE_SH_NAME = "gpsPE_SH_name";//pg点击位置获取信息
    String GPSPE_SH_LNGLAT = "gpsPE_SH_lnglat";//pg获取当前坐标
    String GPSPE_CLOSE_COMPASS = "gpsPE_close_compass";//pg指南针打开关闭
    String GPSPE_COLLECTION_LOCATION = "gpsPE_collection_location";//pg收藏位置
    /**
     * The value starts "collection_location", not "gpsPE_", although it sits in the GPS block.
     */
    String COLLECTION_LOCATION_LIST_PE = "collection_location_list_PE";//我收藏的位置列表编辑
}
