// Stand-in for Brigadier's ArgumentType: turns one word of input into an argument's value (null where it does not fit).
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
    T parse(String word);
}
