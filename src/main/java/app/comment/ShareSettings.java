package app.comment;

import com.selreria.crosscountry.utils.InstalledAppChecker;
import com.selreria.crosscountry.utils.WeChatUtils;

/**
 * Which share target apps are installed, for the share dialogs.
 */
public class ShareSettings {

    public static boolean isWeChatInstalled() {
        return WeChatUtils.isWeChatInstalled();
    }

    public static boolean isWeiboInstalled() {
        return InstalledAppChecker.isWeiboInstalled();
    }

    // Sina is the maker of Weibo, so both names ask for the same app.
    public static boolean isSinaInstalled() {
        return InstalledAppChecker.isWeiboInstalled();
    }
}
