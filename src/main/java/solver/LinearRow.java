package solver;

import java.util.ArrayList;

/**
 * Holds "variable = constant + sum of coefficient times variable", as toString prints it; variable
 * stays null until a subject is chosen.
 */
public class LinearRow implements LinearSolver.Row
{
    public SolverVariable variable = null;
    public float constant = 0;
    public RowVariables variables;
    public ArrayList<SolverVariable> variableList = new ArrayList<>();
    public boolean emptied = false;

    public LinearRow()
    {
    }

    /**
     * Select a pivot candidate and returns it.
     *
     * @param system  the solver object
     * @param exclude ids of variables to skip, or null
     * @return the pivot candidate selected
     */
    @Override
    public SolverVariable selectPivot(LinearSolver system, boolean[] exclude)
    {
        // system is not used; this is pickPivot with no variable to skip besides exclude.
        SolverVariable pivotCandidate = pickPivot(exclude, null);
        return pivotCandidate;
    }

    /**
     * Add a weighted variable in this row
     */
    @Override
    public void addWeightedVariable(SolverVariable variable)
    {
        // Each strength level weighs 1000 times the one below: 2 gives 1000, 5 gives 1e12; any
        // other strength gives 1.
        float weight = 1;
        if (variable.strength == 2)
        {
            weight = 1000;
        }
        else if (variable.strength == 3)
        {
            weight = 1000000;
        }
        else if (variable.strength == 4)
        {
            weight = 1000000000;
        }
        else if (variable.strength == 5)
        {
            weight = 1000000000000.0f;
        }
        variables.add(variable, weight);
    }

    public LinearRow(LinearSystem system)
    {
        variables = new ArrayLinkedVariables(this, system);
    }

    public LinearRow addError(LinearSolver system, int strength)
    {
        // A plus and a minus error term let the row deviate in either direction at the given
        // strength.
        variables.add(system.createErrorVariable(strength, "ep"), 1);
        variables.add(system.createErrorVariable(strength, "em"), -1);
        return this;
    }

    /**
     * Clear the equation from all its variables.
     */
    @Override
    public void clear()
    {
        variables.clear();
        variable = null;
        constant = 0;
    }

    public LinearRow addFourTerms(SolverVariable v1, SolverVariable v2, SolverVariable v3, SolverVariable v4, float value)
    {
        variables.add(v1, -1);
        variables.add(v2, 1);
        variables.add(v3, value);
        variables.add(v4, -value);
        return this;
    }

    public LinearRow createRowEquals(SolverVariable variableA, SolverVariable variableB, SolverVariable slack, int margin)
    {
        boolean inverse = false;
        // A negative margin is made positive and every sign flipped, e.g. margin -5 gives constant
        // 5 with A - B - slack.
        if (margin != 0)
        {
            if (margin < 0)
            {
                margin = -1 * margin;
                inverse = true;
            }
            constant = margin;
        }
        if (!inverse)
        {
            variables.add(variableA, -1);
            variables.add(variableB, 1);
            variables.add(slack, 1);
        }
        else
        {
            variables.add(variableA, 1);
            variables.add(variableB, -1);
            variables.add(slack, -1);
        }
        return this;
    }

    public LinearRow createRowGreaterThan(SolverVariable variableA, SolverVariable variableB, SolverVariable slack, int margin)
    {
        boolean inverse = false;
        // Same margin handling as createRowEquals, with the slack sign reversed.
        if (margin != 0)
        {
            if (margin < 0)
            {
                margin = -1 * margin;
                inverse = true;
            }
            constant = margin;
        }
        if (!inverse)
        {
            variables.add(variableA, -1);
            variables.add(variableB, 1);
            variables.add(slack, -1);
        }
        else
        {
            variables.add(variableA, 1);
            variables.add(variableB, -1);
            variables.add(slack, 1);
        }
        return this;
    }

    public LinearRow createRowCentering(SolverVariable variableA, SolverVariable variableB,
                                 SolverVariable variableC, SolverVariable variableD, float percent)
    {
        // Compares the midpoint of C and D with the midpoint of A and B, offset by -percent.
        variables.add(variableC, 0.5f);
        variables.add(variableD, 0.5f);
        variables.add(variableA, -0.5f);
        variables.add(variableB, -0.5f);
        constant = -percent;
        return this;
    }

    /**
     * Returns true if the variable is "simple", that is, only used once or not present
     * in the row
     */
    public final boolean isSimpleVariable(SolverVariable variable)
    {
        // usageInRowCount counts uses across all rows, not just this one.
        if (variable.usageInRowCount <= 1)
        {
            return true;
        }
        return false;
    }

    /**
     * Pick a pivot candidate from the row. Only variables of type 3 or 4 with a negative
     * coefficient qualify; the most negative one wins.
     *
     * @param avoid  ids of variables to skip, or null
     * @param avoid2 a variable to skip
     * @return the candidate, or null if there is none
     */
    public final SolverVariable pickPivot(boolean[] avoid, SolverVariable avoid2)
    {
        int currentSize = variables.size();
        SolverVariable retVariable = null;
        float currentValue = 0;
        for (int i = 0; i < currentSize; i++)
        {
            float v = variables.valueAt(i);
            if (v < 0)
            {
                SolverVariable variable = variables.getVariable(i);
                // avoid is indexed by variable id, so it must be longer than the largest id in the
                // row.
                if (avoid != null && avoid[variable.id])
                {
                    continue;
                }
                if (variable == avoid2)
                {
                    continue;
                }
                // Only types 3 and 4 qualify; the most negative coefficient wins, and a tie keeps
                // the one earlier in id order.
                if (variable.type == 3 || variable.type == 4)
                {
                    if (v < currentValue)
                    {
                        currentValue = v;
                        retVariable = variable;
                    }
                }
            }
        }
        return retVariable;
    }

    /**
     * Set the given variable as the subject of the equation. Adjust other variables
     * coefficients accordingly.
     *
     * @param variable the new subject
     */
    public void setVariable(SolverVariable variable)
    {
        if (this.variable != null)
        {
            // The old subject goes back into the terms with coefficient -1 before the new one is
            // taken out.
            variables.add(this.variable, -1);
            this.variable.index = -1;
            this.variable = null;
        }
        // Worked: 0 = 6 - 2x + 4y with x as subject gives amount 2, constant 3 and y coefficient
        // 2, i.e. x = 3 + 2y. The variable must be in the row with a nonzero coefficient.
        float amount = variables.remove(variable, true) * -1;
        this.variable = variable;
        if (amount == 1)
        {
            return;
        }
        constant /= amount;
        variables.divideByAmount(amount);
    }

    /**
     * Replace a restricted variable by its value, moving it into the constant
     *
     * @param system         the solver
     * @param variable       the variable to remove
     * @param removeFromRow if we should remove it from row data structure
     */
    public void removeVariable(LinearSolver system, SolverVariable variable, boolean removeFromRow)
    {
        // Unrestricted variables are left in the row.
        if (!variable.restricted)
        {
            return;
        }
        float amount = variables.get(variable);
        // Worked: value 10 with coefficient 0.5 adds 5 to the constant.
        constant += variable.value * amount;
        variables.remove(variable, removeFromRow);
        if (removeFromRow)
        {
            variable.removeFromRow(this);
        }
        // A row left with no terms is marked emptied and sets system.done.
        if (variables.size() == 0)
        {
            emptied = true;
            system.done = true;
        }
    }

    /**
     * Substitute the subject of another row by that row's definition
     */
    public void updateFromRow(LinearSolver system, LinearRow definition, boolean removeFromRow)
    {
        float amount = variables.updateFromRow(definition, removeFromRow);
        // Adds the definition's constant scaled by the removed coefficient, matching the scaled
        // terms.
        constant += definition.constant * amount;
        if (removeFromRow)
        {
            definition.variable.removeFromRow(this);
        }
        // Unlike removeVariable, emptying counts only when the row has a subject.
        if (variable != null && variables.size() == 0)
        {
            emptied = true;
            system.done = true;
        }
    }

    /**
     * Return true if the row has no subject, no constant and no variables
     *
     * @return true if the row is empty.
     */
    @Override
    public boolean isEmpty()
    {
        // A row with only a subject still counts as non-empty.
        return variable == null && constant == 0 && variables.size() == 0;
    }

    /**
     * Render the equation as a String
     *
     * @return a String representation of the equation
     */
    @Override
    public String toString()
    {
        String s = variable == null ? "0" : "" + variable;
        s += " = ";
        boolean addedVariable = false;
        if (constant != 0)
        {
            s += constant;
            addedVariable = true;
        }

        int count = variables.size();

        for (int i = 0; i < count; i++)
        {
            SolverVariable v = variables.getVariable(i);
            if (v == null)
            {
                continue;
            }
            float amount = variables.valueAt(i);
            if (amount == 0)
            {
                continue;
            }
            String name = v.toString();

            if (!addedVariable)
            {
                // The first term carries its sign as "- "; later terms are joined with " + " or "
                // - ".
                if (amount < 0)
                {
                    s += "- ";
                    amount *= -1;
                }
            }
            else
            {
                if (amount > 0)
                {
                    s += " + ";
                }
                else
                {
                    s += " - ";
                    amount *= -1;
                }
            }

            // A coefficient of 1 is left out, e.g. "x = 3.0 + 2.0 y - z".
            if (amount == 1)
            {
                s += name;
            }
            else
            {
                s += amount + " " + name;
            }

            addedVariable = true;
        }
        // Prints "0.0" when there is neither a constant nor a term.
        if (!addedVariable)
        {
            s += "0.0";
        }
        return s;
    }

    public interface RowVariables
    {
        float valueAt(int index);

        /**
         * Add a variable to the tracking list
         *
         * @param variable the variable to track
         * @param value    its value
         */
        void add(SolverVariable variable, float value);

        /**
         * Get the number of variables in this tracking object
         *
         * @return the number of variables tracked
         */
        int size();

        /**
         * Clear the equations variables
         */
        void clear();

        float updateFromRow(LinearRow def, boolean removeFromDefinition);

        float remove(SolverVariable variable, boolean removeFromDefinition);

        SolverVariable getVariable(int index);

        float get(SolverVariable v);

        boolean contains(SolverVariable variable);

        void divideByAmount(float amount);

        void addWithFlag(SolverVariable solverVariable, float amount, boolean b);

        void invert();
    }
}
