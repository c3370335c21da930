package net.minecraft;

import java.util.List;
import java.util.UUID;

import standin.Players;

/** Stand-in for Minecraft's PlayerManager under its runtime name. */
public class class_3324 extends Players<class_3222> {
    public class_3222 method_14602(UUID uuid) {
        return get(uuid);
    }

    public List<class_3222> method_14571() {
        return all();
    }
}
