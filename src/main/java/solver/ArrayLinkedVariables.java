package solver;

import java.util.Arrays;

/**
 * A row's terms kept as a singly linked list inside parallel arrays, in ascending variable id
 * order. Every walk stops after currentSize steps as well as at -1.
 */
public class ArrayLinkedVariables implements LinearRow.RowVariables
{
    public int currentSize = 0;

    // capacity the arrays grow to when full
    public int candidate = 8;

    /**
     * Variable id held in each slot; -1 marks a slot freed by remove.
     */
    public int[] arrayIndices = new int[8];
    // index of the next entry in the list, -1 at the end
    public int[] arrayIndicesValue = new int[8];
    /**
     * Coefficient of the variable in the same slot.
     */
    public float[] arrayValues = new float[8];

    /**
     * Slot of the first entry, or -1 when the list is empty.
     */
    public int mHead = -1;
    /**
     * Before the arrays have been filled once, the highest slot used so far; afterwards, the slot
     * freed last, tried first by the next insert.
     */
    public int mLast = -1;
    /**
     * Set once every slot has been taken; from then on new entries reuse freed slots instead of
     * the next unused one.
     */
    public boolean mDidFillOnce = false;

    public final LinearRow mRow;
    public final LinearSystem mSolver;

    /**
     * ArrayLinkedVariables constructor
     *
     * @param row    the row this represents
     * @param solver holds the table of indexed variables
     */
    public ArrayLinkedVariables(LinearRow row, LinearSystem solver)
    {
        this.mRow = row;
        this.mSolver = solver;
    }

    /**
     * Return the value of the variable at the given index
     *
     * @param idx the index of the variable
     * @return the value of the variable
     */
    @Override
    public float valueAt(int idx)
    {
        // idx is a position in id order, not a slot or a variable id; reaching it walks the list.
        // An out-of-range position returns 0.
        int idx_next = mHead;
        int counter = 0;
        while (idx_next != -1 && counter < currentSize)
        {
            if (counter == idx)
            {
                return arrayValues[idx_next];
            }
            idx_next = arrayIndicesValue[idx_next];
            counter++;
        }
        return 0;
    }

    /**
     * Add a variable to the tracking list
     *
     * @param variable the variable to track
     * @param value    its value
     */
    @Override
    public final void add(SolverVariable variable, float value)
    {
        // A zero coefficient removes the variable instead of storing it; add replaces an existing
        // value rather than summing, unlike addWithFlag.
        if (value == 0)
        {
            remove(variable, true);
            return;
        }

        // Empty list: the entry goes into slot 0 and becomes the whole list.
        if (mHead == -1)
        {
            mHead = 0;
            arrayValues[mHead] = value;
            arrayIndices[mHead] = variable.id;
            arrayIndicesValue[mHead] = -1;
            variable.usageInRowCount++;
            variable.addToRow(mRow);
            currentSize++;
            if (!mDidFillOnce)
            {
                mLast++;
                if (mLast >= arrayIndices.length)
                {
                    mDidFillOnce = true;
                    mLast = arrayIndices.length - 1;
                }
            }
            return;
        }

        int current = mHead;
        int counter = 0;
        int previous = -1;
        while (current != -1 && counter < currentSize)
        {
            if (arrayIndices[current] == variable.id)
            {
                arrayValues[current] = value;
                return;
            }
            // previous ends as the last entry with a smaller id, so linking after it keeps the
            // list sorted.
            if (arrayIndices[current] < variable.id)
            {
                previous = current;
            }
            current = arrayIndicesValue[current];
            counter++;
        }
        // Slot choice in order: a freed mLast, the next unused slot, a scan for -1, and growth as
        // the last resort.
        int currentAvailable = -1;
        if (mDidFillOnce)
        {
            if (arrayIndices[mLast] == -1)
            {
                currentAvailable = mLast;
            }
            else
            {
                currentAvailable = arrayIndices.length;
            }
        }
        else
        {
            currentAvailable = mLast + 1;
        }

        // Scanned only when fewer entries than slots exist, so a freed slot may be found.
        if (currentAvailable >= arrayIndices.length && currentSize < arrayIndices.length)
        {
            for (int i = 0; i < arrayIndices.length; i++)
            {
                if (arrayIndices[i] == -1)
                {
                    currentAvailable = i;
                    break;
                }
            }
        }
        // Full: the arrays double, e.g. from 8 to 16, and the new entry takes the first new slot,
        // 8. candidate must equal the array length before this for the copy to grow.
        if (currentAvailable >= arrayIndices.length)
        {
            currentAvailable = arrayIndices.length;
            candidate *= 2;
            mDidFillOnce = false;
            mLast = currentAvailable - 1;
            arrayValues = Arrays.copyOf(arrayValues, candidate);
            arrayIndices = Arrays.copyOf(arrayIndices, candidate);
            arrayIndicesValue = Arrays.copyOf(arrayIndicesValue, candidate);
        }
        arrayIndices[currentAvailable] = variable.id;
        arrayValues[currentAvailable] = value;
        // Linked after previous, or at the head when every present id is larger.
        if (previous != -1)
        {
            arrayIndicesValue[currentAvailable] = arrayIndicesValue[previous];
            arrayIndicesValue[previous] = currentAvailable;
        }
        else
        {
            arrayIndicesValue[currentAvailable] = mHead;
            mHead = currentAvailable;
        }
        variable.usageInRowCount++;
        variable.addToRow(mRow);
        currentSize++;
        if (!mDidFillOnce)
        {
            mLast++;
        }
        // Every slot now holds an entry, so later inserts look for freed slots.
        if (currentSize >= arrayIndices.length)
        {
            mDidFillOnce = true;
        }
        if (mLast >= arrayIndices.length)
        {
            mDidFillOnce = true; // in case we're at the max capacity
            mLast = arrayIndices.length - 1;
        }
    }

    /**
     * Return the size of this tracking list
     *
     * @return the number of variables tracked
     */
    @Override
    public int size()
    {
        return currentSize;
    }

    /**
     * Clear the tracking list
     */
    @Override
    public final void clear()
    {
        int idx = mHead;
        int counter = 0;
        while (idx != -1 && counter < currentSize)
        {
            // Looks the variable up by id in the solver's readOnly table, which must be a
            // SolverVariable array indexed by id.
            SolverVariable variable = ((SolverVariable[]) mSolver.readOnly)[arrayIndices[idx]];
            if (variable != null)
            {
                variable.removeFromRow(mRow);
            }
            idx = arrayIndicesValue[idx];
            counter++;
        }
        // Slot contents are left as they are; resetting head, size and fill state makes the arrays
        // reusable from slot 0.
        mHead = -1;
        mLast = -1;
        mDidFillOnce = false;
        currentSize = 0;
    }

    /**
     * Substitute the subject of the given row by its definition
     *
     * @param row                  the row whose definition is substituted
     * @param removeFromDefinition either update the variable usage in row or not
     * @return the coefficient the subject had in this list
     */
    @Override
    public float updateFromRow(LinearRow row, boolean removeFromDefinition)
    {
        // Worked: this row holds x with 2 and the definition holds {y: 1, z: -0.5}; x is removed
        // and 2y and -1z are added, summing with any y or z already here. Returns 2 so the caller
        // can scale the constant.
        float amount = get(row.variable);
        remove(row.variable, removeFromDefinition);
        LinearRow.RowVariables rv = row.variables;
        int rowSize = rv.size();
        for (int i = 0; i < rowSize; i++)
        {
            SolverVariable v = rv.getVariable(i);
            float value = rv.get(v);
            addWithFlag(v, value * amount, removeFromDefinition);
        }
        return amount;
    }

    /**
     * Remove a variable from the tracking list
     *
     * @param v                    the variable to remove
     * @param removeFromDefinition either update the variable usage in row or not
     * @return the value of the variable
     */
    @Override
    public final float remove(SolverVariable v, boolean removeFromDefinition)
    {
        // Returns the removed coefficient, or 0 when the variable is absent.
        if (mHead == -1)
        {
            return 0;
        }
        int idx = mHead;
        int counter = 0;
        int previous = -1;
        while (idx != -1 && counter < currentSize)
        {
            if (arrayIndices[idx] == v.id)
            {
                if (idx == mHead)
                {
                    mHead = arrayIndicesValue[idx];
                }
                else
                {
                    arrayIndicesValue[previous] = arrayIndicesValue[idx];
                }
                if (removeFromDefinition)
                {
                    v.removeFromRow(mRow);
                }
                v.usageInRowCount--;
                currentSize--;
                // Frees the slot; the coefficient stays in arrayValues and is returned below.
                arrayIndices[idx] = -1;
                // After the first fill, the freed slot becomes the first one tried by the next
                // insert.
                if (mDidFillOnce)
                {
                    mLast = idx;
                }
                return arrayValues[idx];
            }
            previous = idx;
            idx = arrayIndicesValue[idx];
            counter++;
        }
        return 0;
    }

    /**
     * Return the variable at the given index
     *
     * @param index the position in the list
     * @return the variable, or null if the index is out of range
     */
    @Override
    public SolverVariable getVariable(int index)
    {
        int idx = mHead;
        int counter = 0;
        while (idx != -1 && counter < currentSize)
        {
            if (counter == index)
            {
                // Maps the slot's id back to a SolverVariable through the solver table.
                return ((SolverVariable[]) mSolver.readOnly)[arrayIndices[idx]];
            }
            idx = arrayIndicesValue[idx];
            counter++;
        }
        return null;
    }

    /**
     * Return the coefficient for the variable
     *
     * @param v the variable
     * @return its coefficient, or 0 if it is not tracked
     */
    @Override
    public final float get(SolverVariable v)
    {
        int idx = mHead;
        int counter = 0;
        while (idx != -1 && counter < currentSize)
        {
            if (arrayIndices[idx] == v.id)
            {
                return arrayValues[idx];
            }
            idx = arrayIndicesValue[idx];
            counter++;
        }
        return 0;
    }

    /**
     * Returns true if it contains the variable
     *
     * @param v the variable
     * @return true if it contains it, false otherwise
     */
    @Override
    public boolean contains(SolverVariable v)
    {
        if (mHead == -1)
        {
            return false;
        }
        int idx = mHead;
        int counter = 0;
        while (idx != -1 && counter < currentSize)
        {
            if (arrayIndices[idx] == v.id)
            {
                return true;
            }
            idx = arrayIndicesValue[idx];
            counter++;
        }
        return false;
    }

    /**
     * Divides all the coefficients by the given amount
     *
     * @param amount the amount
     */
    @Override
    public void divideByAmount(float amount)
    {
        int idx = mHead;
        int counter = 0;
        while (idx != -1 && counter < currentSize)
        {
            // amount must be nonzero; dividing by zero makes every coefficient infinite or NaN.
            arrayValues[idx] /= amount;
            idx = arrayIndicesValue[idx];
            counter++;
        }
    }

    /**
     * Add a variable to the tracking list. If the variable already exists, the coefficient is
     * updated; otherwise, it is added.
     *
     * @param v     the variable to add
     * @param value its coefficient
     * @param removeFromDefinition if the variable value is 0, remove from variable from row
     */
    @Override
    public void addWithFlag(SolverVariable v, float value, boolean removeFromDefinition)
    {
        // Values within 0.001 of zero are ignored entirely, leaving any existing entry unchanged.
        if (!(value > -0.001f && value < 0.001f))
        {
            if (mHead == -1)
            {
                mHead = 0;
                arrayValues[mHead] = value;
                arrayIndices[mHead] = v.id;
                arrayIndicesValue[mHead] = -1;
                v.usageInRowCount++;
                v.addToRow(mRow);
                currentSize++;
                if (!mDidFillOnce)
                {
                    mLast++;
                    if (mLast >= arrayIndices.length)
                    {
                        mDidFillOnce = true;
                        mLast = arrayIndices.length - 1;
                    }
                }
                return;
            }

            int current = mHead;
            int counter = 0;
            int previous = -1;
            while (current != -1 && counter < currentSize)
            {
                if (arrayIndices[current] == v.id)
                {
                    // Coefficients are summed here, not replaced; a sum within 0.001 of zero
                    // unlinks the entry.
                    float newValue = arrayValues[current] + value;
                    if (newValue > -0.001f && newValue < 0.001f)
                    {
                        newValue = 0;
                    }
                    arrayValues[current] = newValue;
                    if (newValue == 0)
                    {
                        if (current == mHead)
                        {
                            mHead = arrayIndicesValue[current];
                        }
                        else
                        {
                            arrayIndicesValue[previous] = arrayIndicesValue[current];
                        }
                        if (removeFromDefinition)
                        {
                            v.removeFromRow(mRow);
                        }

                        if (mDidFillOnce)
                        {
                            mLast = current;
                        }
                        v.usageInRowCount--;
                        currentSize--;
                    }
                    return;
                }
                if (arrayIndices[current] < v.id)
                {
                    previous = current;
                }
                current = arrayIndicesValue[current];
                counter++;
            }
            int currentAvailable = -1;
            if (mDidFillOnce)
            {
                if (arrayIndices[mLast] == -1)
                {
                    currentAvailable = mLast;
                }
                else
                {
                    currentAvailable = arrayIndices.length;
                }
            }
            else
            {
                currentAvailable = mLast + 1;
            }

            if (currentAvailable >= arrayIndices.length && currentSize < arrayIndices.length)
            {
                for (int i = 0; i < arrayIndices.length; i++)
                {
                    if (arrayIndices[i] == -1)
                    {
                        currentAvailable = i;
                        break;
                    }
                }
            }
            if (currentAvailable >= arrayIndices.length)
            {
                currentAvailable = arrayIndices.length;
                candidate *= 2;
                mDidFillOnce = false;
                mLast = currentAvailable - 1;
                arrayValues = Arrays.copyOf(arrayValues, candidate);
                arrayIndices = Arrays.copyOf(arrayIndices, candidate);
                arrayIndicesValue = Arrays.copyOf(arrayIndicesValue, candidate);
            }
            arrayIndices[currentAvailable] = v.id;
            arrayValues[currentAvailable] = value;
            if (previous != -1)
            {
                arrayIndicesValue[currentAvailable] = arrayIndicesValue[previous];
                arrayIndicesValue[previous] = currentAvailable;
            }
            else
            {
                arrayIndicesValue[currentAvailable] = mHead;
                mHead = currentAvailable;
            }
            v.usageInRowCount++;
            v.addToRow(mRow);
            currentSize++;
            if (!mDidFillOnce)
            {
                mLast++;
            }
            if (mLast >= arrayIndices.length)
            {
                mDidFillOnce = true; // in case we're at the max capacity
                mLast = arrayIndices.length - 1;
            }
        }
    }

    /**
     * Invert the sign of all the variables
     */
    @Override
    public void invert()
    {
        int idx = mHead;
        int counter = 0;
        while (idx != -1 && counter < currentSize)
        {
            arrayValues[idx] *= -1;
            idx = arrayIndicesValue[idx];
            counter++;
        }
    }

    @Override
    public String toString()
    {
        String result = "";
        int idx = mHead;
        int counter = 0;
        while (idx != -1 && counter < currentSize)
        {
            result += " -> ";
            result += arrayValues[idx] + " : ";
            result += ((SolverVariable[]) mSolver.readOnly)[arrayIndices[idx]];
            idx = arrayIndicesValue[idx];
            counter++;
        }
        return result;
    }
}
