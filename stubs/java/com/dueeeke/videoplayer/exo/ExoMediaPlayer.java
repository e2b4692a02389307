// Stand-in for DKPlayer's ExoPlayer decoder (com.dueeeke.videoplayer.exo): not the real library.
// The app names it only as VideoView's type argument.
package com.dueeeke.videoplayer.exo;

import com.dueeeke.videoplayer.player.AbstractPlayer;

public class ExoMediaPlayer extends AbstractPlayer {
}
