/*
 * Serves an in-memory byte array through the ProxySource interface. Each open positions a fresh
 * stream, and reads then continue from that position.
 */
package unnamed;

import com.danikula.videocache.ProxyCacheException;

import java.io.ByteArrayInputStream;

public class ByteArraySource implements ProxySource {
    public final byte[] data;
    public ByteArrayInputStream stream;

    public ByteArraySource(byte[] data) {
        this.data = data;
    }

    @Override
    public long length() throws ProxyCacheException {
        return data.length;
    }

    @Override
    public void open(long offset) throws ProxyCacheException {
        // A fresh stream is built on each open, so reopening restarts from the beginning; skip
        // clamps, so an offset of 10 on 4 bytes leaves the stream at its end.
        stream = new ByteArrayInputStream(data);
        stream.skip(offset);
    }

    @Override
    public int read(byte[] buffer) throws ProxyCacheException {
        // Returns -1 once the data is exhausted; open must have been called first so that stream
        // is set.
        return stream.read(buffer, 0, buffer.length);
    }

    @Override
    public void close() throws ProxyCacheException {

    }
}
