/*
 * Maps this module's data-binding layouts to their binding classes. A resource layout id is first
 * turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag
 * string decides whether the matching binding class may be built. collectDependencies lists the
 * mappers of the libraries this module uses, so layouts outside this module are resolved by them.
 * BrIdLookup turns variable ids into names, and LayoutIdLookup turns tag strings back into layout
 * resource ids for getLayoutId. All tables are filled once in static initialisers and only read
 * afterwards.
 */
package com.mc.cpyr.module_magic_camera;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_magic_camera.databinding.MagicDialogFeatureTipsBindingImpl;
import com.mc.cpyr.module_magic_camera.databinding.MagicFragmentLayoutHomeBindingImpl;
import com.mc.cpyr.module_magic_camera.databinding.MagicFragmentMainBindingImpl;
import com.mc.cpyr.module_magic_camera.databinding.MagicFragmentResultBindingImpl;
import com.mc.cpyr.module_magic_camera.databinding.MagicFragmentToastDialogBindingImpl;
import com.mc.cpyr.module_magic_camera.databinding.MagicLayoutResultBindingImpl;
import com.mc.cpyr.module_magic_camera.databinding.MagicNewUserGuideDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 must
     * mean "not our layout".
     */
    public static final int LAYOUT_MAGICDIALOGFEATURETIPS = 1;
    public static final int LAYOUT_MAGICFRAGMENTLAYOUTHOME = 2;
    public static final int LAYOUT_MAGICFRAGMENTMAIN = 3;
    public static final int LAYOUT_MAGICFRAGMENTRESULT = 4;
    public static final int LAYOUT_MAGICFRAGMENTTOASTDIALOG = 5;
    public static final int LAYOUT_MAGICLAYOUTRESULT = 6;
    public static final int LAYOUT_MAGICNEWUSERGUIDEDIALOG = 7;

    /**
     * Keyed by R.layout id; the capacity 7 matches the seven layouts put below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_dialog_feature_tips,
                LAYOUT_MAGICDIALOGFEATURETIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_fragment_layout_home,
                LAYOUT_MAGICFRAGMENTLAYOUTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_fragment_main,
                LAYOUT_MAGICFRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_fragment_result,
                LAYOUT_MAGICFRAGMENTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_fragment_toast_dialog,
                LAYOUT_MAGICFRAGMENTTOASTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_layout_result,
                LAYOUT_MAGICLAYOUTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_new_user_guide_dialog,
                LAYOUT_MAGICNEWUSERGUIDEDIALOG);
    }

    // layout标签的数据binding绑定
    @Override
    public ViewDataBinding getDataBinder(
            DataBindingComponent component, View view, int layoutId) {

        // Example: R.layout.magic_fragment_result maps to 4; a layout from another module maps to
        // 0 and falls through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag written on the root at build time names the layout and its variant; a root
            // without one cannot be matched to a binding class.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_MAGICDIALOGFEATURETIPS: {
                    // Only the _0 variant exists for each layout, so any other tag string, such as
                    // one from a different configuration, is rejected with the received tag in the
                    // message.
                    if ("layout/magic_dialog_feature_tips_0".equals(tag)) {
                        return new MagicDialogFeatureTipsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for magic_dialog_feature_tips is invalid. Received: " + tag);
                }
                case LAYOUT_MAGICFRAGMENTLAYOUTHOME: {
                    if ("layout/magic_fragment_layout_home_0".equals(tag)) {
                        return new MagicFragmentLayoutHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for magic_fragment_layout_home is invalid. Received: " + tag);
                }
                case LAYOUT_MAGICFRAGMENTMAIN: {
                    if ("layout/magic_fragment_main_0".equals(tag)) {
                        return new MagicFragmentMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for magic_fragment_main is invalid. Received: " + tag);
                }
                case LAYOUT_MAGICFRAGMENTRESULT: {
                    if ("layout/magic_fragment_result_0".equals(tag)) {
                        return new MagicFragmentResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for magic_fragment_result is invalid. Received: " + tag);
                }
                case LAYOUT_MAGICFRAGMENTTOASTDIALOG: {
                    if ("layout/magic_fragment_toast_dialog_0".equals(tag)) {
                        return new MagicFragmentToastDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for magic_fragment_toast_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_MAGICLAYOUTRESULT: {
                    if ("layout/magic_layout_result_0".equals(tag)) {
                        return new MagicLayoutResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for magic_layout_result is invalid. Received: " + tag);
                }
                case LAYOUT_MAGICNEWUSERGUIDEDIALOG: {
                    if ("layout/magic_new_user_guide_dialog_0".equals(tag)) {
                        return new MagicNewUserGuideDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for magic_new_user_guide_dialog is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller this mapper does not own the layout, letting a dependency mapper
        // try.
        return null;
    }

    // 引入类的扩展
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 18 matches the eighteen mappers added below.
        List<DataBinderMapper> dependencies = new ArrayList<>(18);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new com.chad.library.DataBinderMapperImpl());
        dependencies.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        dependencies.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        dependencies.add(new com.dn.vi.ext.DataBinderMapperImpl());
        dependencies.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
        dependencies.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
        dependencies.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        dependencies.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        dependencies.add(new com.mc.cpyr.txapi.DataBinderMapperImpl());
        dependencies.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        dependencies.add(new com.vellafen.openlib.DataBinderMapperImpl());
        dependencies.add(new com.vellafen.platformlib.DataBinderMapperImpl());
        dependencies.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        dependencies.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        dependencies.add(new com.tz.gg.kits.DataBinderMapperImpl());
        dependencies.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        dependencies.add(new com.tz.gg.zz.adsmodule.DataBinderMapperImpl());
        return dependencies;
    }

    // 属性变量ID的扩展
    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get gives null for an id outside 0 to 7.
        return BrIdLookup.idToNameMap.get(id);
    }

    // layout标签属性数据binding
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
                                         View[] views, int layoutId) {
        // An empty or null array has no first view to read a tag from, so it returns null early.
        if (views == null || views.length == 0) {
            return null;
        }
        // For a known layout the first view must carry a tag, but no case here builds a binding
        // from several root views, so the method still ends with null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    // 布局列表扩展
    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, which callers read as "no layout".
        if (tag == null) {
            return 0;
        }
        // Example: "layout/magic_fragment_main_0" returns R.layout.magic_fragment_main.
        final Integer tmpVal = LayoutIdLookup.pathToIdMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    // 属性变量ID与名称的映射
    public static class BrIdLookup {
        /**
         * Index is the variable id; slot 0, "_all", is the catch-all id used when every property
         * changes, as in onChangeLotteryInc.
         */
        public static final SparseArray<String> idToNameMap;
        static {
            idToNameMap = new SparseArray<>(8);
            idToNameMap.put(0, "_all");
            idToNameMap.put(1, "customerOpt");
            idToNameMap.put(2, "entity");
            idToNameMap.put(3, "item");
            idToNameMap.put(4, "layout");
            idToNameMap.put(5, "opt");
            idToNameMap.put(6, "titleText");
            idToNameMap.put(7, "vm");
        }
    }

    // layout标签扩展
    public static class LayoutIdLookup {
        /**
         * Keys are the same tag strings checked in getDataBinder, so the two tables must be kept
         * in step when a layout is added.
         */
        public static final HashMap<String, Integer> pathToIdMap;
        static {
            pathToIdMap = new HashMap<>(7);
            pathToIdMap.put("layout/magic_dialog_feature_tips_0", R.layout.magic_dialog_feature_tips);
            pathToIdMap.put("layout/magic_fragment_layout_home_0", R.layout.magic_fragment_layout_home);
            pathToIdMap.put("layout/magic_fragment_main_0", R.layout.magic_fragment_main);
            pathToIdMap.put("layout/magic_fragment_result_0", R.layout.magic_fragment_result);
            pathToIdMap.put("layout/magic_fragment_toast_dialog_0", R.layout.magic_fragment_toast_dialog);
            pathToIdMap.put("layout/magic_layout_result_0", R.layout.magic_layout_result);
            pathToIdMap.put("layout/magic_new_user_guide_dialog_0", R.layout.magic_new_user_guide_dialog);
        }
    }
}
