// Stand-in for Minecraft's ServerCommandSource.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
    public final List<String> feedback = new ArrayList<>(), errors = new ArrayList<>();
    private final MinecraftServer server;
    private final int level;

    public class_2168(MinecraftServer server, int level) {
        this.server = server;
        this.level = level;
    }

    public boolean method_9259(int level) { return this.level >= level; }
    public MinecraftServer method_9211() { return server; }
    /**
     * broadcastToOps is ignored; Minecraft also relays to other operators when set.
     */
    public void method_9226(Supplier<class_2561> message, boolean broadcastToOps) { feedback.add(message.get().getString()); }
    public void method_9213(class_2561 message) { errors.add(message.getString()); }
}
