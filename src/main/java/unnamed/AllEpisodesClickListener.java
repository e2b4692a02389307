package unnamed;

import android.view.View;

/**
 * Stateless shared listener. Each click builds, prepares and navigates to "/home/allEpisodes".
 */
public final class AllEpisodesClickListener implements android.view.View.OnClickListener {
        public static final AllEpisodesClickListener INSTANCE = new AllEpisodesClickListener();

        @Override
        public final void onClick(View view) {
            RouteRequest request = Router.getInstance().build("/home/allEpisodes");
            request.prepare();
            request.navigate();
        }
    AllEpisodesClickListener() {}
}
