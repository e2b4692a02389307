/*
 * Copies routing arguments into an EpisodeActivity when Router.getInstance().inject is called on
 * it, as EpisodeActivity.initView does.
 */
package com.bradabex.module_home.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter as Router

// Fills EpisodeActivity.videoId from the "videoId" intent extra
class `EpisodeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            Router.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EpisodeActivity
        // The current videoId is the fallback, so without the extra the field keeps its value,
        // which is 0 by default.
        substitute!!.videoId = substitute.intent.getIntExtra("videoId", substitute.videoId)
    }
}
