/*
 * On a state change the view's c method receives the new state, and only afterwards is the view's
 * d field cleared, so c still sees d's earlier value.
 */
package unnamed;

import com.google.android.youtube.player.YouTubePlayerView;

/**
 * Forwards the result to the player view.
 */
public final class PlayerViewListener implements PlayerClient.StateListener {

    public final YouTubePlayerView playerView;

    public PlayerViewListener(YouTubePlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void onStateChange(PlayerState playerState) {
        YouTubePlayerView view = this.playerView;
        int staticValue = YouTubePlayerView.l;
        view.c(playerState);
        this.playerView.d = null;
    }
}
