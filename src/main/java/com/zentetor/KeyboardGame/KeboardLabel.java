package com.zentetor.KeyboardGame;

/**
 * The US layout of the on-screen keyboard, one entry per button of KeyboardButton's rows (14, 14,
 * 13, 12 and 7 keys). Labels are what a key shows; tags are what it types: a two-symbol key's tag
 * is "shifted\nplain", a letter is its lower-case letter, Enter types "¶" and the space bar " ".
 * Caps lock is "-3", the shift keys "-4", and keys that type nothing are "-1" (backspace "-5").
 */
public class KeboardLabel {
    private final String[] row1DataText = {"~\n`", "!\n1", "@\n2", "#\n3", "$\n4", "%\n5", "^\n6", "&\n7", "*\n8",
            "(\n9", ")\n0", "_\n-", "+\n=", "Back"};
    private final String[] row1DataTags = {"~\n`", "!\n1", "@\n2", "#\n3", "$\n4", "%\n5", "^\n6", "&\n7", "*\n8",
            "(\n9", ")\n0", "_\n-", "+\n=", "-5"};
    private final String[] row2DataText = {"Tab", "q", "w", "e", "r", "t", "y", "u", "i", "o", "p", "{\n[", "}\n]", "|\n\\"};
    private final String[] row2DataTags = {"-1", "q", "w", "e", "r", "t", "y", "u", "i", "o", "p", "{\n[", "}\n]", "|\n\\"};
    private final String[] row3DataText = {"Caps", "a", "s", "d", "f", "g", "h", "j", "k", "l", ":\n;", "\"\n'", "Enter"};
    private final String[] row3DataTags = {"-3", "a", "s", "d", "f", "g", "h", "j", "k", "l", ":\n;", "\"\n'", "¶"};
    private final String[] row4DataText = {"Shift", "z", "x", "c", "v", "b", "n", "m", "<\n,", ">\n.", "?\n/", "Shift"};
    private final String[] row4DataTags = {"-4", "z", "x", "c", "v", "b", "n", "m", "<\n,", ">\n.", "?\n/", "-4"};
    private final String[] row5DataText = {"Ctrl", "Alt", "Cmd", "Space", "Cmd", "Alt", "Ctrl"};
    private final String[] row5DataTags = {"-1", "-1", "-1", " ", "-1", "-1", "-1"};

    public String[] getRow1DataText() {
        return row1DataText;
    }

    public String[] getRow1DataTags() {
        return row1DataTags;
    }

    public String[] getRow2DataText() {
        return row2DataText;
    }

    public String[] getRow2DataTags() {
        return row2DataTags;
    }

    public String[] getRow3DataText() {
        return row3DataText;
    }

    public String[] getRow3DataTags() {
        return row3DataTags;
    }

    public String[] getRow4DataText() {
        return row4DataText;
    }

    public String[] getRow4DataTags() {
        return row4DataTags;
    }

    public String[] getRow5DataText() {
        return row5DataText;
    }

    public String[] getRow5DataTags() {
        return row5DataTags;
    }
}
