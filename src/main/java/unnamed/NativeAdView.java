/*
 * Contract for a native ad template: onCreateView inflates the layout, and the getters expose its
 * parts. Only the root view and the list of clickable views are declared non-null. Each of the
 * other elements may be null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public interface NativeAdView extends AdTemplate {
   void onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup root);

   @NotNull
   View getRootView();

   @Nullable
   TextView getTitle();

   @Nullable
   TextView getSubTitle();

   @Nullable
   TextView getBtn();

   @Nullable
   View getAdMark();

   @Nullable
   View getAdMarkSource();

   @Nullable
   ImageView getCover();

   @Nullable
   ImageView getIcon();

   @Nullable
   FrameLayout getVideo();

   @NotNull
   List<View> getClickViewList();
}
