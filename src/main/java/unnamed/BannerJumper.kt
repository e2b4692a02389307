/*
 * Maps a banner's linkType to a router path. Web links open the web-view screen with the banner's
 * href and name. Video links open the episode screen with the linked id as videoId.
 */
package unnamed

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.bradabex.base_library.bean.AdvertisingJumpBean

/**
 * Opens a banner's target: its web page, or the episode of its video.
 */
class BannerJumper(private val context: Context, private val banner: AdvertisingJumpBean) {
    fun jump() {
        // Any other linkType matches no branch, so jump does nothing.
        when (banner.linkType) {
            LINK_WEB -> ARouter.getInstance().build("/base/webView")
                .withString("url", banner.linkHref)
                .withString("title", banner.name)
                .navigation(context)
            LINK_VIDEO -> ARouter.getInstance().build("/episode/main")
                .withInt("videoId", banner.linkId)
                .navigation(context)
        }
    }

    companion object {
        const val LINK_WEB = 1
        const val LINK_VIDEO = 2
    }
}
