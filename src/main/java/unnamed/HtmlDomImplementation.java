/*
 * Extends the W3C DOM implementation with a factory that creates HTML documents from a title.
 */
package unnamed;

public interface HtmlDomImplementation extends org.w3c.dom.DOMImplementation {

    /**
     * 创建HTML文档对象。
     *
     * @param title 文档的标题。
     */
    public org.w3c.dom.html.HTMLDocument createHTMLDocument(java.lang.String title);
}
