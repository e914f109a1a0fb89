/*
 * Callback that receives progress, total and error counts plus an operator value.
 */
package unnamed;

public interface ProgressListener {
    public void onProgress(int progress, int total, int error, int operator);
}
