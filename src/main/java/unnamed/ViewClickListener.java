package unnamed;

import android.view.View;

/**
 * Click callback that passes a selection flag along with the view.
 */
public interface ViewClickListener {

    /**
     * 用于点击控件
     *
     * @param view       点击的View对象
     */
    void onClick(View view, boolean isSelected);
}
