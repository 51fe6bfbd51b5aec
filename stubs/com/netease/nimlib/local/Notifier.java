// Part of the stand-in for the NetEase NIM SDK: the status-bar notice of a received message. Tapping it opens
// the notification entrance (or the launcher) with the message list under "com.netease.nim.EXTRA.NOTIFY_CONTENT".
// Its title is the sender's name from the user profiles (UserService), or the app's name for an account
// without one (the system accounts).
package com.netease.nimlib.local;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;

public final class Notifier {
    public static final String EXTRA_NOTIFY_CONTENT = "com.netease.nim.EXTRA.NOTIFY_CONTENT";
    private static final String CHANNEL = "nim_message";

    public static void notify(IMMessage message) {
        Context context = NIMClient.getContext();
        if (context == null || !NIMClient.isNotificationOn()) {
            return;
        }
        StatusBarNotificationConfig config = NIMClient.getNotificationConfig();
        Intent intent;
        if (config != null && config.notificationEntrance != null) {
            intent = new Intent(context, config.notificationEntrance);
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) {
                return;
            }
        }
        ArrayList<IMMessage> messages = new ArrayList<>();
        messages.add(message);
        intent.putExtra(EXTRA_NOTIFY_CONTENT, messages);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pending = PendingIntent.getActivity(context, message.getSessionId().hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "IM", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        NimUserInfo sender = NIMClient.getService(UserService.class).getUserInfo(message.getFromAccount());
        CharSequence title = sender != null && !TextUtils.isEmpty(sender.getName()) ? sender.getName()
                : context.getApplicationInfo().loadLabel(context.getPackageManager());
        int icon = config != null && config.notificationSmallIconId != 0 ? config.notificationSmallIconId
                : context.getApplicationInfo().icon;
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(message.getContent() != null ? message.getContent() : "")
                .setContentIntent(pending)
                .setAutoCancel(true);
        manager.notify(message.getSessionId().hashCode(), builder.build());
    }
}
