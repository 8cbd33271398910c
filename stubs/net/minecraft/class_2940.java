// Stand-in for Minecraft's tracked data key, not the real class: each key is its own.
package net.minecraft;

public final class class_2940<T> {
}
