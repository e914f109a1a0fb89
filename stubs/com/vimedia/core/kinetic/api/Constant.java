// Stands in for com.vimedia.core.kinetic.api.Constant of the vimedia DNSDK core (the maker's SDK,
// served by no registry): the config types and result codes the code names.
package com.vimedia.core.kinetic.api;

public class Constant {

    public enum CFGTYPE {
        CTYPE_AD
    }

    public enum CFGCODE {
        SUCCESS,
        FAIL_NET,
        FAIL_CONNECT_ERROR,
        FAIL_CONFIG_ERROR,
        FAIL_APIGET,
        FAIL_ADFLAG,
        FAIL_EXPIRES,
        FAIL_TASKING
    }
}
