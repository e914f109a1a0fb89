package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.mc.cpye.vest.base.ICornucopiaView;
import com.mc.cpyr.lib_common.base.BaseViewModel;

/**
 * The presenter of the cornucopia task list; it also pays the wallpaper task once the wallpaper
 * has been set.
 */
public interface WallPresenter {
    void createView(ICornucopiaView.TInner view);

    ICornucopiaView.TInner getView();

    void initService(BaseViewModel vm, LifecycleOwner lifecycleOwner, FragmentManager fm);

    void onDestroy();

    void showWallSucDialog();
}
