// Stand-in for DKPlayer's ExoPlayer decoder (com.dueeeke.videoplayer.exo): not the real library.
// Only the factory method the app calls.
package com.dueeeke.videoplayer.exo;

import com.dueeeke.videoplayer.player.PlayerFactory;

public class ExoMediaPlayerFactory extends PlayerFactory<ExoMediaPlayer> {

    public static ExoMediaPlayerFactory create() {
        return new ExoMediaPlayerFactory();
    }
}
