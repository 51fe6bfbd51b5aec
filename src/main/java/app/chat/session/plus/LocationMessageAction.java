/*
 * Adds a location entry to the chat plus menu that asks a location provider for the current
 * position and sends it into the conversation as a location message. The request is asynchronous:
 * the result arrives in a callback, which fills the message content and sends it through the
 * inherited message sender. A typing message is sent straight after the request is started.
 */
package app.chat.session.plus;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.wildfirechat.message.TypingMessageContent;
import cn.wildfirechat.model.Conversation;

import com.selreria.crosscountry.wildfire.chat.message.content.LocationChatMessageContent;
import com.netease.nim.demo.session.NimDemoLocationProvider;
import com.netease.nim.uikit.api.model.location.LocationInfo;
import com.yueyexia.app.R;

import app.chat.kit.conversation.plus.action.PlusAction;
import app.chat.kit.annotation.ActionMenuItem;
import app.log.AppLog;

/**
 * 位置消息
 */
public class LocationMessageAction extends PlusAction {
    @Override
    public int getIconResId() {
        return R.drawable.nim_message_plus_location_selector;
    }

    @Override
    public String getTitle(Context context) {
        return "位置";
    }

    @ActionMenuItem(title = "定位")
    public void sendLocation(View view, Conversation conversation){

        NimDemoLocationProvider locationProvider = new NimDemoLocationProvider();
        // Only the callback sends the location message; nothing here waits for it.
        locationProvider.requestLocation(context, new NimDemoLocationProvider.Callback() {
            public void onSuccess(LocationInfo locationInfo) {
                // A null result sends nothing.
                if (locationInfo == null) {

                } else {
                    LocationChatMessageContent content = new LocationChatMessageContent();
                    content.setLat(locationInfo.latitude);
                    content.setLng(locationInfo.longitude);
                    content.setAddress(locationInfo.addressName);
                    content.setFullAddress(locationInfo.address);
                    // Id, remark and tag name have no source in a device location, so fixed
                    // defaults are used.
                    content.setId(0);
                    content.setRemark("");
                    content.setTagName("");
                    messageSender.sendMessage(conversation, content);

                    // The map preview address is only written to the log, not attached to the
                    // message.
                    String url = buildStaticMapUrl(locationInfo.latitude,locationInfo.longitude);
                    AppLog.e("地址缩略图 : " + url);
                }
            }
        });
        // Sent right after the location request starts, without waiting for the callback, so it
        // can go out before the location message.
        TypingMessageContent contentc = new TypingMessageContent(3);
        messageSender.sendMessage(conversation, contentc);
    }

    /**
     * Builds a static map image address with longitude before latitude, e.g. lat 30.5 and lng
     * 120.1 give location=120.1,30.5 and a marker at the same point.
     */
    private String buildStaticMapUrl(double lat, double lng) {
        String url = null;
        try{
            url = "http://restapi.amap.com/v3/staticmap?location="+lng+","+lat+"&zoom=17&scale=2&size=150*150&markers=mid,,A:"+lng+","+lat+"&key=YOUR_AMAP_KEY";
        }catch (Exception e){
            e.printStackTrace();
        }
        return url;
    }

    @Override
    public int getType() {
        // Returns 0, the same type value as the video action.
        return 0;
    }

    /**
     * No activity result is used; the location comes back through the provider callback.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
