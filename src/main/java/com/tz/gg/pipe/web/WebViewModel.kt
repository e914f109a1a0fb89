package com.tz.gg.pipe.web

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.Resource

/**
 * The state of a web page that pi_layout_web shows: the loading progress (the bar shows while it
 * is loading) and whether the page failed (the error page shows then).
 */
class WebViewModel : ViewModel() {

    val progressBarProgress = MutableLiveData<Resource<Int>>()

    val webState = MutableLiveData<Resource<Boolean>>()
}
