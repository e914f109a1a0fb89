package com.vellafen.apilib.ad.api

/**
 * The handle of one ad shown through IAd.showAd.
 */
interface IAdSession
