/*
 * Gson fills the public switches from the online config, keeping each value as raw text under its
 * serialized name. The is...Open methods turn that text into booleans. agreementStyle and tool are
 * only passed through as text by their getters.
 */
package com.tz.gg.appproxy.config.bean;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * The public switches of the online config. A switch is on when its value is "1"; the wallpaper
 * switch is also on when it is missing or empty.
 */
public final class OlPublicCtrl {
    @SerializedName("agreementStyle")
    @Nullable
    public String agreementStyle;

    @SerializedName("wallpaper")
    @Nullable
    public String wallpaper;

    @SerializedName("tool")
    @Nullable
    public String tool;

    @SerializedName("lottery")
    @Nullable
    public String lottery;

    @SerializedName("lotteryCard")
    @Nullable
    public String lotteryCard;

    @SerializedName("phrase")
    @Nullable
    public String phrase;

    @SerializedName("phone")
    @Nullable
    public String phone;

    @Nullable
    public final String getAgreementStyle() {
        return agreementStyle;
    }

    @Nullable
    public final String getWallpaper() {
        return wallpaper;
    }

    @Nullable
    public final String getTool() {
        return tool;
    }

    public final boolean isWallpaperOpen() {
        // For example, null, "" or "1" give true, while "0" or "true" give false.
        return wallpaper == null || wallpaper.isEmpty() || "1".equals(wallpaper);
    }

    public final boolean isLotteryOpen() {
        // Calling "1".equals keeps a null field false without a separate null check; the same
        // holds for the three methods below.
        return "1".equals(lottery);
    }

    public final boolean isLotteryCardOpen() {
        return "1".equals(lotteryCard);
    }

    public final boolean isPhraseOpen() {
        return "1".equals(phrase);
    }

    public final boolean isPhoneOpen() {
        return "1".equals(phone);
    }
}
