/*
 * Holds the result of a permission request: its name, whether it was granted, and whether a
 * rationale should be shown. Besides single results, a list constructor merges several permissions
 * into one. The merged result joins the names, is granted only if every member is, and needs a
 * rationale if any member does. Each merge helper runs an RxJava Observable over the list and
 * blocks until it gets the value. Equality and hashing use all three fields.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiConsumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.List;

public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted) {
        this(name, granted, false);
    }

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    /**
     * Example: [a granted, b denied with rationale] gives name "a, b", granted false, rationale
     * true. An empty list gives name "", granted true and rationale false.
     */
    public Permission(List<Permission> permissions) {
        name = joinNames(permissions);
        granted = isAllGranted(permissions);
        shouldShowRequestPermissionRationale = anyShouldShowRationale(permissions);
    }

    /**
     * all() stops at the first denied permission. For an empty list it emits true.
     */
    private Boolean isAllGranted(List<Permission> permissions){
        return Observable.fromIterable(permissions)
            .all(new Predicate<Permission>() {
                @Override
                public boolean test(Permission permission) throws Exception {
                    return permission.granted;
                }
            })
            .blockingGet();
    }

    private String joinNames(List<Permission> permissions){
        return Observable.fromIterable(permissions)
            .map(new Function<Permission, String>() {
                @Override
                public String apply(Permission permission) throws Exception {
                    return permission.name;
                }
            })
            .collectInto(new StringBuilder(), new BiConsumer<StringBuilder, String>() {
                @Override
                public void accept(StringBuilder stringBuilder, String s)
                    throws Exception {
                    // The separator is written only between names, so the result has no leading ",
                    // ".
                    if (stringBuilder.length() == 0) {
                        stringBuilder.append(s);
                    } else {
                        stringBuilder.append(", ").append(s);
                    }
                }
            }).blockingGet()
            .toString();
    }

    /**
     * any() stops at the first permission that needs a rationale. For an empty list it emits
     * false.
     */
    private Boolean anyShouldShowRationale(List<Permission> permissions){
        return Observable.fromIterable(permissions)
            .any(new Predicate<Permission>() {
                @Override public boolean test(Permission permission) throws Exception {
                    return permission.shouldShowRequestPermissionRationale;
                }
            })
            .blockingGet();
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || Permission.class != o.getClass()) {
            return false;
        }

        Permission that = (Permission) o;

        if (granted != that.granted) {
            return false;
        }
        if (shouldShowRequestPermissionRationale != that.shouldShowRequestPermissionRationale) {
            return false;
        }
        // name must be non-null: equals and hashCode call methods on it directly.
        return name.equals(that.name);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRequestPermissionRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Permission{" +
            "name='" + name + '\'' +
            ", granted=" + granted +
            ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale +
            '}';
    }
}
