package directions;

import app.core.AppDirections;

/**
 * The app's navigation actions under the name the machine screens use: MachineActions.X is
 * AppDirections.X.
 */
public class MachineActions extends AppDirections {
}
