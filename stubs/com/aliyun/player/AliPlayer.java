// Stand-in for the Aliyun player SDK's com.aliyun.player.AliPlayer (not served).
package com.aliyun.player;

public interface AliPlayer extends IPlayer {
}
