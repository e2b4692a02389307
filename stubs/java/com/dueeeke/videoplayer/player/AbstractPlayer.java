// Stand-in for DKPlayer (com.dueeeke.videoplayer): not the real library. The base type of the
// decoders a VideoView can be built for; this stand-in decodes nothing, so it has no members.
package com.dueeeke.videoplayer.player;

public abstract class AbstractPlayer {
}
