/*
 * Two-method contract for something that can be shown and later dismissed.
 */
package unnamed;

public interface Showable {
    void show();
    void dismiss();
}
