// Stands in for ConstraintLayout's androidx.constraintlayout.solver.LinearSystem under the name
// the copied LinearRow uses; its table of indexed variables is the one LinearSystem (here the
// pools and table holder) keeps in readOnly.
package solver;

import java.util.Arrays;

public class LinearSolver {
    public boolean done = false;
    private final LinearSystem cache;
    private int variablesId = 0;

    public LinearSolver(LinearSystem cache) {
        this.cache = cache;
    }

    public SolverVariable createErrorVariable(int strength, String prefix) {
        SolverVariable variable = new SolverVariable(4, prefix);
        variable.id = ++variablesId;
        variable.strength = strength;
        SolverVariable[] table = (SolverVariable[]) cache.readOnly;
        if (variable.id >= table.length) {
            table = Arrays.copyOf(table, table.length * 2);
            cache.readOnly = table;
        }
        table[variable.id] = variable;
        return variable;
    }

    public interface Row {
        SolverVariable selectPivot(LinearSolver system, boolean[] exclude);

        void clear();

        void addWeightedVariable(SolverVariable variable);

        boolean isEmpty();
    }
}
