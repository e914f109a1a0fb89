/*
 * Answers PageCapabilities with false for both the welcome page and the download URL.
 */
package unnamed;

public final class NoFeatureConfig implements PageCapabilities {

    /**
     * 无欢迎页
     *
     * @return false
     */
    @Override
    public boolean hasWelcomePage() {
        return false;
    }

    /**
     * 无下载链接
     *
     * @return false
     */
    @Override
    public boolean hasDownloadUrl() {
        return false;
    }
}
