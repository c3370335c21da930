package standin;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** The online players of a stand-in server by UUID, in the order they joined. */
public class Players<P> {
    private final Map<UUID, P> online = new LinkedHashMap<>();

    public void add(UUID uuid, P player) {
        online.put(uuid, player);
    }

    public void remove(UUID uuid) {
        online.remove(uuid);
    }

    public P get(UUID uuid) {
        return online.get(uuid);
    }

    public List<P> all() {
        return List.copyOf(online.values());
    }
}
