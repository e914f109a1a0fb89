package unnamed;

import java.util.Map;

/**
 * Gives the headers to add to a request for the given path (HeaderProxy, EmptyHeaderProvider).
 */
public interface HeaderProvider {
    Map<String, String> addHeaders(String path);
}
