package unnamed;

import android.app.Application;

import com.vellafen.openlib.R;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PermissionInfoFactory {
    @NotNull
    public static final PermissionInfoFactory INSTANCE = new PermissionInfoFactory();

    @NotNull
    public final PermissionDescriptor create(@NotNull String permission) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        // Strings come from the application context, so AppContext must hold the app before the
        // first call.
        Application ctx = AppContext.INSTANCE.getApp();
        // The switch on hashCode only narrows the choice; equals confirms the match, since
        // different strings can share a hash.
        switch (permission.hashCode()) {
            case -1888586689:
                if (permission.equals("android.permission.ACCESS_FINE_LOCATION")) {
                    int i = R.mipmap.open__icon_map;
                    String string = ctx.getString(R.string.open_perm_name_weizhi);
                    Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(R.string.open_perm_name_weizhi)");
                    String string2 = ctx.getString(R.string.open_perm_desc_weizhi);
                    Intrinsics.checkNotNullExpressionValue(string2, "ctx.getString(R.string.open_perm_desc_weizhi)");
                    return new PermissionDescriptor(i, string, string2, permission);
                }
                break;
            case -5573545:
                if (permission.equals("android.permission.READ_PHONE_STATE")) {
                    int i2 = R.mipmap.open__icon_sheb;
                    String string3 = ctx.getString(R.string.open_perm_name_shebei);
                    Intrinsics.checkNotNullExpressionValue(string3, "ctx.getString(R.string.open_perm_name_shebei)");
                    String string4 = ctx.getString(R.string.open_perm_desc_shebei);
                    Intrinsics.checkNotNullExpressionValue(string4, "ctx.getString(R.string.open_perm_desc_shebei)");
                    return new PermissionDescriptor(i2, string3, string4, permission);
                }
                break;
            case 1365911975:
                if (permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    int i3 = R.mipmap.open__icon_cunchu;
                    String string5 = ctx.getString(R.string.open_perm_name_cunchu);
                    Intrinsics.checkNotNullExpressionValue(string5, "ctx.getString(R.string.open_perm_name_cunchu)");
                    String string6 = ctx.getString(R.string.open_perm_desc_cunchu);
                    Intrinsics.checkNotNullExpressionValue(string6, "ctx.getString(R.string.open_perm_desc_cunchu)");
                    return new PermissionDescriptor(i3, string5, string6, permission);
                }
                break;
        }
        // Any other permission, or a hash match that fails equals, gets icon 0 and empty name and
        // description. 0 is not a valid resource id.
        return new PermissionDescriptor(0, "", "", permission);
    }
}
