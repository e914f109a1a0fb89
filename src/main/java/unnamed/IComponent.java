package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.mc.cpye.vest.base.ICornucopiaView;
import com.mc.cpyr.lib_common.base.BaseViewModel;

/**
 * A presenter of the cornucopia tab's main view: it gets its view, then its view model, lifecycle
 * and fragment manager, and lets go of its listeners on destroy.
 */
public interface IComponent {
    void createView(ICornucopiaView.Inner view);

    ICornucopiaView.Inner getView();

    void initService(BaseViewModel vm, LifecycleOwner lifecycleOwner, FragmentManager fm);

    void onDestroy();
}
