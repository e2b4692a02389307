package unnamed;

import android.view.View;

/**
 * Stateless shared listener. Each click builds, prepares and navigates to "/home/leaderboard".
 */
public final class LeaderboardClickListener implements android.view.View.OnClickListener {
        public static final LeaderboardClickListener INSTANCE = new LeaderboardClickListener();

        @Override
        public final void onClick(View it) {
            RouteRequest request = Router.getInstance().build("/home/leaderboard");
            request.prepare();
            request.navigate();
        }
    LeaderboardClickListener() {}
}
