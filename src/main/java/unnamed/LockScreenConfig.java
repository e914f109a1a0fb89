/*
 * Remote config for the lock, unlock and home screens, mapped by Gson and kept as strings that are
 * turned into numbers on demand. Each derived getter parses its string once, clamps it or applies
 * a default, and stores the result in a transient cache field in which -1 means not computed. The
 * matching setter writes that cache directly and leaves the raw string untouched. The three
 * first-delay getters share validOrDefault, which substitutes firstLock for an empty or "0" value.
 * Caches are never cleared on their own, so changing a raw string after a read has no effect until
 * the cache is set back to -1.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.Deprecated;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LockScreenConfig {
   @SerializedName("lock_pos_oppo")
   @Nullable
   public String lockPosOppo;
   @SerializedName("lock_pos_vivo")
   @Nullable
   public String lockPosVivo;
   @SerializedName("lock_pos_mi")
   @Nullable
   public String lockPosMi;
   @SerializedName("lock_pos_huawei")
   @Nullable
   public String lockPosHuawei;
   /**
    * Defaults to "60". It is the fallback inside validOrDefault, and parsed as an int it is also
    * the value of getFirstLockDelay.
    */
   @SerializedName("firstLock")
   @Nullable
   public String rawFirstLockDelay = "60";
   /**
    * Empty by default, which parseChargeSplash turns into 1, so the charge splash is on unless the
    * config sends a number other than 1.
    */
   @SerializedName("chargeSplash")
   @Nullable
   public String rawChargeSplash = "";
   @SerializedName("unLockInterval")
   @NotNull
   public String unlockInterval = "";
   @SerializedName("lockStyle")
   @Nullable
   public List<StyleConfig> lockStyles;
   @SerializedName("unLockStyle")
   @Nullable
   public List<StyleConfig> unlockStyles;
   @SerializedName("homeStyle")
   @Nullable
   public List<StyleConfig> homeStyles;
   /**
    * The default "0" sends getFirstLockDelayTime to the firstLock fallback, so all-default config
    * gives 60. firstUnlock and firstHome work the same way.
    */
   @SerializedName("firstLockNew")
   @NotNull
   public String firstLockNew = "0";
   @SerializedName("firstUnLock")
   @NotNull
   public String firstUnlock = "0";
   @SerializedName("firstHome")
   @NotNull
   public String firstHome = "0";
   /**
    * A limit that does not parse falls back to 50, and a parsed limit below 1 is raised to 1.
    */
   @SerializedName("lockTotalNum")
   @NotNull
   public String lockTotalNumber = "50";
   @SerializedName("unlockTotalNum")
   @NotNull
   public String unlockTotalNumber = "50";
   @SerializedName("homeNum")
   @NotNull
   public String homeTotalCount = "50";
   /**
    * Only the exact string "1" enables the feature; "true", " 1" or "01" all read as off.
    */
   @SerializedName("lockSwitch")
   @NotNull
   public String lockSwitch = "1";
   @SerializedName("unlockSwitch")
   @NotNull
   public String unlockSwitch = "1";
   @SerializedName("homeSwitch")
   @NotNull
   public String homeSwitch = "1";
   @SerializedName("home_ldy")
   @NotNull
   public String homeLdy = "0";
   @SerializedName("homeInterval")
   @NotNull
   public String homeInterval = "";
   /**
    * The field default is "2", but the getter falls back to 3 when the string does not parse.
    */
   @SerializedName("homeAuto")
   @NotNull
   public String homeAutoTimeout = "2";
   @SerializedName("ldyAuto")
   @NotNull
   public String ldyAutoTimeout = "2";
   /**
    * Excluded from Gson by transient. -1 marks each cache as not yet computed.
    */
   public transient long cachedFirstLockDelayTime = -1L;
   public transient long cachedFirstUnlockDelayTime = -1L;
   public transient long cachedFirstHomeDelayTime = -1L;
   public transient int cachedLockTotalLimit = -1;
   public transient int cachedHomeTotalLimit = -1;
   public transient int cachedUnlockTotalLimit = -1;
   public transient long cachedFirstLockDelay = -1L;
   public transient int cachedChargeSplash = -1;
/**
 * Returns true whatever the config holds.
 */
public final boolean getHomeLandingShow(){
      return true;
}
   @Deprecated
         (
            message = "always true"
         )
         public static void getHomeLandingShow$annotations()
         {
         
         }

   // Falls back to firstLock (or "60") when the value is empty or "0".
   private final String validOrDefault(String v) {
      // True for null or a zero-length string; whitespace such as " " counts as non-empty and
      // passes through.
      boolean isEmpty;
      label29: {
         if (v != null) {
            String it = v;
            if (!(((CharSequence)it).length() == 0)) {
               isEmpty = false;
               break label29;
            }
         }

         isEmpty = true;
      }

      String result;
      // Example: "30" returns "30", while "" or "0" go to the fallback. "00" is not "0", so it
      // passes through and later parses to 0.
      if (!isEmpty && !Intrinsics.areEqual(v, "0")) {
         result = v;
      } else {
         boolean rawEmpty;
         label24: {
            // v is reused for the fallback. If rawFirstLockDelay is null or empty the result is
            // "60", so this method never returns null or an empty string, though it can return "0"
            // when firstLock is "0".
            v = this.rawFirstLockDelay;
            if (v != null) {
               String it = v;
               if (!(((CharSequence)it).length() == 0)) {
                  rawEmpty = false;
                  break label24;
               }
            }

            rawEmpty = true;
         }

         String r;
         if (!rawEmpty) {
            r = v;
         } else {
            r = null;
         }

         if (r == null) {
            r = "60";
         }

         result = r;
      }

      return result;
   }

   private final long parseFirstLockDelay() {
      String raw;
      Integer parsed;
      // Parses once. Null or non-numeric input stores 0; example: "60" gives 60, while "1.5" or
      // "abc" give 0.
      if (this.cachedFirstLockDelay == -1L) {
         raw = this.rawFirstLockDelay;
         if (raw != null) {
            parsed = StringsKt.toIntOrNull(raw);
         } else {
            parsed = null;
         }

         if (parsed == null) {
            this.cachedFirstLockDelay = 0L;
         } else {
            this.cachedFirstLockDelay = parsed.intValue();
         }
      }

      return this.cachedFirstLockDelay;
   }

   private final int parseChargeSplash() {
      Integer parsed;
      // Null, empty or non-numeric input stores 1; example: the default "" gives 1, "0" gives 0.
      if (this.cachedChargeSplash == -1) {
         String raw = this.rawChargeSplash;
         parsed = raw != null ? StringsKt.toIntOrNull(raw) : null;
         if (parsed == null) {
            this.cachedChargeSplash = 1;
         } else {
            this.cachedChargeSplash = parsed;
         }
      }

      return this.cachedChargeSplash;
   }

   @Deprecated(message = "\u7528 [firstLockDelayTime]")
   public static void getFirstLockDelay$annotations() {
   }

   @Deprecated(message = "\u4f7f\u7528style\u91cc\u9762path")
   public static void getHomeLdy$annotations() {
   }

   @Nullable
   public final String getLock_pos_oppo() {
      return this.lockPosOppo;
   }

   public final void setLock_pos_oppo(@Nullable String value) {
      this.lockPosOppo = value;
   }

   @Nullable
   public final String getLock_pos_vivo() {
      return this.lockPosVivo;
   }

   public final void setLock_pos_vivo(@Nullable String value) {
      this.lockPosVivo = value;
   }

   @Nullable
   public final String getLock_pos_mi() {
      return this.lockPosMi;
   }

   public final void setLock_pos_mi(@Nullable String value) {
      this.lockPosMi = value;
   }

   @Nullable
   public final String getLock_pos_huawei() {
      return this.lockPosHuawei;
   }

   public final void setLock_pos_huawei(@Nullable String value) {
      this.lockPosHuawei = value;
   }

   @Nullable
   public final String getRawFirstLockDelay() {
      return this.rawFirstLockDelay;
   }

   public final void setRawFirstLockDelay(@Nullable String value) {
      this.rawFirstLockDelay = value;
   }

   @Nullable
   public final String getRawChargeSplash() {
      return this.rawChargeSplash;
   }

   public final void setRawChargeSplash(@Nullable String value) {
      this.rawChargeSplash = value;
   }

   @NotNull
   public final String getUnlockInterval() {
      return this.unlockInterval;
   }

   public final void setUnlockInterval(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.unlockInterval = value;
   }

   @Nullable
   public final List<StyleConfig> getLockStyle() {
      return this.lockStyles;
   }

   public final void setLockStyle(@Nullable List<StyleConfig> value) {
      this.lockStyles = value;
   }

   @Nullable
   public final List<StyleConfig> getUnlockStyle() {
      return this.unlockStyles;
   }

   public final void setUnlockStyle(@Nullable List<StyleConfig> value) {
      this.unlockStyles = value;
   }

   @Nullable
   public final List<StyleConfig> getHomeStyle() {
      return this.homeStyles;
   }

   public final void setHomeStyle(@Nullable List<StyleConfig> value) {
      this.homeStyles = value;
   }

   @NotNull
   public final String getFirstLockNew() {
      return this.firstLockNew;
   }

   public final void setFirstLockNew(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.firstLockNew = value;
   }

   @NotNull
   public final String getFirstUnlock() {
      return this.firstUnlock;
   }

   public final void setFirstUnlock(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.firstUnlock = value;
   }

   @NotNull
   public final String getFirstHome() {
      return this.firstHome;
   }

   public final void setFirstHome(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.firstHome = value;
   }

   @NotNull
   public final String getLockTotalNumber() {
      return this.lockTotalNumber;
   }

   public final void setLockTotalNumber(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.lockTotalNumber = value;
   }

   @NotNull
   public final String getUnlockTotalNumber() {
      return this.unlockTotalNumber;
   }

   public final void setUnlockTotalNumber(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.unlockTotalNumber = value;
   }

   @NotNull
   public final String getHomeTotalCount() {
      return this.homeTotalCount;
   }

   public final void setHomeTotalCount(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.homeTotalCount = value;
   }

   @NotNull
   public final String getLockSwitch() {
      return this.lockSwitch;
   }

   public final void setLockSwitch(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.lockSwitch = value;
   }

   @NotNull
   public final String getUnlockSwitch() {
      return this.unlockSwitch;
   }

   public final void setUnlockSwitch(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.unlockSwitch = value;
   }

   @NotNull
   public final String getHomeSwitch() {
      return this.homeSwitch;
   }

   public final void setHomeSwitch(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.homeSwitch = value;
   }

   @NotNull
   public final String getHomeLdy() {
      return this.homeLdy;
   }

   public final void setHomeLdy(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.homeLdy = value;
   }

   @NotNull
   public final String getHomeInterval() {
      return this.homeInterval;
   }

   public final void setHomeInterval(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.homeInterval = value;
   }

   @NotNull
   public final String getHomeAutoTimeout() {
      return this.homeAutoTimeout;
   }

   public final void setHomeAutoTimeout(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.homeAutoTimeout = value;
   }

   @NotNull
   public final String getLdyAutoTimeout() {
      return this.ldyAutoTimeout;
   }

   public final void setLdyAutoTimeout(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.ldyAutoTimeout = value;
   }

   public final long getFirstLockDelay() {
      return this.parseFirstLockDelay();
   }

   public final boolean getChargeOpen() {
      // True only when the splash value resolves to 1, which includes the default empty string.
      return this.getChargeSplash() == 1;
   }

   public final int getChargeSplash() {
      return this.parseChargeSplash();
   }

   public final long getFirstLockDelayTime() {
      Long parsed;
      if (this.cachedFirstLockDelayTime == -1L) {
         // Example: "0" gives "60" from the fallback, then 60; "-5" is clamped to 0; "abc" passes
         // validOrDefault unchanged and then fails to parse, giving 0 rather than the firstLock
         // value.
         parsed = StringsKt.toLongOrNull(this.validOrDefault(this.firstLockNew));
         this.cachedFirstLockDelayTime = parsed != null ? Math.max(parsed.longValue(), 0L) : 0L;
      }

      return this.cachedFirstLockDelayTime;
   }

   public final void setFirstLockDelayTime(long value) {
      // Writes only the cache, leaving firstLockNew unchanged; writing -1 makes the next get parse
      // again.
      this.cachedFirstLockDelayTime = value;
   }

   public final long getFirstUnlockDelayTime() {
      Long parsed;
      if (this.cachedFirstUnlockDelayTime == -1L) {
         // Same steps as the first-lock delay, starting from firstUnlock.
         parsed = StringsKt.toLongOrNull(this.validOrDefault(this.firstUnlock));
         this.cachedFirstUnlockDelayTime = parsed != null ? Math.max(parsed.longValue(), 0L) : 0L;
      }

      return this.cachedFirstUnlockDelayTime;
   }

   public final void setFirstUnlockDelayTime(long value) {
      this.cachedFirstUnlockDelayTime = value;
   }

   public final long getFirstHomeDelayTime() {
      Long parsed;
      if (this.cachedFirstHomeDelayTime == -1L) {
         // Same steps as the first-lock delay, starting from firstHome.
         parsed = StringsKt.toLongOrNull(this.validOrDefault(this.firstHome));
         this.cachedFirstHomeDelayTime = parsed != null ? Math.max(parsed.longValue(), 0L) : 0L;
      }

      return this.cachedFirstHomeDelayTime;
   }

   public final void setFirstHomeDelayTime(long value) {
      this.cachedFirstHomeDelayTime = value;
   }

   public final int getLockTotalLimitCount() {
      int count;
      if (this.cachedLockTotalLimit == -1) {
         // Example: "50" gives 50, "0" or "-3" give 1, and "x" gives 50. The stored value is at
         // least 1, so it is never mistaken for the -1 mark.
         Integer it = StringsKt.toIntOrNull(this.lockTotalNumber);
         if (it != null) {
            count = it.intValue();
         } else {
            count = 50;
         }

         int value = count;
         this.cachedLockTotalLimit = Math.max(value, 1);
      }

      return this.cachedLockTotalLimit;
   }

   public final void setLockTotalLimitCount(int value) {
      // Any int is accepted as is, skipping the floor of 1; -1 makes the next get parse again.
      this.cachedLockTotalLimit = value;
   }

   public final int getHomeTotalLimitCount() {
      int count;
      if (this.cachedHomeTotalLimit == -1) {
         // Same parse, default and floor as the lock limit, applied to homeNum.
         Integer it = StringsKt.toIntOrNull(this.homeTotalCount);
         if (it != null) {
            count = it.intValue();
         } else {
            count = 50;
         }

         int value = count;
         this.cachedHomeTotalLimit = Math.max(value, 1);
      }

      return this.cachedHomeTotalLimit;
   }

   public final void setHomeTotalLimitCount(int value) {
      this.cachedHomeTotalLimit = value;
   }

   public final int getUnlockTotalLimitCount() {
      int count;
      if (this.cachedUnlockTotalLimit == -1) {
         // Same parse, default and floor as the lock limit, applied to unlockTotalNum.
         Integer it = StringsKt.toIntOrNull(this.unlockTotalNumber);
         if (it != null) {
            count = it.intValue();
         } else {
            count = 50;
         }

         int value = count;
         this.cachedUnlockTotalLimit = Math.max(value, 1);
      }

      return this.cachedUnlockTotalLimit;
   }

   public final void setUnlockTotalLimitCount(int value) {
      this.cachedUnlockTotalLimit = value;
   }

   public final int getHomeLandingAutoNextDelay() {
      int delay;
      // Parsed on every call with no cache. Non-numeric input gives 3, and negative numbers are
      // returned unchanged.
      Integer it = StringsKt.toIntOrNull(this.ldyAutoTimeout);
      if (it != null) {
         delay = it.intValue();
      } else {
         delay = 3;
      }

      return delay;
   }

   public final int getHomeAutoNextDelay() {
      int delay;
      // Same parse and fallback of 3 as the landing delay, applied to homeAuto.
      Integer it = StringsKt.toIntOrNull(this.homeAutoTimeout);
      if (it != null) {
         delay = it.intValue();
      } else {
         delay = 3;
      }

      return delay;
   }

   public final boolean isLockEnable() {
      return Intrinsics.areEqual(this.lockSwitch, "1");
   }

   public final boolean isUnlockEnable() {
      return Intrinsics.areEqual(this.unlockSwitch, "1");
   }

   public final boolean isHomeEnable() {
      return Intrinsics.areEqual(this.homeSwitch, "1");
   }

   /**
    * One entry of the lockStyle, unLockStyle or homeStyle lists: a style name, a per value, a path
    * list and a popType. Only per is given a derived, cached form.
    */
   public static final class StyleConfig {
      @Nullable
      public final List<String> getPath() {
         return this.path;
      }

      public final void setPath(@Nullable List<String> value) {
         this.path = value;
      }

      @NotNull
      public final String getStyle() {
         return this.style;
      }

      public final void setStyle(@NotNull String value) {
         Intrinsics.checkNotNullParameter(value, "<set-?>");
         this.style = value;
      }

      @NotNull
      public final String getPer() {
         return this.per;
      }

      public final void setPer(@NotNull String value) {
         Intrinsics.checkNotNullParameter(value, "<set-?>");
         this.per = value;
      }

      public final int getPerInt() {
         Integer parsed;
         if (this.cachedPerInt == -1) {
            // Unlike the outer getters there is no default here: when per does not parse, the
            // cache stays at -1, so -1 is returned and parsing is retried on each call. Example:
            // "30" gives 30, "" gives -1.
            parsed = StringsKt.toIntOrNull(this.per);
            if (parsed != null) {
               int value = ((Number)parsed).intValue();
               this.cachedPerInt = value;
            }
         }

         return this.cachedPerInt;
      }

      public final void setPerInt(int value) {
         this.cachedPerInt = value;
      }

      @Nullable
      public final String getPopType() {
         return this.popType;
      }

      public final void setPopType(@Nullable String value) {
         this.popType = value;
      }

      @Deprecated(message = "the old clean styles")
      public static void getPopType$annotations() {
      }

      @SerializedName("path")
      @Nullable
      public List<String> path;
      @SerializedName("style")
      @NotNull
      public String style;
      @SerializedName("per")
      @NotNull
      public String per;
      @SerializedName("popType")
      @Nullable
      public String popType;
      /**
       * Kept out of JSON by transient. The constructor sets it to -1, meaning not computed.
       */
      public transient int cachedPerInt;

      @Override
      @NotNull
      public String toString()
      {
         String currentStyle = this.style;
         return "LkS(s='" + currentStyle + "', p='" + this.per + "', path='" + this.path + "')";
      }

      /**
       * Gson builds the object through this no-arg constructor, so keys absent from the JSON keep
       * these defaults.
       */
      public StyleConfig()
      {
         this.style = "";
         this.per = "";
         String emptyPopType = "";
         this.popType = emptyPopType;
         this.cachedPerInt = -1;
      }
   }
}
