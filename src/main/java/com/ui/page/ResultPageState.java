/*
 * A static field shared across the process. It starts false on every process start and is not
 * saved anywhere here.
 */
package com.ui.page;

/**
 * In-memory flag: whether the result page is to be shown. AppSettings clears it together with its stored
 * copy.
 */
public class ResultPageState {

    private static boolean showResultPage;

    public static void setShowResultPage(boolean show) {
        showResultPage = show;
    }

    public static boolean isShowResultPage() {
        return showResultPage;
    }
}
