// Stand-in for Brigadier's ArgumentType: turns one word of input into a value, or null where it does not fit.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
    T parse(String word);
}
