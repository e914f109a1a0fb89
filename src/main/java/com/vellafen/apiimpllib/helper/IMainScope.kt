package com.vellafen.apiimpllib.helper

/**
 * Marks a class whose coroutines run on the shared main scope (mMainScope, see launch).
 */
interface IMainScope
