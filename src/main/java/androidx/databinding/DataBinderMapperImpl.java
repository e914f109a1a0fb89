package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil instantiates by this name: it merges the data-binding
 * mappers of the app's modules. The app module's mapper brings in every module's mapper through its
 * dependencies; each module mapper named here is also added directly, so the modules whose mapper
 * is in the build are mapped even while the app module's is not. A mapper class missing from the
 * build is skipped (MergedDataBinderMapper skips a mapper class it already holds).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    private static final String[] MODULE_MAPPERS = {
            "com.mc.cpyr.camera.DataBinderMapperImpl",
            "androidx.databinding.library.baseAdapters.DataBinderMapperImpl",
            "com.chad.library.DataBinderMapperImpl",
            "com.dn.vi.app.base.DataBinderMapperImpl",
            "com.dn.vi.app.cm.DataBinderMapperImpl",
            "com.dn.vi.ext.DataBinderMapperImpl",
            "com.example.module_desktop.DataBinderMapperImpl",
            "com.mc.cpye.vest.base.DataBinderMapperImpl",
            "com.mc.cpyr.guide.DataBinderMapperImpl",
            "com.mc.cpyr.lib_camera.DataBinderMapperImpl",
            "com.mc.cpyr.lib_common.DataBinderMapperImpl",
            "com.mc.cpyr.lib_opensource.DataBinderMapperImpl",
            "com.mc.cpyr.module_lottery.DataBinderMapperImpl",
            "com.mc.cpyr.module_magic_camera.DataBinderMapperImpl",
            "com.mc.cpyr.module_photo.DataBinderMapperImpl",
            "com.mc.cpyr.module_phrase.DataBinderMapperImpl",
            "com.mc.cpyr.module_player.DataBinderMapperImpl",
            "com.mc.cpyr.module_scratchers.DataBinderMapperImpl",
            "com.mc.cpyr.module_wallpaper.DataBinderMapperImpl",
            "com.mc.cpyr.molule_change_background.DataBinderMapperImpl",
            "com.mc.cpyr.page.DataBinderMapperImpl",
            "com.mc.cpyr.txapi.DataBinderMapperImpl",
            "com.mc.cpyr.wxsdk.DataBinderMapperImpl",
            "com.vellafen.openlib.DataBinderMapperImpl",
            "com.vellafen.platformlib.DataBinderMapperImpl",
            "com.tz.dln.adhooks.DataBinderMapperImpl",
            "com.tz.dln.h5play.DataBinderMapperImpl",
            "com.tz.gg.appproxy.DataBinderMapperImpl",
            "com.tz.gg.kits.DataBinderMapperImpl",
            "com.tz.gg.pipe.DataBinderMapperImpl",
            "com.tz.gg.zz.adsmodule.DataBinderMapperImpl",
            "com.tz.gg.zz.nfs.DataBinderMapperImpl",
            "com.dravarex.ads.kuaishou.DataBinderMapperImpl",
            "com.dravarex.ads.toutiao.news.DataBinderMapperImpl",
    };

    DataBinderMapperImpl() {
        for (String name : MODULE_MAPPERS) {
            Class<?> mapperClass;
            try {
                mapperClass = Class.forName(name);
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                addMapper((DataBinderMapper) mapperClass.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + name, e);
            }
        }
    }
}
