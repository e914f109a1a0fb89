/*
 * Joins the ToolChain.Interceptor contract with ARouter's IProvider and adds no members of its
 * own.
 */
package com.mc.cpyr.lib_common.router.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.ToolChain;

public interface ToolInterceptor extends ToolChain.Interceptor, IProvider {

}
