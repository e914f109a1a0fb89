package unnamed

import com.tz.gg.pipe.AdMeta

/**
 * The view template of an ad asked for in the template style: the native ad card
 * (NativeAdViewBinder), wrapped as a GDT template when the meta's source is GDT.
 */
class AdTemplateFactory : AdFiller.TemplateFactory {

    override fun apply(meta: AdMeta): AdTemplate? {
        val template = NativeAdViewBinder()
        return if (meta.source == AdAgentTypeMap().getAgentType("gdt")) NativeAdViewWrapper(template) else template
    }
}
