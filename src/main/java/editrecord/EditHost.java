package editrecord;

import util.StepperHost;

/**
 * The record editor's stepper as host of its step pages: a page hosted there takes its
 * arguments from the stepper and returns to it.
 */
public interface EditHost extends StepperHost {
}
