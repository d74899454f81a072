package org.bukkit;

// Stand-in for Bukkit's Color.
public final class Color {
}
