package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * What the permission page shows for one permission: its icon, name and description.
 */
public final class PermissionDescriptor {
    public final int icon;
    @NotNull
    public final String name;
    @NotNull
    public final String desc;
    @NotNull
    public final String permission;

    public PermissionDescriptor(int icon, @NotNull String name, @NotNull String desc, @NotNull String permission) {
        this.icon = icon;
        this.name = name;
        this.desc = desc;
        this.permission = permission;
    }
}
