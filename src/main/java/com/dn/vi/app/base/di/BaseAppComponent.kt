package com.dn.vi.app.base.di

/**
 * The app-wide Dagger component of the vi framework, kept by AppMod.baseAppComponent.
 */
interface BaseAppComponent
