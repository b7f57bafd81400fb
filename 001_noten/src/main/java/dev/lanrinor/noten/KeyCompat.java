/*
 * Holds one shared constant that selects the keyboard input type.
 */
package dev.lanrinor.noten;

import com.mojang.blaze3d.platform.InputConstants;

final class KeyCompat {
    static final InputConstants.Type TYPE = InputConstants.Type.KEYBOARD;
}
