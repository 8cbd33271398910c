// Stand-in for Minecraft's damage source, not the real class.
package net.minecraft;

public class class_1282 {
}
