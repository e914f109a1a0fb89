/*
 * Gson-mapped configuration of up to four tabs read from JSON keys tab1 to tab4. A tab missing
 * from the JSON stays null. Each TabCfg holds four strings that default to empty, and it uses
 * value equality over all four. The TYPE_ constants hold the codes "1" to "4".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class TabConfigs {
  @NotNull
  public static final Companion Companion = new Companion(null);

  /**
   * The code values are strings, not ints, matching the String type field of TabCfg.
   */
  @NotNull
  public static final String TYPE_FUNC = "1";

  @NotNull
  public static final String TYPE_ACTIVITIES = "2";

  @NotNull
  public static final String TYPE_VIDEO = "3";

  @NotNull
  public static final String TYPE_NEWS = "4";

  @SerializedName(value = "tab1")
  @Nullable
  public TabConfigs.TabCfg tab1;

  @SerializedName(value = "tab2")
  @Nullable
  public TabConfigs.TabCfg tab2;

  @SerializedName(value = "tab3")
  @Nullable
  public TabConfigs.TabCfg tab3;

  @SerializedName(value = "tab4")
  @Nullable
  public TabConfigs.TabCfg tab4;

  @Nullable
  public final TabConfigs.TabCfg getTab1() {
    return this.tab1;
  }

  @Nullable
  public final TabConfigs.TabCfg getTab2() {
    return this.tab2;
  }

  @Nullable
  public final TabConfigs.TabCfg getTab3() {
    return this.tab3;
  }

  @Nullable
  public final TabConfigs.TabCfg getTab4() {
    return this.tab4;
  }

  public final void setTab1(@Nullable TabConfigs.TabCfg tabCfg) {
    this.tab1 = tabCfg;
  }

  public final void setTab2(@Nullable TabConfigs.TabCfg tabCfg) {
    this.tab2 = tabCfg;
  }

  public final void setTab3(@Nullable TabConfigs.TabCfg tabCfg) {
    this.tab3 = tabCfg;
  }

  public final void setTab4(@Nullable TabConfigs.TabCfg tabCfg) {
    this.tab4 = tabCfg;
  }

  /**
   * Has no members; the marker constructor only delegates to the no-argument one.
   */
  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final class TabCfg {
    /**
     * Gson builds TabCfg through its no-argument constructor, so a missing key keeps the empty
     * default, while an explicit JSON null stores null.
     */
    @SerializedName(value = "type")
    @NotNull
    public String type = "";

    @SerializedName(value = "sdkType")
    @NotNull
    public String sdkType = "";

    @SerializedName(value = "sdkAppid")
    @NotNull
    public String appId = "";

    @SerializedName(value = "sdkCode")
    @NotNull
    public String code = "";


    @Override
    public boolean equals(@Nullable Object object) {
      // All four fields are compared with areEqual; any object that is not a TabCfg falls back to
      // identity equality and so compares unequal.
      return object instanceof TabConfigs.TabCfg ? Intrinsics.areEqual(this.type, ((TabConfigs.TabCfg)object).type) && Intrinsics.areEqual(this.sdkType, ((TabConfigs.TabCfg)object).sdkType) && Intrinsics.areEqual(this.appId, ((TabConfigs.TabCfg)object).appId) && Intrinsics.areEqual(this.code, ((TabConfigs.TabCfg)object).code) : super.equals(object);
    }

    @NotNull
    public final String getAppId() {
      return this.appId;
    }

    @NotNull
    public final String getCode() {
      return this.code;
    }

    @NotNull
    public final String getSdkType() {
      return this.sdkType;
    }

    @NotNull
    public final String getType() {
      return this.type;
    }

    @Override
    public int hashCode() {
      // Computes ((type*31 + sdkType)*31 + appId)*31 + code over the same four fields that equals
      // compares, so equal configs hash alike.
      return ((this.type.hashCode() * 31 + this.sdkType.hashCode()) * 31 + this.appId.hashCode()) * 31 + this.code.hashCode();
    }

    public final void setAppId(@NotNull String str) {
      // Each setter throws NullPointerException on null through checkNotNullParameter, so a setter
      // never stores null.
      Intrinsics.checkNotNullParameter(str, "<set-?>");
      this.appId = str;
    }

    public final void setCode(@NotNull String str) {
      Intrinsics.checkNotNullParameter(str, "<set-?>");
      this.code = str;
    }

    public final void setSdkType(@NotNull String str) {
      Intrinsics.checkNotNullParameter(str, "<set-?>");
      this.sdkType = str;
    }

    public final void setType(@NotNull String str) {
      Intrinsics.checkNotNullParameter(str, "<set-?>");
      this.type = str;
    }

    @Override
    @NotNull
    public String toString() {
      // Values are printed in single quotes, so empty and blank fields stay visible.
      return "TabCfg(type='" + this.type + "', sdkType='" + this.sdkType + "', appId='" + this.appId + "', code='" + this.code + "')";
    }
  }
}
