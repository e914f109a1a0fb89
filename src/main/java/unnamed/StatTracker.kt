/*
 * Fires analytics events for the game and money pages. Each method takes no arguments, keeps no
 * state and makes one call to AdAnalytics.INSTANCE.sendEvent with its own literal name, so callers
 * may invoke any of them in any order and as often as the matching moment happens. Nothing links
 * one call to another; any counting or upload is up to AdAnalytics. The names are lowercase with
 * underscores, apart from the "B_" prefix on the popup money group, and no two methods send the
 * same name.
 */
package unnamed

/**
 * 游戏与聚宝盆的埋点：每个方法发送一个固定的事件名
 */
object StatTracker {

    /**
     * The level ad has three separate events: click, loaded and show. Sending one of them never
     * sends another, so a caller that wants all three must call each method itself.
     */
    fun stBPopupMoneyLevelAdClick() {
        AdAnalytics.INSTANCE.sendEvent("B_popup_money_level_ad_click")
    }

    fun stBPopupMoneyLevelAdLoaded() {
        AdAnalytics.INSTANCE.sendEvent("B_popup_money_level_ad_loaded")
    }

    fun stBPopupMoneyLevelAdShow() {
        AdAnalytics.INSTANCE.sendEvent("B_popup_money_level_ad_show")
    }

    /**
     * The result popup reports show, close and cash click as three independent names under the
     * B_popup_money_result prefix.
     */
    fun stBPopupMoneyResultCashClick() {
        AdAnalytics.INSTANCE.sendEvent("B_popup_money_result_cash_click")
    }

    fun stBPopupMoneyResultClose() {
        AdAnalytics.INSTANCE.sendEvent("B_popup_money_result_close")
    }

    fun stBPopupMoneyResultShow() {
        AdAnalytics.INSTANCE.sendEvent("B_popup_money_result_show")
    }

    /**
     * Each literal goes to sendEvent exactly as written. Editing one of these strings changes the
     * name AdAnalytics receives, so events sent before and after the edit carry different names.
     */
    fun stCashoutPopButtoncloseClick() {
        AdAnalytics.INSTANCE.sendEvent("cashout_pop_buttonclose_click")
    }

    fun stCashoutPopButtontakeClick() {
        AdAnalytics.INSTANCE.sendEvent("cashout_pop_buttontake_click")
    }

    fun stCashoutPopShow() {
        AdAnalytics.INSTANCE.sendEvent("cashout_pop_show")
    }

    fun stFloatcoinOpenRedpaketVideoadShow() {
        AdAnalytics.INSTANCE.sendEvent("floatcoin_open_redpaket_videoad_show")
    }

    fun stFloatcoinPopluckymoneyButtoncloseClick() {
        AdAnalytics.INSTANCE.sendEvent("floatcoin_popluckymoney_buttonclose_click")
    }

    fun stFloatcoinPopluckymoneyButtongetClick() {
        AdAnalytics.INSTANCE.sendEvent("floatcoin_popluckymoney_buttonget_click")
    }

    fun stFloatcoinPopluckymoneyShow() {
        AdAnalytics.INSTANCE.sendEvent("floatcoin_popluckymoney_show")
    }

    fun stHomeCashoutClick() {
        AdAnalytics.INSTANCE.sendEvent("home_cashout_click")
    }

    fun stHomeMakemoneyClick() {
        AdAnalytics.INSTANCE.sendEvent("home_makemoney_click")
    }

    fun stIdiomAdClick() {
        AdAnalytics.INSTANCE.sendEvent("idiom_ad_click")
    }

    fun stIdiomAdShow() {
        AdAnalytics.INSTANCE.sendEvent("idiom_ad_show")
    }

    fun stIdiomChoosewordClick() {
        AdAnalytics.INSTANCE.sendEvent("idiom_chooseword_click")
    }

    fun stIdiomShow() {
        AdAnalytics.INSTANCE.sendEvent("idiom_show")
    }

    fun stIdiomTopbarBackhomeClick() {
        AdAnalytics.INSTANCE.sendEvent("idiom_topbar_backhome_click")
    }

    fun stIdiomWindowShow() {
        AdAnalytics.INSTANCE.sendEvent("idiom_window_show")
    }

    /**
     * The draw events differ only in the number inside the name (5, 15, 30). Each size has its own
     * method, so another draw size needs another method with its own literal.
     */
    fun stLotteryDraw15Click() {
        AdAnalytics.INSTANCE.sendEvent("lottery_draw15_click")
    }

    fun stLotteryDraw30Click() {
        AdAnalytics.INSTANCE.sendEvent("lottery_draw30_click")
    }

    fun stLotteryDraw5Click() {
        AdAnalytics.INSTANCE.sendEvent("lottery_draw5_click")
    }

    fun stLotteryShow() {
        AdAnalytics.INSTANCE.sendEvent("lottery_show")
    }

    fun stLotteryTopbarBackhomeClick() {
        AdAnalytics.INSTANCE.sendEvent("lottery_topbar_backhome_click")
    }

    fun stLuckyRedpackageClose() {
        AdAnalytics.INSTANCE.sendEvent("lucky_redpackage_close")
    }

    fun stLuckyRedpackageOpenClick() {
        AdAnalytics.INSTANCE.sendEvent("lucky_redpackage_open_click")
    }

    fun stLuckyRedpackageShow() {
        AdAnalytics.INSTANCE.sendEvent("lucky_redpackage_show")
    }

    fun stMakeMoneyOpenRedpacketVideoadShow() {
        AdAnalytics.INSTANCE.sendEvent("make_money_open_redpacket_videoad_show")
    }

    /**
     * Unlike the make_money, floatcoin and task red packet video ad events, this name has no page
     * prefix. Neither method calls the other, so a caller that wants both the page-specific event
     * and this one must call both.
     */
    fun stOpenRedpacketVideoadShowAll() {
        AdAnalytics.INSTANCE.sendEvent("open_redpacket_videoad_show_all")
    }

    fun stScratchcardClick() {
        AdAnalytics.INSTANCE.sendEvent("scratchcard_click")
    }

    /**
     * The sign-in coin popup follows the same pattern as the float coin and cashout popups: a show
     * event plus one event for each button, each sent on its own.
     */
    fun stSigninPopcoinsButtoncloseClick() {
        AdAnalytics.INSTANCE.sendEvent("signin_popcoins_buttonclose_click")
    }

    fun stSigninPopcoinsButtongetClick() {
        AdAnalytics.INSTANCE.sendEvent("signin_popcoins_buttonget_click")
    }

    fun stSigninPopcoinsShow() {
        AdAnalytics.INSTANCE.sendEvent("signin_popcoins_show")
    }

    fun stTaskCalendarSettingClick() {
        AdAnalytics.INSTANCE.sendEvent("task_calendar_setting_click")
    }

    fun stTaskOpenRedpacketVideoadShow() {
        AdAnalytics.INSTANCE.sendEvent("task_open_redpacket_videoad_show")
    }

    fun stTaskScratchcardClick() {
        AdAnalytics.INSTANCE.sendEvent("task_scratchcard_click")
    }

    fun stTaskWallpaperSettingClick() {
        AdAnalytics.INSTANCE.sendEvent("task_wallpaper_setting_click")
    }

    fun stTaskWallpaperSettingSuccess() {
        AdAnalytics.INSTANCE.sendEvent("task_wallpaper_setting_success")
    }

    /**
     * The task list entries each send one click name of the form tasklist_<entry>_click, with no
     * data about the task's state.
     */
    fun stTasklistDaliyfreecoinClick() {
        AdAnalytics.INSTANCE.sendEvent("tasklist_daliyfreecoin_click")
    }

    fun stTasklistIdiomClick() {
        AdAnalytics.INSTANCE.sendEvent("tasklist_idiom_click")
    }

    fun stTasklistLotteryClick() {
        AdAnalytics.INSTANCE.sendEvent("tasklist_lottery_click")
    }

    fun stTasklistRedpacketClick() {
        AdAnalytics.INSTANCE.sendEvent("tasklist_redpacket_click")
    }

    fun stTasklistSigninClick() {
        AdAnalytics.INSTANCE.sendEvent("tasklist_signin_click")
    }

    fun stTasklistVideoadClick() {
        AdAnalytics.INSTANCE.sendEvent("tasklist_videoad_click")
    }

    /**
     * This event is a show with no matching click method in this object.
     */
    fun stTurntableWindowShow() {
        AdAnalytics.INSTANCE.sendEvent("turntable_window_show")
    }
}
