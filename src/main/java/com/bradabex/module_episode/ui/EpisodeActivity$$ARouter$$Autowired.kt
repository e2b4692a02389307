/*
 * Copies the videoId and episodeNum intent extras into the matching EpisodeActivity fields. A
 * field keeps its current value (0 and 1 by default) when its extra is missing, and the target
 * must be an EpisodeActivity whose intent is set.
 */
package com.bradabex.module_episode.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `EpisodeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val episodeActivity = target as EpisodeActivity

        episodeActivity.videoId = episodeActivity.intent.getIntExtra("videoId",episodeActivity.videoId)

        episodeActivity.episodeNum = episodeActivity.intent.getIntExtra("episodeNum", episodeActivity.episodeNum)

    }
}
