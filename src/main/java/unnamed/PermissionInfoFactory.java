/*
 * Builds a display descriptor for an Android permission name: an icon resource, plus a localized
 * name and description read through the application context, plus the permission itself. Three
 * permissions have entries: fine location, phone state and external storage write. Any other name
 * gets a descriptor with icon 0 and empty strings.
 */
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
        // The context is fetched before the switch, so it is looked up even for permissions that
        // end up in the fallback.
        Application ctx = AppContext.INSTANCE.getApp();
        // The hash narrows the input to one candidate. The equals check in each case then rejects
        // a different string with the same hash, which breaks out to the fallback.
        switch (permission.hashCode()) {
            case -1888586689:
                if (permission.equals("android.permission.ACCESS_FINE_LOCATION")) {
                    int icon = R.mipmap.open__icon_map;
                    String name = ctx.getString(R.string.open_perm_name_weizhi);
                    // A null resource string would throw here instead of reaching the descriptor.
                    Intrinsics.checkNotNullExpressionValue(name, "ctx.getString(R.string.open_perm_name_weizhi)");
                    String desc = ctx.getString(R.string.open_perm_desc_weizhi);
                    Intrinsics.checkNotNullExpressionValue(desc, "ctx.getString(R.string.open_perm_desc_weizhi)");
                    return new PermissionDescriptor(icon, name, desc, permission);
                }
                break;
            case -5573545:
                if (permission.equals("android.permission.READ_PHONE_STATE")) {
                    int icon = R.mipmap.open__icon_sheb;
                    String name = ctx.getString(R.string.open_perm_name_shebei);
                    Intrinsics.checkNotNullExpressionValue(name, "ctx.getString(R.string.open_perm_name_shebei)");
                    String desc = ctx.getString(R.string.open_perm_desc_shebei);
                    Intrinsics.checkNotNullExpressionValue(desc, "ctx.getString(R.string.open_perm_desc_shebei)");
                    return new PermissionDescriptor(icon, name, desc, permission);
                }
                break;
            case 1365911975:
                if (permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    int icon = R.mipmap.open__icon_cunchu;
                    String name = ctx.getString(R.string.open_perm_name_cunchu);
                    Intrinsics.checkNotNullExpressionValue(name, "ctx.getString(R.string.open_perm_name_cunchu)");
                    String desc = ctx.getString(R.string.open_perm_desc_cunchu);
                    Intrinsics.checkNotNullExpressionValue(desc, "ctx.getString(R.string.open_perm_desc_cunchu)");
                    return new PermissionDescriptor(icon, name, desc, permission);
                }
                break;
        }
        // This is the fallback for unknown names and for hash matches that fail equals. A zero
        // icon and empty texts mark a permission with no entry.
        return new PermissionDescriptor(0, "", "", permission);
    }
}
