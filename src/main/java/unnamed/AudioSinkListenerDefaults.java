/*
 * Empty bodies for four AudioSink.Listener callbacks (sink error, offload buffer emptying, offload
 * buffer full and position advancing), each taking the listener as its first argument. A listener
 * that does not override one of these events ignores it.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioSink;

public final class AudioSinkListenerDefaults {

   public static void $default$onAudioSinkError(AudioSink.Listener listener, Exception audioSinkError) {
   }

   public static void $default$onOffloadBufferEmptying(AudioSink.Listener listener) {
   }

   public static void $default$onOffloadBufferFull(AudioSink.Listener listener, long bufferEmptyingDeadlineUs) {
   }

   public static void $default$onPositionAdvancing(AudioSink.Listener listener, long playoutStartSystemTimeMs) {
   }
}
