// Stands in for ConstraintLayout's androidx.constraintlayout.solver.SolverVariable under the name
// the copied solver rows (LinearRow, ArrayLinkedVariables) use; it records those rows instead
// of the library's ArrayRow.
package solver;

import java.util.Arrays;

public class SolverVariable {
    // Types as stored ints: 1 unrestricted, 2 constant, 3 slack, 4 error, 5 unknown.
    public int id = -1;
    public int index = -1;
    public int strength = 0;
    public int type;
    public float value;
    public boolean restricted;
    public int usageInRowCount = 0;
    private final String name;
    private LinearRow[] clientEquations = new LinearRow[8];
    private int clientEquationsCount = 0;

    public SolverVariable(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public final void addToRow(LinearRow row) {
        for (int i = 0; i < clientEquationsCount; i++) {
            if (clientEquations[i] == row) {
                return;
            }
        }
        if (clientEquationsCount >= clientEquations.length) {
            clientEquations = Arrays.copyOf(clientEquations, clientEquations.length * 2);
        }
        clientEquations[clientEquationsCount++] = row;
    }

    public final void removeFromRow(LinearRow row) {
        for (int i = 0; i < clientEquationsCount; i++) {
            if (clientEquations[i] == row) {
                System.arraycopy(clientEquations, i + 1, clientEquations, i, clientEquationsCount - i - 1);
                clientEquations[--clientEquationsCount] = null;
                return;
            }
        }
    }

    @Override
    public String toString() {
        return "" + name;
    }
}
