package shared.emoji.cache;

import com.common.info.base.EmojiInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the user's own emoji whose image files are ready in the cache folder.
 */
public class EmojiCacheManager {

    public static final EmojiCacheManager instance = new EmojiCacheManager();

    public final List<EmojiInfo> cache = new ArrayList<>();

    public static EmojiCacheManager getInstance() {
        return instance;
    }

    public List<EmojiInfo> getCache() {
        return cache;
    }
}
