// Stand-in of Minecraft's ClientPlayNetHandler, for building and running the mod without the game.
package net.minecraft.client.network.play;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** The tab list of the server the game is on. */
public class ClientPlayNetHandler {
    private final Map<UUID, NetworkPlayerInfo> players = new HashMap<>();

    public NetworkPlayerInfo func_175102_a(UUID id) {
        return players.get(id);
    }

    public void addPlayer(UUID id, int ping) {
        players.put(id, new NetworkPlayerInfo(ping));
    }
}
