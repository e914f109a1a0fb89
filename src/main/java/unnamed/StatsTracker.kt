/*
 * Reports taps and page shows from the photo effect flow. Each method is an argument-free call of
 * AdAnalytics.INSTANCE.sendEvent with its own constant name and keeps no state. The names follow
 * the flow: the home entry buttons, the gender, aged and childhood option taps, the photo page and
 * its confirm page, and the result page with its save, share and video ad events. Nothing ties the
 * calls together, so the callers decide the order in which screens fire them.
 */
package unnamed

/**
 * The magic camera's analytics events: each method sends one fixed "Z_" event, as AnalyticsEvents
 * does for the "A_" ones.
 */
object StatsTracker {
    /**
     * Each aged and childhood option has one method for each number in its name, plus an oimage
     * event. Adding another option needs a new method with its own literal.
     */
    fun stZAged50Click() {
        AdAnalytics.INSTANCE.sendEvent("Z_aged_50_click")
    }

    fun stZAged60Click() {
        AdAnalytics.INSTANCE.sendEvent("Z_aged_60_click")
    }

    fun stZAged70Click() {
        AdAnalytics.INSTANCE.sendEvent("Z_aged_70_click")
    }

    fun stZAged80Click() {
        AdAnalytics.INSTANCE.sendEvent("Z_aged_80_click")
    }

    fun stZAgedOimageClick() {
        AdAnalytics.INSTANCE.sendEvent("Z_aged_oimage_click")
    }

    fun stZCartoonMyselfClick() {
        AdAnalytics.INSTANCE.sendEvent("Z_cartoon_myself_click")
    }

    fun stZChildhood10Click() {
        AdAnalytics.INSTANCE.sendEvent("Z_childhood_10_click")
    }

    fun stZChildhood20Click() {
        AdAnalytics.INSTANCE.sendEvent("Z_childhood_20_click")
    }

    fun stZChildhood30Click() {
        AdAnalytics.INSTANCE.sendEvent("Z_childhood_30_click")
    }

    fun stZChildhoodOimageClick() {
        AdAnalytics.INSTANCE.sendEvent("Z_childhood_oimage_click")
    }

    /**
     * The popup show and click are separate calls; sending the click does not also send the show.
     */
    fun stZFunctionPopupClick() {
        AdAnalytics.INSTANCE.sendEvent("Z_function_popup_click")
    }

    fun stZFunctionPopupShow() {
        AdAnalytics.INSTANCE.sendEvent("Z_function_popup_show")
    }

    fun stZGenderFemaleClick() {
        AdAnalytics.INSTANCE.sendEvent("Z_gender_female_click")
    }

    fun stZGenderMaleClick() {
        AdAnalytics.INSTANCE.sendEvent("Z_gender_male_click")
    }

    fun stZHomeAgedClick() {
        AdAnalytics.INSTANCE.sendEvent("Z_home_aged_click")
    }

    fun stZHomeBannerClick() {
        AdAnalytics.INSTANCE.sendEvent("Z_home_banner_click")
    }

    fun stZHomeCartoonClick() {
        AdAnalytics.INSTANCE.sendEvent("Z_home_cartoon_click")
    }

    fun stZHomeChildhoodClick() {
        AdAnalytics.INSTANCE.sendEvent("Z_home_childhood_click")
    }

    fun stZHomeGenderClick() {
        AdAnalytics.INSTANCE.sendEvent("Z_home_gender_click")
    }

    /**
     * The confirm page reports show, confirm and return as three independent names under the
     * Z_photo_confirm_page prefix.
     */
    fun stZPhotoConfirmPageConfirm() {
        AdAnalytics.INSTANCE.sendEvent("Z_photo_confirm_page_confirm")
    }

    fun stZPhotoConfirmPageReturn() {
        AdAnalytics.INSTANCE.sendEvent("Z_photo_confirm_page_return")
    }

    fun stZPhotoConfirmPageShow() {
        AdAnalytics.INSTANCE.sendEvent("Z_photo_confirm_page_show")
    }

    fun stZPhotoPagePhotoClick() {
        AdAnalytics.INSTANCE.sendEvent("Z_photo_page_photo_click")
    }

    fun stZResultPageAdVedioClick() {
        AdAnalytics.INSTANCE.sendEvent("Z_result_page_ad_vedio_click")
    }

    fun stZResultPageAdVedioShow() {
        AdAnalytics.INSTANCE.sendEvent("Z_result_page_ad_vedio_show")
    }

    fun stZResultPageSaveClick() {
        AdAnalytics.INSTANCE.sendEvent("Z_result_page_save_click")
    }

    fun stZResultPageShareClick() {
        AdAnalytics.INSTANCE.sendEvent("Z_result_page_share_click")
    }

    fun stZResultPageShow() {
        AdAnalytics.INSTANCE.sendEvent("Z_result_page_show")
    }
}
