// Stand-in of Minecraft's NetworkPlayerInfo, for building and running the mod without the game.
package net.minecraft.client.network.play;

public class NetworkPlayerInfo {
    private final int ping;

    public NetworkPlayerInfo(int ping) {
        this.ping = ping;
    }

    public int func_178853_c() {
        return ping;
    }
}
