package common;

import androidx.fragment.app.Fragment;

/**
 * A stepper screen that builds its own pages: one page from a first image, a text and a second
 * image, all resource ids.
 */
public interface StepPageHost {
    Fragment newInstance(int firstImageRes, int textRes, int secondImageRes);
}
