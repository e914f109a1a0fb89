/*
 * Click callback that is given an isScrollDown flag and answers with a boolean.
 */
package unnamed;

public interface BooleanClickListener {
    boolean onClick(boolean isScrollDown);
}
