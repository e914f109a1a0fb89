/*
 * Builds the on-screen view for native ad data; returning null makes the show fail.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

public interface ViewFactory {

   @Nullable
   View createView(@NonNull Context context, @NonNull AdNativeData adNativeData);
}
