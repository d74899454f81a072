package org.bukkit;

// Stand-in for Bukkit's DyeColor.
public enum DyeColor {
}
