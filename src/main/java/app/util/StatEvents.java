/*
 * Holds fixed string names for pages, modules and share actions, plus names for taps on the home
 * page and the site page; the interface has only these String constants, each implicitly public,
 * static and final and inlined into the classes that use them.
 */
package app.util;

public interface StatEvents {

    String MESSAGE_TAG = "message";
    String MINE_TAG = "Mine";
    String HOME_PAGE_TAG = "HomePage";
    String ACTIVITY_PER_TAG = "activityPer";
    String CLUB_LIST_TAG = "ClubList";
    String ACTIVITY_SHARE_TAG = "activityShare";
    String TOPIC_LIST_TAG = "TopicList";
    String CLUB_RANK_TAG = "ClubRank";
    String CC_WIKI_TAG = "CCWIKi";
    String CLUB_DETAIL_TAG = "ClubDetail";
    String CLUB_MANAGEMENT_TAG = "ClubManagement";
    String BOOK_ADDRESS_TAG = "bookaddress";

    String TOPIC_DETAIL_TAG = "TopicDetail";

    String CLUB_SHARE_TAG = "ClubShare";
    String TOPIC_SHARE_TAG = "TopicShare";
    String CONTACT_TAG = "contact";
    String CIRCLE_GROUND_TAG = "CircleGround";
    String CLUB_MODULE_TAG = "ClubModule";
    String ACTIVITY_MODULE_TAG = "activityModule";
    String SITE_MODULE_SHARE_TAG = "SiteModuleShare";
    String SHARE_APP_TAG = "shareApp";
    String PUBLISH_TAG = "Pubulish";

    String CIRCLE_ATTENT_TAG = "CircleAttent";

    /**
     * Tap names use a lowerCamel form ending in Tap, while the tags above mix lower and upper
     * initial letters; the strings are case-sensitive, so each must stay exactly as written.
     */
    String HOME_SITE_TAP = "homeSiteTap";
    String HOME_ACTIVITY_TAP = "homeActivityTap";
    String HOME_CIRCLE_TAP = "homeCircleTap";
    String HOME_PATH_TAP = "homePathTap";
    String HOME_COMPASS_TAP = "homeCompassTap";
    String HOME_HELP_TAP = "homeHelpTap";

    String SITE_NEARBY_FACILITY = "siteNearbyFacility";
    String SITE_NEARBY_PATH = "siteNearbyPath";
    String SITE_SUTRA_PATH = "siteSutraPath";
    String SITE_GUIDE_TAP = "siteGuideTap";
}
