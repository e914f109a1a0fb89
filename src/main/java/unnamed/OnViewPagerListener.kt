package unnamed

/**
 * What ViewPagerLayoutManager reports: the first page laid out, a page left, and a page settled on
 * (isBottom when it is the last one).
 */
interface OnViewPagerListener {
    fun onInitComplete()

    fun onPageRelease(isNext: Boolean, position: Int)

    fun onPageSelected(position: Int, isBottom: Boolean)
}
