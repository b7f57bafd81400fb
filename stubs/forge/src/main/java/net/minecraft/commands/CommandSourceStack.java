// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public class CommandSourceStack {
    public final List<String> feedback = new ArrayList<>(), errors = new ArrayList<>();
    private final MinecraftServer server;
    private final int level;

    public CommandSourceStack(MinecraftServer server, int level) {
        this.server = server;
        this.level = level;
    }

    public boolean m_6761_(int level) { return this.level >= level; }
    public MinecraftServer m_81377_() { return server; }
    /**
     * broadcastToOps is ignored, while Minecraft's can pass the message on to operators.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcastToOps) { feedback.add(message.get().getString()); }
    public void m_81352_(Component message) { errors.add(message.getString()); }
}
