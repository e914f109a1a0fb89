// Stands in for com.vimedia.core.kinetic.api.CoreManager of the vimedia DNSDK core (the maker's
// SDK, served by no registry): the config-load callback and the update calls PlatformManager
// makes. The stand-in has no config server, so no update runs and the callback is only kept.
package com.vimedia.core.kinetic.api;

public class CoreManager {

    private static final CoreManager INSTANCE = new CoreManager();

    private CfgLoadedCallBack cfgLoadedCallBack;

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void setCfgLoadCallBack(CfgLoadedCallBack callBack) {
        cfgLoadedCallBack = callBack;
    }

    public void updateMMChl() {
    }

    public void updateADCfg() {
    }

    public void updateXYXCfg() {
    }

    public interface CfgLoadedCallBack {
        void onResult(Constant.CFGTYPE cfgtype, Constant.CFGCODE cfgcode);
    }
}
