/*
 * Static helpers for two separate jobs: building java.time dates and formatters, and creating an
 * Android NotificationChannel and setting its lights, sound and vibration. Each helper stands
 * alone, and the channel setters change the channel object passed in rather than returning a new
 * one.
 */
package com.dratelor.saas.ui.activity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.net.Uri;
import android.provider.Settings;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public abstract class DatePatterns {

    /**
     * Subtracts whole calendar days, so the result crosses month and year boundaries as needed.
     */
    public static LocalDate getDateThirtyDaysAgo(LocalDate fromDate) {
        return fromDate.minusDays(30);
    }

    /**
     * Builds a new formatter on each call; the pattern gives a four-digit year and zero-padded
     * two-digit month and day, joined by dashes.
     */
    public static DateTimeFormatter getDateFormatter() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd");
    }

    public static DateTimeFormatter getShortDateFormatter() {
        return DateTimeFormatter.ofPattern("MM.dd");
    }

    public static NotificationChannel createChannel(String channelId, CharSequence channelName, int importance) {
        return new NotificationChannel(channelId, channelName, importance);
    }

    public static void enableChannelLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(true);
    }

    public static void disableChannelLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(false);
    }

    /**
     * Uses the system's default notification sound URI with the default notification audio
     * attributes.
     */
    public static void setDefaultChannelSound(NotificationChannel notificationChannel) {
        Uri defaultSoundUri = Settings.System.DEFAULT_NOTIFICATION_URI;
        notificationChannel.setSound(defaultSoundUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
    }

    public static void setChannelSound(NotificationChannel notificationChannel, Uri uri) {
        notificationChannel.setSound(uri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
    }

    /**
     * Passing null for both the sound and its attributes gives a channel that plays no sound.
     */
    public static void silenceChannel(NotificationChannel notificationChannel) {
        notificationChannel.setSound(null, null);
    }

    public static void disableChannelVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(false);
    }
}
