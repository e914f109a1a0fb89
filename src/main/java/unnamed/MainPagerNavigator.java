/*
 * Opens MainActivity and copies the incoming intent's data URI when there is one; the widget tools
 * request is not handled and returns -1.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mc.cpyr.camera.main.view.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MainPagerNavigator implements AppCommonFuncDirector {

	@Override
	public int goMainPager(@NotNull Context context, @Nullable Intent intent) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intent mainIntent = new Intent(context, MainActivity.class);
		// Only the data URI is carried over; the extras and flags of the incoming intent are not
		// copied.
		if (intent != null) {
			Uri data = intent.getData();
			if (data != null) {
				mainIntent.setData(data);
			}
		}
		context.startActivity(mainIntent);
		return 0;
	}

	@Override
	public int showWidgetToolsAppender(@NotNull Context context, @Nullable Intent intent) {
		Intrinsics.checkNotNullParameter(context, "context");
		return -1;
	}

}
