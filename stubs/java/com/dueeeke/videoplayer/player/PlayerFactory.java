// Stand-in for DKPlayer (com.dueeeke.videoplayer): not the real library. Names the decoder kind a
// VideoView plays with (VideoView.setPlayerFactory); the stand-in keeps it and decodes nothing.
package com.dueeeke.videoplayer.player;

public abstract class PlayerFactory<P extends AbstractPlayer> {
}
