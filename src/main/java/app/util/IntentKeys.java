/*
 * Holds shared constants: integer codes and options, string keys for passing values between
 * screens and reading them back, regular expressions for checking user input, and a few fixed
 * names and labels. As interface fields they are implicitly public, static and final, and the
 * primitive and String values are compile-time constants copied into every class that uses them,
 * so a changed value takes effect only in classes recompiled against it. Many int constants share
 * a value, such as MODE_ONE, LEVEL_ONE and RANK_ONE, so the number alone does not tell which
 * constant produced it.
 */
package app.util;

public interface IntentKeys {
    /**
     * Equal values across groups matter in switch statements: using two constants with the same
     * value as case labels in one switch, such as MODE_TWO and LEVEL_TWO, fails to compile as a
     * duplicate label.
     */
    int MODE_ONE = 1;
    int MODE_TWO = 2;
    int MODE_THREE = 3;
    int MODE_FOUR = 4;
    String IMAGE_WATER_FILE_NAME = "image_water.png";
    int LEVEL_ONE = 1;
    int LEVEL_TWO = 2;
    int LEVEL_THREE = 3;
    int LEVEL_FOUR = 4;
    int LEVEL_FIVE = 5;
    int LIMIT_TWELVE = 12;
    int LIMIT_THREE = 3;
    int LIMIT_SIX = 6;
    int GRID_SIX = 6;
    int GRID_THREE = 3;
    int GRID_TWELVE = 12;
    int GRID_NINE = 9;
    int ROW_SIX = 6;
    int LENGTH_FIFTY = 50;
    int LENGTH_TEN = 10;
    int LENGTH_TWENTY = 20;
    int SIZE_SIX = 6;
    int COUNT_SIX = 6;
    int SPAN_SIX = 6;
    int SPAN_THREE = 3;
    /**
     * Request codes tell a screen which started screen a result belongs to, so each must be unique
     * among the codes one screen handles; this group lies between 1100 and 1111, apart from the
     * 1001 to 1005 and 10000 to 10002 groups below.
     */
    int REQUEST_CODE_1100 = 1100;
    int REQUEST_CODE_1101 = 1101;
    int REQUEST_CODE_1102 = 1102;
    int REQUEST_CODE_1103 = 1103;
    int REQUEST_CODE_1104 = 1104;
    int REQUEST_CODE_1105 = 1105;
    int REQUEST_CODE_1107 = 1107;
    int REQUEST_CODE_1108 = 1108;
    int REQUEST_CODE_1109 = 1109;
    int REQUEST_CODE_1110 = 1110;
    int REQUEST_CODE_1111 = 1111;
    String SOS_ACCOUNT_NAME = "yueyexia_sos";
    String SYSTEM_ACCOUNT_NAME = "yueyexia_system";
    String ACTIVITY_ACCOUNT_NAME = "yueyexia_activity";
    String MESSAGE_ACCOUNT_NAME = "yueyexia_message";
    String COMMENT_ACCOUNT_NAME = "yueyexia_comment";
    int STEP_TWO = 2;
    int STEP_FOUR = 4;
    int SIXTY_SECONDS = 60;
    String IS_GET_CACHE_KEY = "IS_GET_CACHE";
    String INTENT_DB_ID_KEY = "Intent_DB_ID";
    String INTENT_IS_MAIN_KEY = "intent_is_main";
    String VIDEO_INFOS_KEY = "VIDEOINFOS";
    /**
     * A date-format pattern: four-digit year, month and day joined by hyphens, then hour, minute
     * and second with no separator, so the two day digits run straight into the 24-hour hour
     * digits.
     */
    String DATE_TIME_PATTERN = "yyyy-MM-ddHHmmss";
    int PAGE_SIZE = 10;
    int ORDER_TWO = 2;
    int ORDER_ONE = 1;

    int ORDER_ZERO = 0;
    int PICK_NINE = 9;
    int PICK_THREE = 3;
    int SELECT_NINE = 9;
    int SELECT_TWENTY = 20;
    int CHOOSE_NINE = 9;
    int UPLOAD_NINE = 9;
    int KIND_ONE = 1;
    int KIND_TWO = 2;
    int KIND_EIGHT = 8;
    int KIND_FIVE = 5;
    int FLAG_OFF = 0;
    int FLAG_ON = 1;
    int STATE_ZERO = 0;
    int STATE_ONE = 1;
    int STATE_TWO = 2;
    int STATE_THREE = 3;
    /**
     * These are positive values, so when used as activity result codes they stay apart from the
     * platform's RESULT_OK (-1) and RESULT_CANCELED (0).
     */
    int RESULT_CODE_198 = 198;
    int RESULT_CODE_199 = 199;
    int RESULT_CODE_200 = 200;
    int RESULT_CODE_201 = 201;
    int RESULT_CODE_202 = 202;
    int RESULT_CODE_203 = 203;
    int RESULT_CODE_204 = 204;
    int SWITCH_OFF = 0;
    int SWITCH_ON = 1;
    int DISABLED = 0;
    int ENABLED = 1;
    int FIXED_ID = 414976057;
    int RANK_ONE = 1;
    int RANK_TWO = 2;
    int RANK_THREE = 3;
    int RANK_FOUR = 4;
    int RANK_FIVE = 5;
    /**
     * Each bracket is a range of code points: java.util.regex reads each escaped surrogate pair as
     * one code point, giving U+1F000 to U+1F3FF and U+1F400 to U+1F7FF, and the last bracket
     * covers U+2600 to U+27FF, so one match consumes one such character.
     */
    String EMOJI_REGEX = "[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]";
    /**
     * Matches each maximal run of characters outside U+4E00 to U+9FA5, the common CJK ideograph
     * block, so replacing its matches with an empty string keeps only those ideographs.
     */
    String NON_CHINESE_REGEX = "[^\\u4e00-\\u9fa5]+";
    /**
     * Anchored only at the start: String.matches needs the whole input to match, giving 3 to 25
     * characters of the class here and 6 to 20 for the password pattern below, while Matcher.find
     * accepts any input that merely begins with such a run.
     */
    String USERNAME_REGEX = "^[a-z,A-Z,0-9]{3,25}";
    String PASSWORD_REGEX = "^[a-z,A-Z,0-9]{6,20}";
    /**
     * Eleven digits in all: a 1, a digit from 3 to 9 and one more digit in the group, then exactly
     * eight digits, anchored at both ends.
     */
    String PHONE_REGEX = "^(1[3-9][0-9])\\d{8}$";
    /**
     * One or more word characters, optionally extended by hyphen- or dot-led word segments, then
     * an @, a domain of letter-digit labels joined by dots or hyphens, and a final dot-led part of
     * letters or digits.
     */
    String EMAIL_REGEX = "^\\w+((-\\w+)|(\\.\\w+))*\\@[A-Za-z0-9]+((\\.|-)[A-Za-z0-9]+)*\\.[A-Za-z0-9]+$";
    /**
     * Unanchored; matches 5 to 15 digits with no leading zero, because the first digit is 1 to 9
     * and four to fourteen more digits follow.
     */
    String NUMBER_REGEX = "[1-9][0-9]{4,14}";
    /**
     * Admits letters, digits, underscore, hyphen, CJK ideographs and the listed ASCII and
     * full-width punctuation, but no whitespace; the pattern below adds whitespace and the
     * newline, tab, carriage-return and backspace characters.
     */
    String TEXT_REGEX = "^[A-Za-z0-9_\\-\\u4e00-\\u9fa5./!?%=#*。，！？、]+$";
    String TEXT_WITH_WHITESPACE_REGEX = "^[A-Za-z0-9_\\-\\u4e00-\\u9fa5.\n\t\r\b/!?%=#*。，！？\\s*、]+$";
    String SELECTOR_EMPTY_TAG = "SELECTOR_EMPTY";
    int INDEX_ZERO = 0;
    int INDEX_ONE = 1;
    int INDEX_TWO = 2;
    int INDEX_THREE = 3;
    int INDEX_FOUR = 4;
    int INDEX_FIVE = 5;
    int POSITION_ZERO = 0;
    int POSITION_ONE = 1;
    int POSITION_TWO = 2;

    int POSITION_THREE = 3;
    int POSITION_FOUR = 4;
    int POSITION_FIVE = 5;
    int POSITION_SIX = 6;
    String LIST_SEPARATOR = ",";
    String IMAGE_LIST_INTENT_KEY = "IntentKey_ImageList";
    String VIDEO_SHARE_INFO_INTENT_KEY = "IntentKey_VIDEO_SHARE_INFO";
    String CURRENT_POSITION_INTENT_KEY = "IntentKey_CurrentPosition";
    int REQUEST_CODE_1001 = 1001;
    int REQUEST_CODE_1002 = 1002;
    int REQUEST_CODE_1003 = 1003;
    int REQUEST_CODE_1004 = 1004;
    int REQUEST_CODE_1005 = 1005;
    int STATUS_ZERO = 0;
    int STATUS_ONE = 1;
    int STATUS_TWO = 2;
    int STATUS_THREE = 3;
    int STATUS_FOUR = 4;
    int OPTION_ZERO = 0;
    int OPTION_ONE = 1;
    int PHASE_ZERO = 0;
    int PHASE_ONE = 1;
    int PHASE_TWO = 2;
    int PHASE_THREE = 3;
    int PHASE_FOUR = 4;
    int STAGE_ZERO = 0;
    int STAGE_ONE = 1;
    int STAGE_TWO = 2;
    int STAGE_THREE = 3;
    int STAGE_FOUR = 4;
    int CHECKED = 1;
    int UNCHECKED = 0;
    int SHOW = 1;
    int HIDE = 0;
    int SORT_ZERO = 0;
    int SORT_ONE = 1;
    int SORT_TWO = 2;
    int ROLE_ZERO = 0;
    int ROLE_ONE = 1;
    int YES = 1;
    int NO = 0;
    int SCOPE_ONE = 1;
    int SCOPE_TWO = 2;
    int SOURCE_ZERO = 0;
    int SOURCE_ONE = 1;
    String CLUB_INFO_INTENT_KEY = "intent_club_info_key";
    String IS_CLUB_INFO_INTENT_KEY = "intent_is_club_info_key";
    String EXERCISE_EDIT_FLAG_KEY = "intent_is_exercise_edit_key";
    String ACTIVITY_CREATE_TAG_INFO_KEY = "activity_create_info_tag";
    String YARD_INFO_KEY = "yard_info";
    String EXERCISE_DETAIL_KEY = "exercise_detail";
    String CREATE_EXERCISE_INFO_KEY = "create_exercise_info";
    String EDIT_EXERCISE_INFO_KEY = "edit_exercise_info";

    /**
     * EXERCISE_EDIT_FLAG_KEY and this key hold different strings, so the sender and the receiver
     * must use the same constant.
     */
    String IS_EXERCISE_EDIT_INTENT_KEY = "INTENT_KEY_IS_EXERCISE_EDIT";
    String SELECT_YARD_TAG = "select_yard";
    String SELECT_ROUTE_TAG = "select_route";
    String SELECT_CLUB_TAG = "select_club";
    /**
     * Keys are matched by exact string, so constants with similar names are not interchangeable:
     * this one is "INTENT_KEY_CLUB_ID" while CLUB_ID_KEY is "clubID", and a value stored under one
     * is not found under the other.
     */
    String CLUB_ID_INTENT_KEY = "INTENT_KEY_CLUB_ID";
    String SELECT_TOPIC_TAG = "select_topic";
    String SELECT_EXERCISE_TAG = "select_exercise";
    String TEAM_INFO_TAG = "team_info";
    String YARD_UPLOAD_DETAIL_IMAGE_TAG = "yard_upload_detail_image";
    String YARD_DETAIL_KEY = "yard_detail_key";
    String YARD_ID_KEY = "yard_id_key";
    String USER_INFO_KEY = "user_info";
    String NEAR_DETAIL_KEY = "near_detail_key";
    String IMAGE_SWITCHER_LIST_KEY = "image_switcher_list";
    String VIDEO_SWITCHER_LIST_KEY = "video_switcher_list";
    String YARD_NEAR_TYPE_KEY = "yard_near_type";
    String MAP_SEARCH_CITY_KEY = "map_search_city";
    String MAP_SEARCH_TITLE_CITY_KEY = "map_search_title_city";
    String MAP_SEARCH_DATA_KEY = "map_search_data";
    String LNGLAT_SELECT_POSITION_KEY = "lnglat_select_position";
    String UPLOADING_FILE_LIST_KEY = "uploading_file_list";
    String IS_DELETE_UPLOADING_VIDEO_INTENT_KEY = "INTENT_IS_DELETE_UPLOADING_VIDEO";
    String VIDEO_DELETE_UPLOADING_INTENT_KEY = "INTENT_VIDEO_DELETE_UPLOADING";
    String ROUTE_IMAGE_TAG = "route_image_tag";
    String ROUTE_LOCAL_LIST_TAG = "route_local_list_tag";
    String ROUTE_LOCAL_LIST_POSITION_KEY = "route_local_list_position";
    String USER_INFO_ID_KEY = "user_info_id";
    String ROUTE_EXPORT_TAG = "route_export_tag";
    String RESCUE_INTRODUCE_INTENT_KEY = "INTENT_KEY_RESCUE_INTRODUCE";
    String RESCUE_LABEL_INTENT_KEY = "INTENT_KEY_RESCUE_LABEL";
    String ROUTE_EXPORT_LIST_TAG = "route_export_list_tag";
    String RESCUE_ID_KEY = "rescue_ID";
    String COLUMN_ID_KEY = "column_ID";
    String CLUB_ID_KEY = "clubID";
    String TOPIC_ID_KEY = "topicID";
    String TOPIC_NAME_KEY = "topicName";
    String ENCYCLOPEDIA_ID_KEY = "encyclopediaId";
    String ENCYCLOPEDIA_TYPE_KEY = "encyclopediaType";
    String CLUB_PROVINCE_INTENT_KEY = "INTENT_CLUB_PROVINCE";
    String CLUB_NAME_KEY = "clubName";
    String CLUB_ALBUM_ID_INTENT_KEY = "INTENT_CLUB_ALBUM_ID";
    String CLUB_BIG_EVENT_KEY = "INTENT_CLUB_BIG_EVENT_KEY";
    String CLUB_BIG_EVENT_POSITION_KEY = "INTENT_CLUB_BIG_EVENT_POSITION";
    String CLUB_ALBUM_DEL_INTENT_KEY = "INTENT_CLUB_ALBUM_DEL_KEY";
    String DIARY_DATA_INTENT_KEY = "INTENT_DIARY_DATA";
    int REQUEST_CODE_10000 = 10000;
    int REQUEST_CODE_10001 = 10001;
    int REQUEST_CODE_10002 = 10002;
    /**
     * Pages count from 1 here, and START_INDEX is also 1, while INDEX_ZERO, POSITION_ZERO and
     * SLOT_ZERO give zero-based positions.
     */
    int FIRST_PAGE = 1;
    String POSITION_KEY = "position";
    String IS_CONFIRM_KEY = "is_confirm";
    String EXERCISE_COMMENT_PLACE_ID_INTENT_KEY = "INTENT_EXERCIXE_COMMENT_PLACE_ID";
    String ROUTE_ADD_FLAG_LATLNG_INTENT_KEY = "INTENT_ROUTE_ADD_FLAG_LATLNG";

    String ROUTE_ADD_FLAG_RESULT_INTENT_KEY = "INTENT_ROUTE_ADD_FLAG_RESULT";
    String EXERCISE_FLAG_RESULT_INTENT_KEY = "INTENT_EXERCISE_FLAG_RESULT";
    String EXERCISE_ID_INTENT_KEY = "INTENT_KEY_EXERCISE_ID";
    String EXERCISE_NAME_INTENT_KEY = "INTENT_KEY_EXERCISE_NAME";
    String ROUTE_LINE_INTENT_KEY = "INTENT_KEY_ROUTE_LINE";
    String ROUTE_ID_INTENT_KEY = "INTENT_KEY_ROUTE_ID";
    String ROUTE_NAME_INTENT_KEY = "INTENT_KEY_ROUTE_NAME";
    String ROUTE_TYPE_INTENT_KEY = "INTENT_KEY_ROUTE_TYPE";
    String ROUTE_EXPORT_LINE_INTENT_KEY = "INTENT_KEY_ROUTE_EXPORT_LINE";
    String SEARCH_TYPE_INTENT_KEY = "INTENT_KEY_SEARCH_TYPE";
    String OAUTH_VALIDATE_PARAM_INTENT_KEY = "INTENT_KEY_OAUTH_VALIDATE_PARAM";
    String SELECTED_POSITION_INTENT_KEY = "INTENT_KEY_SELECTED_POSITION";
    String LOGIN_RESULT_KEY = "LOGIN_RESULT";
    int CATEGORY_ONE = 1;
    int CATEGORY_TWO = 2;
    int CATEGORY_THREE = 3;
    int CATEGORY_FOUR = 4;
    String USER_MOBILE_KEY = "user_mobile";
    /**
     * Chinese display labels: "拍照" means take photo and "视频" below means video.
     */
    String TAKE_PHOTO_LABEL = "拍照";
    String VIDEO_LABEL = "视频";
    int ACCEPT = 1;
    int REJECT = 0;
    int FALSE_VALUE = 0;
    int TRUE_VALUE = 1;
    int INACTIVE = 0;
    int ACTIVE = 1;
    int SIZE_EIGHTEEN = 18;
    String IS_EDIT_KEY = "is_edit";
    String TYPE_KEY = "type";
    String STATUS_KEY = "status";
    String ID_KEY = "id";
    String TITLE_KEY = "title";
    String EDIT_TYPE_KEY = "edit_type";
    int EDIT_TYPE_ONE = 1;
    int EDIT_TYPE_TWO = 2;
    int EDIT_TYPE_THREE = 3;
    int EDIT_TYPE_FOUR = 4;
    int EDIT_TYPE_FIVE = 5;
    String SEARCH_HOT_TAG = "search_hot";
    String SEARCH_HISTORY_TAG = "search_history";
    int SEARCH_TYPE_ZERO = 0;
    int SEARCH_TYPE_ONE = 1;
    int SEARCH_TYPE_TWO = 2;
    int HISTORY_LIMIT = 10;
    int MAX_LENGTH_TWO_HUNDRED = 200;
    String POINT_LIST_KEY = "point_list";
    String TAG_LIST_KEY = "tag_list";
    int LIST_LIMIT_FIVE = 5;
    int LIST_MIN_ONE = 1;
    int LIST_LIMIT_SIX = 6;
    int LIST_LIMIT_TEN = 10;
    int LIST_LIMIT_TWENTY = 20;
    String SAMPLE_NUMBER_STRING = "1111111111111";

    int GROUP_ONE = 1;
    int GROUP_TWO = 2;
    int GRADE_ONE = 1;
    int GRADE_TWO = 2;
    int GRADE_THREE = 3;
    int GRADE_FOUR = 4;
    int GRADE_FIVE = 5;
    int TIER_ONE = 1;
    int TIER_TWO = 2;
    int TIER_THREE = 3;
    int TIER_FOUR = 4;
    String NEARBY_TYPE_KEY = "nearby_type";
    String COMMENT_ID_KEY = "comment_id";
    int NEARBY_TYPE_ONE = 1;
    int NEARBY_TYPE_TWO = 2;
    int NEARBY_TYPE_TEN = 10;
    int NEARBY_TYPE_ELEVEN = 11;
    int START_INDEX = 1;
    String DATA_KEY = "data";
    int SLOT_ZERO = 0;
    int SLOT_ONE = 1;
    int SLOT_TWO = 2;
    int SLOT_THREE = 3;
    int SLOT_FOUR = 4;
    int SLOT_FIVE = 5;
    int SLOT_SIX = 6;
    int SIZE_THIRTY_FOUR = 34;
    int SIZE_THIRTY_THREE = 33;
    String CLUB_JOB_LIST_KEY = "club_job_list";
    String MESSAGE_KEY = "message";
    String WELCOME_ROUTE_INTENT_KEY = "INTENT_KEY_WELCOME_ROUTE";
    String MOBILE_INTENT_KEY = "INTENT_KEY_MOBILE";
    String TEST_ENVIRONMENT_NAME = "test30";
    String DEV_ENVIRONMENT_NAME = "dev10";
    String SAMPLE_PASSWORD = "123456";
}
