package unnamed;

/**
 * Callbacks of the "earn more coins" dialog: shown, its ad shown or clicked, and its two buttons.
 */
public interface IMoreGoldStrategy {
    void onShow();

    void onShowAd();

    void onClickAd();

    void onClickMore();

    void onClickClose();
}
