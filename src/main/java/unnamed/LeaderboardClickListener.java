/*
 * Stateless click listener shared through INSTANCE; each click opens the leaderboard route via
 * ARouter, with greenChannel() skipping ARouter interceptors.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.view.View;

public final class LeaderboardClickListener implements android.view.View.OnClickListener {
        public static final LeaderboardClickListener INSTANCE = new LeaderboardClickListener();

        @Override
        public final void onClick(View it) {
            ARouter.getInstance().build("/home/leaderboard").greenChannel().navigation();
        }
    LeaderboardClickListener() {}
}
