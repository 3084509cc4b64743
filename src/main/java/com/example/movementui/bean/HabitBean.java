/*
 * Holds a habit name and a checked flag, both set only in the constructor and exposed through
 * read-only getters.
 */
package com.example.movementui.bean;

/**
 * A daily habit of the habit grid; checked for today or not.
 */
public class HabitBean {
    private String name;
    private boolean checked;

    public HabitBean(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }
}
