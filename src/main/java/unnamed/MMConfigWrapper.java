/*
 * Adapts an MMConfig to ConfigSource. getValue passes the key and default straight through and
 * turns a null reply into an empty string, not into the default, so callers always get a non-null
 * String.
 */
package unnamed;

import com.vimedia.core.kinetic.config.MMConfig;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class MMConfigWrapper implements ConfigSource {

  @NotNull public final MMConfig config;

  @NotNull
  public final MMConfig getMmConfig() {
    return this.config;
  }

  @Override
  @NotNull
  public String getValue(@NotNull String key, @NotNull String def) {
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(def, "def");
    String value = this.config.getValue(key, def);
    return value == null ? "" : value;
  }

  public MMConfigWrapper(@NotNull MMConfig mmConfig) {
    Intrinsics.checkNotNullParameter(mmConfig, "mmConfig");
    this.config = mmConfig;
  }
}
