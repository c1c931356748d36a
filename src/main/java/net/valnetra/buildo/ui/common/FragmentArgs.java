package net.valnetra.buildo.ui.common;

import app.validation.Validator;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain mutable holder. maxLength and pageIndex default to 0, and selectedItems starts empty.
 */
public class FragmentArgs {
    public String title;
    public String subtitle;
    public Validator<String> validator;
    public int maxLength;
    public int pageIndex;

    public final List<String> selectedItems = new ArrayList<>();

    public FragmentArgs() {
    }

    /** The parameter is the unused marker of the generated default-argument constructor. */
    public FragmentArgs(Object marker) {
    }
}
