/*
 * Callbacks a video player receives for preparation, buffering progress, seeking, pause and
 * resume, completion, errors, info and size changes.
 */
package unnamed;

public interface VideoPlayerListener {
    void onAutoCompletion();

    void onBackFullscreen();

    void onBufferingUpdate(int i);

    void onCompletion();

    void onError(int i, int i2);

    void onInfo(int i, int i2);

    void onPrepared();

    void onSeekComplete();

    void onVideoPause();

    void onVideoResume();

    void onVideoResume(boolean z);

    void onVideoSizeChanged();
}
