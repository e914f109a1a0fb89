package unnamed

import com.baidu.mobads.nativecpu.IBasicCPUData

/**
 * A news item the Baidu CPU sdk gave, with the sdk's own item kept for impression reports.
 */
class BaiduCpuItem(val baiduCpu: IBasicCPUData) : NewsArticle()
