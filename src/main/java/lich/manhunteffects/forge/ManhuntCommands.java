package lich.manhunteffects.forge;

/**
 * Empty placeholder. All commands are registered in ManhuntEventHandler.
 */
public class ManhuntCommands {
}
