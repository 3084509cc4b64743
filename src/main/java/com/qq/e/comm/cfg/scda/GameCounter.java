/*
 * Counts games in PreferenceStore under the key play_game_count, which reads as 0 until the first
 * game is added.
 */
package com.qq.e.comm.cfg.scda;

/**
 * Count of games played, kept in PreferenceStore.
 */
public class GameCounter {

    private static final GameCounter INSTANCE = new GameCounter();

    public static GameCounter getInstance() {
        return INSTANCE;
    }

    /**
     * Counts one more game.
     */
    public void addGame() {
        // Reads the stored count and writes it back plus one, so the first call stores 1;
        // PreferenceStore commits the write before returning.
        PreferenceStore.getInstance().put("play_game_count", getCount() + 1);
    }

    /**
     * Games played so far.
     */
    public int getCount() {
        return PreferenceStore.getInstance().getInt("play_game_count", 0);
    }
}
