package chat.media;

import com.utils.EventParamUtil;

import java.util.Map;

/**
 * Parameters sent with every analytics event.
 */
public class CommonParams {

    public static Map<String, String> commonParams() {
        return EventParamUtil.getEventParams();
    }
}
