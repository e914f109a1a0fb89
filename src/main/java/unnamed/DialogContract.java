package unnamed;

/**
 * What a dialog offers to the code that drives it.
 */
public interface DialogContract {

    interface View {
        void finish();

        void setAddGoldAnim(int gold);

        void setGoldCount(int gold);

        void showMessage(String message);
    }
}
