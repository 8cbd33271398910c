// Stand-in for Fabric Loader's environment type, not the real one.
package net.fabricmc.api;

public enum EnvType { CLIENT, SERVER }
