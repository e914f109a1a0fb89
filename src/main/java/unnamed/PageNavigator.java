/*
 * Declares one navigation method per target page; implementers decide how each page is opened.
 */
package unnamed;

/**
 * Describe: 页面导航抽象层
 */

public interface PageNavigator {

    /**
     * 跳转抽奖页
     */
    void go2LotteryPage();

    /**
     * 跳转聚宝盆页面
     */
    void go2CornucopiaPage();

    /**
     * 跳转刮奖页面
     */
    void go2ScratchPage();

    void go2PhrasePage();
}
