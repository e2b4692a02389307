// Stand-in for DKPlayer (com.dueeeke.videoplayer): not the real library. A piece of a player's
// controls: it gets the player's wrapper when added and follows the player's states.
package com.dueeeke.videoplayer.controller;

import android.view.View;

public interface IControlComponent {
    void attach(ControlWrapper controlWrapper);

    View getView();

    void onPlayStateChanged(int playState);

    void onPlayerStateChanged(int playerState);
}
