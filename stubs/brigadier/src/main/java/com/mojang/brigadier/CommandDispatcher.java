// Stand-in for Brigadier's CommandDispatcher: holds the command tree, parses a line word by word and runs its command.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

    public void register(LiteralArgumentBuilder<S> command) { roots.add(command); }

    // Each word goes to the first child that the source may use and that takes the word; the last node's command runs.
    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        List<ArgumentBuilder<S, ?>> children = roots;
        ArgumentBuilder<S, ?> node = null;
        for (String word : input.trim().split(" +")) {
            // First fitting child wins and words split only on spaces; Brigadier tries every
            // branch and reads quotes.
            node = children.stream().filter(child -> child.requirement.test(source) && child.parse(word) != null).findFirst().orElse(null);
            if (node == null) {
                break;
            }
            arguments.put(node.name, node.parse(word));
            children = node.arguments;
        }
        if (node == null || node.command == null) {
            throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        }
        return node.command.run(new CommandContext<>(source, arguments));
    }
}
