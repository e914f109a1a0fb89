/*
 * Fixed capabilities: always reports a welcome page and no download URL.
 */
package unnamed;

public final class WelcomePageConfig implements PageCapabilities {
    @Override
    public boolean hasDownloadUrl() {
        return false;
    }

    @Override
    public boolean hasWelcomePage() {
        return true;
    }
}
