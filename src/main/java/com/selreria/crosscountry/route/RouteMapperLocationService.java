/*
 * Keeps route mapping alive as a foreground service that shows a GPS-locating notification.
 * startLocating launches the service, and each start command posts the foreground notification
 * through showForegroundNotification. onDestroy removes the notification, and stopLocating stops
 * the service. Bound clients get a LocationServiceBinder that wraps this service. scheduleAlarm
 * and cancelAlarm build identical PendingIntents (same class, action and request code 0), so a
 * cancel matches the repeating alarm set earlier.
 */
package com.selreria.crosscountry.route;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.IBinder;
import android.os.SystemClock;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.selreria.crosscountry.route.ui.RouteMapperActivity;
import com.yueyexia.app.R;

import app.route.service.LocationServiceBinder;
import app.util.AppUtils;

public class RouteMapperLocationService extends Service {

    public static void startLocating(Activity mContext) {
        Intent intent = new Intent(mContext, RouteMapperLocationService.class);
        // From O on, startForegroundService requires the service to call startForeground soon
        // after starting, which onStartCommand does through showForegroundNotification.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            mContext.startForegroundService(intent);
        } else {
            mContext.startService(intent);
        }
    }

    public static void stopLocating(Activity mContext) {
        mContext.stopService(new Intent(mContext, RouteMapperLocationService.class));
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new LocationServiceBinder(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true also removes the notification posted by startForeground.
        stopForeground(true);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        showForegroundNotification();
        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * Set as the alarm intent's action. PendingIntent matching compares actions, so scheduleAlarm
     * and cancelAlarm must both use this same value.
     */
    public final String action = "com.selreria.crosscountry.route.MyLocationService";

    /**
     * 设置后台定位,开启一个alarmManager
     */
    public void scheduleAlarm() {
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent intent = new Intent(this, RouteMapperLocationService.class);
        intent.setAction(action);
        PendingIntent pendingIntent = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The first trigger is now (the current elapsedRealtime), then one every 3 * 1000 = 3000
        // ms. ELAPSED_REALTIME does not wake a sleeping device.
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(), 3 * 1000, pendingIntent);
    }

    public void cancelAlarm() {
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent intent = new Intent(this, RouteMapperLocationService.class);
        intent.setAction(action);
        PendingIntent pendingIntent = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Matches on intent equality plus request code, so this cancels the alarm that
        // scheduleAlarm registered.
        alarmManager.cancel(pendingIntent);
    }

    /**
     * 显示前台服务通知
     */
    private void showForegroundNotification() {
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(this, RouteMapperActivity.class);
        Notification.Builder builder = new Notification.Builder(getApplicationContext());
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String mId = getPackageName() + "_service";
            String mName = getPackageName() + ".service";
            // The channel id is the package name plus "_service". An existing channel is reused
            // rather than created again.
            NotificationChannel mChannel = nm.getNotificationChannel(mId);
            if (mChannel == null) {
                mChannel = new NotificationChannel(mId, mName, NotificationManager.IMPORTANCE_DEFAULT);
                mChannel.setDescription("越野侠");
                mChannel.enableVibration(false);
                nm.createNotificationChannel(mChannel);
            } else {
                int importance = mChannel.getImportance();
                // If the user has blocked the channel, this opens the channel's system settings
                // page and shows a toast, but the code still goes on to start the service in the
                // foreground.
                if (importance == NotificationManager.IMPORTANCE_NONE) {
                    Intent intents = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                    intents.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intents.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                    intents.putExtra(Settings.EXTRA_CHANNEL_ID, mId);
                    startActivity(intents);
                    AppUtils.showToast("请打开通知");
                }
            }
            // From O on, the notification must name its channel, so the builder created above is
            // replaced by one bound to mId.
            builder = new Notification.Builder(this, mId);
        }
        builder.setContentIntent(PendingIntent.getActivity(this, 0, intent, 0))
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_logo))
                .setContentTitle("越野侠正在通过gps定位")
                .setSmallIcon(R.drawable.ic_logo)
                .setContentText("越野侠")
                .setWhen(System.currentTimeMillis());
        builder.setDefaults(Notification.FLAG_ONLY_ALERT_ONCE);
        Notification notification = builder.build();
        // Every start command posts under the same id 110, so repeated starts update one
        // notification instead of adding more.
        startForeground(110, notification);
    }

}
