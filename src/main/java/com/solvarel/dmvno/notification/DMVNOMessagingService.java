/*
 * Receives Firebase Cloud Messaging data messages and turns each one into a local notification.
 * onMessageReceived turns the data map into JSON and passes it to showNotification. That method
 * parses it into a Notification, picks the activity to open from the app's sandbox, msisdn and
 * login state and from the screen string, and posts the notification with an open action and a
 * mark-as-read action. After posting it asks the dashboard to refresh through a local broadcast
 * and sends a confirm broadcast to PushBroadcastReceiver for the same message id.
 */
package com.solvarel.dmvno.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.GsonBuilder;
import com.solvarel.dmvno.DMVNOApp;
import com.solvarel.dmvno.activity.BlankActivity;
import com.solvarel.dmvno.activity.LaunchScreenActivity;
import com.solvarel.dmvno.activity.PersonalAreaActivity;
import com.solvarel.dmvno.model.notification.Notification;
import com.solvarel.dmvno.receiver.PushBroadcastReceiver;
import com.solvarel.dmvno.util.UrlParser;
import com.solvarel.izi.R;

public class DMVNOMessagingService extends FirebaseMessagingService {

    private void showNotification(String data) {
        String channelId = getString(R.string.default_notification_channel_id);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O. Android allows creating a channel again with an
        // existing id, and the channel keeps the importance and light settings it was first
        // created with.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH);
            // Configure the notification channel.
            notificationChannel.setDescription("Notifications for download status");
            notificationChannel.setShowBadge(true);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.BLUE);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        Notification notification = DMVNOApp.Companion.getGsonParser().fromJson(data, Notification.class);
        // UrlParser splits the notification's screen string into the inner page id, the sub id and
        // a screen name; the intent extras below carry these values.
        String url = UrlParser.parseUrlId(notification.getScreen());
        String subUrlId = UrlParser.getSubId(notification.getScreen());
        Integer messageId = notification.getMsgId();

        Intent intent = null;
        // There are four targets. Sandbox with no msisdn opens BlankActivity. Outside sandbox,
        // REGISTRATION or ACTIVATION screens open LaunchScreenActivity and any other screen opens
        // PersonalAreaActivity. In sandbox, a logged-in user whose msisdn equals the screen name
        // gets an empty Intent. Every other sandbox case opens PersonalAreaActivity.
        if(DMVNOApp.Companion.getInstance() != null && DMVNOApp.Companion.getInstance().getMsisdn() == null && DMVNOApp.Companion.getInstance().getSandbox()) {
            intent = new Intent(this, BlankActivity.class);
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
        } else {
            if(!DMVNOApp.Companion.getInstance().getSandbox()) {
                if(UrlParser.getScreenName(notification.getScreen()).equals("REGISTRATION") || UrlParser.getScreenName(notification.getScreen()).equals("ACTIVATION")) {
                    intent = new Intent(this, LaunchScreenActivity.class);
                } else {
                    intent = new Intent(this, PersonalAreaActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("MESSAGE_ID", notification.getMsgId());
                    intent.putExtra("PAGE", UrlParser.getScreenName(notification.getScreen()));
                }
            } else if(DMVNOApp.Companion.getInstance().getMsisdn().equals(UrlParser.getScreenName(notification.getScreen())) && DMVNOApp.Companion.getInstance().getLoggedIn()) {
                intent = new Intent();
            } else {
                intent = new Intent(this, PersonalAreaActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("MESSAGE_ID", notification.getMsgId());
                intent.putExtra("PAGE", UrlParser.getScreenName(notification.getScreen()));
            }
        }
        // These extras and the action are set on every branch. ACTION_MAIN from the BlankActivity
        // branch is replaced by ACTION_CONFIRM_PUSH, and MESSAGE_ID is written again with the same
        // value held in messageId.
        intent.putExtra("INNER_PAGE_ID", url);
        intent.putExtra("MESSAGE_ID", messageId);
        intent.putExtra("PAGE_SUB_ID", subUrlId);
        intent.setAction("ACTION_CONFIRM_PUSH");
        // PendingIntent matching ignores extras. With request code 0 and a fixed action, intents
        // for the same activity count as the same PendingIntent, so FLAG_UPDATE_CURRENT gives it
        // this push's extras; FLAG_ONE_SHOT cancels it after one use.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);
        notificationBuilder.setSmallIcon(R.drawable.ic_icon_push);
        notificationBuilder.setContentTitle(notification.getTitle());
        notificationBuilder.setContentText(notification.getBody());
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setChannelId(channelId);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(notification.getBody());
        notificationBuilder.setStyle(bigTextStyle);
        notificationBuilder.setColor(Color.WHITE);
        notificationBuilder.setPriority(NotificationManager.IMPORTANCE_HIGH);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.addAction(R.drawable.checked, getString(R.string.mark_as_read), createMarkAsReadIntent(messageId));

        // The fixed notification id of 1 makes each new push replace the previous notification
        // instead of adding another one.
        notificationManager.notify(1, notificationBuilder.build());

        // LocalBroadcastManager keeps this broadcast inside the app process, so only receivers
        // registered with it for DASHBOARD_INTENT_ACTION get the refresh request.
        Intent dashboardTileIntent = new Intent("DASHBOARD_INTENT_ACTION");
        dashboardTileIntent.putExtra("REFRESH_TYPE", "SERVER_REFRESH");
        LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(dashboardTileIntent);

        sendConfirmPushBroadcast(messageId);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Messages with an empty data map are ignored. Any exception from parsing or building the
        // notification, such as malformed JSON, is caught and only logged, so that message shows
        // nothing.
        if (remoteMessage.getData().size() > 0) {
            try {
                String data = new GsonBuilder().create().toJson(remoteMessage.getData());
                showNotification(data);
            } catch (Exception e) {
                Log.e("**" + DMVNOMessagingService.class.getSimpleName(), "Exception: " + e.getMessage());
            }
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
    }

    private void sendConfirmPushBroadcast(Integer messageId) {
        Intent intent = new Intent(this, PushBroadcastReceiver.class);
        intent.putExtra("MESSAGE_ID", messageId);
        intent.setAction("ACTION_CONFIRM_PUSH");
        this.sendBroadcast(intent);
    }

    /**
     * Request code 0 and a fixed action mean every push reuses one broadcast PendingIntent, and
     * FLAG_UPDATE_CURRENT puts the latest message id into it; with notification id 1, only the
     * latest notification is on screen to use it.
     */
    private PendingIntent createMarkAsReadIntent(Integer messageId) {
        Intent intent = new Intent(this, PushBroadcastReceiver.class);
        intent.setAction("ACTION_MARK_AS_READ_PUSH");
        intent.putExtra("MESSAGE_ID", messageId);
        return PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
