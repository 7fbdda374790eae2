/*
 * Holds one resource id constant for the fallback notification channel label.
 */
package fcm.internal;

public final class FcmResources {
  public static final int fcm_fallback_notification_channel_label = 2131558448;
}
