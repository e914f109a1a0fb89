/*
 * Fires fixed analytics events that take no arguments: each public method sends one hard-coded
 * event name through AdAnalytics.INSTANCE and keeps no state of its own, so the methods can be
 * called in any order and any number of times.
 */
package unnamed;

import android.content.Context;
import org.jetbrains.annotations.NotNull;

/**
 * Sends fixed analytics events.
 */
public final class AnalyticsEvents {
   @NotNull
   public static final AnalyticsEvents INSTANCE = new AnalyticsEvents();

   private final Context appContext() {
      // Returns the application Context that AppContext holds.
      return AppContext.INSTANCE.getApp();
   }

   public final void stAAllocationAdGet() {
      // The event name is sent exactly as written, so changing the string makes it count as a
      // different event.
      AdAnalytics.INSTANCE.sendEvent("A_allocation_ad_get");
   }

   public final void stAAllocationReg() {
      AdAnalytics.INSTANCE.sendEvent("A_allocation_reg");
   }

   public final void stAAllocationStart() {
      AdAnalytics.INSTANCE.sendEvent("A_allocation_start");
   }

   public final void stAAllocationXyxGet() {
      AdAnalytics.INSTANCE.sendEvent("A_allocation_xyx_get");
   }

   public final void stAAppFirstStart() {
      AdAnalytics.INSTANCE.sendEvent("A_app_first_start");
   }

   public final void stAAppFirstTime() {
      AdAnalytics.INSTANCE.sendEvent("A_app_first_time");
   }

   public final void stAInitToutiaotj() {
      AdAnalytics.INSTANCE.sendEvent("A_init_toutiaotj");
   }

   public final void stAInitYoumeng() {
      AdAnalytics.INSTANCE.sendEvent("A_init_youmeng");
   }

   public final void stAInitZytj() {
      AdAnalytics.INSTANCE.sendEvent("A_init_zytj");
   }

   public final void stAIntReyun() {
      AdAnalytics.INSTANCE.sendEvent("A_int_reyun");
   }

   public final void stAWallpaperSettingShow() {
      AdAnalytics.INSTANCE.sendEvent("A_wallpaper_setting_show");
   }

   public final void stAWallpaperSettingSuccess() {
      AdAnalytics.INSTANCE.sendEvent("A_wallpaper_setting_success");
   }
}
