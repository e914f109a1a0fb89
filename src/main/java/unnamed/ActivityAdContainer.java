/*
 * Supplies a place to show an ad view: the content root of an Activity that is held only through a
 * weak reference. addView passes the view through ViewParentUtils.removeFromParent and then
 * attaches it to that root, and getActivity exposes the same Activity. Once the Activity has been
 * collected, getContainer yields null and addView adds nothing.
 */
package unnamed;

import com.tz.gg.pipe.AdContainer;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ActivityAdContainer implements AdContainer
{
   /**
    * Weak, so this holder does not keep a finished Activity alive; every read has to cope with a
    * cleared referent.
    */
   public final WeakReference<Activity> activityRef;

   @Override
   @Nullable
   public ViewGroup getContainer() {
      WeakReference<Activity> ref = this.activityRef;
      ViewGroup container;
      if (ref != null) {
         Activity activity = ref.get();
         if (activity != null) {
            // android.R.id.content is the frame that holds the Activity's own layout, so the ad is
            // laid over that content.
            container = (ViewGroup)activity.findViewById(android.R.id.content);
            return container;
         }
      }

      container = null;
      return container;
   }

   @Override
   public void addView(@NotNull View adView) {
      Intrinsics.checkNotNullParameter(adView, "adView");
      // Runs before ViewGroup.addView, which throws IllegalStateException when the view still has
      // a parent.
      ViewParentUtils.removeFromParent(adView);
      ViewGroup container = this.getContainer();
      if (container != null) {
         container.addView(adView);
      }

   }

   /**
    * Returns null when the reference has been cleared; the instanceof check also turns any
    * referent that is not an Activity into null.
    */
   @Nullable
   public final Activity getActivity() {
      WeakReference<Activity> ref = this.activityRef;
      Object result = null;
      if (ref != null) {
         Object referent = ref.get();
         if (referent instanceof Activity) {
            result = referent;
         }
      }

      return (Activity)result;
   }


   public ActivityAdContainer(@NotNull final Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.activityRef = new WeakReference<>(activity);
   }

}
