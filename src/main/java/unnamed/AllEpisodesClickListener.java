/*
 * Stateless click listener shared through INSTANCE; each click opens the all-episodes route via
 * ARouter, with greenChannel() skipping ARouter interceptors.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.view.View;

public final class AllEpisodesClickListener implements android.view.View.OnClickListener {
        public static final AllEpisodesClickListener INSTANCE = new AllEpisodesClickListener();

        @Override
        public final void onClick(View view) {
            ARouter.getInstance().build("/home/allEpisodes").greenChannel().navigation();
        }
    AllEpisodesClickListener() {}
}
