/*
 * Classifies an int config status code by converting it with CfgStatusConverter.toStatus and
 * comparing the resulting Constant.CFGCODE. Each check converts the value again and keeps no
 * state.
 */
package unnamed;

import com.vimedia.core.kinetic.api.Constant;

/**
 * <ul>
 *     <li>{@link #isCfgError(int)} 配置错误情况</li>
 *     <li>{@link #isCfgNotExpires(int)} 配置未过期情况</li>
 *     <li>{@link #isCfgSuccess(int)} 配置拉取成功情况</li>
 *     <li>{@link #isCfgTasking(int)} 配置拉取中情况</li>
 * </ul>
 */
public final class CfgStatusChecker implements CfgStateChecker {

    @Override
    public boolean isCfgNotExpires(int value) {
        // True only for FAIL_EXPIRES; isCfgError returns false for that same code.
        return CfgStatusConverter.toStatus(value) == Constant.CFGCODE.FAIL_EXPIRES;
    }

    @Override
    public boolean isCfgTasking(int value) {
        return CfgStatusConverter.toStatus(value) == Constant.CFGCODE.FAIL_TASKING;
    }

    @Override
    public boolean isCfgSuccess(int value) {
        return CfgStatusConverter.toStatus(value) == Constant.CFGCODE.SUCCESS;
    }

    @Override
    public boolean isCfgError(int value) {
        Constant.CFGCODE status = CfgStatusConverter.toStatus(value);
        boolean ret = false;
        // Only the five listed failures set ret; SUCCESS, FAIL_TASKING, FAIL_EXPIRES or any other
        // status falls through and leaves it false.
        switch (status) {
            case FAIL_NET:
            case FAIL_CONNECT_ERROR:
            case FAIL_CONFIG_ERROR:
            case FAIL_APIGET:
            case FAIL_ADFLAG:
                ret = true;
                break;
        }
        return ret;
    }
}
