/*
 * Callback pair telling a listener when something is shown or dismissed.
 */
package unnamed;

public interface VisibilityListener {

    /**
     * 显示
     */
    void onShown();

    /**
     * 消失
     */
    void onDismiss();

}
