/*
 * Declares two yes/no queries about a page's download URL and welcome page.
 */
package unnamed;

public interface PageCapabilities {
    boolean hasDownloadUrl();

    boolean hasWelcomePage();
}
