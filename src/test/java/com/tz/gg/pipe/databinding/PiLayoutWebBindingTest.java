/*
 * Inflates the web page layout and binds a WebViewModel to it. It then sets the progress and page
 * state twice, checking the bar and the error page after each.
 */
package com.tz.gg.pipe.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.tz.gg.pipe.web.WebViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Resource;

/** The web page layout follows its view model: the bar while the page loads, the error page when it fails. */
@RunWith(RobolectricTestRunner.class)
public class PiLayoutWebBindingTest {

    @Test
    public void pageFollowsItsViewModel() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PiLayoutWebBinding binding = PiLayoutWebBinding.inflate(activity.getLayoutInflater());
        // The generated Impl is needed to reach the bar through mboundView1.
        assertTrue(binding instanceof PiLayoutWebBindingImpl);
        activity.setContentView(binding.getRoot());
        // Without a lifecycle owner the binding does not follow the view model's LiveData.
        binding.setLifecycleOwner(activity);
        WebViewModel vm = new WebViewModel();
        binding.setVm(vm);
        ProgressBar bar = ((PiLayoutWebBindingImpl) binding).mboundView1;

        // Loading with 40 and a successful page: the bar shows that value and the error page stays
        // hidden.
        vm.getProgressBarProgress().setValue(new Resource.Loading<>(40));
        vm.getWebState().setValue(new Resource.Success<>(true));
        shadowOf(Looper.getMainLooper()).idle();
        // Idling delivers the LiveData changes; executePendingBindings then applies them to the
        // views at once.
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(40, bar.getProgress());
        assertEquals(View.GONE, binding.loadErrorPage.getVisibility());

        // A finished progress and a failed page: the bar goes and the error page shows.
        vm.getProgressBarProgress().setValue(new Resource.Success<>(100));
        vm.getWebState().setValue(new Resource.Error<>("net::ERR_CONNECTION_REFUSED", false));
        shadowOf(Looper.getMainLooper()).idle();
        binding.executePendingBindings();
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(View.VISIBLE, binding.loadErrorPage.getVisibility());
    }
}
