package com.qq.e.comm.cfg.scda;

/**
 * Count of games played, kept in Dpz.
 */
public class Puhh {

    private static final Puhh INSTANCE = new Puhh();

    public static Puhh sI() {
        return INSTANCE;
    }

    /**
     * Counts one more game.
     */
    public void kE() {
        Dpz.pR().pR("play_game_count", dr() + 1);
    }

    /**
     * Games played so far.
     */
    public int dr() {
        return Dpz.pR().xs("play_game_count", 0);
    }
}
