package com.app.music.notification;

/**
 * A layer's notification details.
 */
public final class NotificationInfo {
}
