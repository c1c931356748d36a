package stepperactions;

import editrecord.EditHost;

/**
 * Implemented by the record editor's stepper fragment: the host its step pages look for.
 */
public interface StepperActionListener extends EditHost {
}
