/*
 * Keeps name-to-value scopes for a script evaluator, each with its own variables and read-only
 * names and a link to a parent scope. resolve and isDefined climb the parent chain, setLocal
 * writes only to this scope, and set writes into the nearest scope that already defines the name
 * or else locally. The fields are typed Object and cast at each use, so the scope methods need
 * variables and readOnly to be maps, parent a LinearSystem or null, and evaluator an Evaluator, as
 * the two-argument constructor sets them.
 */
package solver;

import script.ControlValue;
import script.ScriptValue;
import script.ValueList;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import interpreter.Evaluator;

public class LinearSystem
{
    /**
     * parent is null at the root of a scope chain, and that ends every upward search.
     */
    public Object parent;
    public Object evaluator;
    /**
     * readOnly only blocks writes; resolve and isDefined never read it.
     */
    public Object variables;
    public Object readOnly;

    // Three pools of 256 entries and a table of 32 indexed variables
    public LinearSystem()
    {
        parent = new BoundedCache(256);
        evaluator = new BoundedCache(256);
        variables = new BoundedCache(256);
        readOnly = new SolverVariable[32];
    }

    // Child scope with its own variables and read-only names; lookups fall back to the parent
    public LinearSystem(LinearSystem parent, Evaluator evaluator)
    {
        this.variables = new HashMap<String, ScriptValue>();
        this.readOnly = new HashMap<String, ScriptValue>();
        this.parent = parent;
        this.evaluator = evaluator;
    }

    /**
     * The child shares this scope's evaluator. Names it creates with setLocal are lost with it,
     * while set can still reach names defined here.
     */
    public LinearSystem createSubcontext()
    {
        return new LinearSystem(this, (Evaluator)this.evaluator);
    }

    public ScriptValue evaluate(ScriptValue expr)
    {
        return ((Evaluator)this.evaluator).evaluate(this, expr);
    }

    // Evaluates the entries in order and stops at the first control value
    public ScriptValue evaluateList(ValueList exprs)
    {
        // An empty list yields DEFAULT. Otherwise the result is that of the last evaluated entry,
        // or the control value that stopped the loop.
        ScriptValue result = ScriptValue.DEFAULT;
        Iterator indices = exprs.indexIterator();
        while(indices.hasNext())
        {
            // The iterator is raw, so each key is cast to Integer and unboxed before get.
            int k = (Integer) indices.next();
            result = ((Evaluator)this.evaluator).evaluate(this, exprs.get(k));
            if(result instanceof ControlValue)
            {
                break;
            }
        }
        return result;
    }

    public ScriptValue resolve(String name)
    {
        // Local names shadow the parent's. The search climbs one scope per call and throws only
        // after the root also lacks the name.
        if(((Map<String, ScriptValue>)this.variables).containsKey(name))
        {
            return ((Map<String, ScriptValue>)this.variables).get(name);
        }
        else if(((LinearSystem)this.parent) != null)
        {
            return ((LinearSystem)this.parent).resolve(name);
        }
        throw new IllegalArgumentException(String.format("%s is not defined", name));
    }

    public void setLocal(String name, ScriptValue value)
    {
        // Read-only names are left unchanged without error. A null value deletes the local entry
        // rather than storing null, so resolve then falls through to the parent.
        if(((Map<String, ScriptValue>)this.readOnly).containsKey(name))
        {
            return;
        }
        else if(value == null)
        {
            ((Map<String, ScriptValue>)this.variables).remove(name);
        }
        else
        {
            ((Map<String, ScriptValue>)this.variables).put(name, value);
        }
    }

    public void set(String name, ScriptValue value)
    {
        // The assignment goes up only when this scope lacks the name and an ancestor has it. For
        // example, with x defined two levels up, set("x", v) recurses twice and updates that outer
        // scope, whose own read-only check then applies.
        if(!((Map<String, ScriptValue>)this.variables).containsKey(name) && ((LinearSystem)this.parent) != null &&
              ((LinearSystem)this.parent).isDefined(name))
        {
            ((LinearSystem)this.parent).set(name, value);
            return;
        }
        else if(((Map<String, ScriptValue>)this.readOnly).containsKey(name))
        {
            return;
        }
        else if(value == null)
        {
            ((Map<String, ScriptValue>)this.variables).remove(name);
        }
        else
        {
            ((Map<String, ScriptValue>)this.variables).put(name, value);
        }
    }

    public boolean isDefined(String name)
    {
        // Only variables is checked, so a name present only in readOnly counts as undefined.
        if(((Map<String, ScriptValue>)this.variables).containsKey(name))
        {
            return true;
        }
        else if(((LinearSystem)this.parent) != null)
        {
            return ((LinearSystem)this.parent).isDefined(name);
        }
        else
        {
            return false;
        }
    }
}
